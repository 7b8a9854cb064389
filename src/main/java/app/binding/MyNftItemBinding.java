/*
 * Binds the my_nft_item layout: a ConstraintLayout root with two ImageViews, a nested
 * ConstraintLayout and five TextViews for address, ID, name, time and status. Inflation goes
 * through the inflate overloads, which both end in bind. bind searches below the given root for
 * each of the eight IDs in order and builds the holder, whose fields are final, only when all
 * eight are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class MyNftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNft;

  @NonNull
  public final ImageView ivShare;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; tvStatus is resolved by its own ID
   * whether or not it lies within this container.
   */
  @NonNull
  public final ConstraintLayout laNftStatus;

  @NonNull
  public final TextView tvNftAddress;

  @NonNull
  public final TextView tvNftId;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvNftTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, after the null checks.
   */
  private MyNftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNft,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout laNftStatus,
      @NonNull TextView tvNftAddress, @NonNull TextView tvNftId, @NonNull TextView tvNftName,
      @NonNull TextView tvNftTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivNft = ivNft;
    this.ivShare = ivShare;
    this.laNftStatus = laNftStatus;
    this.tvNftAddress = tvNftAddress;
    this.tvNftId = tvNftId;
    this.tvNftName = tvNftName;
    this.tvNftTime = tvNftTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_nft_item, parent, false);
    // Attaching by hand keeps root as the inflated layout root even when a parent is given, so the
    // cast in bind targets the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNftItemBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, and each stores its ID in id first; the first null breaks out. For
    // example, if iv_nft and iv_share exist but la_nft_status does not, the exception names
    // la_nft_status and the five TextViews are never searched.
    missingId: {
      id = R.id.iv_nft;
      ImageView ivNft = ViewBindings.findChildViewById(rootView, id);
      if (ivNft == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.la_nft_status;
      ConstraintLayout laNftStatus = ViewBindings.findChildViewById(rootView, id);
      if (laNftStatus == null) {
        break missingId;
      }

      id = R.id.tv_nft_address;
      TextView tvNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNftAddress == null) {
        break missingId;
      }

      id = R.id.tv_nft_id;
      TextView tvNftId = ViewBindings.findChildViewById(rootView, id);
      if (tvNftId == null) {
        break missingId;
      }

      id = R.id.tv_nft_name;
      TextView tvNftName = ViewBindings.findChildViewById(rootView, id);
      if (tvNftName == null) {
        break missingId;
      }

      id = R.id.tv_nft_time;
      TextView tvNftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNftTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails here even though all
      // eight children were found.
      return new MyNftItemBinding((ConstraintLayout) rootView, ivNft, ivShare, laNftStatus,
          tvNftAddress, tvNftId, tvNftName, tvNftTime, tvStatus);
    }
    // getResourceName maps the stored ID to package:type/entry form, giving messages such as one
    // ending in id/tv_nft_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
