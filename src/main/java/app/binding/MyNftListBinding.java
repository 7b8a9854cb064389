/*
 * Binds my_nft_list, whose root is a SmartRefreshLayout. bind finds the RecyclerView and the
 * StatefulLayout under that root and returns them in one binding, or throws naming the first id it
 * could not find. inflate always ends in bind, so both entry points apply the same checks and give
 * the same exception on a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyNftListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView nftList;

  @NonNull
  public final StatefulLayout statefulLayout;

  private MyNftListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvNftList,
      @NonNull StatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.nftList = rvNftList;
    this.statefulLayout = statefulLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means the inflated root picks up layout
    // parameters from parent yet is attached only on request. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.my_nft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.rv_nft_list;
      RecyclerView nftList = ViewBindings.findChildViewById(rootView, id);
      if (nftList == null) {
        break missingId;
      }

      id = R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      // Casting to SmartRefreshLayout ties this binding to layouts whose root is that type.
      // getRoot returns it already typed, so callers can use its own methods without casting
      // again.
      return new MyNftListBinding((SmartRefreshLayout) rootView, nftList, statefulLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
