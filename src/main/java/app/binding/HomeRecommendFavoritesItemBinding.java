/*
 * Binds the three views of the home_recommend_favorites_item layout, a check box and two text
 * views, to typed fields. inflate builds the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and either constructs the binding or throws, naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class HomeRecommendFavoritesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvSymbolArea;

  @NonNull
  public final TextView tvSymbolPair;

  private HomeRecommendFavoritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvSymbolArea,
      @NonNull TextView tvSymbolPair) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvSymbolArea = tvSymbolArea;
    this.tvSymbolPair = tvSymbolPair;
  }

  @NonNull
  public static HomeRecommendFavoritesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The checkbox id comes from the imported R class, while the two text view ids and the layout
    // are qualified with the app's own R class. When any view is missing, control leaves this
    // block with id still set to that view's id.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_symbol_area;
      TextView tvSymbolArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolArea == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_symbol_pair;
      TextView tvSymbolPair = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPair == null) {
        break missingId;
      }

      return new HomeRecommendFavoritesItemBinding((ConstraintLayout) rootView, checkbox,
          tvSymbolArea, tvSymbolPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeRecommendFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.home_recommend_favorites_item,
        parent, false);
    // Only here is parent used for attaching, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
