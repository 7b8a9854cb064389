/*
 * Holds typed references to the seven views of the country_choose layout under a ConstraintLayout
 * root. The static inflate overloads build the view tree and pass it to bind. bind looks each id
 * up under the root in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find. Once built, an instance only hands out the view objects it was given and
 * keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.SideBar;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.text.ClearEditText;

/**
 * ViewBinding for {@code R.layout.country_choose}
 * <p>
 */
public final class CountryChooseBinding implements ViewBinding {
    /**
     * Root of the tree, returned unchanged by getRoot; the cast in bind requires the layout's top
     * view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countryDialog;

    @NonNull
    public final ClearEditText countryEtSearch;

    @NonNull
    public final ImageView countryIvCleartext;

    @NonNull
    public final ListView countryLvList;

    @NonNull
    public final LinearLayout countrySearchLay;

    @NonNull
    public final SideBar countrySidebar;

    @NonNull
    public final TitleView titleView;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private CountryChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countryDialog, @NonNull ClearEditText countryEtSearch,
            @NonNull ImageView countryIvCleartext, @NonNull ListView countryLvList,
            @NonNull LinearLayout countrySearchLay, @NonNull SideBar countrySidebar,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.countryDialog = countryDialog;
        this.countryEtSearch = countryEtSearch;
        this.countryIvCleartext = countryIvCleartext;
        this.countryLvList = countryLvList;
        this.countrySearchLay = countrySearchLay;
        this.countrySidebar = countrySidebar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters while addView below
        // does any attaching; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.country_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryChooseBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // Each step stores the id before its lookup, so on a break the variable holds the one that
        // failed. For example, if country_dialog is found but country_et_search is not, the block
        // exits with id equal to R.id.country_et_search and the later lookups never run.
        missingId: {
            id = R.id.country_dialog;
            TextView countryDialog = ViewBindings.findChildViewById(rootView, id);
            if (countryDialog == null) {
                break missingId;
            }

            id = R.id.country_et_search;
            ClearEditText countryEtSearch = ViewBindings.findChildViewById(rootView, id);
            if (countryEtSearch == null) {
                break missingId;
            }

            id = R.id.country_iv_cleartext;
            ImageView countryIvCleartext = ViewBindings.findChildViewById(rootView, id);
            if (countryIvCleartext == null) {
                break missingId;
            }

            id = R.id.country_lv_list;
            ListView countryLvList = ViewBindings.findChildViewById(rootView, id);
            if (countryLvList == null) {
                break missingId;
            }

            id = R.id.country_search_lay;
            LinearLayout countrySearchLay = ViewBindings.findChildViewById(rootView, id);
            if (countrySearchLay == null) {
                break missingId;
            }

            id = R.id.country_sidebar;
            SideBar countrySidebar = ViewBindings.findChildViewById(rootView, id);
            if (countrySidebar == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here instead.
            return new CountryChooseBinding((ConstraintLayout) rootView, countryDialog,
                    countryEtSearch, countryIvCleartext, countryLvList, countrySearchLay,
                    countrySidebar, titleView);
        }
        // Turns the numeric id into its full resource name, so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
