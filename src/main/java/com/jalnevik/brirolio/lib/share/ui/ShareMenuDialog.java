/*
 * Shows a bottom-anchored, full-width menu with two grids of share entries, one for platform
 * shares and one for URL actions, with a divider only when both lists have items. Callers fill the
 * grids through setShareItems and setUrlActions and register an OnShareListener. Tapping a cell
 * dismisses the dialog, hands the cell's platform to the listener, then records the tap for
 * analytics. The cancel text only dismisses.
 */
package com.jalnevik.brirolio.lib.share.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.lib.share.R;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuDialog extends Dialog {

    private OnShareListener listener;
    private List<ShareMediaItem> shareItems;
    private List<ShareMediaItem> urlItems;
    private ShareMenuAdapter shareAdapter;
    private ShareMenuAdapter urlAdapter;
    private GridView shareGrid;
    private GridView urlActionGrid;

    public ShareMenuDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        // init runs in the constructor, so the layout, adapters and click handlers exist before
        // any setter is called.
        init();
    }

    private void init() {
        shareItems = new ArrayList<>();
        urlItems = new ArrayList<>();
        setContentView(R.layout.share_menu_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView close = findViewById(R.id.tv_cancel);
        close.setOnClickListener(this::onCancelClick);
        shareGrid = findViewById(R.id.gv_content);
        shareAdapter = new ShareMenuAdapter(getContext());
        shareGrid.setAdapter(shareAdapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the view's tag set by ShareMenuAdapter.getView, not from the
                // position.
                ShareMediaItem item = (ShareMediaItem) view.getTag();
                // Because the dialog is dismissed first, the menu is already closing when the
                // listener runs; with no listener, the tap only dismisses and is tracked.
                dismiss();
                if (listener != null) {
                    listener.onShare(item.target);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view,position);
            }
        });
        urlActionGrid = findViewById(R.id.gv_url_action);
        urlAdapter = new ShareMenuAdapter(getContext());
        urlActionGrid.setAdapter(urlAdapter);
        urlActionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is the same handling as the share grid; both grids call the one listener
                // with the tapped item's target.
                ShareMediaItem item = (ShareMediaItem) view.getTag();
                dismiss();
                if (listener != null) {
                    listener.onShare(item.target);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view,position);
            }
        });
    }

    private void showUrlActions() {
        View divider = findViewById(R.id.view_divider);
        // Both show methods set the divider by the same rule, so whichever setter runs last leaves
        // it matching both lists. For example, with share items set and the URL list empty, the
        // divider stays hidden until setUrlActions supplies entries.
        if (shareItems.isEmpty() || urlItems.isEmpty()) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        // An empty list hides the grid entirely with GONE.
        urlActionGrid.setVisibility(urlItems.isEmpty() ? View.GONE : View.VISIBLE);
        urlAdapter.setItems(urlItems);
    }

    private void showShareActions() {
        View divider = findViewById(R.id.view_divider);
        if (urlItems.isEmpty() || shareItems.isEmpty()) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        shareGrid.setVisibility(shareItems.isEmpty() ? View.GONE : View.VISIBLE);
        shareAdapter.setItems(shareItems);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setShareItems(List<ShareMediaItem> items) {
        // A null list is ignored and keeps the current items, unlike an empty list, which clears
        // and hides the grid.
        if (items != null) {
            shareItems.clear();
            shareItems.addAll(items);
            showShareActions();
        }
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public void setUrlActions(List<ShareMediaItem> urlItems) {
        if (urlItems != null) {
            this.urlItems.clear();
            this.urlItems.addAll(urlItems);
            showUrlActions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Window attributes are set in onStart so they apply each time the dialog is shown: bottom
        // gravity and full width, with a transparent window background so only the layout's own
        // background shows.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Receives the platform of the tapped entry.
     */
    public interface OnShareListener {
        void onShare(SharePlatform target);
    }

}
