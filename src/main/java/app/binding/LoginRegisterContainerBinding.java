/*
 * Binds the login and register container: a ConstraintLayout root holding a close image, a
 * customer-service image and a ViewPager2 for content. bind requires all three and is the only
 * route to the private constructor, so each public field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnevik.brirolio.R;

public final class LoginRegisterContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView customerService;

    /**
     * The ViewPager2 with id vp_content. Only the reference is kept here, and this class sets no
     * adapter on it.
     */
    @NonNull
    public final ViewPager2 content;

    private LoginRegisterContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                          @NonNull ImageView ivCustomerService, @NonNull ViewPager2 vpContent) {
        this.root = rootView;
        this.close = btnClose;
        this.customerService = ivCustomerService;
        this.content = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement and layout params to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the explicit addView, which needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.login_register_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginRegisterContainerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_close, iv_customer_service, then vp_content. The first one that comes
        // back null ends the block with id set to it.
        missingId:
        {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type.
            return new LoginRegisterContainerBinding((ConstraintLayout) rootView, btnClose,
                    ivCustomerService, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
