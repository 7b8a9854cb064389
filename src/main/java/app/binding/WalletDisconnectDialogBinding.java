package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding 绑定类，对应 dialog_wallet_disconnect.xml 布局文件。
 *
 * 说明：
 *   - 该类负责持有布局中控件的强引用并提供 inflate/bind 方法，
 *     无需手动调用 findViewById。
 *   - 所有字段都标注 @NonNull，表示在布局中应始终存在对应的 View（否则 bind 抛出异常）。
 */
public final class WalletDisconnectDialogBinding implements ViewBinding {
    // 根视图的强引用：ConstraintLayout 根元素
    @NonNull
    private final ConstraintLayout root;

    // 取消按钮（btn_cancel）
    @NonNull
    public final Button cancelButton;

    // 继续按钮（btn_continue）
    @NonNull
    public final Button continueButton;

    // 内容文本控件（tv_content）
    @NonNull
    public final TextView content;

    // 标题控件（tv_title）
    @NonNull
    public final TextView title;

    // 布局中 id 为 view 的视图
    @NonNull
    public final View divider;

    /**
     * bind casts the root before calling this, so a root that is not a ConstraintLayout throws
     * ClassCastException, but only after all lookups succeed. The view with id view is stored as
     * divider.
     */
    private WalletDisconnectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                          @NonNull Button btnContinue, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View view) {
        this.root = rootView;
        this.cancelButton = btnCancel;
        this.continueButton = btnContinue;
        this.content = tvContent;
        this.title = tvTitle;
        this.divider = view;
    }

    /**
     * 返回根视图。
     *
     * 该方法实现 ViewBinding 接口契约，返回布局的根 View（这里是 ConstraintLayout）。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    /**
     * 便捷方法：在不指定父容器的情况下 inflate 布局并绑定。
     *
     * 参数说明：
     *   - inflater: LayoutInflater
     *
     * 返回值：
     *   - 已绑定好控件的 WalletDisconnectDialogBinding 实例
     *
     * 注意：
     *   - 该方法创建的根 View 不会附着到任何父容器。
     */
    @NonNull
    public static WalletDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 在给定父容器中 inflate 布局并绑定。
     *
     * @param inflater LayoutInflater 实例
     * @param parent 父容器，可为 null
     * @param attachToParent 是否将 inflate 得到的 rootView 添加到 parent
     */
    @NonNull
    public static WalletDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // 将 XML 布局 inflate 为 View，先不附着；attachToParent 为 true 时再手动添加到 parent
        View root = inflater.inflate(R.layout.dialog_wallet_disconnect, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws while the root is already attached to
        // parent.
        return bind(root);
    }

    /**
     * 绑定已经 inflate 的根视图。
     *
     * 内部实现说明：
     *   - 使用 findChildViewById 查找子控件并进行非空检查，若缺失则抛出异常。
     */
    @NonNull
    public static WalletDisconnectDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. Checks
        // run in field order, so only the first missing view is reported.
        missingId: {
            // 通过 id 查找并赋值
            // 如果某个 id 缺失，ViewBindings.findChildViewById 会返回 null，跳出并抛异常
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This matches the id literally named view. The search covers only the descendants of
            // rootView.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // 全部控件都找到后，用找到的实例构造 binding 并返回
            return new WalletDisconnectDialogBinding((ConstraintLayout) rootView, btnCancel, btnContinue, tvContent, tvTitle, view);
        }

        // 找不到必需 id 时抛出 NullPointerException，提示缺少的资源名（便于定位布局问题）
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an id the resources cannot
        // resolve, which hides this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
