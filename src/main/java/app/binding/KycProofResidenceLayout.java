/*
 * Wraps the proof of residence form: a ScrollView root with next and upload buttons, an address
 * input, a document image and seven text views. inflate inflates and optionally attaches the
 * layout before passing it to bind. bind looks up all eleven children in a fixed order before
 * calling the private constructor. Several fields drop the id prefix and some are renamed, so the
 * field for a view is not always spelled like its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycProofResidenceLayout implements ViewBinding {

    /**
     * The root, exposed through getRoot; the other fields are its descendants.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button next;

    @NonNull
    public final Button upload;

    @NonNull
    public final EditText residentialAddress;

    @NonNull
    public final ImageView residenceDocument;

    @NonNull
    public final TextView countryResidence;

    @NonNull
    public final TextView countryResidenceValue;

    /**
     * Holds the view with id tv_residence_document; the Label suffix is only in the field name.
     */
    @NonNull
    public final TextView residenceDocumentLabel;

    @NonNull
    public final TextView residenceDocumentDesc;

    @NonNull
    public final TextView residenceDocumentLimit;

    @NonNull
    public final TextView residenceDocumentValue;

    /**
     * Holds the TextView with id tv_residential_address, while the EditText with id
     * et_residential_address is kept in residentialAddress.
     */
    @NonNull
    public final TextView residentialAddressLabel;

    /**
     * Parameters arrive in the same order as the lookups in bind. Since most are TextViews,
     * swapping two of them here would still compile but bind the wrong views.
     */
    private KycProofResidenceLayout(@NonNull ScrollView rootView, @NonNull Button btnNext,
                                    @NonNull Button btnUpload, @NonNull EditText etResidentialAddress,
                                    @NonNull ImageView ivResidenceDocument, @NonNull TextView tvCountryResidence,
                                    @NonNull TextView tvCountryResidenceValue, @NonNull TextView tvResidenceDocument,
                                    @NonNull TextView tvResidenceDocumentDesc, @NonNull TextView tvResidenceDocumentLimit,
                                    @NonNull TextView tvResidenceDocumentValue, @NonNull TextView tvResidentialAddress) {
        this.root = rootView;
        this.next = btnNext;
        this.upload = btnUpload;
        this.residentialAddress = etResidentialAddress;
        this.residenceDocument = ivResidenceDocument;
        this.countryResidence = tvCountryResidence;
        this.countryResidenceValue = tvCountryResidenceValue;
        this.residenceDocumentLabel = tvResidenceDocument;
        this.residenceDocumentDesc = tvResidenceDocumentDesc;
        this.residenceDocumentLimit = tvResidenceDocumentLimit;
        this.residenceDocumentValue = tvResidenceDocumentValue;
        this.residentialAddressLabel = tvResidentialAddress;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static KycProofResidenceLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycProofResidenceLayout inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // False means the inflater never attaches; the explicit addView below does, and it needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.kyc_proof_residence_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycProofResidenceLayout bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id of the lookup that failed.
        missingId:
        {
            // Lookup order decides which id is reported when several are missing: a layout lacking
            // both btn_next and tv_residential_address reports btn_next.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.et_residential_address;
            EditText etResidentialAddress = ViewBindings.findChildViewById(rootView, id);
            if (etResidentialAddress == null) {
                break missingId;
            }

            id = R.id.iv_residence_document;
            ImageView ivResidenceDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivResidenceDocument == null) {
                break missingId;
            }

            id = R.id.tv_country_residence;
            TextView tvCountryResidence = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryResidence == null) {
                break missingId;
            }

            id = R.id.tv_country_residence_value;
            TextView tvCountryResidenceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryResidenceValue == null) {
                break missingId;
            }

            id = R.id.tv_residence_document;
            TextView tvResidenceDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvResidenceDocument == null) {
                break missingId;
            }

            id = R.id.tv_residence_document_desc;
            TextView tvResidenceDocumentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvResidenceDocumentDesc == null) {
                break missingId;
            }

            id = R.id.tv_residence_document_limit;
            TextView tvResidenceDocumentLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvResidenceDocumentLimit == null) {
                break missingId;
            }

            id = R.id.tv_residence_document_value;
            TextView tvResidenceDocumentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvResidenceDocumentValue == null) {
                break missingId;
            }

            id = R.id.tv_residential_address;
            TextView tvResidentialAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvResidentialAddress == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so binding a view of another type throws
            // ClassCastException after all lookups have succeeded.
            return new KycProofResidenceLayout((ScrollView) rootView, btnNext, btnUpload,
                    etResidentialAddress, ivResidenceDocument, tvCountryResidence,
                    tvCountryResidenceValue, tvResidenceDocument, tvResidenceDocumentDesc,
                    tvResidenceDocumentLimit, tvResidenceDocumentValue, tvResidentialAddress);
        }
        // getResourceName yields the package:id/entry form, so a missing
        // tv_residence_document_limit is reported ending in id/tv_residence_document_limit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
