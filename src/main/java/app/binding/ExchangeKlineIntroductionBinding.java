/*
 * Wraps the exchange_kline_introduction layout in a holder for its root ConstraintLayout, one
 * Guideline and fifteen TextViews: seven tv_label_* captions, seven matching value views, and
 * tv_crypto_currency. Callers get an instance from one of the two inflate overloads or from bind
 * on an already inflated view, and both inflate paths end in bind. bind resolves the sixteen
 * children one by one and either passes them all to the private constructor or throws with the
 * resource name of the first id it could not find. The holder keeps no state beyond these final
 * references into the one view tree given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeKlineIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper, yet it is still required here: bind fails if the layout lacks
   * the guideline id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvBlockExplorer;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvLabelBlockExplorer;

  @NonNull
  public final TextView tvLabelCirculation;

  @NonNull
  public final TextView tvLabelIntroduction;

  @NonNull
  public final TextView tvLabelIssueTime;

  @NonNull
  public final TextView tvLabelOfficialWebsite;

  @NonNull
  public final TextView tvLabelTotalAmount;

  @NonNull
  public final TextView tvLabelWhitePaper;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWhitePaper;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ExchangeKlineIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvBlockExplorer,
      @NonNull TextView tvCirculation, @NonNull TextView tvCryptoCurrency,
      @NonNull TextView tvIntroduction, @NonNull TextView tvIssueTime,
      @NonNull TextView tvLabelBlockExplorer, @NonNull TextView tvLabelCirculation,
      @NonNull TextView tvLabelIntroduction, @NonNull TextView tvLabelIssueTime,
      @NonNull TextView tvLabelOfficialWebsite, @NonNull TextView tvLabelTotalAmount,
      @NonNull TextView tvLabelWhitePaper, @NonNull TextView tvOfficialWebsite,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWhitePaper) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvBlockExplorer = tvBlockExplorer;
    this.tvCirculation = tvCirculation;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvIntroduction = tvIntroduction;
    this.tvIssueTime = tvIssueTime;
    this.tvLabelBlockExplorer = tvLabelBlockExplorer;
    this.tvLabelCirculation = tvLabelCirculation;
    this.tvLabelIntroduction = tvLabelIntroduction;
    this.tvLabelIssueTime = tvLabelIssueTime;
    this.tvLabelOfficialWebsite = tvLabelOfficialWebsite;
    this.tvLabelTotalAmount = tvLabelTotalAmount;
    this.tvLabelWhitePaper = tvLabelWhitePaper;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWhitePaper = tvWhitePaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, the view to place in a hierarchy when the binding was
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ExchangeKlineIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeKlineIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build the root's layout params; attachment is
    // done separately so the binding wraps the inflated root, not the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exchange_kline_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeKlineIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, guideline first and then the TextViews by id name; id always
      // holds the id being tried, which is what the error path reports.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_block_explorer;
      TextView tvBlockExplorer = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockExplorer == null) {
        break missingId;
      }

      id = R.id.tv_circulation;
      TextView tvCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculation == null) {
        break missingId;
      }

      // tv_crypto_currency is the one TextView here with no tv_label_* partner among the bound
      // ids.
      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      TextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_label_block_explorer;
      TextView tvLabelBlockExplorer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBlockExplorer == null) {
        break missingId;
      }

      id = R.id.tv_label_circulation;
      TextView tvLabelCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCirculation == null) {
        break missingId;
      }

      id = R.id.tv_label_introduction;
      TextView tvLabelIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_label_issue_time;
      TextView tvLabelIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_label_official_website;
      TextView tvLabelOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_label_total_amount;
      TextView tvLabelTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_white_paper;
      TextView tvLabelWhitePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWhitePaper == null) {
        break missingId;
      }

      id = R.id.tv_official_website;
      TextView tvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_white_paper;
      TextView tvWhitePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitePaper == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root view itself must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ExchangeKlineIntroductionBinding((ConstraintLayout) rootView, guideline,
          tvBlockExplorer, tvCirculation, tvCryptoCurrency, tvIntroduction, tvIssueTime,
          tvLabelBlockExplorer, tvLabelCirculation, tvLabelIntroduction, tvLabelIssueTime,
          tvLabelOfficialWebsite, tvLabelTotalAmount, tvLabelWhitePaper, tvOfficialWebsite,
          tvTotalAmount, tvWhitePaper);
    }
    // If tv_issue_time and tv_white_paper are both missing, the block exits at tv_issue_time, so
    // only that name appears in the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
