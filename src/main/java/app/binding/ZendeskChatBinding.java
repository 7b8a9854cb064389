package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * A view binding implementation for layout resource R.layout.zendesk_chat
 */
public final class ZendeskChatBinding implements ViewBinding {

    /** The root view for this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    /** A view binding field that references View ID R.id.cl_input. */
    @NonNull
    public final ConstraintLayout clInput;

    /** A view binding field that references View ID R.id.et_msg. */
    @NonNull
    public final EditText etMsg;

    /** A view binding field that references View ID R.id.fragment_container. */
    @NonNull
    public final FrameLayout fragmentContainer;

    /** A view binding field that references View ID R.id.iv_send_image. */
    @NonNull
    public final AppCompatImageView ivSendImage;

    /** A view binding field that references View ID R.id.rc_chat. */
    @NonNull
    public final RecyclerView rcChat;

    /** A view binding field that references View ID R.id.title_view. */
    @NonNull
    public final TitleView titleView;

    /** A view binding field that references View ID R.id.tv_send_text. */
    @NonNull
    public final TextView tvSendText;

    /** A view binding field that references View ID R.id.tv_tip. */
    @NonNull
    public final TextView tvTip;

    /**
     * Private so that only bind() creates instances. bind() passes only views it has already
     * null-checked, which keeps every public field non-null.
     */
    private ZendeskChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInput,
                               @NonNull EditText etMsg, @NonNull FrameLayout fragmentContainer,
                               @NonNull AppCompatImageView ivSendImage, @NonNull RecyclerView rcChat,
                               @NonNull TitleView titleView, @NonNull TextView tvSendText,
                               @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clInput = clInput;
        this.etMsg = etMsg;
        this.fragmentContainer = fragmentContainer;
        this.ivSendImage = ivSendImage;
        this.rcChat = rcChat;
        this.titleView = titleView;
        this.tvSendText = tvSendText;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters on the root element are not resolved against
     * any container.
     */
    @NonNull
    public static ZendeskChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendeskChatBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only to resolve layout parameters. Attaching happens
        // separately below, so one path serves both attach choices.
        View root = inflater.inflate(R.layout.zendesk_chat, parent, false);
        // A null parent with attachToParent true throws here, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any attach, so a missing view still throws even when the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up every required child of an inflated zendesk_chat root and throws on the first one
     * that is absent.
     */
    @NonNull
    public static ZendeskChatBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = R.id.cl_input;
            ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
            if (clInput == null) {
                break missingId;
            }

            id = R.id.et_msg;
            EditText etMsg = ViewBindings.findChildViewById(rootView, id);
            if (etMsg == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_send_image;
            AppCompatImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSendImage == null) {
                break missingId;
            }

            id = R.id.rc_chat;
            RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
            if (rcChat == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_send_text;
            TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
            if (tvSendText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root type fails here with
            // ClassCastException, not with the missing-view error below.
            return new ZendeskChatBinding((ConstraintLayout) rootView, clInput, etMsg,
                    fragmentContainer, ivSendImage, rcChat, titleView, tvSendText, tvTip);
        }
        // Turns the numeric ID into its resource name, so the message names the view instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
