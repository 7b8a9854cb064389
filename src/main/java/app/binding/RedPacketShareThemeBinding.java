/*
 * Binds the item_red_packet_share_theme layout, rooted in a CardView that holds a
 * ConstraintLayout, two images and three text views. bind resolves the six children by id in field
 * order and throws on the first absent one, naming it through the resources of the root view. The
 * inflate overloads create the tree, optionally attach it, then delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class RedPacketShareThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRedPacketTheme;

  /**
   * laContent is a child found by id, not the root; the root is the CardView held in rootView.
   */
  @NonNull
  public final ConstraintLayout laContent;

  @NonNull
  public final TextView tvRedPacketFrom;

  @NonNull
  public final TextView tvRedPacketWishes;

  @NonNull
  public final TextView tvScan;

  private RedPacketShareThemeBinding(@NonNull CardView rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRedPacketTheme, @NonNull ConstraintLayout laContent,
      @NonNull TextView tvRedPacketFrom, @NonNull TextView tvRedPacketWishes,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivRedPacketTheme = ivRedPacketTheme;
    this.laContent = laContent;
    this.tvRedPacketFrom = tvRedPacketFrom;
    this.tvRedPacketWishes = tvRedPacketWishes;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketShareThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketShareThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is left to attachToParent, which requires
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.item_red_packet_share_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketShareThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_theme;
      ImageView ivRedPacketTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketTheme == null) {
        break missingId;
      }

      id = R.id.la_content;
      // findChildViewById searches below rootView, so la_content must be a descendant of the card
      // rather than the card itself.
      ConstraintLayout laContent = ViewBindings.findChildViewById(rootView, id);
      if (laContent == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_from;
      TextView tvRedPacketFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketFrom == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_wishes;
      TextView tvRedPacketWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketWishes == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A failed CardView cast here surfaces as
      // ClassCastException, not as the missing-id message.
      return new RedPacketShareThemeBinding((CardView) rootView, ivQrCode, ivRedPacketTheme,
          laContent, tvRedPacketFrom, tvRedPacketWishes, tvScan);
    }
    // Worked case: with iv_qr_code present and iv_red_packet_theme absent, the second break fires,
    // id holds R.id.iv_red_packet_theme, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
