/*
 * Binds layout_picker_time to typed final fields: a RelativeLayout root holding two
 * PickerScrollView pickers, a LinearLayout and three TextViews. inflate builds the tree and passes
 * it to bind. bind resolves six child ids in order and throws, naming the first missing one. One
 * field, pickerRelTime, is not looked up at all; it refers to the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.pickers.PickerScrollView;

public final class LayoutPickerTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOpenTimeCustom;

  @NonNull
  public final PickerScrollView pickerEnd;

  /**
   * This is the same object that getRoot returns, so changing its visibility acts on the whole
   * inflated tree.
   */
  @NonNull
  public final RelativeLayout pickerRelTime;

  @NonNull
  public final PickerScrollView pickerStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenTimeTitle;

  private LayoutPickerTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOpenTimeCustom, @NonNull PickerScrollView pickerEnd,
      @NonNull RelativeLayout pickerRelTime, @NonNull PickerScrollView pickerStart,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvOpenTimeTitle) {
    this.rootView = rootView;
    this.llOpenTimeCustom = llOpenTimeCustom;
    this.pickerEnd = pickerEnd;
    this.pickerRelTime = pickerRelTime;
    this.pickerStart = pickerStart;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent argument only shapes layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.layout_picker_time, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because it is cast twice. The first cast, for pickerRelTime,
   * runs after the ll_open_time_custom and pickerEnd lookups, so a wrong root type throws
   * ClassCastException there before pickerStart is checked.
   */
  @NonNull
  public static LayoutPickerTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ll_open_time_custom;
      LinearLayout llOpenTimeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTimeCustom == null) {
        break missingId;
      }

      id = R.id.pickerEnd;
      // Looked up before pickerStart, so a layout missing both pickers reports pickerEnd.
      PickerScrollView pickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (pickerEnd == null) {
        break missingId;
      }

      // The root view itself is the picker container.
      RelativeLayout pickerRelTime = (RelativeLayout) rootView;

      id = R.id.pickerStart;
      PickerScrollView pickerStart = ViewBindings.findChildViewById(rootView, id);
      if (pickerStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_open_time_title;
      TextView tvOpenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTitle == null) {
        break missingId;
      }

      // pickerRelTime and the root argument are the same reference, passed twice.
      return new LayoutPickerTimeBinding((RelativeLayout) rootView, llOpenTimeCustom, pickerEnd,
          pickerRelTime, pickerStart, tvCancel, tvOk, tvOpenTimeTitle);
    }
    // id is never set for pickerRelTime, so the message always names one of the six looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
