/*
 * Attaches the media picker's title, grid, folder toggle label, original checkbox and folder list
 * to the activity's fields, and routes taps on the folder label and the preview label to
 * clickSelectFolder and clickPreview. Those two clickable views are held in this binding so that
 * unbind can detach their listeners; the rest are only nulled.
 */
package com.jalnevik.brirolio.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class SelectPhotosActivity_ViewBinding implements Unbinder {
    private SelectPhotosActivity target;
    /**
     * viewSelectFolder is the same view that is stored in target.tvSelectFolder, while viewPreview
     * has no activity field at all.
     */
    private View viewSelectFolder;
    private View viewPreview;

    @UiThread
    public SelectPhotosActivity_ViewBinding(SelectPhotosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPhotosActivity_ViewBinding(final SelectPhotosActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", GridView.class);
        View view = Utils.findRequiredView(source, R.id.tv_select_folder, "field 'tvSelectFolder' and method 'clickSelectFolder'");
        target.tvSelectFolder = Utils.castView(view, R.id.tv_select_folder, "field 'tvSelectFolder'", TextView.class);
        this.viewSelectFolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelectFolder();
            }
        });
        target.cbOriginal = Utils.findRequiredViewAsType(source, R.id.cb_original, "field 'cbOriginal'", CheckBox.class);
        target.lvFolder = Utils.findRequiredViewAsType(source, R.id.lv_folder, "field 'lvFolder'", ListView.class);
        // The preview label is looked up only to attach the click handler, which is why the
        // description names just the method and there is no castView step.
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'clickPreview'");
        this.viewPreview = view;
        // With the debouncing listener, a tap that arrives before the main thread has finished
        // handling the previous one is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPreview();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPhotosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
            target.gvPhoto = null;
            target.tvSelectFolder = null;
            target.cbOriginal = null;
            target.lvFolder = null;
            // The listeners are removed after the activity fields are cleared, since these private
            // references still hold the views.
            this.viewSelectFolder.setOnClickListener(null);
            this.viewSelectFolder = null;
            this.viewPreview.setOnClickListener(null);
            this.viewPreview = null;
        }
    }
}
