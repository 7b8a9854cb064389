/*
 * Binds exchange_spot_tutorial_item_2, a ConstraintLayout with previous and next buttons, an
 * indicator, an icon and three text views, to typed fields. Both inflate overloads end in bind.
 * bind requires all seven children and otherwise throws with the name of the first missing one. No
 * code in this class reads or changes the bound views; it only hands them over.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.exchange.view.RoundRectIndicator;

public final class ExchangeSpotTutorialItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  /**
   * RoundRectIndicator is a project view type; the layout must declare this ID with that type or a
   * subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundRectIndicator indicator;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  /**
   * Typed AppCompatTextView, unlike the other text fields, so the layout element for tv_desc must
   * be an AppCompatTextView or a subclass; a plain TextView would pass the null check but fail the
   * cast.
   */
  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns references only; bind guarantees that none of them are null.
   */
  private ExchangeSpotTutorialItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull RoundRectIndicator indicator, @NonNull ImageView iconImage,
      @NonNull TextView contentText, @NonNull AppCompatTextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.indicator = indicator;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSpotTutorialItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSpotTutorialItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether the root is added to it is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.exchange_spot_tutorial_item_2, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSpotTutorialItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups in order, from btn_next through tv_title; each one sets id first, so a break
    // leaves id on the missing view.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      RoundRectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new ExchangeSpotTutorialItem2Binding((ConstraintLayout) rootView, nextButton,
          previousButton, indicator, iconImage, contentText, descText, titleText);
    }
    // Converts the stored numeric ID to its full resource name, e.g. a missing tv_desc yields a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
