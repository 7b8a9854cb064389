/*
 * Binds the loan_history_container layout to typed fields: inflate creates the views from the
 * resource, optionally adds them to a parent, then passes the root to bind. bind fetches the
 * ViewPager, TabLayout and TitleView by id, in that order. It either returns a binding holding all
 * three plus the root LinearLayout, or throws naming the first id it could not find. The
 * constructor is private, so instances come only through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public final class LoanHistoryContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager historyView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleView titleView;

    private LoanHistoryContainerBinding(@NonNull LinearLayout rootView,
        @NonNull ViewPager historyView, @NonNull TabLayout tabLayout,
        @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.historyView = historyView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent can still supply layout params while the attach decision
        // stays with attachToParent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.loan_history_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanHistoryContainerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // Each failed lookup breaks out with id still set to the missing view; e.g. if
        // history_view and tab_layout resolve but title_view does not, id is R.id.title_view when
        // the message is built.
        missingId: {
            id = R.id.history_view;
            ViewPager historyView = ViewBindings.findChildViewById(rootView, id);
            if (historyView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new LoanHistoryContainerBinding((LinearLayout) rootView, historyView, tabLayout,
                titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
