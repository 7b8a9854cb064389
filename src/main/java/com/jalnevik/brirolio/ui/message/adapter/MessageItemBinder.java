/*
 * Builds and fills the rows of a chat message list for a RecyclerView. getMessageType turns each
 * item into a view-type code: an OtcMessage by its type, content type, direction and role, or a
 * Date as a header. createViewHolder inflates the layout and holder for that code, and bindItem
 * switches on getMessageType again, so both methods must map codes to holder classes the same way.
 * Long presses on text show one reused copy/select popup, double taps open a full-screen text
 * preview, and image and video rows load their pictures through Coil. After the row is bound,
 * click listeners from a caller-supplied SparseArray are wired onto child views by view ID.
 */
package com.jalnevik.brirolio.ui.message.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.StageContent;
import com.jalnevik.brirolio.bean.otc.chat.FileMessageContent;
import com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;
import com.jalnevik.brirolio.model.db.otc.OtcMessage;
import com.jalnevik.brirolio.sdk.CrashReporter;
import com.jalnevik.brirolio.support.ClipboardLinkListener;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.view.MessageTextView;
import com.jalnevik.brirolio.ui.message.TextPreviewActivity;
import com.jalnevik.brirolio.utils.AvatarHelper;
import com.jalnevik.brirolio.utils.OtcStageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import account.CoinAccountManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-row state apart from the shared popup and its measured size, so one instance can
 * bind every row of a list; the activity is used for toasts, link handling and starting the
 * preview screen.
 */
public class MessageItemBinder {
    /**
     * Used to start TextPreviewActivity, to back ClipboardLinkListener and to show the copy toast.
     */
    private final BaseActivity activity;

    /**
     * Key in the otherListenersArray passed to bindItem under which an OnItemActionListener is
     * expected for taps on links in remind rows.
     */
    public static final int BASE_CODE = 1;
    /**
     * Returned for message types other than private, group and system, and for objects that are
     * neither OtcMessage nor Date; it has a layout in createViewHolder but no case in bindItem.
     */
    private static final short TYPE_UNSUPPORTED = 99;

    //通用
    private static final short TYPE_DATE = 100;
    /**
     * System stage notices whose text comes from OtcStageUtils.stageContentText.
     */
    private static final short TYPE_SYSTEM = 101;
    /**
     * System messages whose JSON "type" is MILD, MODERATE or SEVERE, shown as a coloured remind
     * card.
     */
    private static final short TYPE_REMIND = 102;
    /**
     * Received text from a sender whose role type is CUSTOMER_SERVICE.
     */
    private static final short TYPE_TEXT_CUSTOMER = 103;
    /**
     * Received image from a sender whose role type is CUSTOMER_SERVICE.
     */
    private static final short TYPE_IMAGE_CUSTOMER = 104;
    /**
     * getMessageType returns this for text or unknown content types whose direction is not 0.
     */
    private static final short TYPE_TEXT_OUTCOMING = 105;
    /**
     * getMessageType returns this for image content whose direction is not 0.
     */
    private static final short TYPE_IMAGE_OUTCOMING = 106;
    /**
     * getMessageType returns this for "file" content whose direction is not 0; bindItem also
     * shares this case with -107.
     */
    private static final short TYPE_VIDEO_OUTCOMING = 107;
    /**
     * Height in dp given to landscape images in loadImage; the width then follows from the aspect
     * ratio.
     */
    private static final float SHORT_SIDE_DP = 90;
    /**
     * Height in dp given to portrait and square images in loadImage.
     */
    private static final float LONG_SIDE_DP = 160;


    /**
     * Formats date header rows as month-day hour:minute, for example "03-07 14:05".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Created on the first long press and reused after that; only its click listeners change per
     * message.
     */
    private PopupWindow popupWindow;
    private TextView copyView;
    /**
     * Measured once when the popup is first built and used to centre it above the pressed text.
     */
    private int popupWidth;
    private int popupHeight;
    private TextView selectView;

    /**
     * Keeps the activity for later use; nothing is inflated or measured until the first row or
     * popup needs it.
     */
    public MessageItemBinder(BaseActivity activity) {this.activity = activity;}

    /**
     * Holder for the date header row; it only holds the text view that shows the formatted Date.
     */
    private static class DateViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Holder for system stage notices; bindItem sets its text only when the stage JSON parses.
     */
    private static class SystemMessageViewHolder extends RecyclerView.ViewHolder {


        private TextView systemMessageView;

        SystemMessageViewHolder(View itemView) {
            super(itemView);

            systemMessageView = itemView.findViewById(R.id.tv_system_message);
        }
    }

    /**
     * Shared by the -105 and TYPE_TEXT_OUTCOMING layouts, so both layouts need the same four view
     * IDs.
     */
    private static class TextMessageViewHolder extends RecyclerView.ViewHolder {

