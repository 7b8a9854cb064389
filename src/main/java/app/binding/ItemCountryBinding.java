/*
 * Wraps one country row layout, giving typed access to its icon and country text views. inflate
 * builds the row and passes its root to bind, which finds both children and fails on the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import coil.gif.R;

/**
 * Binds the views in <code>item_country.xml</code>.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCountry;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through its fully qualified R class because the unqualified R in this
    // file is the imported one, which is used for the icon id below.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception names this id. Unlike
      // tv_country, it is read through the imported R class.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other type throws
      // ClassCastException here, even when both children were found.
      return new ItemCountryBinding((ConstraintLayout) rootView, icon, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
