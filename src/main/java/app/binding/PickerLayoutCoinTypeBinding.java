/*
 * Gives typed access to the picker_layout_coin_type tree: a RelativeLayout root holding a
 * PickerScrollView and three TextViews. inflate builds the tree detached, adds it to parent only
 * when asked and calls bind. bind takes the root itself as pickerCoinType and looks up the other
 * four children by id. If one is missing, it throws a NullPointerException naming the first one it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.pickers.PickerScrollView;

public final class PickerLayoutCoinTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind assigns both from rootView.
   */
  @NonNull
  public final RelativeLayout pickerCoinType;

  @NonNull
  public final PickerScrollView pickerCoinTypeScrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPopTitle;

  private PickerLayoutCoinTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pickerCoinType,
      @NonNull PickerScrollView pickerCoinTypeScrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.pickerCoinType = pickerCoinType;
    this.pickerCoinTypeScrollView = pickerCoinTypeScrollView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutCoinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutCoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent's type, while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.picker_layout_coin_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutCoinTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken by cast rather than looked up, since findChildViewById only searches below rootView.
      // The cast runs first, so a non-RelativeLayout root fails with ClassCastException before any
      // child is checked.
      RelativeLayout pickerCoinType = (RelativeLayout) rootView;

      id = R.id.pickerCoinTypeScrollView;
      PickerScrollView pickerCoinTypeScrollView = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this id, and the break leaves id pointing at it for
      // the message below.
      if (pickerCoinTypeScrollView == null) {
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

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PickerLayoutCoinTypeBinding((RelativeLayout) rootView, pickerCoinType,
          pickerCoinTypeScrollView, tvCancel, tvOk, tvPopTitle);
    }
    // For example, if tv_ok is missing while the scroll view and tv_cancel exist, id holds
    // R.id.tv_ok and the message ends with ":id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
