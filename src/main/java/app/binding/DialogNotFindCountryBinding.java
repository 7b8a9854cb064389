/*
 * Wraps the inflated dialog_not_find_country layout: a LinearLayout root and four required child
 * views, each looked up once by id. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every child in a fixed order and fails with the first missing id. Callers
 * then read the public final fields instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Each instance is tied to exactly one view tree, because all fields are final and set only by the
 * private constructor that bind calls.
 */
public final class DialogNotFindCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnContactCustomerSupport;

  @NonNull
  public final TextView tvAreaCodeRefer;

  @NonNull
  public final TextView tvTitle;

  private DialogNotFindCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnContactCustomerSupport, @NonNull TextView tvAreaCodeRefer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContactCustomerSupport = btnContactCustomerSupport;
    this.tvAreaCodeRefer = tvAreaCodeRefer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotFindCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotFindCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is always false here, so the inflater returns the inflated root itself rather than the
    // parent, which bind needs. Attaching by hand afterwards keeps that result.
    View root = inflater.inflate(R.layout.dialog_not_find_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotFindCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each lookup stores its id before the null check, so the first absent view decides the
    // message. For example, if btn_cancel is missing, id still holds R.id.btn_cancel when control
    // lands after the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_contact_customer_support;
      LinearLayout btnContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_area_code_refer;
      TextView tvAreaCodeRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodeRefer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast holds only if the layout's root is a
      // LinearLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new DialogNotFindCountryBinding((LinearLayout) rootView, btnCancel,
          btnContactCustomerSupport, tvAreaCodeRefer, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title produces a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
