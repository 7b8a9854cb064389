/*
 * Finds SetVisitorInfoFragment's visitor-info text field and next button, assigns them to its
 * fields and sends next-button taps to onNextClicked. The button reference is held here so unbind
 * can remove its listener. Unbind nulls the fragment's two fields and throws if called again.
 */
package com.jalnevik.brirolio.ui.zendesk.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SetVisitorInfoFragment_ViewBinding implements Unbinder {
    private SetVisitorInfoFragment target;

    private View nextButton;

    @UiThread
    public SetVisitorInfoFragment_ViewBinding(SetVisitorInfoFragment target, View source) {
        this.target = target;

        View view;
        target.etVisitorInfo = Utils.findRequiredViewAsType(source, R.id.et_visitor_info, "field 'etVisitorInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
        // btnNext and the click listener share one lookup; castView throws if the view with this
        // id is not a Button.
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetVisitorInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVisitorInfo = null;
        target.btnNext = null;

        // Removing the listener drops the anonymous class's hold on the fragment captured as
        // target.
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
