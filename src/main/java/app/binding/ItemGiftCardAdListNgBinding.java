/*
 * Gives typed access to the child views of the item_gift_card_ad_list_ng layout. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, reporting it by resource name. Otherwise it builds an
 * instance whose fields stay fixed for its lifetime. getRoot hands back the ConstraintLayout that
 * bind was given.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

/**
 * 礼品卡广告列表项布局绑定类
 * 该类提供了对 item_gift_card_ad_list_ng.xml 布局的类型安全访问
 * 实现了 ViewBinding 接口以支持视图绑定
 */
public final class ItemGiftCardAdListNgBinding implements ViewBinding {
    /**
     * 根布局视图，这里是约束布局
     * 包含整个礼品卡广告列表项的所有UI元素
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once by the constructor. Each holds the child whose id
     * is the snake_case form of the field name, for example btnOperator from R.id.btn_operator.
     */
    @NonNull
    public final TextView btnOperator;

    /**
     * Declared as the app's TextImageView. bind assigns the looked-up view to this type, so a view
     * of another class under R.id.iv_avatar fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final TextImageView ivAvatar;

    @NonNull
    public final ImageView ivOrderCount;

    @NonNull
    public final ImageView ivRatingCount;

    @NonNull
    public final ImageView ivRatingRate;

    @NonNull
    public final ImageView ivReasonState;

    @NonNull
    public final TextView name;

    /**
     * Bound from R.id.payment_label_container as a FlexboxLayout, so a container of any other
     * class under that id fails the cast in bind.
     */
    @NonNull
    public final FlexboxLayout paymentLabelContainer;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvOrderCountValue;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceCurrency;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateValue;

    @NonNull
    public final TextView tvRatingCountValue;

    @NonNull
    public final TextView tvRatingRateValue;

    /**
     * viewSpace and viewSpace2 are typed only as View, so any view class is accepted under
     * R.id.view_space and R.id.view_space2.
     */
    @NonNull
    public final View viewSpace;

    @NonNull
    public final View viewSpace2;

    /**
     * 私有构造函数
     * 初始化所有视图引用
     * 只能通过bind方法创建实例
     */
    private ItemGiftCardAdListNgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperator,
                                        @NonNull TextImageView ivAvatar, @NonNull ImageView ivOrderCount,
                                        @NonNull ImageView ivRatingCount, @NonNull ImageView ivRatingRate,
                                        @NonNull ImageView ivReasonState, @NonNull TextView name,
                                        @NonNull FlexboxLayout paymentLabelContainer, @NonNull TextView tvLimit,
                                        @NonNull TextView tvOrderCountValue, @NonNull TextView tvPrice,
                                        @NonNull TextView tvPriceCurrency, @NonNull TextView tvRate,
                                        @NonNull TextView tvRateValue, @NonNull TextView tvRatingCountValue,
                                        @NonNull TextView tvRatingRateValue, @NonNull View viewSpace,
                                        @NonNull View viewSpace2) {
        // Only stores references. All lookups and null checks have already happened in bind, which
        // is the one caller of this private constructor.
        this.rootView = rootView;
        this.btnOperator = btnOperator;
        this.ivAvatar = ivAvatar;
        this.ivOrderCount = ivOrderCount;
        this.ivRatingCount = ivRatingCount;
        this.ivRatingRate = ivRatingRate;
        this.ivReasonState = ivReasonState;
        this.name = name;
        this.paymentLabelContainer = paymentLabelContainer;
        this.tvLimit = tvLimit;
        this.tvOrderCountValue = tvOrderCountValue;
        this.tvPrice = tvPrice;
        this.tvPriceCurrency = tvPriceCurrency;
        this.tvRate = tvRate;
        this.tvRateValue = tvRateValue;
        this.tvRatingCountValue = tvRatingCountValue;
        this.tvRatingRateValue = tvRatingRateValue;
        this.viewSpace = viewSpace;
        this.viewSpace2 = viewSpace2;
    }

    /**
     * 获取根布局视图
     * 实现ViewBinding接口的核心方法
     *
     * @return 返回布局的根视图
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, already cast to ConstraintLayout there.
        return rootView;
    }

    /**
     * 通过布局填充器创建绑定实例
     * 简化的创建方法，默认不附加到父容器
     *
     * @param inflater 布局填充器
     * @return 新创建的绑定实例
     */
    @NonNull
    public static ItemGiftCardAdListNgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no parent to apply to and the
        // view is never attached. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * 通过布局填充器创建绑定实例
     * 完整的创建方法，可以指定父容器和附加行为
     *
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否将视图附加到父容器
     * @return 新创建的绑定实例
     */
    @NonNull
    public static ItemGiftCardAdListNgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // which is what bind needs. parent is still passed so the root's layout params are
        // generated for it.
        View root = inflater.inflate(R.layout.item_gift_card_ad_list_ng, parent, false);
        // When attaching, parent must be non-null, because addView is called on it directly. The
        // view is added before bind runs, so if bind then throws, the view stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局视图绑定到该类实例
     * 通过查找子视图的ID完成绑定
     *
     * @param rootView 需要绑定的根视图
     * @return 绑定实例
     * @throws NullPointerException 当找不到任何一个必需的视图时抛出
     */
    @NonNull
    public static ItemGiftCardAdListNgBinding bind(@NonNull View rootView) {
        // 使用局部变量实现精确的错误报告
        int id;
        // Labeled block: any break skips the constructor call and falls through to the error path
        // below, with id still set to the view that was not found.
        missingId: {
            // 绑定每个视图，如果任何一个视图未找到则抛出异常
            id = R.id.btn_operator;
            // findChildViewById returns null when no view under rootView has this id. A non-null
            // result is cast to the declared type on assignment.
            TextView btnOperator = ViewBindings.findChildViewById(rootView, id);
            if (btnOperator == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            TextImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_order_count;
            ImageView ivOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderCount == null) {
                break missingId;
            }

            id = R.id.iv_rating_count;
            ImageView ivRatingCount = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingCount == null) {
                break missingId;
            }

            id = R.id.iv_rating_rate;
            ImageView ivRatingRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingRate == null) {
                break missingId;
            }

            id = R.id.iv_reason_state;
            ImageView ivReasonState = ViewBindings.findChildViewById(rootView, id);
            if (ivReasonState == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.payment_label_container;
            FlexboxLayout paymentLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentLabelContainer == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_order_count_value;
            TextView tvOrderCountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCountValue == null) {
                break missingId;
            }

            // Example: if the layout lacked tv_price, the ten lookups before this one succeed and
            // id is left as R.id.tv_price. The break then skips the remaining seven lookups, and
            // the exception message ends with id/tv_price.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_currency;
            TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCurrency == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_rate_value;
            TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRateValue == null) {
                break missingId;
            }

            id = R.id.tv_rating_count_value;
            TextView tvRatingCountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingCountValue == null) {
                break missingId;
            }

            id = R.id.tv_rating_rate_value;
            TextView tvRatingRateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingRateValue == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.view_space2;
            View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace2 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned views. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ItemGiftCardAdListNgBinding((ConstraintLayout) rootView, btnOperator, ivAvatar,
                    ivOrderCount, ivRatingCount, ivRatingRate, ivReasonState, name, paymentLabelContainer,
                    tvLimit, tvOrderCountValue, tvPrice, tvPriceCurrency, tvRate, tvRateValue,
                    tvRatingCountValue, tvRatingRateValue, viewSpace, viewSpace2);
        }
        // 在绑定过程中如果发现任何视图缺失，抛出带有资源名称的异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full package:type/entry name, so the message shows the
        // readable id instead of its raw integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
