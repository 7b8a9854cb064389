/*
 * Gives typed access to the five children of the otc_msg_app_notification_layout tree, whose root
 * is a SwipeLayout. inflate builds the tree detached, adds it to parent only when asked and passes
 * it to bind. bind finds each child in a fixed order and builds the holder. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.SwipeLayout;

public final class OtcMsgAppNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this same SwipeLayout with its own type, so callers can use its methods
   * without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTitle;

  private OtcMsgAppNotificationBinding(@NonNull SwipeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvNotificationContent, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcMsgAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcMsgAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otc_msg_app_notification_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; since attaching comes
    // before bind, a failed bind leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcMsgAppNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Assigned as FrameLayout; a view with this id but another class fails here with
      // ClassCastException, not with the missing-view message.
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // SwipeLayout surfaces here as ClassCastException.
      return new OtcMsgAppNotificationBinding((SwipeLayout) rootView, ivClose, ivLogo,
          layoutContent, tvNotificationContent, tvNotificationTitle);
    }
    // For example, if iv_logo is absent while iv_close exists, id holds R.id.iv_logo and the
    // message ends with ":id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
