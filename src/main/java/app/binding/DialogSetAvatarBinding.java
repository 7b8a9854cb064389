/*
 * Inflates or wraps the dialog_set_avatar layout and returns a holder whose final fields point at
 * its five child views and its ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. The fields are set once and never
 * reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class DialogSetAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout laNft;

  @NonNull
  public final LinearLayout laPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private DialogSetAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout laNft, @NonNull LinearLayout laPhoto, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.laNft = laNft;
    this.laPhoto = laPhoto;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_set_avatar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because calling addView on null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.la_nft;
      LinearLayout laNft = ViewBindings.findChildViewById(rootView, id);
      if (laNft == null) {
        break missingId;
      }

      id = R.id.la_photo;
      LinearLayout laPhoto = ViewBindings.findChildViewById(rootView, id);
      if (laPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed; a root of another
      // type throws ClassCastException here.
      return new DialogSetAvatarBinding((ConstraintLayout) rootView, btnCancel, laNft, laPhoto,
          tvTitle, view);
    }
    // Reached only through a break. For example, if btn_cancel, la_nft and la_photo exist but
    // tv_title does not, id still holds R.id.tv_title and that entry's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
