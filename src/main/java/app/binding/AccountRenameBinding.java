/*
 * Holds typed references to the views of the account_rename layout, so callers read fields instead
 * of repeating ID lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the button, edit text, text input layout and title view under that root and
 * fails fast if any is absent. Callers that already hold an inflated view can call bind directly,
 * and the fields never change once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FixedTextInputEditText;
import com.jalnevik.brirolio.view.TitleView;

public final class AccountRenameBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever view it receives to LinearLayout, and this field
   * is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FixedTextInputEditText etName;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TitleView viewTitle;

  private AccountRenameBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FixedTextInputEditText etName, @NonNull TextInputLayout layoutName,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.layoutName = layoutName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs, while a non-null parent still supplies the root's layout params.
    // Attaching happens in the next step, and parent is dereferenced only there, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.account_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The IDs are checked in this order, so when several views are missing the message names the
    // earliest one; with et_name and view_title both absent, id holds R.id.et_name at the break
    // and view_title is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      FixedTextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // children were found.
      return new AccountRenameBinding((LinearLayout) rootView, btnConfirm, etName, layoutName,
          viewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form, ending in id/btn_confirm for example, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
