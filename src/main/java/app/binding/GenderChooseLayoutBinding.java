/*
 * Binds a layout whose LinearLayout root contains one required LinearLayoutCompat, actionLayout.
 * With a single child to find, bind skips the labeled-block pattern and checks the lookup
 * directly, throwing with the resource name if it is absent. The inflate overloads feed their
 * fresh tree into that same check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding for the "gender_choose_layout" layout.
 */
public final class GenderChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  private GenderChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat actionLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderChooseLayoutBinding bind(@NonNull View rootView) {
    // The search covers rootView's descendants, not rootView itself, so a root that carries
    // action_layout as its own ID still fails this check.
    LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, R.id.action_layout);
    if (actionLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.action_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new GenderChooseLayoutBinding((LinearLayout) rootView, actionLayout);
  }
}
