/*
 * Holds typed references to the views of the otc_currency_choose layout so callers reach them
 * through fields instead of repeated id lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. Callers can also call bind directly on a tree that is already
 * inflated. bind looks up nine child ids in a fixed order and calls the private constructor only
 * when all of them are found, so each instance holds a non-null reference for every view plus the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.SideBarSortView;
import com.jalnevik.brirolio.view.TitleView;

public final class CurrencyChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final SideBarSortView currencySidebar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout laSearch;

  @NonNull
  public final RecyclerView searchCurrencyList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAlphabet;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check by the time this runs.
   */
  private CurrencyChooseBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView currencyList, @NonNull SideBarSortView currencySidebar,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout laSearch, @NonNull RecyclerView searchCurrencyList,
      @NonNull TitleView titleView, @NonNull TextView tvAlphabet) {
    this.root = root;
    this.currencyList = currencyList;
    this.currencySidebar = currencySidebar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.laSearch = laSearch;
    this.searchCurrencyList = searchCurrencyList;
    this.titleView = titleView;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CurrencyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a non-null parent only supplies layout
    // parameters; attaching is done separately below, and passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.otc_currency_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyChooseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break the variable holds exactly the absent
    // view's id; views are checked in the order listed, so with both iv_clear and tv_alphabet
    // missing the message names iv_clear.
    missingId: {
      id = R.id.currency_list;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.currency_sidebar;
      SideBarSortView currencySidebar = ViewBindings.findChildViewById(rootView, id);
      if (currencySidebar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.la_search;
      ConstraintLayout laSearch = ViewBindings.findChildViewById(rootView, id);
      if (laSearch == null) {
        break missingId;
      }

      id = R.id.search_currency_list;
      RecyclerView searchCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (searchCurrencyList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_alphabet;
      TextView tvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphabet == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CurrencyChooseBinding((ConstraintLayout) rootView, currencyList, currencySidebar,
          etSearch, ivClear, ivSearch, laSearch, searchCurrencyList, titleView, tvAlphabet);
    }
    // Converts the numeric id into its resource name so the thrown message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
