/*
 * Chat-log row for an image the visitor sent: it loads the picture into the row, opens it full
 * screen on tap, and reports a change when upload progress moves. Progress is captured once at
 * construction, so hasChanged compares an incoming row against that snapshot. Both bind and the
 * click handler prefer the local file while it still exists on disk and fall back to the upload
 * URL otherwise, so the thumbnail and the full-screen viewer use the same source.
 */
package com.jalnevik.brirolio.ui.zendesk.chat.log.items;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.ui.common.ImageBrowseActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zopim.android.sdk.model.items.RowItem;
import com.zopim.android.sdk.model.items.VisitorAttachment;

import java.util.ArrayList;

import coil.request.ImageRequest;

class VisitorAttachmentItem extends ChatLogItem<VisitorAttachment> {

    /**
     * Snapshot taken at construction and never updated, so a fresh item must be built for a new
     * progress value to become the baseline.
     */
    private final int uploadProgress;

    VisitorAttachmentItem(final String id, final VisitorAttachment rowItem) {
        super(ItemType.VISITOR_ATTACHMENT, id, rowItem);
        uploadProgress = rowItem.getUploadProgress();
    }

    @Override
    public boolean hasChanged(final RowItem rowItem) {
        // Only a VisitorAttachment with a different progress counts as changed; e.g. a stored 40
        // against an incoming 100 returns true, and any other row type returns false.
        return rowItem instanceof VisitorAttachment && ((VisitorAttachment) rowItem).getUploadProgress() != uploadProgress;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder holder) {
        ChatLogViewUtils.prepareItemView(holder.itemView);
        final ImageView viewById = holder.itemView.findViewById(R.id.iv_chat_log_attachment);

        final ImageRequest request;
        // The local file wins while it exists; once it is gone the upload URL is converted to an
        // Android Uri for the loader. The same placeholder shows while loading and on error.
        if (getRowItem().getFile() != null && getRowItem().getFile().exists()) {
            request = new ImageRequest.Builder(holder.itemView.getContext()).placeholder(R.drawable.image_msg_placeholder).error(R.drawable.image_msg_placeholder).data(getRowItem().getFile())
                    .target(viewById)
                    .build();
        } else {
            request = new ImageRequest.Builder(holder.itemView.getContext()).placeholder(R.drawable.image_msg_placeholder).error(R.drawable.image_msg_placeholder).data(Uri.parse(getRowItem().getUploadUrl().toString()))
                    .target(viewById)
                    .build();
        }
        // The request is enqueued asynchronously on the shared Coil loader, which draws into the
        // ImageView once the image is ready.
        coil.Coil.imageLoader(holder.itemView.getContext())
                .enqueue(request);
        viewById.setOnClickListener(this::onImageClick);
    }

    @SensorsDataInstrumented
    private void onImageClick(View v) {
        ArrayList<ImageBrowserBean> imageBrowserBeans = new ArrayList<>();
        ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
        // Same source choice as in bind; the viewer gets a single-entry list and is opened at
        // index 0.
        if (getRowItem().getFile() != null && getRowItem().getFile().exists()) {
            imageBrowserBean.originUri = Uri.fromFile(getRowItem().getFile());
            imageBrowserBeans.add(imageBrowserBean);
        } else {
            imageBrowserBean.originUri = Uri.parse(getRowItem().getUploadUrl().toString());
            imageBrowserBeans.add(imageBrowserBean);
        }

        // If no Activity can be found from the view, the viewer is not opened, but the click is
        // still reported to the auto-tracking helper.
        Activity activity = ActivityNavigator.findActivity(v);
        if (activity != null) {
            ImageBrowseActivity.launch(activity, ImageBrowseActivity.getBundle(activity, imageBrowserBeans, 0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
