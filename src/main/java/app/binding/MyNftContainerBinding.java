/*
 * Binds the my_nft_container screen, exposing thirteen child views. These are two image controls,
 * a connect button, two guidelines, an avatar, three ConstraintLayouts under the root, two text
 * views, a tab strip and a ViewPager2. inflate builds the tree and always routes it through bind,
 * which can also take a tree inflated elsewhere. bind looks up the IDs in declaration order and
 * aborts at the first absent one by throwing a NullPointerException naming it. Every public field
 * of a constructed binding is therefore non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.AvatarImage;

/**
 * A view binding for {@link R.layout#my_nft_container}
 */
public final class MyNftContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; bind's generic lookup casts to this type, so the layout element with this
   * ID must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnDisconnect;

  @NonNull
  public final Button btnWalletConnect;

  /**
   * Guidelines are exposed like any other view, so bind fails if either guideline ID is missing
   * even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Custom view type from the app's view package; the lookup casts to AvatarImage, so the element
   * must be that class or a subclass.
   */
  @NonNull
  public final AvatarImage ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout laHead;

  @NonNull
  public final ConstraintLayout laWalletConnected;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TabLayout viewTb;

  @NonNull
  public final ViewPager2 vpList;

  private MyNftContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDisconnect,
      @NonNull Button btnWalletConnect, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AvatarImage ivAvatar, @NonNull ImageView ivBack, @NonNull ConstraintLayout laHead,
      @NonNull ConstraintLayout laWalletConnected, @NonNull ConstraintLayout titleView,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TabLayout viewTb,
      @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnWalletConnect = btnWalletConnect;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.laHead = laHead;
    this.laWalletConnected = laWalletConnected;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewTb = viewTb;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; parent-dependent layout params on the root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.my_nft_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNftContainerBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being resolved, so on a break it identifies the missing view. If
    // la_head is missing, the six lookups before it succeed, id stays R.id.la_head and the message
    // names it.
    int id;
    missingId: {
      id = R.id.btn_disconnect;
      ImageView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_wallet_connect;
      Button btnWalletConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletConnect == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.la_head;
      ConstraintLayout laHead = ViewBindings.findChildViewById(rootView, id);
      if (laHead == null) {
        break missingId;
      }

      id = R.id.la_wallet_connected;
      ConstraintLayout laWalletConnected = ViewBindings.findChildViewById(rootView, id);
      if (laWalletConnected == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_tb;
      TabLayout viewTb = ViewBindings.findChildViewById(rootView, id);
      if (viewTb == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the passed view is not a ConstraintLayout.
      return new MyNftContainerBinding((ConstraintLayout) rootView, btnDisconnect, btnWalletConnect,
          guideline2, guideline3, ivAvatar, ivBack, laHead, laWalletConnected, titleView, tvAddress,
          tvName, viewTb, vpList);
    }
    // Runs only after a break; getResourceName returns the package:type/entry name, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
