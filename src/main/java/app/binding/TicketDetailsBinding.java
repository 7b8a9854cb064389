/*
 * Binds the ticket details screen: a title bar, a comment RecyclerView and an input area. The
 * input area holds a message EditText, a send-image icon, an attachment row and a send label. The
 * inflate overloads end in bind, which looks up seven ids in order and throws on the first one
 * missing. Otherwise it returns an immutable holder rooted at a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class TicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final AppCompatImageView ivSendImage;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final RecyclerView rcComment;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSendText;

  private TicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etMsg,
      @NonNull AppCompatImageView ivSendImage, @NonNull LinearLayout llAttachment,
      @NonNull RecyclerView rcComment, @NonNull TitleView titleView,
      @NonNull TextView tvSendText) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etMsg = etMsg;
    this.ivSendImage = ivSendImage;
    this.llAttachment = llAttachment;
    this.rcComment = rcComment;
    this.titleView = titleView;
    this.tvSendText = tvSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and a supplied parent only determines layout parameters.
    View root = inflater.inflate(R.layout.ticket_details, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // Lookups run cl_input, et_msg, iv_send_image, ll_attachment, rc_comment, title_view,
      // tv_send_text. If et_msg and rc_comment are both absent, et_msg is the one named.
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

      id = R.id.iv_send_image;
      // Assignment casts to AppCompatImageView. A plain ImageView under this id throws
      // ClassCastException rather than counting as missing.
      AppCompatImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImage == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.rc_comment;
      RecyclerView rcComment = ViewBindings.findChildViewById(rootView, id);
      if (rcComment == null) {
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

      // Reached only with all seven children found. The cast throws if the root is not a
      // ConstraintLayout.
      return new TicketDetailsBinding((ConstraintLayout) rootView, clInput, etMsg, ivSendImage,
          llAttachment, rcComment, titleView, tvSendText);
    }
    // Names the failing id in full, for example Missing required view with ID:
    // <package>:id/tv_send_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
