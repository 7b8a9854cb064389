/*
 * Binds the news_list layout, rooted at a ConstraintLayout, to four typed final fields. inflate
 * creates the tree and hands it to bind. bind looks up the list, refresh layout, stateful layout
 * and title view in that order before calling the private constructor. A missing one stops bind
 * with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcNewsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TitleView titleView;

  private NewsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcNewsList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout statefulLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rcNewsList = rcNewsList;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, and parent, if any, only
    // supplies layout parameters. addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be named in the exception.
    int id;
    // A break leaves id at the first of the four lookups that found nothing. A view found with the
    // wrong class instead throws ClassCastException at its assignment.
    missingId: {
      id = R.id.rcNewsList;
      RecyclerView rcNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rcNewsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but has all four
      // children throws ClassCastException here.
      return new NewsListBinding((ConstraintLayout) rootView, rcNewsList, refreshLayout,
          statefulLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
