/*
 * Fills an AppealFragment's photo slot array with four required image views, in the order iv1 to
 * iv4, and nulls the array again on unbind; a second unbind throws.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class AppealFragment_ViewBinding implements Unbinder {
  private AppealFragment fragment;

  @UiThread
  public AppealFragment_ViewBinding(AppealFragment fragment, View source) {
    this.fragment = fragment;

    // arrayFilteringNull drops null entries, but each lookup is required, so all four views stay
    // and array index 0 to 3 maps to slots iv1 to iv4.
    fragment.ivPhotos = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv4, "field 'ivPhotos'", ImageView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the field makes any repeated unbind fail the check above.
    this.fragment = null;

    fragment.ivPhotos = null;
  }
}
