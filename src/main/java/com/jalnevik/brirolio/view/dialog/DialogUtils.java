/*
 * Builds and shows the app's dialogs. The simple notice dialogs go to showAlertDialog, which fills
 * a UnifiedAlertDialog builder. The tip, content, order-cancel, order-agreement and radio-choice
 * dialogs share createAlertDialog, which adds a positive or negative button only when a label or
 * callback is given, then shows the dialog. Input dialogs wire their own buttons through
 * ViewUtils.onClicks streams. Lambda click handlers are routed to private @SensorsDataInstrumented
 * methods that do the action first and then report the click to SensorsDataAutoTrackHelper. The
 * upgrade dialog's confirm click triggers a permission request whose result is handled by
 * VersionDownloadObserver.
 */
package com.jalnevik.brirolio.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.VersionBean;
import com.jalnevik.brirolio.bean.otc.order.OrderCancelReason;
import com.jalnevik.brirolio.bean.security.SecurityVerificationBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.ViewUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.permission.RxPermissions;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.LogErrorObserver;
import com.jalnevik.brirolio.support.view.dialog.UnifiedAlertDialog;
import com.jalnevik.brirolio.support.view.dialog.DialogCallbacks;
import com.jalnevik.brirolio.support.view.flowlayout.TagFlowLayout;
import com.jalnevik.brirolio.ui.account.security.NewPasswordActivity;
import com.jalnevik.brirolio.ui.message.adapter.CancelReasonTagAdapter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.utils.UiHelper;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.binding.DialogCommentBinding;

/**
 * Holds no state. Each public call inflates and shows a new dialog, so repeated calls stack
 * dialogs; the exception is showSecurityDialog, which reuses a fragment already registered under
 * its tag.
 */
public class DialogUtils {

    /**
     * 全局对话框
     *
     * @param title          标题
     * @param customContentView 自定义内容
     */
    public static void showCustomDialog(Activity activity, CharSequence title, View customContentView){
        // No message and a single "i know" button with a null callback, so a click falls through
        // onPositiveClicked to a plain dismiss.
        showAlertDialog(activity, title, null, customContentView,
                activity.getString(R.string.i_know), null, Gravity.CENTER);
    }

    /**
     * 全局对话框
     *
     * @param title          标题
     * @param message        消息内容
     */
    public static void showMessageDialog(Activity activity, CharSequence title, CharSequence message){
        // Same single-button notice as showCustomDialog, but with text instead of a custom view,
        // centred.
        showAlertDialog(activity, title, message, null,
                activity.getString(R.string.i_know), null, Gravity.CENTER);
    }

    /**
     * 全局对话框
     *
     * @param title          标题
     * @param message      消息内容
     * @param messageGravity 消息对齐方式，如Gravity.CENTER
     */
    public static void showMessageDialogWithGravity(Activity activity, CharSequence title,
                                                    CharSequence message, int messageGravity) {
        // Only the message alignment differs from showMessageDialog; the button still just
        // dismisses.
        showAlertDialog(activity, title, message, null,
                activity.getString(R.string.i_know), null, messageGravity);
    }

    /**
     * Shared builder for the notice dialogs. The OK click goes through onPositiveClicked, which
     * dismisses only when callback is null, so a non-null callback decides itself whether the
     * dialog closes.
     */
    public static void showAlertDialog(Activity activity, CharSequence title, CharSequence msg,
                                        View customContentView, String positiveBtnLabel, DialogInterface.OnClickListener callback, int messageGravity){
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setGravity(messageGravity)
                .setCustomView(customContentView)
                .setAlertStyle(0)
                .setOkButton(positiveBtnLabel, (dialog, which) -> onPositiveClicked(callback, dialog, which))
                .create();
    }


