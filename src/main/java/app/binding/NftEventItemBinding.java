/*
 * Binds the nft_event_item layout, a LinearLayout root with six TextViews: tv_title, tv_time,
 * tv_from, tv_to, tv_txid and tv_txid_value. Both inflate overloads inflate the layout unattached
 * and pass its root to bind. bind searches the children in field order and constructs the binding
 * only when all six exist. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Wraps R.layout.nft_event_item.
 */
public final class NftEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTxid;

  @NonNull
  public final TextView tvTxidValue;

  private NftEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvFrom, @NonNull TextView tvTo, @NonNull TextView tvTxid, @NonNull TextView tvTxidValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvTxid = tvTxid;
    this.tvTxidValue = tvTxidValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and bound. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nft_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null lookup breaks out with id still
    // naming that view. For example, a missing tv_to leaves id equal to R.id.tv_to and skips
    // tv_txid and tv_txid_value.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_txid;
      TextView tvTxid = ViewBindings.findChildViewById(rootView, id);
      if (tvTxid == null) {
        break missingId;
      }

      id = R.id.tv_txid_value;
      TextView tvTxidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTxidValue == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new NftEventItemBinding((LinearLayout) rootView, tvTitle, tvTime, tvFrom, tvTo, tvTxid, tvTxidValue);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
