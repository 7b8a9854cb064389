/*
 * Gives callers typed references to the views of the exchange_trade layout, so screen code can
 * reach its widgets without looking each one up by ID. An instance comes from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a view tree already built from that layout. bind resolves each ID in a fixed order
 * and wraps ten sub-layouts in ExchangeTradePositionBinding objects. It then passes everything to
 * the private constructor, and the first ID it cannot find stops it with an exception naming that
 * ID. The object keeps no state beyond its final fields, which all point into the one view tree it
 * was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.RippleView;
import com.jalnevik.brirolio.lib.widget.RiskIndicateView;
import com.jalnevik.brirolio.ui.home.view.WrapContentViewPager2Container;
import com.jalnevik.brirolio.view.FavoriteButton;
import com.jalnevik.brirolio.view.text.FitTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the contract callers rely on. Because the constructor is
 * private, instances can only be created inside this class, and the one path shown is bind. By the
 * time a reference is stored, bind has checked it against null.
 */
public final class ExchangeTradeBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind passes the same
     * object in as refreshLayout, so the two references are interchangeable.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final FavoriteButton btnFavorite;

    @NonNull
    public final ImageView btnPricePlush;

    @NonNull
    public final ImageView btnPriceSub;

    @NonNull
    public final ImageView btnQtyAdd;

    @NonNull
    public final ImageView btnQtySub;

    @NonNull
    public final Button btnTrade;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clMarginInfo;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etQty;

    /**
     * Custom container type from the app's home UI package. bind requires the view under this ID
     * to be that class, so swapping it in the layout for another class would make the lookup's
     * assignment fail with a ClassCastException.
     */
    @NonNull
    public final WrapContentViewPager2Container exchangeEntrustVp;

    /**
     * A ConstraintLayout Guideline is a view like any other here. It is found by ID and held like
     * the widgets, even though it only serves as an anchor for constraints.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivDepthPrecisionArrow;

    /**
     * Typed as plain View, so any view class under this ID is accepted, and callers get only View
     * methods (visibility, background and so on) without casting.
     */
    @NonNull
    public final View ivDividing;

    @NonNull
    public final View ivDividing2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMarketEntrance;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivRiskQuestion;

    @NonNull
    public final ImageView ivSelectPriceType;

    @NonNull
    public final ImageView ivSymbol;

    @NonNull
    public final ImageView ivWalletOperator;

    @NonNull
    public final LinearLayout laAmount;

    @NonNull
    public final ConstraintLayout laTabLa;

    @NonNull
    public final ConstraintLayout laTrade;

    /**
     * Not a raw view: this holds a nested binding for one sub-layout, giving access to that row's
     * own children. There are five buy rows and five sell rows, each built the same way in bind.
     */
    @NonNull
    public final ExchangeTradePositionBinding layoutBuy1;

    @NonNull
    public final ExchangeTradePositionBinding layoutBuy2;

    @NonNull
    public final ExchangeTradePositionBinding layoutBuy3;

    @NonNull
    public final ExchangeTradePositionBinding layoutBuy4;

    @NonNull
    public final ExchangeTradePositionBinding layoutBuy5;

    @NonNull
    public final ExchangeTradePositionBinding layoutSell1;

    @NonNull
    public final ExchangeTradePositionBinding layoutSell2;

    @NonNull
    public final ExchangeTradePositionBinding layoutSell3;

    @NonNull
    public final ExchangeTradePositionBinding layoutSell4;

    @NonNull
    public final ExchangeTradePositionBinding layoutSell5;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llDealAmount;

    @NonNull
    public final LinearLayout llLimitPrice;

    @NonNull
    public final LinearLayout llSelectPrecision;

    @NonNull
    public final LinearLayout llSelectPriceType;

    @NonNull
    public final LinearLayout llTradeDepth;

    @NonNull
    public final LinearLayout llTradeInput;

    /**
     * The four percent buttons are looked up one by one, not through rgPercent. Each one is a
     * direct reference, whatever its position inside the group.
     */
    @NonNull
    public final RadioButton rbPercent100;

    @NonNull
    public final RadioButton rbPercent25;

    @NonNull
    public final RadioButton rbPercent50;

    @NonNull
    public final RadioButton rbPercent75;

    /**
     * Buy and sell radio buttons are held separately from rgTradeType, so callers can set or read
     * either button directly as well as listening on the group.
     */
    @NonNull
    public final RadioButton rbtnBuy;

    @NonNull
    public final RadioButton rbtnSell;

    /**
     * Public alias of the root: bind fills it by casting rootView, not by an ID lookup, so it is
     * the very object getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgPercent;

    @NonNull
    public final RadioGroup rgTradeType;

    @NonNull
    public final RippleView rippleTrade;

    @NonNull
    public final RiskIndicateView riskView;

    @NonNull
    public final RelativeLayout rlSymbol;

    /**
     * Typed as plain View like the divider fields, so any view class may sit under this ID.
     */
    @NonNull
    public final View space;

    @NonNull
    public final TabLayout tbExchangeEntrust;

    /**
     * FitTextView is the app's own text view class. bind assigns the lookup result to that exact
     * type, so the layout must use it or a subclass.
     */
    @NonNull
    public final FitTextView tvAvailableCurrency;

    @NonNull
    public final TextView tvChangeRatio;

    @NonNull
    public final TextView tvCloseOutPrice;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final FitTextView tvDealAmount;

    @NonNull
    public final TextView tvDepthPrecision;

    /**
     * Despite the tv prefix, bind stores an ImageView under this field. Code that expects text
     * methods on it must go by this declared type.
     */
    @NonNull
    public final ImageView tvEntrustHistory;

    @NonNull
    public final TextView tvHeadCloseOutPrice;

    @NonNull
    public final TextView tvHeadIndicesPrice;

    @NonNull
    public final TextView tvHeadMarginType;

    @NonNull
    public final TextView tvHeadRisk;

    @NonNull
    public final TextView tvIndicesPrice;

    @NonNull
    public final TextView tvLeverage;

    @NonNull
    public final TextView tvLimitFiatPrice;

    @NonNull
    public final TextView tvMarginRate;

    @NonNull
    public final TextView tvMarketAvgFiatPrice;

    @NonNull
    public final TextView tvMarketAvgPrice;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvSelectPriceType;

    @NonNull
    public final MaterialTextView tvSymbol;

    /**
     * Parameters arrive in the same order as the fields and as the argument list bind builds at
     * its return. Adding a view means changing all three places together, or arguments of the same
     * type could silently land in the wrong field.
     */
    private ExchangeTradeBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull FavoriteButton btnFavorite, @NonNull ImageView btnPricePlush,
            @NonNull ImageView btnPriceSub, @NonNull ImageView btnQtyAdd,
            @NonNull ImageView btnQtySub, @NonNull Button btnTrade,
            @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clHead,
            @NonNull ConstraintLayout clMarginInfo, @NonNull EditText etPrice,
            @NonNull EditText etQty, @NonNull WrapContentViewPager2Container exchangeEntrustVp,
            @NonNull Guideline guidelineStart, @NonNull ImageView ivDepthPrecisionArrow,
            @NonNull View ivDividing, @NonNull View ivDividing2, @NonNull ImageView ivIcon,
            @NonNull ImageView ivMarketEntrance, @NonNull ImageView ivQuestion,
            @NonNull ImageView ivRiskQuestion, @NonNull ImageView ivSelectPriceType,
            @NonNull ImageView ivSymbol, @NonNull ImageView ivWalletOperator,
            @NonNull LinearLayout laAmount, @NonNull ConstraintLayout laTabLa,
            @NonNull ConstraintLayout laTrade, @NonNull ExchangeTradePositionBinding layoutBuy1,
            @NonNull ExchangeTradePositionBinding layoutBuy2,
            @NonNull ExchangeTradePositionBinding layoutBuy3,
            @NonNull ExchangeTradePositionBinding layoutBuy4,
            @NonNull ExchangeTradePositionBinding layoutBuy5,
            @NonNull ExchangeTradePositionBinding layoutSell1,
            @NonNull ExchangeTradePositionBinding layoutSell2,
            @NonNull ExchangeTradePositionBinding layoutSell3,
            @NonNull ExchangeTradePositionBinding layoutSell4,
            @NonNull ExchangeTradePositionBinding layoutSell5, @NonNull View line0,
            @NonNull View line1, @NonNull LinearLayout llDealAmount,
            @NonNull LinearLayout llLimitPrice, @NonNull LinearLayout llSelectPrecision,
            @NonNull LinearLayout llSelectPriceType, @NonNull LinearLayout llTradeDepth,
            @NonNull LinearLayout llTradeInput, @NonNull RadioButton rbPercent100,
            @NonNull RadioButton rbPercent25, @NonNull RadioButton rbPercent50,
            @NonNull RadioButton rbPercent75, @NonNull RadioButton rbtnBuy,
            @NonNull RadioButton rbtnSell, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RadioGroup rgPercent, @NonNull RadioGroup rgTradeType,
            @NonNull RippleView rippleTrade, @NonNull RiskIndicateView riskView,
            @NonNull RelativeLayout rlSymbol, @NonNull View space,
            @NonNull TabLayout tbExchangeEntrust, @NonNull FitTextView tvAvailableCurrency,
            @NonNull TextView tvChangeRatio, @NonNull TextView tvCloseOutPrice,
            @NonNull TextView tvCoupon, @NonNull FitTextView tvDealAmount,
            @NonNull TextView tvDepthPrecision, @NonNull ImageView tvEntrustHistory,
            @NonNull TextView tvHeadCloseOutPrice, @NonNull TextView tvHeadIndicesPrice,
            @NonNull TextView tvHeadMarginType, @NonNull TextView tvHeadRisk,
            @NonNull TextView tvIndicesPrice, @NonNull TextView tvLeverage,
            @NonNull TextView tvLimitFiatPrice, @NonNull TextView tvMarginRate,
            @NonNull TextView tvMarketAvgFiatPrice, @NonNull TextView tvMarketAvgPrice,
            @NonNull TextView tvMarketPrice, @NonNull TextView tvSelectPriceType,
            @NonNull MaterialTextView tvSymbol) {
        // The @NonNull annotations are not checked at run time, so nothing here rejects null.
        // Non-null values are guaranteed only because bind breaks out before reaching this
        // constructor whenever a lookup returns null.
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.btnPricePlush = btnPricePlush;
        this.btnPriceSub = btnPriceSub;
        this.btnQtyAdd = btnQtyAdd;
        this.btnQtySub = btnQtySub;
        this.btnTrade = btnTrade;
        this.clCoupon = clCoupon;
        this.clHead = clHead;
        this.clMarginInfo = clMarginInfo;
        this.etPrice = etPrice;
        this.etQty = etQty;
        this.exchangeEntrustVp = exchangeEntrustVp;
        this.guidelineStart = guidelineStart;
        this.ivDepthPrecisionArrow = ivDepthPrecisionArrow;
        this.ivDividing = ivDividing;
        this.ivDividing2 = ivDividing2;
        this.ivIcon = ivIcon;
        this.ivMarketEntrance = ivMarketEntrance;
        this.ivQuestion = ivQuestion;
        this.ivRiskQuestion = ivRiskQuestion;
        this.ivSelectPriceType = ivSelectPriceType;
        this.ivSymbol = ivSymbol;
        this.ivWalletOperator = ivWalletOperator;
        this.laAmount = laAmount;
        this.laTabLa = laTabLa;
        this.laTrade = laTrade;
        // Stores the nested bindings that bind created. Each one holds the references inside its
        // own sub-layout, so changes to a row's internals stay in ExchangeTradePositionBinding.
        this.layoutBuy1 = layoutBuy1;
        this.layoutBuy2 = layoutBuy2;
        this.layoutBuy3 = layoutBuy3;
        this.layoutBuy4 = layoutBuy4;
        this.layoutBuy5 = layoutBuy5;
        this.layoutSell1 = layoutSell1;
        this.layoutSell2 = layoutSell2;
        this.layoutSell3 = layoutSell3;
        this.layoutSell4 = layoutSell4;
        this.layoutSell5 = layoutSell5;
        this.line0 = line0;
        this.line1 = line1;
        this.llDealAmount = llDealAmount;
        this.llLimitPrice = llLimitPrice;
        this.llSelectPrecision = llSelectPrecision;
        this.llSelectPriceType = llSelectPriceType;
        this.llTradeDepth = llTradeDepth;
        this.llTradeInput = llTradeInput;
        this.rbPercent100 = rbPercent100;
        this.rbPercent25 = rbPercent25;
        this.rbPercent50 = rbPercent50;
        this.rbPercent75 = rbPercent75;
        this.rbtnBuy = rbtnBuy;
        this.rbtnSell = rbtnSell;
        // bind passes the same SmartRefreshLayout here as in the first parameter. This field and
        // rootView always refer to one object for instances made by bind.
        this.refreshLayout = refreshLayout;
        this.rgPercent = rgPercent;
        this.rgTradeType = rgTradeType;
        this.rippleTrade = rippleTrade;
        this.riskView = riskView;
        this.rlSymbol = rlSymbol;
        this.space = space;
        this.tbExchangeEntrust = tbExchangeEntrust;
        this.tvAvailableCurrency = tvAvailableCurrency;
        this.tvChangeRatio = tvChangeRatio;
        this.tvCloseOutPrice = tvCloseOutPrice;
        this.tvCoupon = tvCoupon;
        this.tvDealAmount = tvDealAmount;
        this.tvDepthPrecision = tvDepthPrecision;
        this.tvEntrustHistory = tvEntrustHistory;
        this.tvHeadCloseOutPrice = tvHeadCloseOutPrice;
        this.tvHeadIndicesPrice = tvHeadIndicesPrice;
        this.tvHeadMarginType = tvHeadMarginType;
        this.tvHeadRisk = tvHeadRisk;
        this.tvIndicesPrice = tvIndicesPrice;
        this.tvLeverage = tvLeverage;
        this.tvLimitFiatPrice = tvLimitFiatPrice;
        this.tvMarginRate = tvMarginRate;
        this.tvMarketAvgFiatPrice = tvMarketAvgFiatPrice;
        this.tvMarketAvgPrice = tvMarketAvgPrice;
        this.tvMarketPrice = tvMarketPrice;
        this.tvSelectPriceType = tvSelectPriceType;
        this.tvSymbol = tvSymbol;
    }

    /**
     * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
     * refresh-layout methods on the root without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root comes back detached, and the caller must add it to
     * a window or container, for example by passing getRoot to setContentView.
     */
    @NonNull
    public static ExchangeTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
        // root element's layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Use this form when the root should get LayoutParams suited to parent. When attachToParent is
     * true, parent must be non-null.
     */
    @NonNull
    public static ExchangeTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With true,
        // LayoutInflater would return parent rather than the layout's root, and bind would then
        // search the wrong tree. Passing parent still lets LayoutParams be generated from it.
        View root = inflater.inflate(R.layout.exchange_trade, parent, false);
        // Attaching is done by hand after inflating. If attachToParent is true and parent is null,
        // the addView call throws NullPointerException. The view is added before bind runs, so if
        // bind then throws, the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the lookup checks and the missing-ID exception apply
        // to them equally.
        return bind(root);
    }

    /**
     * rootView must be the SmartRefreshLayout root of an exchange_trade tree. Every ID below must
     * resolve among its descendants, or the method throws instead of returning a partial binding.
     */
    @NonNull
    public static ExchangeTradeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value outlives a break. After any break it
        // holds the ID whose lookup just returned null, which the code after the block turns into
        // a name for the message.
        int id;
        // Labeled block used as a jump target. A null lookup breaks out past the return, landing
        // on the throw at the end, while a full pass returns from inside the block. Code after the
        // block therefore runs only on failure.
        missingId: {
            // id is set before each lookup, not after, so that a break always reports the ID that
            // failed. Lookups run top to bottom, and only the first absent ID is reported.
            id = R.id.btn_favorite;
            // findChildViewById is generic, and its result type comes from the local variable. A
            // view that exists under this ID but has another class fails with a ClassCastException
            // here, not the missing-ID exception.
            FavoriteButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }

            id = R.id.btn_price_plush;
            ImageView btnPricePlush = ViewBindings.findChildViewById(rootView, id);
            if (btnPricePlush == null) {
                break missingId;
            }

            id = R.id.btn_price_sub;
            ImageView btnPriceSub = ViewBindings.findChildViewById(rootView, id);
            if (btnPriceSub == null) {
                break missingId;
            }

            id = R.id.btn_qty_add;
            ImageView btnQtyAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnQtyAdd == null) {
                break missingId;
            }

            id = R.id.btn_qty_sub;
            ImageView btnQtySub = ViewBindings.findChildViewById(rootView, id);
            if (btnQtySub == null) {
                break missingId;
            }

            id = R.id.btn_trade;
            Button btnTrade = ViewBindings.findChildViewById(rootView, id);
            if (btnTrade == null) {
                break missingId;
            }

            id = R.id.clCoupon;
            ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.cl_head;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.cl_margin_info;
            ConstraintLayout clMarginInfo = ViewBindings.findChildViewById(rootView, id);
            if (clMarginInfo == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.et_qty;
            EditText etQty = ViewBindings.findChildViewById(rootView, id);
            if (etQty == null) {
                break missingId;
            }

            // Same pattern with the app's custom pager container. The exact class must match, just
            // as with platform widgets.
            id = R.id.exchange_entrust_vp;
            WrapContentViewPager2Container exchangeEntrustVp = ViewBindings.findChildViewById(rootView, id);
            if (exchangeEntrustVp == null) {
                break missingId;
            }

            // A Guideline is found like any other child, so deleting it from the layout also makes
            // bind fail.
            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.iv_depth_precision_arrow;
            ImageView ivDepthPrecisionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDepthPrecisionArrow == null) {
                break missingId;
            }

            // Declared as View, so this lookup can only fail through absence, never through a type
            // mismatch.
            id = R.id.iv_dividing;
            View ivDividing = ViewBindings.findChildViewById(rootView, id);
            if (ivDividing == null) {
                break missingId;
            }

            id = R.id.iv_dividing2;
            View ivDividing2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDividing2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_market_entrance;
            ImageView ivMarketEntrance = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketEntrance == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_risk_question;
            ImageView ivRiskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivRiskQuestion == null) {
                break missingId;
            }

            id = R.id.iv_select_price_type;
            ImageView ivSelectPriceType = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectPriceType == null) {
                break missingId;
            }

            id = R.id.iv_symbol;
            ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivSymbol == null) {
                break missingId;
            }

            id = R.id.iv_wallet_operator;
            ImageView ivWalletOperator = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletOperator == null) {
                break missingId;
            }

            id = R.id.la_amount;
            LinearLayout laAmount = ViewBindings.findChildViewById(rootView, id);
            if (laAmount == null) {
                break missingId;
            }

            id = R.id.la_tab_la;
            ConstraintLayout laTabLa = ViewBindings.findChildViewById(rootView, id);
            if (laTabLa == null) {
                break missingId;
            }

            id = R.id.la_trade;
            ConstraintLayout laTrade = ViewBindings.findChildViewById(rootView, id);
            if (laTrade == null) {
                break missingId;
            }

            // Sub-layout rows are looked up as plain View first. The null check happens here, so
            // an absent row is reported with its own ID, such as layout_buy_1, like any other
            // view.
            id = R.id.layout_buy_1;
            View layoutBuy1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy1 == null) {
                break missingId;
            }
            // The found row view is then wrapped by ExchangeTradePositionBinding.bind. An
            // exception thrown inside that call leaves this method directly and skips the
            // missing-ID throw at the end, even though id still holds this row's ID.
            ExchangeTradePositionBinding binding_layoutBuy1 = ExchangeTradePositionBinding.bind(layoutBuy1);

            id = R.id.layout_buy_2;
            View layoutBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy2 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutBuy2 = ExchangeTradePositionBinding.bind(layoutBuy2);

            id = R.id.layout_buy_3;
            View layoutBuy3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy3 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutBuy3 = ExchangeTradePositionBinding.bind(layoutBuy3);

            id = R.id.layout_buy_4;
            View layoutBuy4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy4 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutBuy4 = ExchangeTradePositionBinding.bind(layoutBuy4);

            id = R.id.layout_buy_5;
            View layoutBuy5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy5 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutBuy5 = ExchangeTradePositionBinding.bind(layoutBuy5);

            // Sell rows repeat the buy-row steps, lookup, null check, then nested bind, for
            // layout_sell_1 through layout_sell_5.
            id = R.id.layout_sell_1;
            View layoutSell1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell1 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutSell1 = ExchangeTradePositionBinding.bind(layoutSell1);

            id = R.id.layout_sell_2;
            View layoutSell2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell2 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutSell2 = ExchangeTradePositionBinding.bind(layoutSell2);

            id = R.id.layout_sell_3;
            View layoutSell3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell3 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutSell3 = ExchangeTradePositionBinding.bind(layoutSell3);

            id = R.id.layout_sell_4;
            View layoutSell4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell4 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutSell4 = ExchangeTradePositionBinding.bind(layoutSell4);

            id = R.id.layout_sell_5;
            View layoutSell5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSell5 == null) {
                break missingId;
            }
            ExchangeTradePositionBinding binding_layoutSell5 = ExchangeTradePositionBinding.bind(layoutSell5);

            id = R.id.line_0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_deal_amount;
            LinearLayout llDealAmount = ViewBindings.findChildViewById(rootView, id);
            if (llDealAmount == null) {
                break missingId;
            }

            id = R.id.ll_limit_price;
            LinearLayout llLimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (llLimitPrice == null) {
                break missingId;
            }

            id = R.id.ll_select_precision;
            LinearLayout llSelectPrecision = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPrecision == null) {
                break missingId;
            }

            id = R.id.ll_select_price_type;
            LinearLayout llSelectPriceType = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPriceType == null) {
                break missingId;
            }

            id = R.id.ll_trade_depth;
            LinearLayout llTradeDepth = ViewBindings.findChildViewById(rootView, id);
            if (llTradeDepth == null) {
                break missingId;
            }

            id = R.id.ll_trade_input;
            LinearLayout llTradeInput = ViewBindings.findChildViewById(rootView, id);
            if (llTradeInput == null) {
                break missingId;
            }

            id = R.id.rb_percent_100;
            RadioButton rbPercent100 = ViewBindings.findChildViewById(rootView, id);
            if (rbPercent100 == null) {
                break missingId;
            }

            id = R.id.rb_percent_25;
            RadioButton rbPercent25 = ViewBindings.findChildViewById(rootView, id);
            if (rbPercent25 == null) {
                break missingId;
            }

            id = R.id.rb_percent_50;
            RadioButton rbPercent50 = ViewBindings.findChildViewById(rootView, id);
            if (rbPercent50 == null) {
                break missingId;
            }

            id = R.id.rb_percent_75;
            RadioButton rbPercent75 = ViewBindings.findChildViewById(rootView, id);
            if (rbPercent75 == null) {
                break missingId;
            }

            id = R.id.rbtn_buy;
            RadioButton rbtnBuy = ViewBindings.findChildViewById(rootView, id);
            if (rbtnBuy == null) {
                break missingId;
            }

            id = R.id.rbtn_sell;
            RadioButton rbtnSell = ViewBindings.findChildViewById(rootView, id);
            if (rbtnSell == null) {
                break missingId;
            }

            // No lookup and no id change: the root itself is cast. A root that is not a
            // SmartRefreshLayout throws ClassCastException here. Because this comes after the
            // earlier lookups, an absent ID above is still reported first by the missing-ID path.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // Lookups resume after the cast. The radio groups are resolved separately from the
            // radio buttons already found, so both the groups and each button must exist.
            id = R.id.rg_percent;
            RadioGroup rgPercent = ViewBindings.findChildViewById(rootView, id);
            if (rgPercent == null) {
                break missingId;
            }

            id = R.id.rg_trade_type;
            RadioGroup rgTradeType = ViewBindings.findChildViewById(rootView, id);
            if (rgTradeType == null) {
                break missingId;
            }

            id = R.id.ripple_trade;
            RippleView rippleTrade = ViewBindings.findChildViewById(rootView, id);
            if (rippleTrade == null) {
                break missingId;
            }

            id = R.id.risk_view;
            RiskIndicateView riskView = ViewBindings.findChildViewById(rootView, id);
            if (riskView == null) {
                break missingId;
            }

            id = R.id.rl_symbol;
            RelativeLayout rlSymbol = ViewBindings.findChildViewById(rootView, id);
            if (rlSymbol == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tb_exchange_entrust;
            TabLayout tbExchangeEntrust = ViewBindings.findChildViewById(rootView, id);
            if (tbExchangeEntrust == null) {
                break missingId;
            }

            id = R.id.tv_available_currency;
            FitTextView tvAvailableCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableCurrency == null) {
                break missingId;
            }

            id = R.id.tv_change_ratio;
            TextView tvChangeRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRatio == null) {
                break missingId;
            }

            id = R.id.tv_close_out_price;
            TextView tvCloseOutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseOutPrice == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_deal_amount;
            FitTextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDealAmount == null) {
                break missingId;
            }

            id = R.id.tv_depth_precision;
            TextView tvDepthPrecision = ViewBindings.findChildViewById(rootView, id);
            if (tvDepthPrecision == null) {
                break missingId;
            }

            // The lookup result is assigned to ImageView, so the layout must place an ImageView or
            // subclass under tv_entrust_history despite its text-style name.
            id = R.id.tv_entrust_history;
            ImageView tvEntrustHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustHistory == null) {
                break missingId;
            }

            id = R.id.tv_head_close_out_price;
            TextView tvHeadCloseOutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadCloseOutPrice == null) {
                break missingId;
            }

            id = R.id.tv_head_indices_price;
            TextView tvHeadIndicesPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadIndicesPrice == null) {
                break missingId;
            }

            id = R.id.tv_head_margin_type;
            TextView tvHeadMarginType = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadMarginType == null) {
                break missingId;
            }

            id = R.id.tv_head_risk;
            TextView tvHeadRisk = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadRisk == null) {
                break missingId;
            }

            id = R.id.tv_indices_price;
            TextView tvIndicesPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicesPrice == null) {
                break missingId;
            }

            id = R.id.tv_leverage;
            TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverage == null) {
                break missingId;
            }

            id = R.id.tv_limit_fiat_price;
            TextView tvLimitFiatPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitFiatPrice == null) {
                break missingId;
            }

            id = R.id.tv_margin_rate;
            TextView tvMarginRate = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginRate == null) {
                break missingId;
            }

            id = R.id.tv_market_avg_fiat_price;
            TextView tvMarketAvgFiatPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketAvgFiatPrice == null) {
                break missingId;
            }

            id = R.id.tv_market_avg_price;
            TextView tvMarketAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_market_price;
            TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_select_price_type;
            TextView tvSelectPriceType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPriceType == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every local handed to the constructor has been checked
            // against null.
            id = R.id.tv_symbol;
            MaterialTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // Every reference is now non-null. rootView is cast again for the first parameter,
            // giving the same object as refreshLayout. The argument order must match the
            // constructor's parameter list exactly.
            return new ExchangeTradeBinding((SmartRefreshLayout) rootView, btnFavorite,
                    btnPricePlush, btnPriceSub, btnQtyAdd, btnQtySub, btnTrade, clCoupon, clHead,
                    clMarginInfo, etPrice, etQty, exchangeEntrustVp, guidelineStart,
                    ivDepthPrecisionArrow, ivDividing, ivDividing2, ivIcon, ivMarketEntrance,
                    ivQuestion, ivRiskQuestion, ivSelectPriceType, ivSymbol, ivWalletOperator,
                    laAmount, laTabLa, laTrade, binding_layoutBuy1, binding_layoutBuy2,
                    binding_layoutBuy3, binding_layoutBuy4, binding_layoutBuy5, binding_layoutSell1,
                    binding_layoutSell2, binding_layoutSell3, binding_layoutSell4,
                    binding_layoutSell5, line0, line1, llDealAmount, llLimitPrice,
                    llSelectPrecision, llSelectPriceType, llTradeDepth, llTradeInput, rbPercent100,
                    rbPercent25, rbPercent50, rbPercent75, rbtnBuy, rbtnSell, refreshLayout,
                    rgPercent, rgTradeType, rippleTrade, riskView, rlSymbol, space,
                    tbExchangeEntrust, tvAvailableCurrency, tvChangeRatio, tvCloseOutPrice,
                    tvCoupon, tvDealAmount, tvDepthPrecision, tvEntrustHistory,
                    tvHeadCloseOutPrice, tvHeadIndicesPrice, tvHeadMarginType, tvHeadRisk,
                    tvIndicesPrice, tvLeverage, tvLimitFiatPrice, tvMarginRate,
                    tvMarketAvgFiatPrice, tvMarketAvgPrice, tvMarketPrice, tvSelectPriceType,
                    tvSymbol);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null.
        // getResourceName turns it into the readable package:type/entry form, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resolved name is what callers of bind and both inflate
        // methods see when the layout lacks a required view. Nothing is caught here, and no
        // binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