    /**
     * 全局对话框
     *
     * @param title 标题
     * @param hint  提示
     */
    public static void showInputDialog(Context context,
                                       CharSequence title,
                                       CharSequence hint,
                                       final DialogCallbacks.OnDialogItemListener<String> itemListener,
                                       final DialogInterface.OnClickListener negativeBtnCallback){
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // dialog's setView supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_input_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextInputLayout inputLayout = view.findViewById(R.id.input_layout);
        inputLayout.setHint(hint);
        TextInputEditText etInput = view.findViewById(R.id.et_input);
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.AppTheme_Dialog_Alert)
                .setView(view)
                .create();
        // Only outside taps are blocked; cancelable is left at its default, so the back key can
        // still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // With a listener, OK hands over the dialog and the typed text and leaves dismissing to
        // the listener. Without one, the text is discarded and the dialog simply closes.
        ViewUtils.onClicks(view.findViewById(R.id.btn_ok))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if(itemListener != null){
                            itemListener.onItemSelected(dialog, etInput.getText().toString());
                        }else{
                            dialog.dismiss();
                        }
                    }
                });
        // Passing BUTTON_NEGATIVE as "which" lets callers reuse an ordinary dialog button
        // listener. That listener must dismiss the dialog itself, because dismissal happens here
        // only when no callback is given.
        ViewUtils.onClicks(view.findViewById(R.id.btn_cancel))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if(negativeBtnCallback != null){
                            negativeBtnCallback.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }else{
                            dialog.dismiss();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Same flow as showInputDialog, but with a password layout and an extra forgot-password link.
     * It returns the dialog so the caller can close it after verifying the entry.
     */
    @Deprecated
    public static Dialog showAssetPasswordInputDialog(Context context,
                                                      CharSequence title,
                                                      CharSequence hint,
                                                      final DialogCallbacks.OnDialogItemListener<String> itemListener,
                                                      final DialogInterface.OnClickListener negativeBtnCallback){
        View view = LayoutInflater.from(context).inflate(R.layout.view_asset_password_input_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextInputLayout inputLayout = view.findViewById(R.id.input_layout);
        inputLayout.setHint(hint);
        TextInputEditText etInput = view.findViewById(R.id.et_input);
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.AppTheme_Dialog_Alert).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        ViewUtils.onClicks(view.findViewById(R.id.btn_ok))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if(itemListener != null){
                            itemListener.onItemSelected(dialog, etInput.getText().toString());
                        }else{
                            dialog.dismiss();
                        }
                    }
                });
        ViewUtils.onClicks(view.findViewById(R.id.btn_cancel))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if(negativeBtnCallback != null){
                            negativeBtnCallback.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }else{
                            dialog.dismiss();
                        }
                    }
                });
        // The dialog stays open while the reset screen for the "RETRIEVING_PAYMENT_PASSWORD" flow
        // is launched, so the user returns to it afterwards.
        ViewUtils.onClicks(view.findViewById(R.id.btn_forget_password))
                .subscribe(new LogErrorObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        context.startActivity(NewPasswordActivity.newIntent(context, "RETRIEVING_PAYMENT_PASSWORD"));
                    }
                });
        dialog.show();
        return dialog;
    }


    /**
     * 全局对话框
     *
     * @param message 消息内容
     */
    public static void showPermissionDeniedDialog(final Activity mActivity, String message){
        // Cancel just dismisses. The settings button opens this app's system details page and then
        // dismisses. The owner activity is set on the created dialog.
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(mActivity)
                .setTitle(R.string.common_request_permission)
                .setMessage(message)
                .setAlertStyle(0)
                .setCancelButton(R.string.cancel,
                        (dialog, which) -> onNegativeClicked(dialog, which))
                .setOkButton(R.string.common_goto_setting,
                        (dialog, which) -> onGoToSettingsClicked(mActivity, dialog, which))
                .create().setOwnerActivity(mActivity);
    }

    /**
     * The two buttons are plain views in the layout, not dialog buttons, so neither closes the
     * dialog on its own. Each handler calls dismiss explicitly, and the OK handler first routes
     * targetUrl through UrlRouter.
     */
    public static void showPurchaseCompletedDialog(Activity mActivity, String title, String content, String targetUrl) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_purchase_completed, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.AppTheme_Dialog_Alert)
                .setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClicked(dialog, v));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> onRedirectClicked(mActivity, targetUrl, dialog, v));
        dialog.show();
    }

    /**
     * 安全验证
     *
     */
    public static DialogFragment showSecurityDialog(FragmentActivity context, ArrayList<SecurityVerificationBean> securityList) {
        // The fixed tag is the key for finding an already attached security dialog.
        String tag = "SecurityDialog";
        Fragment existing = context.getSupportFragmentManager().findFragmentByTag(tag);
        // If a dialog with this tag is already attached, it is returned as is and the new
        // securityList is ignored, so no second copy appears.
        if (existing instanceof DialogFragment) {
            return (DialogFragment) existing;
        }
        DialogFragment fr = SecurityDialog.newInstance(securityList);
        fr.show(context.getSupportFragmentManager(), tag);
        return fr;
    }

    /**
     * The buttons follow the createAlertDialog rules: each is added only if its label or its
     * callback is present.
     */
    public static void showTipDialog(Context context, @Nullable CharSequence title,
                                     CharSequence msg,
                                     @Nullable CharSequence positiveBtnLabel,
                                     @Nullable DialogInterface.OnClickListener positiveBtnClickCallback,
                                     @Nullable CharSequence negativeBtnLabel,
                                     @Nullable DialogInterface.OnClickListener negativeBtnClickCallback){
        View view = LayoutInflater.from(context).inflate(R.layout.view_tip_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // TextUtils.isEmpty is true for null and for "", so both hide the title view instead of
        // showing a blank line.
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setText(title);
        }
        TextView tvContent = view.findViewById(R.id.tv_tip_content);
        tvContent.setText(msg);

        createAlertDialog(context, view, positiveBtnLabel, positiveBtnClickCallback, negativeBtnLabel, negativeBtnClickCallback).setCanceledOnTouchOutside(false);
    }

    /**
     * app 版本升级
     */
    public static void showVersionUpgradeDialog(BaseActivity activity, VersionBean versionBean) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        UpgradeTipDialog upgradeTipDialog = new UpgradeTipDialog(activity);
        // Without a server title, one is composed from the version. For example, version "2.3.1"
        // gives "V2.3.1" followed by the version_title string.
        if (TextUtils.isEmpty(versionBean.title)) {
            upgradeTipDialog.setTitle("V" + versionBean.version + activity.getString(R.string.version_title));
        } else {
            upgradeTipDialog.setTitle(versionBean.title);
        }
        upgradeTipDialog.setMessage(versionBean.message);
        // The dialog keeps its default confirm text unless the bean carries a non-empty
        // button_message.
        if (!TextUtils.isEmpty(versionBean.button_message)) {
            upgradeTipDialog.setConfirmText(versionBean.button_message);
        }
        upgradeTipDialog.show();
        upgradeTipDialog.setConfirmListener(v ->
                onStoragePermissionRequested(rxPermissions, activity, versionBean, upgradeTipDialog, v));
        // For a forced upgrade, the close control is hidden with INVISIBLE rather than GONE, so
        // the layout keeps its space.
        if (versionBean.forced) {
            upgradeTipDialog.setCloseVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each button is added when its callback is non-null or its label is non-empty. A missing
     * label falls back to the ok or cancel string. For example, a null label with a callback gives
     * an "ok" button, and both null gives no button. Dialog buttons close the dialog after their
     * listener runs, so a button with only a label just dismisses.
     */
    private static AlertDialog createAlertDialog(Context context, View customContentView,
                                                 @Nullable CharSequence positiveBtnLabel,
                                                 @Nullable DialogInterface.OnClickListener positiveBtnClickCallback,
                                                 @Nullable CharSequence negativeBtnLabel,
                                                 @Nullable DialogInterface.OnClickListener negativeBtnClickCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)
                .setView(customContentView);
        if (positiveBtnClickCallback != null || !TextUtils.isEmpty(positiveBtnLabel)) {
            if (TextUtils.isEmpty(positiveBtnLabel)) {
                positiveBtnLabel = context.getString(R.string.ok);
            }
            builder.setPositiveButton(positiveBtnLabel, positiveBtnClickCallback);
        }
        if (negativeBtnClickCallback != null || !TextUtils.isEmpty(negativeBtnLabel)) {
            if (TextUtils.isEmpty(negativeBtnLabel)) {
                negativeBtnLabel = context.getString(R.string.cancel);
            }
            builder.setNegativeButton(negativeBtnLabel, negativeBtnClickCallback);
        }
        // show() both creates and displays the dialog. getButton returns real buttons only after
        // this, which the order dialogs rely on.
        return builder.show();
    }

    /**
     * Thin public wrapper over createAlertDialog that also blocks dismissal by outside taps.
     */
    public static void showContentDialog(Context context, View contentView,
                                         CharSequence positiveBtnLabel,
                                         DialogInterface.OnClickListener positiveBtnClickCallback,
                                         CharSequence negativeBtnLabel,
                                         DialogInterface.OnClickListener negativeBtnClickCallback) {
        createAlertDialog(context, contentView, positiveBtnLabel, positiveBtnClickCallback,
                negativeBtnLabel, negativeBtnClickCallback).setCanceledOnTouchOutside(false);
    }

    /**
     * The positive button is created with a null callback so that it exists. Its click listener is
     * then replaced on the Button itself, which bypasses the automatic dismiss. The dialog
     * therefore stays open until positiveBtnCallback closes it. The negative button, labelled
     * order_cancel, runs negativeBtnCallback and then dismisses.
     */
    public static void showCancelOrderDialog(Context context, List<OrderCancelReason> dataList,
                                             DialogCallbacks.OnDialogItemListener<Set<Integer>> positiveBtnCallback,
                                             DialogInterface.OnClickListener negativeBtnCallback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order, null);
        TagFlowLayout flReason = view.findViewById(R.id.fl_cancel_reason);
        AppCompatCheckBox checkBox = view.findViewById(R.id.cb_agree);
        CancelReasonTagAdapter tagAdapter = new CancelReasonTagAdapter(context, dataList);
        flReason.setAdapter(tagAdapter);
        AlertDialog ad = createAlertDialog(context, view, context.getString(R.string.ok),
                null, context.getString(R.string.order_cancel), negativeBtnCallback);
        ad.setCanceledOnTouchOutside(false);
        Button btnOk = ad.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK starts disabled and is enabled only while the agreement checkbox is checked.
        btnOk.setEnabled(false);
        // A click passes the set of selected reason positions from the tag layout. With a null
        // callback nothing happens and the dialog stays open.
        btnOk.setOnClickListener(v -> onReasonsConfirmed(positiveBtnCallback, ad, flReason, v));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                setButtonEnabledOnCheck(btnOk, buttonView, isChecked));
    }

    /**
     * The confirm button starts disabled and follows the agreement checkbox. Its listener is not
     * replaced, so a click runs positiveBtnClickCallback and then dismisses the dialog as usual.
     */
    public static void showOrderTipDialog(Context context, CharSequence title,
                                          CharSequence msg,
                                          CharSequence alertMsg,
                                          CharSequence agreeContent,
                                          CharSequence positiveBtnLabel,
                                          DialogInterface.OnClickListener positiveBtnClickCallback,
                                          CharSequence negativeBtnLabel,
                                          DialogInterface.OnClickListener negativeBtnClickCallback) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tip_order_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvContent = view.findViewById(R.id.tv_tip_content);
        tvContent.setText(msg);
        TextView tvAlert = view.findViewById(R.id.tv_alert);
        tvAlert.setText(alertMsg);
        TextView tvAgree = view.findViewById(R.id.tv_agree_content);
        tvAgree.setText(agreeContent);
        AppCompatCheckBox checkBox = view.findViewById(R.id.cb_agree);
        // This guarantees a non-empty label, so createAlertDialog always adds a positive button.
        // Otherwise a null label with a null callback would leave getButton returning null, and
        // setEnabled would fail.
        if (TextUtils.isEmpty(positiveBtnLabel)) {
            positiveBtnLabel = context.getString(R.string.ok);
        }
        AlertDialog ad = createAlertDialog(context, view, positiveBtnLabel, positiveBtnClickCallback,
                negativeBtnLabel, negativeBtnClickCallback);
        ad.setCanceledOnTouchOutside(false);
        Button btnOk = ad.getButton(AlertDialog.BUTTON_POSITIVE);
        btnOk.setEnabled(false);
        checkBox.setOnCheckedChangeListener(((buttonView, isChecked) -> setButtonEnabledOnAgreeCheck(btnOk, buttonView, isChecked)));
    }

    /**
     * The positive button always exists, because dialogListener is non-null, and it gets the "ok"
     * label. The cancel button appears only when negativeBtnCallback is non-null, since its label
     * is null.
     */
    public static void showRadioChoiceDialog(Context context,
                                             DialogCallbacks.OnDialogItemListener<String> positiveBtnCallback,
                                             DialogInterface.OnClickListener negativeBtnCallback) {
        DialogCommentBinding dialogCommentBinding = DialogCommentBinding.inflate(LayoutInflater.from(context));
        DialogInterface.OnClickListener dialogListener =
                (dialog, which) -> onRadioChoiceConfirmed(dialogCommentBinding, positiveBtnCallback, dialog, which);
        createAlertDialog(context, dialogCommentBinding.getRoot(), null,
                dialogListener, null, negativeBtnCallback).setCanceledOnTouchOutside(false);
    }

    /**
     * Same single "i know" notice as showMessageDialog, but with no title.
     */
    public static void showMessageOnlyDialog(Activity activity, CharSequence msg) {
        showAlertDialog(activity, null, msg, null,
                activity.getString(R.string.i_know), null, Gravity.CENTER);
    }

    /**
     * The callback runs before the click is tracked, and nothing here dismisses the dialog; that
     * is left to positiveBtnCallback.
     */
    @SensorsDataInstrumented
    private static void onReasonsConfirmed(DialogCallbacks.OnDialogItemListener<Set<Integer>> positiveBtnCallback,
                                           AlertDialog ad, TagFlowLayout flReason, View v) {
        if (positiveBtnCallback != null) {
            positiveBtnCallback.onItemSelected(ad, flReason.getSelectedList());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Mirrors the checkbox state onto the OK button, so unchecking disables it again. The checkbox
     * is reported as the clicked view.
     */
    @SensorsDataInstrumented
    private static void setButtonEnabledOnCheck(Button btnOk, CompoundButton buttonView, boolean isChecked) {
        btnOk.setEnabled(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Same mirroring as setButtonEnabledOnCheck, used by the order tip dialog's agreement
     * checkbox.
     */
    @SensorsDataInstrumented
    private static void setButtonEnabledOnAgreeCheck(Button btnOk, CompoundButton buttonView, boolean isChecked) {
        btnOk.setEnabled(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private static void onRadioChoiceConfirmed(DialogCommentBinding dialogCommentBinding,
                                               DialogCallbacks.OnDialogItemListener<String> positiveBtnCallback, DialogInterface dialog, int which) {
        // "POSITIVE" is the default, so it is also the result when no radio button is checked (the
        // id is then -1). For example, checking middleRadio yields "NEUTRAL" and checking
        // negativeRadio yields "NEGATIVE".
        String result = "POSITIVE";
        if (dialogCommentBinding.radioGroup.getCheckedRadioButtonId() == dialogCommentBinding.middleRadio.getId()) {
            result = "NEUTRAL";
        } else if (dialogCommentBinding.radioGroup.getCheckedRadioButtonId() == dialogCommentBinding.negativeRadio.getId()) {
            result = "NEGATIVE";
        }
        positiveBtnCallback.onItemSelected(dialog, result);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Dismisses explicitly only when there is no callback; otherwise the click is forwarded as is.
     * Tracking happens in both cases.
     */
    @SensorsDataInstrumented
    private static void onPositiveClicked(DialogInterface.OnClickListener callback, DialogInterface dialog,
                                          int which) {
        if (callback == null) {
            dialog.dismiss();
        } else {
            callback.onClick(dialog, which);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private static void onNegativeClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * The settings screen is started before the dismiss, while the activity reference is still in
     * use.
     */
    @SensorsDataInstrumented
    private static void onGoToSettingsClicked(Activity mActivity, DialogInterface dialog, int which) {
        mActivity.startActivity(SystemUtils.getAppDetailSettingIntent(mActivity));
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private static void onCancelClicked(AlertDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The URL is opened before the dismiss, so the redirect starts even though the dialog then
     * closes.
     */
    @SensorsDataInstrumented
    private static void onRedirectClicked(Activity mActivity, String targetUrl, AlertDialog dialog, View v) {
        UrlRouter.openUrl(mActivity,targetUrl);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * When the ad feature flag is off, the confirm click requests write-storage permission, but
     * only below API 33 (an empty permission array is requested from API 33 on). The result goes
     * to VersionDownloadObserver. When the flag is on, the download is skipped: the upgrade page
     * opens and the tip dialog closes.
     */
    @SensorsDataInstrumented
    private static void onStoragePermissionRequested(RxPermissions rxPermissions, BaseActivity activity,
                                                     VersionBean versionBean, UpgradeTipDialog upgradeTipDialog, View v) {
        if (!UiHelper.isAdFeatureEnabled()) {
            rxPermissions.request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(new VersionDownloadObserver(activity, versionBean, upgradeTipDialog));
        } else {
            ActivityNavigator.openUpgradePage(activity);
            upgradeTipDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
