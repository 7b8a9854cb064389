/*
 * Holds the views of the item_message_image_outcoming layout: a RelativeLayout root with a
 * TextImageView, three ImageViews and a ProgressBar. The inflate overloads build the row and
 * funnel into bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Every field is final and non-null once an
 * instance exists, so callers can use them without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

public final class ItemMessageImageOutcomingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextImageView ivMessageAvatar;

    @NonNull
    public final ImageView ivMessageCancel;

    @NonNull
    public final ImageView ivMessageFailed;

    @NonNull
    public final ImageView ivMessageImage;

    @NonNull
    public final ProgressBar messageProgress;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ItemMessageImageOutcomingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextImageView ivMessageAvatar, @NonNull ImageView ivMessageCancel,
            @NonNull ImageView ivMessageFailed, @NonNull ImageView ivMessageImage,
            @NonNull ProgressBar messageProgress) {
        this.root = rootView;
        this.ivMessageAvatar = ivMessageAvatar;
        this.ivMessageCancel = ivMessageCancel;
        this.ivMessageFailed = ivMessageFailed;
        this.ivMessageImage = ivMessageImage;
        this.messageProgress = messageProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's own layout width and height attributes are not turned
     * into layout params.
     */
    @NonNull
    public static ItemMessageImageOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageImageOutcomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is this layout's root and
        // not parent.
        View root = inflater.inflate(R.layout.item_message_image_outcoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a RelativeLayout root containing all five ids; the lookup order decides which id a
     * failure reports.
     */
    @NonNull
    public static ItemMessageImageOutcomingBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_message_avatar;
            // A view with this id that is not a TextImageView fails the assignment with
            // ClassCastException instead of reaching the missing-view branch.
            TextImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageAvatar == null) {
                break missingId;
            }

            id = R.id.iv_message_cancel;
            ImageView ivMessageCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageCancel == null) {
                break missingId;
            }

            id = R.id.iv_message_failed;
            ImageView ivMessageFailed = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageFailed == null) {
                break missingId;
            }

            id = R.id.iv_message_image;
            ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageImage == null) {
                break missingId;
            }

            id = R.id.message_progress;
            ProgressBar messageProgress = ViewBindings.findChildViewById(rootView, id);
            if (messageProgress == null) {
                break missingId;
            }

            return new ItemMessageImageOutcomingBinding((RelativeLayout) rootView, ivMessageAvatar,
                    ivMessageCancel, ivMessageFailed, ivMessageImage, messageProgress);
        }
        // Reached only through a break, so id is the failed lookup's id; getResourceName turns it
        // into a readable name, such as one ending in id/message_progress when that is the only
        // view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
