/*
 * Binds the otc_country_choose layout, exposing eleven child views under a ConstraintLayout root.
 * They are two RecyclerViews, a SideBarSortView, the search EditText with its clear and search
 * icons and their container, a LinearLayout, a StatefulLayout, a TitleView and a TextView. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind resolves each id in the order the fields are declared and constructs the binding
 * only after every lookup succeeds. The first missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.SideBarSortView;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcCountryChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SideBarSortView countrySidebar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * laSearch is a ConstraintLayout child distinct from the root; both share a type, so this field
   * and getRoot must not be confused.
   */
  @NonNull
  public final ConstraintLayout laSearch;

  @NonNull
  public final LinearLayout notFindLa;

  @NonNull
  public final RecyclerView searchCountryList;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAlphabet;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null views, so callers need
   * no null checks on these fields.
   */
  private OtcCountryChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryList, @NonNull SideBarSortView countrySidebar,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout laSearch, @NonNull LinearLayout notFindLa,
      @NonNull RecyclerView searchCountryList, @NonNull StatefulLayout statefulLayout,
      @NonNull TitleView titleView, @NonNull TextView tvAlphabet) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.countrySidebar = countrySidebar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.laSearch = laSearch;
    this.notFindLa = notFindLa;
    this.searchCountryList = searchCountryList;
    this.statefulLayout = statefulLayout;
    this.titleView = titleView;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcCountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcCountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone at this point; attachToRoot is false so root is
    // this layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.otc_country_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcCountryChooseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Each step sets id before its lookup, so the break leaves id at the failing view. For
    // example, with et_search absent, country_list and country_sidebar are found, the third lookup
    // breaks, and the message names et_search; iv_clear through tv_alphabet are never searched.
    missingId: {
      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      SideBarSortView countrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (countrySidebar == null) {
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

      id = R.id.not_find_la;
      LinearLayout notFindLa = ViewBindings.findChildViewById(rootView, id);
      if (notFindLa == null) {
        break missingId;
      }

      id = R.id.search_country_list;
      RecyclerView searchCountryList = ViewBindings.findChildViewById(rootView, id);
      if (searchCountryList == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new OtcCountryChooseBinding((ConstraintLayout) rootView, countryList, countrySidebar,
          etSearch, ivClear, ivSearch, laSearch, notFindLa, searchCountryList, statefulLayout,
          titleView, tvAlphabet);
    }
    // getResourceName converts the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
