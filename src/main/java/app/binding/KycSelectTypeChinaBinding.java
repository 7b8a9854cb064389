/*
 * Binds the kyc_select_type_china layout, rooted at a RadioGroup, to a holder of an image, a radio
 * button, a RelativeLayout and a text view. Unlike the other views, the select-type group is not
 * searched for. bind takes the root itself, so getRoot() and selectType return the same RadioGroup
 * object. The four remaining IDs are looked up in order, and the first miss raises the error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycSelectTypeChinaBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Holds the view with ID iv_face; the field name drops the prefix.
   */
  @NonNull
  public final ImageView face;

  @NonNull
  public final RadioButton rbtnChinaFace;

  @NonNull
  public final RadioGroup selectType;

  @NonNull
  public final RelativeLayout rlChinaFace;

  @NonNull
  public final TextView tvFace;

  private KycSelectTypeChinaBinding(@NonNull RadioGroup rootView, @NonNull ImageView ivFace,
      @NonNull RadioButton rbtnChinaFace, @NonNull RadioGroup rgSelectType,
      @NonNull RelativeLayout rlChinaFace, @NonNull TextView tvFace) {
    this.rootView = rootView;
    this.face = ivFace;
    this.rbtnChinaFace = rbtnChinaFace;
    this.selectType = rgSelectType;
    this.rlChinaFace = rlChinaFace;
    this.tvFace = tvFace;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSelectTypeChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSelectTypeChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RadioGroup root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kyc_select_type_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSelectTypeChinaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.rbtn_china_face;
      RadioButton rbtnChinaFace = ViewBindings.findChildViewById(rootView, id);
      if (rbtnChinaFace == null) {
        break missingId;
      }

      // The root view itself is the select-type radio group
      RadioGroup rgSelectType = (RadioGroup) rootView;

      // The group itself is never checked. A root that is not a RadioGroup fails with
      // ClassCastException at the cast above, once iv_face and rbtn_china_face are found, instead
      // of raising the missing-view error.
      id = R.id.rl_china_face;
      RelativeLayout rlChinaFace = ViewBindings.findChildViewById(rootView, id);
      if (rlChinaFace == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      // Reached after four successful lookups. The root is passed twice, as rootView and as
      // rgSelectType.
      return new KycSelectTypeChinaBinding((RadioGroup) rootView, ivFace, rbtnChinaFace,
          rgSelectType, rlChinaFace, tvFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
