/*
 * Binds the item_country_choose layout to a typed holder with a ConstraintLayout root and one
 * required TextView. Both inflate overloads create the view tree and pass it to bind. bind looks
 * up the child by ID and throws if it is absent, so every instance holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class CountryChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCatalog;

  private CountryChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCatalog) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_country_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so after a break it still names the missing view for the
      // error message.
      id = R.id.country_catalog;
      TextView countryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (countryCatalog == null) {
        break missingId;
      }

      return new CountryChooseItemBinding((ConstraintLayout) rootView, countryCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
