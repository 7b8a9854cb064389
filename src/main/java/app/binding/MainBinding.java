/*
 * Binds the main layout to four fields: a floating order layout, a frame container and a tab bar
 * found by ID, plus the ConstraintLayout root itself. bind checks the three child IDs in order and
 * throws, naming the first one missing. Otherwise it stores the root twice, as rootView for
 * getRoot and as relativeLayout, so both refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.FloatingOrderLayout;
import com.jalnevik.brirolio.view.MainNavigateTabBar;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingOrderLayout floatingOrderMenu;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MainNavigateTabBar mainTabBar;

  /**
   * The same object as rootView: bind assigns the root to both, so changes made through either
   * reference affect a single view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingOrderLayout floatingOrderMenu, @NonNull FrameLayout mainContainer,
      @NonNull MainNavigateTabBar mainTabBar, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.floatingOrderMenu = floatingOrderMenu;
    this.mainContainer = mainContainer;
    this.mainTabBar = mainTabBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the main layout's root rather than parent; attaching, if
    // requested, is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: with main_container and main_tab_bar both missing, the
      // exception names main_container.
      id = R.id.floating_order_menu;
      FloatingOrderLayout floatingOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingOrderMenu == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_bar;
      MainNavigateTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      // The root is not searched for by ID, because findChildViewById looks only among the
      // descendants of rootView; it is cast instead, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new MainBinding((ConstraintLayout) rootView, floatingOrderMenu, mainContainer,
          mainTabBar, relativeLayout);
    }
    // Reached only through a break; the resource name in the message identifies which of the three
    // child IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
