/*
 * Holds typed references to the root FrameLayout and the ten child views of the
 * home_favorite_ticker_fragment layout, among them two RecyclerViews and two ConstraintLayout
 * groups. inflate builds the layout, adds it to a parent only when asked, and passes the root to
 * bind. bind finds each child by id in alphabetical order and throws on the first one missing,
 * naming it by its resource name. A caller therefore either gets a binding with every field set or
 * gets no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Each public field is final and non-null once construction finishes, because the private
 * constructor is reached only through bind.
 */
public final class HomeFavoriteTickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout laFavorite;

  @NonNull
  public final ConstraintLayout laRecommend;

  /**
   * rcSymbols and rcTickers are separate RecyclerViews; each is looked up by its own id and needs
   * its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView rcSymbols;

  @NonNull
  public final RecyclerView rcTickers;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Called only from bind, after all ten lookups have succeeded, with its arguments in the same
   * order as the fields.
   */
  private HomeFavoriteTickerBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull ConstraintLayout laFavorite, @NonNull ConstraintLayout laRecommend,
      @NonNull RecyclerView rcSymbols, @NonNull RecyclerView rcTickers, @NonNull TextView tvChange,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.laFavorite = laFavorite;
    this.laRecommend = laRecommend;
    this.rcSymbols = rcSymbols;
    this.rcTickers = rcTickers;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFavoriteTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root is built without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFavoriteTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can create layout params; attaching is left to
    // the explicit addView call that follows.
    View root = inflater.inflate(R.layout.home_favorite_ticker_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids; a root that has every child but is not a
   * FrameLayout still fails, at the cast before the constructor.
   */
  @NonNull
  public static HomeFavoriteTickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block to the throw at its end; when every view is
    // found, the method returns from inside the block.
    missingId: {
      // id is set before each search, so it names the failing view if the block is left early; for
      // example, a missing rc_tickers stops the search before tv_change.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.la_favorite;
      ConstraintLayout laFavorite = ViewBindings.findChildViewById(rootView, id);
      if (laFavorite == null) {
        break missingId;
      }

      id = R.id.la_recommend;
      ConstraintLayout laRecommend = ViewBindings.findChildViewById(rootView, id);
      if (laRecommend == null) {
        break missingId;
      }

      id = R.id.rc_symbols;
      RecyclerView rcSymbols = ViewBindings.findChildViewById(rootView, id);
      if (rcSymbols == null) {
        break missingId;
      }

      id = R.id.rc_tickers;
      RecyclerView rcTickers = ViewBindings.findChildViewById(rootView, id);
      if (rcTickers == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new HomeFavoriteTickerBinding((FrameLayout) rootView, btnAdd, laFavorite, laRecommend,
          rcSymbols, rcTickers, tvChange, tvName, tvPrice, tvTitle, tvViewMore);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the view's id,
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
