/*
 * Drives a RecyclerView of a ticket's conversation. Position 0 is a header showing the ticket
 * subject with its first comment, and every later position maps to items[position - 1].
 * getItemViewType picks a layout from the comment's content type and whether its author is an
 * agent. createItemViewHolder inflates the matching binding, and the two generic holders find
 * their views by checking which binding they received. setCommentList stores the first comment,
 * which onBindViewHolder hands to the header holder before each header bind; appendComments adds
 * further comments. Avatars and images load through Coil, and tapping an image opens the image
 * browser at that picture.
 */
package com.jalnevik.brirolio.ui.zendesk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.bean.zendesk.Attachment;
import com.jalnevik.brirolio.bean.zendesk.CommentBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIListBean;
import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.bean.zendesk.UserBean;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter;
import com.jalnevik.brirolio.ui.common.ImageBrowseActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.HeaderItemBinding;
import app.binding.ItemTicketAgentCommentImageBinding;
import app.binding.ItemTicketAgentCommentTextBinding;
import app.binding.TicketEndUserCommentBinding;
import app.binding.TicketEndUserCommentImageBinding;

/**
 * 工单评论适配器
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentUIBean> {
    /**
     * View types returned by getItemViewType and switched on in createItemViewHolder, so each
     * value must stay distinct. The agent variants differ from the end-user ones only in which
     * layout is inflated.
     */
    private static final int VIEW_TYPE_HEADER      = 0x01;
    private static final int VIEW_TYPE_TEXT        = 0x02;
    private static final int VIEW_TYPE_IMAGE       = 0x03;
    private static final int VIEW_TYPE_TEXT_AGENT  = 0x04;
    private static final int VIEW_TYPE_IMAGE_AGENT = 0x05;

    /**
     * Shared with every header holder: it always supplies the subject, and it also supplies the
     * description and time when there is no first comment.
     */
    private final TicketBean ticket;
    /**
     * Set by setCommentList and handed to the header holder each time that holder is bound.
     */
    private       CommentBean headerComment;

    public CommentAdapter(TicketBean ticket) {
        this.ticket = ticket;
    }

    /**
     * The header holder receives whatever headerComment holds at creation time, which is null if
     * setCommentList has not yet succeeded. The onBindViewHolder override corrects this on every
     * header bind. Any view type outside the five constants throws, but getItemViewType returns
     * only these.
     */
    @Override
    public BaseViewHolder<CommentUIBean, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BaseViewHolder<CommentUIBean, ? extends ViewBinding> holder;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                holder = new HeaderViewHolder(HeaderItemBinding.inflate(inflater, parent, false), ticket, headerComment);
                break;

            case VIEW_TYPE_TEXT:
                // The text and image holder classes are each reused for two layouts with different
                // binding types; the holder tells them apart with instanceof when binding.
                holder = new TextCommentViewHolder<>(TicketEndUserCommentBinding.inflate(inflater, parent, false));
                break;

            case VIEW_TYPE_IMAGE:
                holder = new ImageCommentViewHolder<>(TicketEndUserCommentImageBinding.inflate(inflater, parent, false));
                break;

            case VIEW_TYPE_TEXT_AGENT:
                holder = new TextCommentViewHolder<>(ItemTicketAgentCommentTextBinding.inflate(inflater, parent, false));
                break;

            case VIEW_TYPE_IMAGE_AGENT:
                holder = new ImageCommentViewHolder<>(ItemTicketAgentCommentImageBinding.inflate(inflater, parent, false));
                break;

            default:
                throw new IllegalArgumentException("View type is illegal");
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty comment list still yields a count of 1 and the
        // header is shown.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header regardless of the list's contents.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }

        int viewType;
        // Offset by one to skip the header; for example, position 3 reads items[2].
        CommentUIBean commentUIBean = items.get(position - 1);
        // Reads author without a null check, so every comment needs an author set.
        switch (commentUIBean.contentType) {
            case "TEXT":
                viewType = commentUIBean.author.agent ? VIEW_TYPE_TEXT_AGENT : VIEW_TYPE_TEXT;
                break;

            case "IMAGE":
                viewType = commentUIBean.author.agent ? VIEW_TYPE_IMAGE_AGENT : VIEW_TYPE_IMAGE;
                break;

            // Any content type other than TEXT or IMAGE falls back to the text layouts.
            default:
                viewType = commentUIBean.author.agent ? VIEW_TYPE_TEXT_AGENT : VIEW_TYPE_TEXT;
                break;
        }
        return viewType;
    }

    /** The header has no comment of its own (getItem gives null, which the base leaves unbound), so it is bound here. */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CommentUIBean, ? extends ViewBinding> holder, int position) {
        // The header has no list item, so the base bind is bypassed and bind gets null. The first
        // comment is copied in first because the holder may have been created before
        // setCommentList ran and so captured an older value.
        if (position == 0) { ((HeaderViewHolder) holder).headerComment = headerComment; holder.bind(null, position); }
        else super.onBindViewHolder(holder, position);
    }

    /**
     * Adds comments after the existing ones without touching the header comment; every row is
     * rebound.
     */
    public void appendComments(List<CommentUIBean> dataList) {
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Mirrors the one-row offset used by getItemViewType, returning null for the header position.
     */
    @Override
    public CommentUIBean getItem(int position) {
        if (position == 0) {
            return null;
        } else {
            return items.get(position - 1);
        }
    }

    /**
     * Returns without changes if the bean, its first comment or its comment list is null, so the
     * previous content stays on screen. Otherwise it replaces all comments, and the header comment
     * is stored before the notify call so the rebound header sees it.
     */
    public void setCommentList(CommentUIListBean commentUIListBean) {
        if (commentUIListBean == null) return;

        CommentBean firstComment = commentUIListBean.firstComment;
        if (firstComment == null || commentUIListBean.commentList == null) return;

        headerComment = firstComment;
        items.clear();
        items.addAll(commentUIListBean.commentList);
        notifyDataSetChanged();
    }

    /**
     * Shows the ticket's opening content: the first comment when there is one, otherwise the
     * ticket itself. The first comment is the adapter's at the latest bind.
     */
    static class HeaderViewHolder extends BaseViewHolder<CommentUIBean, HeaderItemBinding> {
        private final Context    context;
        private final TicketBean ticket;
        /**
         * Not final: the adapter reassigns it before every bind of this holder.
         */
        private CommentBean headerComment;

        public HeaderViewHolder(@NonNull HeaderItemBinding binding, TicketBean ticket, CommentBean firstComment) {
            super(binding);
            this.context = binding.getRoot().getContext();
            this.ticket = ticket;
            this.headerComment = firstComment;
        }

        /**
         * Fills the container's child ImageViews in order, so the container needs at least as many
         * children as there are attachments. Each click listener shares the same browser list,
         * which holds every attachment once the loop ends. A tap therefore opens the browser over
         * all attachments, starting at the tapped index; for example, tapping the second of three
         * opens at index 1.
         */
        private void bindAttachments(List<Attachment> attachments, LinearLayout container) {
            ArrayList<ImageBrowserBean> imageBrowserList = new ArrayList<>();
            for (int i = 0; i < attachments.size(); i++) {
                Attachment attachment = attachments.get(i);
                ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
                imageBrowserBean.originUri = Uri.parse(attachment.content_url);
                imageBrowserList.add(imageBrowserBean);

                ImageView imageView = (ImageView) container.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);

                // The loop variable cannot be captured by the lambda, so a final copy is taken.
                final int index = i;
                coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(context)
                        .placeholder(R.drawable.image_msg_placeholder)
                        .error(R.drawable.image_msg_placeholder)
                        .data(attachment.content_url)
                        .target(imageView).build();
                coil.Coil.imageLoader(context).enqueue(request);
                imageView.setOnClickListener(view -> onAttachmentClick(imageBrowserList, index, view));
            }
        }

        @SensorsDataInstrumented
        private void onAttachmentClick(ArrayList<ImageBrowserBean> imageBrowserList, int index, View view) {
            Intent intent = ImageBrowseActivity.newIntent(context, imageBrowserList, index);
            ActivityNavigator.start(context, intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void bind(@NonNull CommentUIBean data, int position) {
            Calendar calendar = Calendar.getInstance();
            // With no first comment, the body and time come from the ticket itself and no
            // attachments are shown.
            if (headerComment == null) {
                binding.tvSubject.setText(ticket.subject);
                binding.tvDescription.setText(ticket.description);
                calendar.setTime(ZendeskTime.parse(ticket.created_at));
                binding.attachmentsContainer.setVisibility(View.GONE);
            } else {
                binding.tvSubject.setText(ticket.subject);
                binding.tvDescription.setText(headerComment.body);
                // Hides the attachment area when the comment has null or empty attachments.
                if (headerComment.attachments == null || headerComment.attachments.isEmpty()) {
                    binding.attachmentsContainer.setVisibility(View.GONE);
                } else {
                    binding.attachmentsContainer.setVisibility(View.VISIBLE);
                    bindAttachments(headerComment.attachments, binding.attachmentImages);
                }
                // With a first comment, the time shown is that comment's created_at rather than
                // the ticket's.
                calendar.setTime(ZendeskTime.parse(headerComment.created_at));
            }
            binding.tvTime.setText(TimeUtil.format(calendar.getTimeInMillis(), "MM-dd HH:mm"));
        }
    }

    /**
     * Binds image comments for both end-user and agent layouts, loading the author's avatar, the
     * attached picture and the time.
     */
    static class ImageCommentViewHolder<V extends ViewBinding> extends BaseViewHolder<CommentUIBean, V> {
        private final Context context;

        public ImageCommentViewHolder(@NonNull V binding) {
            super(binding);
            this.context = binding.getRoot().getContext();
        }

        @SensorsDataInstrumented
        private void onImageClick(CommentUIBean item, View view) {
            ArrayList<ImageBrowserBean> imageBrowserList = new ArrayList<>();
            ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
            imageBrowserBean.originUri = Uri.parse(item.attachment.content_url);
            imageBrowserList.add(imageBrowserBean);
            Intent intent = ImageBrowseActivity.newIntent(context, imageBrowserList, 0);
            ActivityNavigator.start(context, intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void bind(@NonNull CommentUIBean data, int position) {
            // The fallback avatar depends on the agent flag. It serves as both placeholder and
            // error image, so it shows while loading and whenever the photo cannot be loaded.
            int avatarResId;
            UserBean author = data.author;
            if (author.agent) {
                avatarResId = R.drawable.ic_customer_logo;
            } else {
                avatarResId = R.drawable.login_avatar;
            }

            ImageView ivAvatar;
            ImageView ivImageAttachment;
            TextView tvTime;

            String url = "";
            // The author's photo is optional, so the URL is read only when a photo is present.
            if (author.photo != null) {
                url = author.photo.content_url;
            }

            // V is generic, so the concrete views are found by checking the binding's class. Any
            // binding other than these two throws, though createItemViewHolder only supplies
            // these.
            if (binding instanceof TicketEndUserCommentImageBinding) {
                ivAvatar = ((TicketEndUserCommentImageBinding) binding).ivAvatar;
                ivImageAttachment = ((TicketEndUserCommentImageBinding) binding).ivImageAttachment;
                tvTime = ((TicketEndUserCommentImageBinding) binding).tvTime;
            } else if (binding instanceof ItemTicketAgentCommentImageBinding) {
                ivAvatar = ((ItemTicketAgentCommentImageBinding) binding).ivAvatar;
                ivImageAttachment = ((ItemTicketAgentCommentImageBinding) binding).ivImageAttachment;
                tvTime = ((ItemTicketAgentCommentImageBinding) binding).tvTime;
            } else {
                throw new IllegalArgumentException("Binding type is illegal");
            }

            // The avatar is cropped to a circle.
            coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(context)
                    .transformations(new coil.transform.CircleCropTransformation())
                    .placeholder(avatarResId)
                    .error(avatarResId)
                    .data(url)
                    .target(ivAvatar).build();
            coil.Coil.imageLoader(context).enqueue(request);

            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(context)
                    .placeholder(R.drawable.image_msg_placeholder)
                    .error(R.drawable.image_msg_placeholder)
                    .data(data.attachment.content_url)
                    .target(ivImageAttachment).build();
            coil.Coil.imageLoader(context).enqueue(imageRequest);
            // The whole row is the tap target, not only the image view.
            itemView.setOnClickListener(v -> {
                onImageClick(data, v);
            });

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(ZendeskTime.parse(data.created_at));
            tvTime.setText(TimeUtil.format(calendar.getTimeInMillis(), "MM-dd HH:mm"));
        }
    }

    /**
     * Binds text comments for both end-user and agent layouts, and also comments whose content
     * type is not recognised.
     */
    static class TextCommentViewHolder<V extends ViewBinding> extends BaseViewHolder<CommentUIBean, V> {

        public TextCommentViewHolder(@NonNull V binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull CommentUIBean data, int position) {
            int avatarResId;
            UserBean author = data.author;
            if (author.agent) {
                avatarResId = R.drawable.ic_customer_logo;
            } else {
                avatarResId = R.drawable.login_avatar;
            }

            String url = "";
            if (author.photo != null) {
                url = author.photo.content_url;
            }

            ImageView ivAvatar;
            TextView tvContent;
            TextView tvTime;
            Calendar calendar = Calendar.getInstance();
            // The time is parsed before the views are resolved, so a bad created_at fails before
            // anything is set.
            calendar.setTime(ZendeskTime.parse(data.created_at));

            if (binding instanceof TicketEndUserCommentBinding) {
                ivAvatar = ((TicketEndUserCommentBinding) binding).ivAvatar;
                tvContent = ((TicketEndUserCommentBinding) binding).tvCommentDescription;
                tvTime = ((TicketEndUserCommentBinding) binding).tvTime;
            } else if (binding instanceof ItemTicketAgentCommentTextBinding) {
                ivAvatar = ((ItemTicketAgentCommentTextBinding) binding).ivAvatar;
                tvContent = ((ItemTicketAgentCommentTextBinding) binding).tvCommentDescription;
                tvTime = ((ItemTicketAgentCommentTextBinding) binding).tvTime;
            } else {
                throw new IllegalArgumentException("Binding type is illegal");
            }

            coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(binding.getRoot().getContext())
                    .transformations(new coil.transform.CircleCropTransformation())
                    .placeholder(avatarResId)
                    .error(avatarResId)
                    .data(url)
                    .target(ivAvatar).build();
            coil.Coil.imageLoader(binding.getRoot().getContext()).enqueue(request);

            // Shows the comment's body as plain text.
            tvContent.setText(data.body);
            tvTime.setText(TimeUtil.format(calendar.getTimeInMillis(), "MM-dd HH:mm"));
        }
    }
}
