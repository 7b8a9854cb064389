/*
 * Binds the views of a WebActivity layout to the activity's fields and connects the back, close
 * and more buttons to its click methods. unbind undoes both steps. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any root it is
 * given. Each required id is looked up, cast and assigned. The three clickable views are also kept
 * in this object so their listeners can be removed later. unbind may run only once, because a
 * second call finds target already cleared and throws.
 */
package com.jalnevik.brirolio.ui.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the bindings. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private WebActivity target;

    /**
     * Clickable views are held here so unbind can detach their listeners after the activity's own
     * fields have been set to null.
     */
    private View backView;
    private View closeView;
    private View moreView;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredView(source, R.id.rl_title, "field 'titleView'");
        // The description names both the field and the click method, and ButterKnife puts it in
        // the exception message when the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        this.backView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on back
        // calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'clickClose'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClose();
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webViewLayout'", ColaWebViewLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'clickMore'");
        target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageButton.class);
        this.moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read into a local so the field can be set to null before the activity's views
        // are released.
        WebActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.btnClose = null;
        target.tvTitle = null;
        target.webViewLayout = null;
        target.btnMore = null;

        // Each listener captures target, so it is removed before the reference is dropped; a view
        // that outlives this binding then no longer holds the activity.
        backView.setOnClickListener(null);
        backView = null;

        closeView.setOnClickListener(null);
        closeView = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
