/*
 * Binds the inflated R.layout.web view tree to typed fields for a title bar, three image buttons,
 * a ColaWebViewLayout and a video container. inflate creates the tree without attaching it, adds
 * it to the parent only when attachToParent is true, then passes it to bind. bind looks up seven
 * children by id in a fixed order and either builds the immutable instance or throws for the first
 * id it cannot find. The root view is stored twice, as root for getRoot and as contentRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;

/**
 * ViewBinding 绑定类，对应 web.xml 布局。
 *
 * 说明：
 *   - 把布局中的视图（通过 resource id）注入为类字段，避免使用 findViewById。
 *   - 这里不做业务逻辑：它的职责仅为持有对 View 的强引用并提供 bind/inflate 入口。
 */
public final class WebBinding implements ViewBinding {
  // root：布局根视图的强引用，由 getRoot() 返回
  @NonNull
  private final RelativeLayout root;

  // 返回按钮（btn_back）
  @NonNull
  public final ImageButton backButton;
  // 关闭按钮（btn_close）
  @NonNull
  public final ImageButton closeButton;
  // 更多按钮（btn_more）
  @NonNull
  public final ImageButton moreButton;
  // 承载网页内容的控件（cola_web_view）
  @NonNull
  public final ColaWebViewLayout colaWebView;
  // 标题栏（rl_title）
  @NonNull
  public final RelativeLayout titleBar;
  // 根布局本身（rootView），与 root 为同一个视图
  @NonNull
  public final RelativeLayout contentRoot;
  // 标题文本（tv_title）
  @NonNull
  public final TextView title;
  // 视频容器（video_container）
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private WebBinding(@NonNull RelativeLayout root, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull ImageButton moreButton,
      @NonNull ColaWebViewLayout colaWebView, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout contentRoot, @NonNull TextView title,
      @NonNull FrameLayout videoContainer) {
    this.root = root;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.colaWebView = colaWebView;
    this.titleBar = titleBar;
    this.contentRoot = contentRoot;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  /**
   * 返回根视图。实现 ViewBinding 接口中的契约方法。
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * 便捷 inflate 方法：在不指定 parent 的情况下 inflate 布局。
   *
   * 注意：该方法不会将返回的根视图添加到任何父 ViewGroup。
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 在给定父容器中 inflate 布局并绑定。
   *
   * @param inflater LayoutInflater
   * @param parent 要附着的父视图（可为 null）
   * @param attachToParent 是否将结果 view 添加到 parent
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToRoot false, the inflater returns
    // the new root itself, which is what bind expects. The addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已经 inflate 的根视图。
   */
  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // 任一必需控件缺失时跳出，抛出带资源名的异常
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing. For
    // example, if video_container is absent after six successful lookups, the message carries its
    // resource name.
    missingId: {
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.cola_web_view;
      ColaWebViewLayout colaWebView = ViewBindings.findChildViewById(rootView, id);
      if (colaWebView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root needs no lookup: this cast view becomes contentRoot, and rootView is cast again
      // for root. The cast throws ClassCastException if the root is not a RelativeLayout, and it
      // only runs after the five lookups above have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new WebBinding((RelativeLayout) rootView, backButton, closeButton, moreButton,
          colaWebView, titleBar, root, title, videoContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
