/*
 * Gives typed access to the guide layout: a TextView, two Buttons, a ViewPager and a
 * RectangleHintView. Every way of creating the binding ends in bind. bind looks up the five
 * children in order and returns an immutable binding holding them, or throws naming the first one
 * missing. getRoot returns the ConstraintLayout to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.rollviewpager.hintview.RectangleHintView;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final Button tvSign;

  @NonNull
  public final Button tvStart;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners must
   * follow that class's API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RectangleHintView viewPointHint;

  private GuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContinue,
      @NonNull Button tvSign, @NonNull Button tvStart, @NonNull ViewPager viewPager,
      @NonNull RectangleHintView viewPointHint) {
    this.root = rootView;
    this.tvContinue = tvContinue;
    this.tvSign = tvSign;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
    this.viewPointHint = viewPointHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; it is attached to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      // Declared as Button, so the view with id tv_sign must be a Button or a subclass; the
      // generic lookup result is cast on assignment, and a mismatch throws ClassCastException.
      Button tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_start;
      Button tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_point_hint;
      RectangleHintView viewPointHint = ViewBindings.findChildViewById(rootView, id);
      if (viewPointHint == null) {
        break missingId;
      }

      // Each argument was checked non-null above, which is what makes the @NonNull field
      // annotations hold.
      return new GuideBinding((ConstraintLayout) rootView, tvContinue, tvSign, tvStart, viewPager,
          viewPointHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
