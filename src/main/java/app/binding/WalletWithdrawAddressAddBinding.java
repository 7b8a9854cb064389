/*
 * Binds layout wallet_withdraw_address_add to typed fields: a Button, three EditTexts, five
 * ImageViews, a RelativeLayout, a RadioGroup, five TextViews and a TitleView. inflate produces the
 * view tree, and bind resolves seventeen child views by id in a fixed order. bind returns a
 * complete binding, or throws an exception for the first view it cannot find. Field values are set
 * once in the private constructor and never replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class WalletWithdrawAddressAddBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so changing the layout's root element means changing
     * this field, getRoot's return type and that cast together.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etTag;

    @NonNull
    public final ImageView ivAddressClear;

    @NonNull
    public final ImageView ivRemarkClear;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivScanTag;

    @NonNull
    public final ImageView ivTagClear;

    @NonNull
    public final RelativeLayout laTag;

    @NonNull
    public final RadioGroup rgTokenType;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvResidueNum;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTokenType;

    /**
     * Typed as TitleView, so the layout's view_title element must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final TitleView viewTitle;

    /**
     * Parameter order mirrors the call in bind. The three EditText, five ImageView and five
     * TextView parameters are each interchangeable to the compiler, so keep the two lists in step.
     */
    private WalletWithdrawAddressAddBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull EditText etAddress, @NonNull EditText etRemark,
            @NonNull EditText etTag, @NonNull ImageView ivAddressClear,
            @NonNull ImageView ivRemarkClear, @NonNull ImageView ivScan,
            @NonNull ImageView ivScanTag, @NonNull ImageView ivTagClear,
            @NonNull RelativeLayout laTag, @NonNull RadioGroup rgTokenType,
            @NonNull TextView tvAddress, @NonNull TextView tvRemark, @NonNull TextView tvResidueNum,
            @NonNull TextView tvTag, @NonNull TextView tvTokenType, @NonNull TitleView viewTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.etRemark = etRemark;
        this.etTag = etTag;
        this.ivAddressClear = ivAddressClear;
        this.ivRemarkClear = ivRemarkClear;
        this.ivScan = ivScan;
        this.ivScanTag = ivScanTag;
        this.ivTagClear = ivTagClear;
        this.laTag = laTag;
        this.rgTokenType = rgTokenType;
        this.tvAddress = tvAddress;
        this.tvRemark = tvRemark;
        this.tvResidueNum = tvResidueNum;
        this.tvTag = tvTag;
        this.tvTokenType = tvTokenType;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletWithdrawAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout parameters; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletWithdrawAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment never happens inside inflation, so bind gets the layout root itself.
        // Requesting attachment with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wallet_withdraw_address_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletWithdrawAddressAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out with id still set to that view's resource and skips
        // construction. The first missing view in this order is the only one reported.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_tag;
            EditText etTag = ViewBindings.findChildViewById(rootView, id);
            if (etTag == null) {
                break missingId;
            }

            id = R.id.iv_address_clear;
            ImageView ivAddressClear = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressClear == null) {
                break missingId;
            }

            id = R.id.iv_remark_clear;
            ImageView ivRemarkClear = ViewBindings.findChildViewById(rootView, id);
            if (ivRemarkClear == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_scan_tag;
            ImageView ivScanTag = ViewBindings.findChildViewById(rootView, id);
            if (ivScanTag == null) {
                break missingId;
            }

            id = R.id.iv_tag_clear;
            ImageView ivTagClear = ViewBindings.findChildViewById(rootView, id);
            if (ivTagClear == null) {
                break missingId;
            }

            id = R.id.la_tag;
            // The la_tag element must be a RelativeLayout or a subclass; any other class throws
            // ClassCastException on this assignment rather than the missing-view error.
            RelativeLayout laTag = ViewBindings.findChildViewById(rootView, id);
            if (laTag == null) {
                break missingId;
            }

            id = R.id.rg_token_type;
            // Only the RadioGroup itself is bound here, so reading the chosen option goes through
            // this field.
            RadioGroup rgTokenType = ViewBindings.findChildViewById(rootView, id);
            if (rgTokenType == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_residue_num;
            TextView tvResidueNum = ViewBindings.findChildViewById(rootView, id);
            if (tvResidueNum == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_token_type;
            TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenType == null) {
                break missingId;
            }

            id = R.id.view_title;
            TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException after
            // all seventeen lookups succeeded.
            return new WalletWithdrawAddressAddBinding((LinearLayout) rootView, btnConfirm,
                    etAddress, etRemark, etTag, ivAddressClear, ivRemarkClear, ivScan, ivScanTag,
                    ivTagClear, laTag, rgTokenType, tvAddress, tvRemark, tvResidueNum, tvTag,
                    tvTokenType, viewTitle);
        }
        // The message carries the full resource name in package:type/entry form, for example
        // "com.jalnevik.brirolio:id/et_tag" when the tag field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, not as an
        // inflation error. It therefore appears the first time bind runs against a mismatched
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
