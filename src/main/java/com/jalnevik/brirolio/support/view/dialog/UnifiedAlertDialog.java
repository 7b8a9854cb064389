/*
 * Builds a prompt dialog from one inflated layout. UnifiedAlertDialogBuilder collects the title,
 * message, buttons, style, text gravity and an optional custom view. create() builds the dialog
 * and shows it at once. The constructor runs initView, which applies the chosen style's close and
 * cancel controls, then sets the title, message, OK button, custom view and a height cap for the
 * scroll area. The OK and cancel buttons appear only when a listener is given, and clicking them
 * does not dismiss the dialog; only the close icon of the special style dismisses it.
 */
package com.jalnevik.brirolio.support.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.support.view.MaxHeightScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UnifiedAlertDialog extends AlertDialog {

    /**
     * Lint limits style arguments to these three values; with source retention, nothing of the
     * annotation is kept at run time.
     */
    @IntDef({UnifiedAlertDialogStyle.STYLE_GENERAL, UnifiedAlertDialogStyle.STYLE_SPECIAL, UnifiedAlertDialogStyle.STYLE_RTL_BUTTONS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnifiedAlertDialogStyle {
        // 一般风格
        int STYLE_GENERAL = 0;
        // 特殊要求风格
        int STYLE_SPECIAL = 1;
        // 两个Button左右翻转样式
        int STYLE_RTL_BUTTONS = 2;
    }

    public static class UnifiedAlertDialogBuilder {
        private Context context;
        private View customView;

        private
        @UnifiedAlertDialogStyle
        int alertStyle = UnifiedAlertDialogStyle.STYLE_GENERAL; // 默认为原来模式

        private CharSequence title;
        private CharSequence message;
        /**
         * Controls only touches outside the dialog; initView always leaves the back key able to
         * cancel.
         */
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;

        private String okText;
        private DialogInterface.OnClickListener okListener;

        private String cancelText;
        private DialogInterface.OnClickListener cancelListener;

        public UnifiedAlertDialogBuilder(Context context) {
            this.context = context;
        }

        public UnifiedAlertDialogBuilder setAlertStyle(@UnifiedAlertDialogStyle int alertStyle) {
            this.alertStyle = alertStyle;
            return this;
        }

        public UnifiedAlertDialogBuilder setCanceledOnTouchOutside(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public UnifiedAlertDialogBuilder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * The resource is turned into text at once through the builder's context.
         */
        public UnifiedAlertDialogBuilder setMessage(@StringRes int message) {
            this.message = context.getString(message);
            return this;
        }

        public UnifiedAlertDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public UnifiedAlertDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public UnifiedAlertDialogBuilder setCancelButton(@StringRes int cancelId, final DialogInterface.OnClickListener listener) {
            this.cancelText = context.getString(cancelId);
            this.cancelListener = listener;
            return this;
        }

        public UnifiedAlertDialogBuilder setCancelButton(String text, final DialogInterface.OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        public UnifiedAlertDialogBuilder setOkButton(@StringRes int okId, final DialogInterface.OnClickListener listener) {
            this.okText = context.getString(okId);
            this.okListener = listener;
            return this;
        }

        public UnifiedAlertDialogBuilder setOkButton(String text, final DialogInterface.OnClickListener listener) {
            this.okText = text;
            this.okListener = listener;
            return this;
        }

        public UnifiedAlertDialogBuilder setTitle(@StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        public UnifiedAlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }


        /**
         * Returns a dialog that is already showing. Click handlers read the listeners from this
         * builder when a click happens.
         */
        public UnifiedAlertDialog create() {
            UnifiedAlertDialog dialog = new UnifiedAlertDialog(context, this);
            dialog.show();
            return dialog;
        }
    }

    private UnifiedAlertDialogBuilder builder;
    private LinearLayout contentLayout;

    /**
     * Private, so dialogs are made only through the builder's create().
     */
    private UnifiedAlertDialog(Context context, UnifiedAlertDialogBuilder builder) {
        super(context);
        this.builder = builder;
        initView();
    }

    private void initButtonRtlStyleView(View dialogView) {
        // 这里设置视图显示左右按钮方向
        ViewCompat.setLayoutDirection(dialogView, ViewCompat.LAYOUT_DIRECTION_RTL);
        initGeneralStyleView(dialogView);
    }

    private void initGeneralStyleView(View dialogView) {
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.GONE);

        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        if (builder.cancelListener == null) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(builder.cancelText);
            btnCancel.setOnClickListener(v -> {
                // The second argument is the clicked view's id, not a DialogInterface button
                // constant.
                builder.cancelListener.onClick(UnifiedAlertDialog.this, v.getId());
                // Reports the click to Sensors Data analytics after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    // 特殊风格：显示关闭按钮，隐藏取消按钮
    private void initSpecialStyleView(View dialogView) {
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> {
            // The close icon dismisses first and then calls the cancel listener only if one was
            // set, so a listener is optional in this style.
            dismiss();
            if (builder.cancelListener != null)
                builder.cancelListener.onClick(UnifiedAlertDialog.this, v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.GONE);
    }

    private void initView() {
        // Inflated with no parent; setView then hands the view to AlertDialog.
        View dialogView = getLayoutInflater().inflate(R.layout.dilaog_prompt_alert, null);
        setView(dialogView);
        // The back key can always cancel, while outside touches follow builder.cancelable.
        setCancelable(true);
        setCanceledOnTouchOutside(builder.cancelable);
        // 初始化按钮位置
        switch (builder.alertStyle) {
            case UnifiedAlertDialogStyle.STYLE_GENERAL:
                initGeneralStyleView(dialogView);
                break;
            case UnifiedAlertDialogStyle.STYLE_SPECIAL:
                initSpecialStyleView(dialogView);
                break;
            case UnifiedAlertDialogStyle.STYLE_RTL_BUTTONS:
                initButtonRtlStyleView(dialogView);
                break;
            // An unknown style leaves the close icon and cancel button as the layout defines them.
            default:
                break;
        }
        // 初始化标题
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        // isEmpty treats both null and "" as no title, which hides the title view.
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(builder.title);
        }

        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText(builder.message);
        tvContent.setGravity(builder.gravity);
        // Only a Spannable message gets LinkMovementMethod, so its clickable spans respond; a
        // plain String stays inert.
        if (builder.message instanceof Spannable) {
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());// 如果message 是一个富文本，让TextView 能点击响应
        }

        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        if (builder.okListener == null) {
            btnOk.setVisibility(View.GONE);
        } else {
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(builder.okText);
            btnOk.setOnClickListener(v -> {
                builder.okListener.onClick(UnifiedAlertDialog.this, v.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // 自定义view
        contentLayout = dialogView.findViewById(R.id.ll_content);
        if (builder.customView != null) {
            // addView throws if the view still has a parent, so it is detached from any earlier
            // container first.
            if (builder.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
            }
            contentLayout.addView(builder.customView);
            // The custom view takes the place of the message text, which is still set but hidden.
            tvContent.setVisibility(View.GONE); // 如果自定义了控件View，则隐藏掉原来的View
        }


        MaxHeightScrollView maxHeightScrollView = dialogView.findViewById(R.id.sl_content);
        // The scroll area is capped at two thirds of screen height; e.g. 2400 gives 1600.
        maxHeightScrollView.setMaxHeight(SystemUtils.getScreenDisplay(getContext())[1] * 2 / 3);
        // 关闭时移除自定义view
        setOnDismissListener(dialog -> {
            // Removing the custom view on dismiss frees it to be added to another dialog later.
            if (builder.customView != null) {
                contentLayout.removeView(builder.customView);
            }
        });
    }
}
