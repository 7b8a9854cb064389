/*
 * Binds the first page of a spot exchange tutorial: a ConstraintLayout root holding two buttons, a
 * RoundRectIndicator, an ImageView, a LinearLayoutCompat, and five text views. Inflation goes
 * through one of the inflate overloads, which always ends in bind. bind walks the ten child IDs in
 * a fixed order and only builds the object if all are found; otherwise it throws naming the first
 * missing ID. The fields are final, so one binding instance always refers to the same views it was
 * bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.exchange.view.RoundRectIndicator;

/**
 * A view binding for the "exchange_spot_tutorial_item_1" layout.
 */
public final class ExchangeSpotTutorialItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final RoundRectIndicator indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat laSubject;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubject1;

  @NonNull
  public final AppCompatTextView tvSubject2;

  @NonNull
  public final TextView tvTitle;

  private ExchangeSpotTutorialItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull RoundRectIndicator indicator,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat laSubject, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSubject1,
      @NonNull AppCompatTextView tvSubject2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.laSubject = laSubject;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSpotTutorialItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSpotTutorialItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent is honoured by the explicit
    // addView below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.exchange_spot_tutorial_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSpotTutorialItem1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow the field order, btn_next, btn_previous, indicator and so on down to
    // tv_title. A break leaves id on the failing entry, so the code after the block reports
    // exactly that name.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.indicator;
      // If the view with this ID is not a RoundRectIndicator, the typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      RoundRectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.la_subject;
      LinearLayoutCompat laSubject = ViewBindings.findChildViewById(rootView, id);
      if (laSubject == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      // findChildViewById searches the descendants of rootView, so tv_subject1 and tv_subject2 are
      // found whether or not they sit inside la_subject.
      AppCompatTextView tvSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject1 == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      AppCompatTextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExchangeSpotTutorialItem1Binding((ConstraintLayout) rootView, btnNext, btnPrevious,
          indicator, ivIcon, laSubject, tvContent, tvDesc, tvSubject1, tvSubject2, tvTitle);
    }
    // getResourceName turns the int ID back into a package:type/entry string, so the message ends
    // in something like id/tv_desc rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
