/*
 * Binds the photo preview screen's title, pager, selected-items strip and original-image checkbox
 * to the activity's fields, and routes taps on the select label to clickSelected. The select
 * label's view is kept in this binding so that unbind can remove its listener. The other views get
 * no listeners, so unbinding them only clears the fields.
 */
package com.jalnevik.brirolio.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class PreviewPhotosActivity_ViewBinding implements Unbinder {
    private PreviewPhotosActivity target;
    private View viewSelect;

    @UiThread
    public PreviewPhotosActivity_ViewBinding(PreviewPhotosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewPhotosActivity_ViewBinding(final PreviewPhotosActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.vpBrowser = Utils.findRequiredViewAsType(source, R.id.vp_photos_browser, "field 'vpBrowser'", ViewPager.class);
        target.rcSelected = Utils.findRequiredViewAsType(source, R.id.rc_selected, "field 'rcSelected'", RecyclerView.class);
        target.cbOriginal = Utils.findRequiredViewAsType(source, R.id.cb_original, "field 'cbOriginal'", CheckBox.class);
        // The description string names both the field and the method, so a missing tv_select id
        // reports both uses in the exception.
        View view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'clickSelected'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        this.viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelected();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewPhotosActivity target = this.target;
        // Unbinding twice throws, since target and viewSelect are both cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
            target.vpBrowser = null;
            target.rcSelected = null;
            target.cbOriginal = null;
            target.tvSelect = null;
            // Detaching the listener keeps later taps from calling clickSelected on an activity
            // whose fields are already null.
            this.viewSelect.setOnClickListener(null);
            this.viewSelect = null;
        }
    }
}
