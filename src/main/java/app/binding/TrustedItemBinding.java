/*
 * Binds one inflated trusted-item view tree to typed fields. inflate builds
 * R.layout.view_fragment_trusted_item, adds it to a parent only when asked, and hands the root to
 * bind. bind looks up four child views by id in a fixed order and stores them with the root in an
 * immutable instance, so a partly bound instance is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

/**
 * ViewBinding 绑定类，对应 view_fragment_trusted_item 布局文件。
 *
 * Nullability说明：
 *   - @NonNull 标注的 View 为非空，布局文件中必须存在
 *   - rootView 为根视图（RelativeLayout），其他控件为内部控件
 */
public final class TrustedItemBinding implements ViewBinding {
  // 根视图引用
  @NonNull
  private final RelativeLayout root;

  // 头像（ivHead）
  @NonNull
  public final TextImageView avatar;

  // 信息文字（tvInfo）
  @NonNull
  public final TextView info;

  // 昵称（tvNickName）
  @NonNull
  public final TextView nickName;

  // 成交次数（tvTadedCounts）
  @NonNull
  public final TextView tadedCounts;

  private TrustedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextImageView avatar, @NonNull TextView info,
      @NonNull TextView nickName, @NonNull TextView tadedCounts) {
    this.root = rootView;
    this.avatar = avatar;
    this.info = info;
    this.nickName = nickName;
    this.tadedCounts = tadedCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * 不指定父容器 inflate 布局并绑定。
   */
  @NonNull
  public static TrustedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout parameters. With
    // attachToRoot false, the inflater returns the new item root rather than the parent, which is
    // the view bind expects. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_fragment_trusted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定已经 inflate 的根视图。
   */
  @NonNull
  public static TrustedItemBinding bind(@NonNull View rootView) {
    // 任一必需控件缺失时跳出，抛出带资源名的异常
    int id;
    // id is set before each lookup, so after a break the code below this block reports exactly the
    // view that was missing. For example, if avatar is found but tvInfo is absent, the message
    // names tvInfo.
    missingId: {
      id = R.id.ivHead;
      TextImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvTadedCounts;
      TextView tadedCounts = ViewBindings.findChildViewById(rootView, id);
      if (tadedCounts == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast assumes the root view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TrustedItemBinding((RelativeLayout) rootView, avatar, info, nickName,
          tadedCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
