/*
 * Gives typed, final access to the five child views of the kyc_proof_address_preview layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate that layout and then hand the
 * root to bind, and outside callers can also call bind directly on a root they already hold. bind
 * resolves every child by ID and creates the binding only when all five were found, so a binding
 * never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class KycProofAddressPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnRetake;

    @NonNull
    public final ImageView documentPreview;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvResidenceDocumentDesc;

    /**
     * Private, so bind is the only place that builds a binding, and it does so only after every
     * view has passed its null check.
     */
    private KycProofAddressPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnRetake, @NonNull ImageView documentPreview, @NonNull TitleView titleView, @NonNull TextView tvResidenceDocumentDesc) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRetake = btnRetake;
        this.documentPreview = documentPreview;
        this.titleView = titleView;
        this.tvResidenceDocumentDesc = tvResidenceDocumentDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KycProofAddressPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against and the
        // root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycProofAddressPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be generated from it;
        // attachment is always false here and is done by hand below.
        View root = inflater.inflate(R.layout.kyc_proof_address_preview, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycProofAddressPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its ID.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_retake;
            Button btnRetake = ViewBindings.findChildViewById(rootView, id);
            if (btnRetake == null) {
                break missingId;
            }

            id = R.id.document_preview;
            ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
            if (documentPreview == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_residence_document_desc;
            TextView tvResidenceDocumentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvResidenceDocumentDesc == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails here with a
            // ClassCastException, even when all five children were found.
            return new KycProofAddressPreviewBinding((ConstraintLayout) rootView, btnConfirm, btnRetake, documentPreview, titleView, tvResidenceDocumentDesc);
        }
        // Only a break reaches this line. For example, if btn_confirm exists but btn_retake does
        // not, id holds R.id.btn_retake and the message ends with its full package:id/btn_retake
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
