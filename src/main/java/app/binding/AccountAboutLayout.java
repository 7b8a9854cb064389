/*
 * Wraps the views of the account about screen: a LinearLayout root with two RelativeLayout rows, a
 * logo, a new-version container, two version texts and a TitleView. inflate builds the hierarchy,
 * optionally attaches it, then hands it to bind. bind finds each child and is the sole caller of
 * the private constructor, so an instance exists only when all seven children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class AccountAboutLayout implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout aboutLayout;

    @NonNull
    public final RelativeLayout addGroupLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout newVersionLayout;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView versionUpdate;

    @NonNull
    public final TitleView title;

    /**
     * Only bind calls this, after checking each argument for null, so every public field is
     * non-null for the life of the instance.
     */
    private AccountAboutLayout(@NonNull LinearLayout rootView,
                               @NonNull RelativeLayout aboutColaLa, @NonNull RelativeLayout addGroupLa,
                               @NonNull ImageView ivLogo, @NonNull LinearLayout laNewVersion,
                               @NonNull TextView tvVersion, @NonNull TextView tvVersionUpdate,
                               @NonNull TitleView viewTitle) {
        this.root = rootView;
        this.aboutLayout = aboutColaLa;
        this.addGroupLayout = addGroupLa;
        this.logo = ivLogo;
        this.newVersionLayout = laNewVersion;
        this.version = tvVersion;
        this.versionUpdate = tvVersionUpdate;
        this.title = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountAboutLayout inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes have no parent to produce layout
        // params, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountAboutLayout inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and a given parent only supplies layout params.
        // Attachment happens just below, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.account_abount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountAboutLayout bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so leaving this labeled block early leaves id
        // naming the first view, in lookup order, that was not found.
        missingId:
        {
            id = R.id.about_cola_la;
            RelativeLayout aboutColaLa = ViewBindings.findChildViewById(rootView, id);
            if (aboutColaLa == null) {
                break missingId;
            }

            id = R.id.add_group_la;
            RelativeLayout addGroupLa = ViewBindings.findChildViewById(rootView, id);
            if (addGroupLa == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.la_new_version;
            LinearLayout laNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (laNewVersion == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_update;
            TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionUpdate == null) {
                break missingId;
            }

            id = R.id.view_title;
            TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new AccountAboutLayout((LinearLayout) rootView, aboutColaLa, addGroupLa, ivLogo,
                    laNewVersion, tvVersion, tvVersionUpdate, viewTitle);
        }
        // For example, if about_cola_la through la_new_version are found but tv_version is not, id
        // is R.id.tv_version and the message ends with id/tv_version after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