        private TextImageView avatarView;
        private LinkTextView messageText;
        private ImageView failedView;
        private ProgressBar progressBar;

        TextMessageViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_message_avatar);
            messageText = itemView.findViewById(R.id.tv_message_text);
            failedView = itemView.findViewById(R.id.iv_message_failed);
            progressBar = itemView.findViewById(R.id.message_progress);
        }
    }

    /**
     * Shared by the -106 and TYPE_IMAGE_OUTCOMING layouts, so both need the avatar, image, failed
     * icon and progress IDs.
     */
    private static class ImageMessageViewHolder extends RecyclerView.ViewHolder {

        private TextImageView avatarView;
        private ImageView messageImage;
        private ImageView failedView;
        private ProgressBar progressBar;

        ImageMessageViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_message_avatar);
            messageImage = itemView.findViewById(R.id.iv_message_image);
            failedView = itemView.findViewById(R.id.iv_message_failed);
            progressBar = itemView.findViewById(R.id.message_progress);
        }
    }

    /**
     * Shared by the -107 and TYPE_VIDEO_OUTCOMING layouts; videoImage shows a frame loaded from
     * the video Uri and starts playback on tap.
     */
    private static class VideoMessageViewHolder extends RecyclerView.ViewHolder {

        private TextImageView avatarView;
        private ImageView videoImage;
        private ImageView failedView;
        private ProgressBar progressBar;

        VideoMessageViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_message_avatar);
            videoImage = itemView.findViewById(R.id.iv_message_video);
            failedView = itemView.findViewById(R.id.iv_message_failed);
            progressBar = itemView.findViewById(R.id.message_progress);
        }
    }

    /**
     * Holds the coloured card, its title with a level icon, and the HTML content whose links are
     * rewritten in bindRemind.
     */
    private static class RemindViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout remindLayout;
        private TextView remindTitle;
        private MessageTextView remindContent;

        RemindViewHolder(View itemView) {
            super(itemView);

            remindLayout = itemView.findViewById(R.id.ll_remind);
            remindTitle = itemView.findViewById(R.id.tv_remind_title);
            remindContent = itemView.findViewById(R.id.tv_remind_content);
        }
    }

    /**
     * Customer-service text rows have no avatar or send state, only a name line and the message
     * text.
     */
    private static class CustomerTextViewHolder extends RecyclerView.ViewHolder {
        private TextView customerNameView;
        private LinkTextView messageText;

        CustomerTextViewHolder(View itemView) {
            super(itemView);
            customerNameView = itemView.findViewById(R.id.tv_customer_name);
            messageText = itemView.findViewById(R.id.tv_message_text);
        }
    }

    /**
     * Customer-service image rows show a name line and the image loaded by loadImageMessage.
     */
    private static class CustomerImageViewHolder extends RecyclerView.ViewHolder {

        private TextView customerNameView;
        private ImageView messageImage;

        CustomerImageViewHolder(View itemView) {
            super(itemView);
            customerNameView = itemView.findViewById(R.id.tv_customer_name);
            messageImage = itemView.findViewById(R.id.iv_message_image);
        }
    }

    /**
     * Holder for the fallback layout; bindItem has no case for it, so only the layout's own
     * content shows.
     */
    private static class UnsupportedViewHolder extends RecyclerView.ViewHolder {

        private TextView unsupportedText;

        UnsupportedViewHolder(View itemView) {
            super(itemView);
            unsupportedText = itemView.findViewById(R.id.tv_unsupported_text);
        }
    }


    /**
     * Fills one row for the given object, choosing the branch with getMessageType so the holder
     * cast matches the class made by createViewHolder for the same code. conversation supplies the
     * other side's avatar inputs and the order roles for system text, adTradeInfo may be null and
     * goes straight to OtcStageUtils, and index is handed back to click and action listeners.
     */
    public void bindItem(RecyclerView.ViewHolder holder, int index, final OtcConversation conversation, final Object object, final SparseArray<ChatMessageAdapter.OnMessageViewClickListener> clickListenersArray, final SparseArray<Object> otherListenersArray, @Nullable final AdvertiseTradeBean adTradeInfo) {
        // Taken from the row view so that image loading, string lookup and colour lookup use the
        // context the row was inflated with.
        Context context = holder.itemView.getContext();
        // Each case sets every view it owns on each bind because holders are recycled; a case that
        // breaks early leaves the views as they were from the last row bound into that holder.
        switch (getMessageType(object)) {
            // Both video codes share one branch; only the layout inflated for the holder differs.
            case -107:
            case TYPE_VIDEO_OUTCOMING: {
                final OtcMessage otcMessage = (OtcMessage) object;
                VideoMessageViewHolder messageViewHolder = (VideoMessageViewHolder) holder;
                FileMessageContent videoContent = (FileMessageContent) otcMessage.getParsedContent();
                // Any parsed content that is missing or whose type is not "video" skips the whole
                // branch, so no avatar, state or thumbnail is set.
                if (videoContent == null || !TextUtils.equals(videoContent.getType(), "video")) {
                    break;
                }
                // For outgoing rows, send state 0 hides both indicators, 1 shows only the progress
                // bar and 2 shows only the failed icon; any other value leaves both as they were.
                if (otcMessage.getDirection() == 1) {
                    AvatarHelper.setAvatar(messageViewHolder.avatarView, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar());
                    switch (otcMessage.getSendState()) {
                        case 0:
                            messageViewHolder.failedView.setVisibility(View.GONE);
                            messageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            messageViewHolder.failedView.setVisibility(View.GONE);
                            messageViewHolder.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            messageViewHolder.failedView.setVisibility(View.VISIBLE);
                            messageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    AvatarHelper.setAvatar(messageViewHolder.avatarView, conversation.orderStatus, conversation.lastMessage);
                }
                // The local copy is preferred, and the remote URL is used only when there is no
                // local path.
                Uri videoUri = videoContent.getLocalPath();
                if (videoUri == null) {
                    videoUri = videoContent.getRemoteUrl();
                }
                // Passes the video Uri as the image source, so the thumbnail comes from whatever
                // Coil can decode from that Uri.
                loadImage(context, messageViewHolder.videoImage, videoUri, null);
                // The lambda below needs an effectively final variable, and videoUri was
                // reassigned above.
                Uri finalVideoUri = videoUri;
                messageViewHolder.videoImage.setOnClickListener(v -> playVideo(finalVideoUri, context, v));
                break;
            }
            // Received image; send state only matters when direction is 1, otherwise the other
            // side's avatar is shown.
            case -106: {
                final ImageMessageViewHolder imageViewHolder = (ImageMessageViewHolder) holder;
                final OtcMessage ImageFromMe = (OtcMessage) object;
                // Loaded before the avatar and state so the image request is queued first;
                // loadImageMessage returns early when the message has no parsed image content.
                loadImageMessage(context, imageViewHolder.messageImage, ImageFromMe);
                if (ImageFromMe.getDirection() == 1) {
                    AvatarHelper.setAvatar(imageViewHolder.avatarView, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar());
                    switch (ImageFromMe.getSendState()) {
                        case 0:
                            imageViewHolder.failedView.setVisibility(View.GONE);
                            imageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            imageViewHolder.failedView.setVisibility(View.GONE);
                            imageViewHolder.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imageViewHolder.failedView.setVisibility(View.VISIBLE);
                            imageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    AvatarHelper.setAvatar(imageViewHolder.avatarView, conversation.orderStatus, conversation.lastMessage);
                }
                break;
            }
            // Received text row; binding is the same as TYPE_TEXT_OUTCOMING apart from the layout.
            case -105: {
                TextMessageViewHolder textViewHolder = (TextMessageViewHolder) holder;
                OtcMessage textMessageFromMe = (OtcMessage) object;
                if (textMessageFromMe.getDirection() == 1) {
                    AvatarHelper.setAvatar(textViewHolder.avatarView, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar());
                    switch (textMessageFromMe.getSendState()) {
                        case 0:
                            textViewHolder.failedView.setVisibility(View.GONE);
                            textViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            textViewHolder.failedView.setVisibility(View.GONE);
                            textViewHolder.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            textViewHolder.failedView.setVisibility(View.VISIBLE);
                            textViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    AvatarHelper.setAvatar(textViewHolder.avatarView, conversation.orderStatus, conversation.lastMessage);
                }
                // A long press opens the copy/select popup, a link tap goes to
                // ClipboardLinkListener, and a double tap opens the preview.
                LinkTextView messageText = textViewHolder.messageText;
                messageText.setText(textMessageFromMe.getContent());
                // A new listener is made on each bind, replacing the one left by the previous
                // message in this holder.
                messageText.setOnLinkClickListener(new ClipboardLinkListener(activity));
                // Returning true consumes the long press so it is not also handled as a normal
                // click.
                messageText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupMenu(messageText, textMessageFromMe);
                        return true;
                    }
                });
                // The touch listener returns false, so long-press and link handling still receive
                // the same events.
                messageText.setOnTouchListener(new PreviewOnTouchListener(textMessageFromMe));
                break;
            }
            // Date items are raw Date objects, not OtcMessage, so they are skipped by the click
            // wiring at the end of bindItem.
            case TYPE_DATE: {
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.dateView.setText(dateFormat.format((Date) object));
                break;
            }
            // Builds the stage notice from two JSON layouts, chosen by whether extra is empty.
            case TYPE_SYSTEM: {
                String stage = "";
                try {
                    String senderName;
                    OtcMessage systemMessage = (OtcMessage) object;
                    // With no extra, content is JSON carrying stage_content, or raw_stage when
                    // that is empty, plus sender_name.
                    if (TextUtils.isEmpty(systemMessage.getExtra())) {
                        JSONObject jsonObject = new JSONObject(systemMessage.getContent());
                        stage = jsonObject.optString("stage_content");
                        if (TextUtils.isEmpty(stage))
                            stage = jsonObject.optString("raw_stage");
                        senderName = jsonObject.getString("sender_name");
                    } else {
                        // With extra present, content holds the stage name itself and extra holds
                        // the sender_name JSON.
                        stage = systemMessage.getContent();
                        JSONObject jsonObject = new JSONObject(systemMessage.getExtra());
                        senderName = jsonObject.getString("sender_name");
                    }
                    // create is true only when these two conversation fields are equal, and it
                    // decides whose side the order type describes below.
                    boolean create = TextUtils.equals(conversation.orderId, conversation.oppositeNickname);
                    // Flips the type when create is true and keeps it when false: create with BUY
                    // gives SELL, create with SELL gives BUY, not create with SELL gives SELL, and
                    // any other type value gives BUY.
                    String orderType = (create && "BUY".equals(conversation.getType())) || (!create && "SELL".equals(conversation.getType())) ? "SELL" : "BUY";
                    // The stage string is turned into a StageContent by name, so a stage with no
                    // matching name throws and lands in the catch below.
                    String message = OtcStageUtils.stageContentText(context, StageContent.valueOf(stage), senderName, orderType, adTradeInfo);

                    SystemMessageViewHolder systemViewHolder = (SystemMessageViewHolder) holder;
                    systemViewHolder.systemMessageView.setText(message);
                } catch (Exception e) {
                    CrashReporter.logMessage("stage:" + stage);
                    CrashReporter.logException(e);
                }
                break;
            }
            // Remind rows read JSON from extra when present and from content otherwise, the same
            // source getMessageType used to choose this type.
            case TYPE_REMIND: {
                final RemindViewHolder remindViewHolder = (RemindViewHolder) holder;
                try {
                    final OtcMessage remindMessage = (OtcMessage) object;
                    // If extra is empty, content is parsed as JSON here and again as HTML in
                    // bindRemind.
                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(remindMessage.getExtra()) ? remindMessage.getContent() : remindMessage.getExtra());
                    // Runs before the level is read, so the title and content are set even when
                    // "type" is missing and getString throws.
                    bindRemind(index, remindMessage, remindViewHolder, jsonObject, otherListenersArray);
                    // getMessageType only chose TYPE_REMIND for these three values, so the switch
                    // below normally matches one of them.
                    String level = jsonObject.getString("type");
                    // Each level sets a matching background colour and start icon on the title:
                    // white with a prompt icon, secondary yellow with a security icon, or red with
                    // a warning icon.
                    switch (level) {
                        case "MILD":
                            remindViewHolder.remindLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            remindViewHolder.remindTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_remind_prompt, 0, 0, 0);
                            break;
                        case "MODERATE":
                            remindViewHolder.remindLayout.setBackgroundColor(context.getResources().getColor(R.color.yellow_secondary));
                            remindViewHolder.remindTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_remind_security, 0, 0, 0);
                            break;
                        case "SEVERE":
                            remindViewHolder.remindLayout.setBackgroundColor(context.getResources().getColor(R.color.red_3));
                            remindViewHolder.remindTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_remind_warning, 0, 0, 0);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Customer-service text; the name line is the fixed prefix plus sender_name from
            // extra, and the text gets the same link, long-press and double-tap handling as other
            // text rows.
            case TYPE_TEXT_CUSTOMER: {
                final OtcMessage customerMessage = (OtcMessage) object;
                final CustomerTextViewHolder customerTextViewHolder = (CustomerTextViewHolder) holder;
                try {
                    // Only extra is read here, so a message with no extra JSON shows no name
                    // update.
                    JSONObject jsonObject = new JSONObject(customerMessage.getExtra());
                    customerTextViewHolder.customerNameView.setText("Acme " + jsonObject.getString("sender_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final LinkTextView customerTextMessage = customerTextViewHolder.messageText;
                customerTextMessage.setOnLinkClickListener(new ClipboardLinkListener(activity));
                customerTextMessage.setText(customerMessage.getContent());
                customerTextMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupMenu(customerTextMessage, customerMessage);
                        return true;
                    }
                });
                // Behaves the same as PreviewOnTouchListener and opens the preview on a double
                // tap.
                customerTextMessage.setOnTouchListener(new DoubleTapPreviewListener(customerMessage));
                break;
            }
            // The name comes from extra as in the text case; the image is loaded even when that
            // JSON fails.
            case TYPE_IMAGE_CUSTOMER: {
                CustomerImageViewHolder customerImageViewHolder = (CustomerImageViewHolder) holder;
                final OtcMessage customerImageMessage = (OtcMessage) object;
                try {
                    JSONObject jsonObject = new JSONObject(customerImageMessage.getExtra());
                    customerImageViewHolder.customerNameView.setText("Acme " + jsonObject.getString("sender_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Chooses between local and remote Uri the same way as the other image rows.
                loadImageMessage(context, customerImageViewHolder.messageImage, customerImageMessage);
                break;
            }
            // Same binding as case -105; only the layout inflated for the holder differs.
            case TYPE_TEXT_OUTCOMING: {
                final TextMessageViewHolder textViewHolder = (TextMessageViewHolder) holder;
                final OtcMessage textMessageFromOther = (OtcMessage) object;
                if (textMessageFromOther.getDirection() == 1) {
                    AvatarHelper.setAvatar(textViewHolder.avatarView, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar());
                    switch (textMessageFromOther.getSendState()) {
                        case 0:
                            textViewHolder.failedView.setVisibility(View.GONE);
                            textViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            textViewHolder.failedView.setVisibility(View.GONE);
                            textViewHolder.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            textViewHolder.failedView.setVisibility(View.VISIBLE);
                            textViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    AvatarHelper.setAvatar(textViewHolder.avatarView, conversation.orderStatus, conversation.lastMessage);
                }
                LinkTextView messageText = textViewHolder.messageText;
                messageText.setText(textMessageFromOther.getContent());
                messageText.setOnLinkClickListener(new ClipboardLinkListener(activity));
                messageText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupMenu(messageText, textMessageFromOther);
                        return true;
                    }
                });
                messageText.setOnTouchListener(new PreviewOnTouchListener(textMessageFromOther));
                break;
            }
            // Same binding as case -106; only the layout inflated for the holder differs.
            case TYPE_IMAGE_OUTCOMING: {
                final ImageMessageViewHolder imageViewHolder = (ImageMessageViewHolder) holder;
                final OtcMessage ImageFromOther = (OtcMessage) object;
                loadImageMessage(context, imageViewHolder.messageImage, ImageFromOther);
                if (ImageFromOther.getDirection() == 1) {
                    AvatarHelper.setAvatar(imageViewHolder.avatarView, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar());
                    switch (ImageFromOther.getSendState()) {
                        case 0:
                            imageViewHolder.failedView.setVisibility(View.GONE);
                            imageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            imageViewHolder.failedView.setVisibility(View.GONE);
                            imageViewHolder.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imageViewHolder.failedView.setVisibility(View.VISIBLE);
                            imageViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    AvatarHelper.setAvatar(imageViewHolder.avatarView, conversation.orderStatus, conversation.lastMessage);
                }
                break;
            }
        }
        // Only message rows get these listeners, because dispatchItemClick casts the item to
        // OtcMessage.
        if (object instanceof OtcMessage) {
            // Each key is a view ID, and a listener is attached only to IDs present in this row's
            // layout, so one array can serve every row type.
            for (int keyIndex = 0; keyIndex < clickListenersArray.size(); keyIndex++) {
                final int key = clickListenersArray.keyAt(keyIndex);
                View view = holder.itemView.findViewById(key);
                if (view != null) {
                    view.setOnClickListener(v -> dispatchItemClick(clickListenersArray, key, view, object, index, v));
                }
            }
        }
    }

    /**
     * Maps each code from getMessageType to a layout and holder class; two layouts share a holder
     * class when their rows bind the same way.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Must cover every value getMessageType can return, otherwise the default throws when
        // RecyclerView asks for that type.
        switch (viewType) {
            case -107: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_video_incoming, parent, false);
                return new VideoMessageViewHolder(view);
            }
            case -106: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_image_incoming, parent, false);
                return new ImageMessageViewHolder(view);
            }
            case -105: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text_incoming, parent, false);
                return new TextMessageViewHolder(view);
            }
            case TYPE_DATE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_date_head, parent, false);
                return new DateViewHolder(view);
            }
            case TYPE_SYSTEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_alert, parent, false);
                return new SystemMessageViewHolder(view);
            }
            case TYPE_REMIND: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_remind, parent, false);
                return new RemindViewHolder(view);
            }
            case TYPE_TEXT_CUSTOMER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text_customer, parent, false);
                return new CustomerTextViewHolder(view);
            }
            case TYPE_IMAGE_CUSTOMER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_image_customer, parent, false);
                return new CustomerImageViewHolder(view);
            }
            case TYPE_TEXT_OUTCOMING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text_outcoming, parent, false);
                return new TextMessageViewHolder(view);
            }
            case TYPE_IMAGE_OUTCOMING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_image_outcoming, parent, false);
                return new ImageMessageViewHolder(view);
            }
            case TYPE_VIDEO_OUTCOMING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_video_outcomming, parent, false);
                return new VideoMessageViewHolder(view);
            }
            case TYPE_UNSUPPORTED: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_unsupported, parent, false);
                return new UnsupportedViewHolder(view);
            }
            // Reached only for a code getMessageType never returns.
            default:
                throw new UnsupportedOperationException("Unsupported view type:" + viewType);
        }
    }

    /**
     * Order of checks: message type first, then content type, then direction (any non-zero counts
     * as sent) and role. For example a private received image from CUSTOMER_SERVICE gives
     * TYPE_IMAGE_CUSTOMER, and from anyone else gives -106.
     */
    public int getMessageType(Object object) {
        if (object instanceof OtcMessage) {
            OtcMessage otcMessage = (OtcMessage) object;
            // Any non-zero direction counts as sent here, while bindItem only shows the own avatar
            // for direction 1.
            boolean isSend = otcMessage.getDirection() != 0;
            // Role only changes the result for received text and image; received files are never
            // routed to a customer layout.
            boolean isCustomerService = TextUtils.equals(otcMessage.getRoleType(), "CUSTOMER_SERVICE");
            // A message whose type is null would throw here, because a switch on a String needs a
            // non-null value.
            switch (otcMessage.getType()) {
                case "private":
                case "group":
                    // negative view types are messages received from the other side
                    switch (otcMessage.getContentType()) {
                        case "image":
                            return isSend ? TYPE_IMAGE_OUTCOMING : (isCustomerService ? TYPE_IMAGE_CUSTOMER : -106);
                        case "file":
                            return isSend ? TYPE_VIDEO_OUTCOMING : -107;
                        case "text":
                        default:
                            return isSend ? TYPE_TEXT_OUTCOMING : (isCustomerService ? TYPE_TEXT_CUSTOMER : -105);
                    }
                case "system":
                    try {
                        // Reads the same field that case TYPE_SYSTEM in bindItem parses, extra if
                        // it is non-empty and content otherwise. Bad JSON or a missing "type"
                        // falls through to TYPE_SYSTEM.
                        String content = TextUtils.isEmpty(otcMessage.getExtra()) ? otcMessage.getContent() : otcMessage.getExtra();
                        JSONObject jsonObject = new JSONObject(content);
                        String state = jsonObject.getString("type");
                        // Any other "type" value, including none, gives a stage notice instead of
                        // a remind card.
                        if ("MILD".equals(state) || "MODERATE".equals(state) || "SEVERE".equals(state)) {
                            return TYPE_REMIND;
                        } else {
                            return TYPE_SYSTEM;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return TYPE_SYSTEM;
                // Any other message type gets the fallback layout instead of an exception.
                default:
                    return TYPE_UNSUPPORTED;
            }
        } else if (object instanceof Date) {
            return TYPE_DATE;
        }
        return TYPE_UNSUPPORTED;
    }

    /**
     * Title comes from tip_title in the parsed JSON, while the body is always getContent read as
     * HTML. Every URL link in the body is swapped for a span that calls the OnItemActionListener
     * under BASE_CODE with the URL and row position, instead of letting the TextView handle the
     * link itself.
     */
    private void bindRemind(int position, OtcMessage remindMessage, RemindViewHolder remindViewHolder, JSONObject content, SparseArray<Object> otherClickListenersArray) throws JSONException {
        // Read once before the loop, so every span in this row calls the same listener.
        ChatMessageAdapter.OnItemActionListener actionListener = (ChatMessageAdapter.OnItemActionListener) otherClickListenersArray.get(BASE_CODE);
        remindViewHolder.remindTitle.setText(content.getString("tip_title"));
        // The body is HTML, so tags such as links become spans that the loop below can find.
        CharSequence text = Html.fromHtml(remindMessage.getContent());
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(text);
        URLSpan[] urlSpans = stylesBuilder.getSpans(0, text.length(), URLSpan.class);
        // The new span gets the same start, end and flags as the old one so the clickable range is
        // unchanged.
        for (final URLSpan urlSpan : urlSpans) {
            stylesBuilder.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    actionListener.onAction(remindMessage, urlSpan.getURL(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                // Keeps the theme link colour but drops the underline for these links.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, stylesBuilder.getSpanStart(urlSpan), stylesBuilder.getSpanEnd(urlSpan), stylesBuilder.getSpanFlags(urlSpan));
            // Removed after the replacement is set, so the default URL handling never sees this
            // range.
            stylesBuilder.removeSpan(urlSpan);
        }
        remindViewHolder.remindContent.setText(stylesBuilder);
        // Without a movement method, taps on ClickableSpan text are not delivered to onClick.
        remindViewHolder.remindContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows one shared popup above the pressed text with copy and select actions bound to this
     * message.
     */
    private void showPopupMenu(TextView view, OtcMessage message) {
        Context context = view.getContext();
        // Built only once; later calls reuse the views and the measured size from the first build.
        if (popupWindow == null) {
            View popupView = View.inflate(context, R.layout.message_item_operator, null);
            // Measured with unspecified specs to get the popup's natural size before it is shown,
            // so it can be positioned without a layout pass.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupWidth = popupView.getMeasuredWidth();
            popupHeight = popupView.getMeasuredHeight();

            copyView = popupView.findViewById(R.id.tv_copy);
            selectView = popupView.findViewById(R.id.tv_select);
            // Created with WRAP_CONTENT so the window takes the size measured above.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set so that outside touches dismiss the popup; a fully
            // transparent colour keeps it invisible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(8);
        }
        //设置监听器
        copyView.setOnClickListener(v -> copyMessage(context, message, v));
        // Listeners are rebound on each show because the popup is shared and must act on the
        // message that was just pressed.
        selectView.setOnClickListener(v -> previewMessage(message, v));

        // Window coordinates are used because showAtLocation positions the popup against the
        // window.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Layout layout = view.getLayout();
        int lineTop = layout.getLineTop(0);
        // Centres the popup over the view; for example a view at x 40 and 600 px wide with a 200
        // px popup gives 40 + 200 = 240, and a result of 0 or less becomes 8.
        int x = location[0] + (view.getMeasuredWidth() - popupWidth) / 2;
        x = x <= 0 ? 8 : x;
        // Places the popup 8 px above the first text line; for example a view at y 100 with
        // lineTop 0 and a 120 px popup gives -28, which becomes 8.
        int y = location[1] + lineTop - popupHeight - 8;
        y = y >= 0 ? y : 8;
        // The anchor view supplies only the window token, since NO_GRAVITY with x and y places the
        // popup at those exact coordinates.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.update();
    }

    /**
     * Called from double taps and from the popup's select action to show the full text on its own
     * screen.
     */
    final void openTextPreview(String content) {
        activity.startActivity(TextPreviewActivity.newIntent(activity, content));
        // Must follow startActivity so the fade applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens the video with SystemUtils: file Uris are passed as a File built from their path, and
     * any other scheme is passed as a Uri.
     */
    @SensorsDataInstrumented
    private static void playVideo(Uri videoUri, Context context, View v) {
        if (videoUri != null) {
            // A file Uri with an empty path does nothing, and a null Uri does nothing either.
            if (TextUtils.equals(videoUri.getScheme(), "file")) {
                String path = videoUri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    SystemUtils.playVideo(context, new File(path));
                }
            } else {
                SystemUtils.playVideo(context, videoUri);
            }
        }
        // The click is still reported to the analytics auto-track helper even when nothing was
        // played.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Looks up the listener by the view ID key and passes it the target view, the message and the
     * row index; the clicked view v is only used for tracking.
     */
    @SensorsDataInstrumented
    private static void dispatchItemClick(SparseArray clickListenersArray, int key, View view, Object object, int index, View v) {
        ((ChatMessageAdapter.OnMessageViewClickListener) clickListenersArray.get(key)).onClick(view, (OtcMessage) object, index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Copies the raw message content as plain text, confirms with a toast and closes the popup.
     */
    @SensorsDataInstrumented
    private void copyMessage(Context context, OtcMessage message, View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // No label is given to the clip, only the text.
        ClipData clip = ClipData.newPlainText(null, message.getContent());
        clipboard.setPrimaryClip(clip);
        activity.showToast(context.getString(R.string.copy_succeed));
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the preview for the chosen message and closes the popup.
     */
    @SensorsDataInstrumented
    private void previewMessage(OtcMessage selectedMessage, View v) {
        openTextPreview(selectedMessage.getContent());
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Queues a Coil request with a dark placeholder and an error image, and resizes the view when
     * the image arrives. thumbUri is not used by the request.
     */
    private void loadImage(Context context, final ImageView imageView, Uri remoteUri, @Nullable Uri thumbUri) {
        Coil.imageLoader(context).enqueue(
                new ImageRequest.Builder(context)
                        .placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.dark_9)))
                        .error(R.drawable.bg_image_load_failed)
                        .data(remoteUri)
                        .target(new Target() {
                            // Fixes the height by orientation and scales the width to keep the
                            // aspect ratio. A 400x200 image gives height 90 dp and width
                            // 400*90/200 = 180 dp, a 300x600 image gives 160 dp and 80 dp, and a
                            // square image uses the portrait branch and becomes 160 by 160 dp.
                            @Override
                            public void onSuccess(@NonNull Drawable drawable) {
                                float iconWidth = drawable.getIntrinsicWidth();
                                float iconHeight = drawable.getIntrinsicHeight();
                                float width;
                                float height;
                                // Equal sides take the else branch, so square images use the long
                                // side.
                                if (iconWidth > iconHeight) {
                                    height = SHORT_SIDE_DP;
                                    width = iconWidth * height / iconHeight;
                                } else {
                                    height = LONG_SIDE_DP;
                                    width = iconWidth * height / iconHeight;
                                }

                                // FIT_XY fills the new bounds exactly; since they keep the image's
                                // ratio, nothing is visibly stretched.
                                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                // Changes the existing params in place so the parent's own
                                // LayoutParams type is kept.
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = SystemUtils.dip2px(height);
                                params.width = SystemUtils.dip2px(width);
                                imageView.setLayoutParams(params);
                                imageView.setImageDrawable(drawable);
                            }

                            // Shows the placeholder while loading; Coil passes null when none
                            // applies, and the view is then left unchanged.
                            @Override
                            public void onStart(@Nullable Drawable drawable) {
                                if (drawable != null)
                                    imageView.setImageDrawable(drawable);
                            }

                            @Override
                            public void onError(@Nullable Drawable drawable) {
                                if (drawable != null)
                                    imageView.setImageDrawable(drawable);
                            }
                        }).build());
    }

    /**
     * Chooses which image Uri to load for a message; when the parsed content is missing, it
     * returns early and the view keeps its old image.
     */
    private void loadImageMessage(Context context, ImageView imageView, OtcMessage message) {
        ImageMessageContent imageContent = (ImageMessageContent) message.getParsedContent();
        if (imageContent == null)
            return;
        Uri localUri = imageContent.getLocalUri();
        // The local file counts as missing only when the Uri has a path and no file exists there.
        boolean localFileMissing = localUri != null && localUri.getPath() != null && !new File(localUri.getPath()).exists();
        // Uses the remote Uri when there is no local one or its file was deleted; for example a
        // local path to a removed picture falls back to getRemoteUri.
        Uri remoteUri = localUri == null || localFileMissing ? imageContent.getRemoteUri() : localUri;
        loadImage(context, imageView, remoteUri, imageContent.getThumbUri());
    }

    /**
     * Used for the ordinary text rows; a double tap opens the message text in the preview screen.
     */
    private class PreviewOnTouchListener extends DoubleTapTouchListener {
        final OtcMessage selectedMessage;

        PreviewOnTouchListener(OtcMessage selectedMessage) {
            this.selectedMessage = selectedMessage;
        }

        @Override
        void onDoubleTap(View v) {
            openTextPreview(selectedMessage.getContent());
        }
    }

    /**
     * Used for customer-service text rows, with the same double-tap action as
     * PreviewOnTouchListener.
     */
    class DoubleTapPreviewListener extends DoubleTapTouchListener {
        final OtcMessage selectedMessage;

        DoubleTapPreviewListener(OtcMessage selectedMessage) {
            this.selectedMessage = selectedMessage;
        }

        @Override
        void onDoubleTap(View v) {
            openTextPreview(selectedMessage.getContent());
        }
    }

    /**
     * Counts finger-down events on a view and calls onDoubleTap when the second one follows the
     * first by less than 1000 ms. The counters live in each listener instance, and bindItem
     * creates a new listener on every bind.
     */
    abstract class DoubleTapTouchListener implements View.OnTouchListener {
        int tapCount = 0;
        int firstTapTime = 0;
        int secondTapTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is counted, so a tap is counted once however long it is held.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tapCount += 1;
                if (tapCount == 1) {
                    firstTapTime = (int) System.currentTimeMillis();
                } else if (tapCount == 2) {
                    secondTapTime = (int) System.currentTimeMillis();
                    // Times are truncated to int, so only the difference between two nearby
                    // readings is meaningful. For example downs 400 ms apart fire onDoubleTap, and
                    // downs 1500 ms apart do not.
                    if ((secondTapTime - firstTapTime) < 1000) {
                        onDoubleTap(v);
                    }
                    // Resets after every second tap, whether or not it fired, so a slow second tap
                    // is not counted as the start of a new pair.
                    tapCount = 0;
                    firstTapTime = 0;
                    secondTapTime = 0;
                }
            }
            // Returning false lets long presses, link taps and text selection handle the same
            // events.
            return false;
        }

        abstract void onDoubleTap(View v);
    }
}
