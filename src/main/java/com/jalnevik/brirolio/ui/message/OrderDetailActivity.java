/*
 * Drives an OTC order screen from the server's copy of the trade and from the order's group chat.
 * onCreate binds the views, shows any trade passed in the intent, loads the stored messages and
 * asks the server for the order. Each order load ends in bindTrade, which sets the user's role,
 * the visible section, the buttons, the pay countdown and the quick replies. Order actions go
 * through run, which reloads the order on success; a system chat message or an expired countdown
 * also reloads it. chatId, trade and role are shared by all of these paths.
 */
package com.jalnevik.brirolio.ui.message;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import account.CoinAccountManager;

import com.brirolio.camera.config.CameraConfig;
import com.google.gson.Gson;
import com.jalnevik.brirolio.ImContext;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.bean.otc.order.OrderCancelReason;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdOrTradeResponse;
import com.jalnevik.brirolio.model.cache.messaging.OnMessageReceivedListener;
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache;
import com.jalnevik.brirolio.model.db.otc.ConversationDatabase;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;
import com.jalnevik.brirolio.model.db.otc.OtcMessage;
import com.jalnevik.brirolio.model.datastore.GetBuyerFrequentSentenceKt;
import com.jalnevik.brirolio.model.datastore.GetSellerFrequentSentenceContinuationKt;
import com.jalnevik.brirolio.model.datastore.GlobalDataStore;
import com.jalnevik.brirolio.model.repository.im.ImRepository;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.sdk.MessageStatusListener;
import com.jalnevik.brirolio.sdk.RongImManager;
import com.jalnevik.brirolio.support.PasswordEncoder;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.CameraActivity;
import com.jalnevik.brirolio.ui.help.TradeHelpActivity;
import com.jalnevik.brirolio.ui.personal.OtherPersonalActivity;
import com.jalnevik.brirolio.ui.message.adapter.ChatMessageAdapter;
import com.jalnevik.brirolio.ui.message.adapter.MessageItemBinder;
import com.jalnevik.brirolio.ui.message.adapter.MessageRecyclerView;
import com.jalnevik.brirolio.utils.OtcStageUtils;
import com.jalnevik.brirolio.utils.PaymentUtils;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.DialogUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import butterknife.Unbinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import io.rong.imlib.model.Conversation;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One OTC order and its chat: the order's stage, countdown and amounts, and the buttons its stage
 * allows the user's side (buyer: mark paid, cancel with a reason; seller: release with the asset
 * password; both: feedback when done). Opened by chat id (newIntent/createIntent/chatIntent), or
 * before an order exists with the ad's trade (adDetailIntent).
 */
public class OrderDetailActivity extends BaseActivity implements Injectable, OnMessageReceivedListener {

    /**
     * Intent extra keys: the chat id, and the ad's trade as a Gson JSON string.
     */
    private static final String EXTRA_CHAT_ID = "chat_id";
    private static final String EXTRA_TRADE = "advertise_trade";

    /**
     * Injected; onCreate calls loadOrder, which uses it, so it must be set by then.
     */
    @Inject
    ImRepository imDataSource;

    /**
     * The view fields from here down are assigned by OrderDetailActivity_ViewBinding in onCreate
     * and must not be touched before it runs.
     */
    View rootView;
    TitleView titleView;
    TextView tvImStatus;
    TextView tvSafeTip;
    View beforeOrderDetailView;
    TextView tvUnitPrice;
    TextView tvAmountLimit;
    TextView tvPaymentBefore;
    TextView tvPaymentNameBefore;
    ImageView ivPaymentIconBefore;
    TextView tvOperatorBeforeOrder;
    View orderDetailView;
    TextView tvStatus;
    TextView tvPayCountDownTime;
    TextView tvTradeTip;
    TextView tvTradeNo;
    TextView tvTradeAmount;
    View tradeQtyHeadView;
    TextView tvTradeQty;
    View tradePriceHeadView;
    TextView tvTradePrice;
    View tvPayment;
    TextView tvPaymentName;
    PaymentTypeView viewPaymentTypeView;
    View tvDiscount;
    TextView tvDiscountValue;
    View tradeFeeHeadView;
    TextView tvTradeFee;
    TextView tvOppositeNameHead;
    TextView tvOppositeName;
    ImageView ivFlex;
    View line1;
    TextView tvTradeCancel;
    TextView tvTradeOtherOperator;
    TextView tvTradeFinishOperator;
    MessageRecyclerView messageRecyclerView;
    EditText etMessageInput;
    ListView lvChatBeforeOrder;
    TextView tvChatBeforeOrderRemind;
    View bottomInputView;
    ImageView ivInputSwitch;
    TextView tvSendText;
    ImageView ivInputMore;
    LinearLayout llInputBottomContainer;
    View frequentSentencesView;
    View frequentSentenceAddView;
    View inputMoreView;
    View inputBuyerNameView;
    EditText etBuyerCollectName;
    View ensureBuyerNameView;
    TextView tvTipNameValue;
    View btnCommitBuyerName;
    View btnRealNameMatch;
    View btnRealNameNotMatch;
    /**
     * Paired by index with tvFrequentSentences: onCreate gives slot i a click that copies sentence
     * i into the input, so this array must be at least as long.
     */
    View[] frequentSentenceViews;
    TextView[] tvFrequentSentences;

    private Unbinder unbinder;
    private ChatMessageAdapter messageAdapter;
    /**
     * Holds every Rx load and action; cleared in onDestroy so no result arrives at a finished
     * screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * May start empty and be filled from the trade in bindTrade.
     */
    private String chatId;
    private AdvertiseTradeBean trade;
    /** "BUY" when the signed-in user buys in this order, "SELL" when they sell. */
    private String role;
    /**
     * The quantity and price rows start shown; clickFlex flips this.
     */
    private boolean detailExpanded = true;

    /**
     * One tick of the pay timer; showCountDown posts it again each second while time is left.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            showCountDown();
        }
    };

    /**
     * Request codes that onActivityResult maps to a picture send or a video send.
     */
    private static final int REQUEST_PICK_PHOTO = 301;
    private static final int REQUEST_TAKE_PHOTO = 302;
    private static final int REQUEST_TAKE_VIDEO = 303;

    public static Intent newIntent(Context context, String chatId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        return intent;
    }

    /**
     * createIntent and chatIntent both build exactly the newIntent intent.
     */
    public static Intent createIntent(Context context, String chatId) {
        return newIntent(context, chatId);
    }

    public static Intent chatIntent(Context context, String chatId) {
        return newIntent(context, chatId);
    }

    public static Intent adDetailIntent(Context context, AdvertiseTradeBean trade) {
        Intent intent = newIntent(context, trade.chat_id);
        // The trade travels as JSON and is parsed again in onCreate.
        intent.putExtra(EXTRA_TRADE, new Gson().toJson(trade));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binds the view fields and their handlers; undone in onDestroy.
        unbinder = new OrderDetailActivity_ViewBinding(this);
        chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        String tradeJson = getIntent().getStringExtra(EXTRA_TRADE);
        if (tradeJson != null) {
            // Shows the passed trade at once, so loadOrder can ask by trade id; the server copy
            // replaces it when it arrives.
            bindTrade(gson.fromJson(tradeJson, AdvertiseTradeBean.class));
        }
        titleView.getTitleRightText().setOnClickListener(v -> openTradeHelp());
        tvTradeOtherOperator.setOnClickListener(v -> onMainOperator());
        tvTradeCancel.setOnClickListener(v -> onCancelOrder());
        tvTradeFinishOperator.setOnClickListener(v -> onLeaveFeedback());
        for (int i = 0; i < tvFrequentSentences.length; i++) {
            // The TextView itself is captured, so a click copies whatever text
            // loadFrequentSentences has put there by then.
            final TextView sentence = tvFrequentSentences[i];
            frequentSentenceViews[i].setOnClickListener(v -> etMessageInput.setText(sentence.getText()));
        }
        messageAdapter = new ChatMessageAdapter(new MessageItemBinder(this));
        messageAdapter.setLayoutManager(messageRecyclerView.getLayoutManager());
        messageRecyclerView.setAdapter(messageAdapter);
        tvSendText.setOnClickListener(v -> sendText());
        ivInputMore.setOnClickListener(v -> toggle(inputMoreView));
        ivInputSwitch.setOnClickListener(v -> toggle(frequentSentencesView));
        // Removed again in onDestroy.
        ImContext.getInstance().addListener(this);
        // The stored messages and the order load independently; both run on io and return to the
        // main thread.
        loadMessages();
        loadOrder();
    }

    /** The chat's stored messages, newest first as the list shows them. */
    private void loadMessages() {
        // Without a chat id there is no stored chat to read.
        if (TextUtils.isEmpty(chatId)) return;
        OtcConversation saved = OtcConversationCache.getInstance().getConversationByChatId(chatId);
        // The adapter gets a conversation before any messages: the stored one, or an empty one for
        // a chat never stored.
        messageAdapter.setConversation(saved != null ? saved : new OtcConversation(chatId));
        // runBlocking on an io thread lets the suspending DAO call feed a Single; the result is
        // one page of stored messages.
        disposables.add(Single.fromCallable(() -> BuildersKt.<List<? extends OtcMessage>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                        ConversationDatabase.Companion.getDatabase().conversationDao().getMessagePage(chatId, 100, 0, c)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> messageAdapter.addOlderMessages(new java.util.ArrayList<>(messages)), e -> showToast(e.getMessage())));
    }

    /** A message of this order's chat from the IM client: the other side's, or a stage notice, after which the order is read again. */
    @Override
    public void onMessageReceived(OtcConversation conversation, OtcMessage message) {
        // Messages of other chats are ignored.
        if (!TextUtils.equals(conversation.id, chatId)) return;
        // The adapter and any reload run on the main thread.
        runOnUiThread(() -> {
            messageAdapter.setConversation(conversation);
            messageAdapter.addNewMessage(message, true);
            if ("system".equals(message.getType())) loadOrder();
        });
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Reloads the order from the server: by its trade id once known, else by the chat. */
    private void loadOrder() {
        // Until a trade id is known, the server is asked by chat id alone.
        String tradeId = trade != null && !TextUtils.isEmpty(trade.id) ? trade.id : null;
        disposables.add(imDataSource.getAdvertisementByChatIdOrOrderIdRx(tradeId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderLoaded, e -> showToast(e.getMessage())));
    }

    private void onOrderLoaded(AdOrTradeResponse response) {
        if (response.trade != null) {
            // The response's trade becomes an AdvertiseTradeBean through a Gson tree, so only
            // fields whose JSON names match are carried over.
            bindTrade(gson.fromJson(gson.toJsonTree(response.trade), AdvertiseTradeBean.class));
        }
    }

    private void bindTrade(AdvertiseTradeBean bean) {
        trade = bean;
        // An intent without a chat id takes the trade's.
        if (TextUtils.isEmpty(chatId)) {
            chatId = bean.chat_id;
        }
        String me = CoinAccountManager.getInstance().getUserId();
        // BUY only when the trade's buyer is the signed-in user; every other case, a missing buyer
        // included, is SELL.
        role = bean.buyer != null && TextUtils.equals(bean.buyer.id, me) ? "BUY" : "SELL";
        // A trade with no stage is still an ad: the pre-order section shows and the method stops
        // after the unit price, with no status, buttons, countdown or quick replies.
        boolean placed = !OtcStageUtils.isNoStage(bean.stage);
        beforeOrderDetailView.setVisibility(placed ? View.GONE : View.VISIBLE);
        orderDetailView.setVisibility(placed ? View.VISIBLE : View.GONE);
        tvUnitPrice.setText(plain(bean.price) + " " + bean.currency);
        if (!placed) {
            return;
        }
        // No raw stage leaves the status blank.
        tvStatus.setText(bean.raw_stage != null ? OtcStageUtils.rawStageText(this, bean.raw_stage) : "");
        tvTradeNo.setText(bean.id);
        tvTradeAmount.setText(plain(bean.amount) + " " + bean.currency);
        tvTradeQty.setText(plain(bean.quantity) + " " + bean.crypto_currency);
        tvTradePrice.setText(plain(bean.price) + " " + bean.currency);
        showPayments(bean.payment_providers);
        // The counterparty is the seller for a buyer and the buyer for a seller.
        tvOppositeName.setText("BUY".equals(role) ? name(bean.seller) : name(bean.buyer));
        showOperators(bean.stage, bean.raw_stage);
        // Every bind restarts the timer and reloads the quick replies, since the stage or the role
        // may have changed.
        showCountDown();
        loadFrequentSentences();
    }

    /** This side's quick replies (kept after login from v1/frequent_sentence/get; the default tips where none). */
    private void loadFrequentSentences() {
        // String.valueOf turns a null name into the text "null", so the lookup always gets a
        // string.
        String name = String.valueOf(CoinAccountManager.getInstance().getName());
        boolean buyer = "BUY".equals(role);
        // Buyers and sellers read different stored lists.
        disposables.add(Single.fromCallable(() -> BuildersKt.<List<String>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> buyer
                        ? GetBuyerFrequentSentenceKt.getBuyerFrequentSentence(this, name, c)
                        : GetSellerFrequentSentenceContinuationKt.getSellerFrequentSentence(GlobalDataStore.INSTANCE, this, name, c)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentences -> {
                    // Fills up to the shorter of the slots and the sentences; slots past the list
                    // keep their earlier text.
                    for (int i = 0; i < tvFrequentSentences.length && i < sentences.size(); i++) {
                        tvFrequentSentences[i].setText(sentences.get(i));
                    }
                }, e -> showToast(e.getMessage())));
    }

    /** The order's payment methods: their names (the code where a name is missing) and icons, as the ad screens show them. */
    private void showPayments(@Nullable List<OldPaymentProvider> providers) {
        // Icons are cleared first so a second bind does not stack them.
        viewPaymentTypeView.clearIcons();
        StringBuilder names = new StringBuilder();
        // A null list shows no names and no icons.
        for (OldPaymentProvider provider : providers != null ? providers : java.util.Collections.<OldPaymentProvider>emptyList()) {
            // Names are joined with ", ": a provider named A and one with no name but code C give
            // "A, C".
            names.append(names.length() > 0 ? ", " : "").append(provider.name != null ? provider.name : provider.code);
            int icon = PaymentUtils.getLocalPaymentIconRes(provider.key);
            // A bundled icon is used when the key maps to one; otherwise the icon is loaded from
            // its URL into a new icon view.
            if (icon > 0) {
                viewPaymentTypeView.addIcon(icon);
            } else {
                ImageLoader.with(this).load(provider.icon_url).into(viewPaymentTypeView.addIconView());
            }
        }
        tvPaymentName.setText(names);
    }

    private static String name(@Nullable com.jalnevik.brirolio.bean.user.ChatUserBean user) {
        // A missing user shows as empty text.
        return user == null ? "" : user.name;
    }

    private static String plain(@Nullable BigDecimal value) {
        // Drops trailing zeros without scientific notation: 12.500 gives "12.5" and 100.00 gives
        // "100" rather than 1E+2; null gives empty text.
        return value == null ? "" : value.stripTrailingZeros().toPlainString();
    }

    /** Which buttons the stage leaves to this side. */
    private void showOperators(Stage stage, RawStage rawStage) {
        boolean buyer = "BUY".equals(role);
        // Cancel is only for a buyer whose order is waiting for payment.
        tvTradeCancel.setVisibility(buyer && stage == Stage.PLACED_ORDER ? View.VISIBLE : View.GONE);
        tvTradeCancel.setText(R.string.order_cancel);
        // The main button is mark-paid for a buyer at PLACED_ORDER and release for a seller at
        // BUYER_PAID; in every other case it is hidden.
        if (buyer && stage == Stage.PLACED_ORDER) {
            tvTradeOtherOperator.setText(R.string.order_detail_paid);
            tvTradeOtherOperator.setVisibility(View.VISIBLE);
        } else if (!buyer && stage == Stage.BUYER_PAID) {
            tvTradeOtherOperator.setText(R.string.order_detail_release);
            tvTradeOtherOperator.setVisibility(View.VISIBLE);
        } else {
            tvTradeOtherOperator.setVisibility(View.GONE);
        }
        // Feedback shows for a completed stage other than FINISHED until this side has commented:
        // a buyer loses it at BUYER_COMMENTED, a seller at SELLER_COMMENTED.
        boolean feedback = OtcStageUtils.isCompletedStage(stage) && stage != Stage.FINISHED
                && !(buyer ? stage == Stage.BUYER_COMMENTED : stage == Stage.SELLER_COMMENTED);
        tvTradeFinishOperator.setText(R.string.order_detail_feedback);
        tvTradeFinishOperator.setVisibility(feedback ? View.VISIBLE : View.GONE);
        // The chat input stays only while the order is neither closed nor completed.
        boolean open = !OtcStageUtils.isClosedStage(stage, rawStage) && !OtcStageUtils.isCompletedStage(stage);
        bottomInputView.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Time left to pay, while the order waits for the buyer's payment. */
    private void showCountDown() {
        // Removing any pending tick first keeps at most one timer running.
        handler.removeCallbacks(countDown);
        if (trade == null || trade.stage != Stage.PLACED_ORDER) {
            tvPayCountDownTime.setVisibility(View.GONE);
            return;
        }
        // Seconds left, never below zero: an expiration 125 000 ms ahead gives 125, shown as
        // "02:05".
        long left = Math.max(0, trade.expiration - System.currentTimeMillis()) / 1000;
        tvPayCountDownTime.setVisibility(View.VISIBLE);
        tvPayCountDownTime.setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
        if (left > 0) {
            handler.postDelayed(countDown, 1000);
        } else {
            // At zero the order is reloaded, so the server's new stage replaces the countdown.
            loadOrder();
        }
    }

    private void onMainOperator() {
        // Chooses by stage alone; showOperators shows the button only to the side allowed to act
        // at that stage.
        if (trade == null) return;
        if (trade.stage == Stage.PLACED_ORDER) {
            run(RetrofitClient.getInstance().getTradeKTApi().paidTrade(trade.id));
        } else if (trade.stage == Stage.BUYER_PAID) {
            // Release waits for the asset password from the dialog before confirmTrade is called.
            DialogUtils.showAssetPasswordInputDialog(this, getString(R.string.order_detail_release),
                    getString(R.string.order_detail_asset_password), (dialog, password) -> {
                        dialog.dismiss();
                        release(password);
                    }, (dialog, which) -> dialog.dismiss());
        }
    }

    private void release(String password) {
        // The password is encoded from its characters by PasswordEncoder before it is sent.
        run(RetrofitClient.getInstance().getTradeKTApi().confirmTrade(trade.id,
                PasswordEncoder.encode(password.toCharArray()), R.string.security_verification_description,
                true, R.string.auth_face_challenge_before_operator));
    }

    /** The reasons a buyer may give are the server's (trade/cancel-reason); the chosen one goes with the cancel. */
    private void onCancelOrder() {
        if (trade == null) return;
        // The reasons are fetched each time the buyer cancels, then offered in the dialog.
        disposables.add(RetrofitClient.getInstance().getApiService().getCancelReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<List<OrderCancelReason>, Response<List<OrderCancelReason>>>() {
                    @Override
                    public void onSuccess(List<OrderCancelReason> reasons) {
                        DialogUtils.showCancelOrderDialog(OrderDetailActivity.this, reasons, (dialog, selected) -> {
                            dialog.dismiss();
                            // With no selection the first reason is used; otherwise the first
                            // index in the selection.
                            OrderCancelReason reason = selected.isEmpty() ? reasons.get(0) : reasons.get(selected.iterator().next());
                            run(RetrofitClient.getInstance().getTradeApi().cancelTrade(trade.id, reason));
                        }, (dialog, which) -> dialog.dismiss());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                }));
    }

    private void onLeaveFeedback() {
        if (trade == null) return;
        DialogUtils.showRadioChoiceDialog(this, (dialog, feedback) -> {
            dialog.dismiss();
            // The chosen feedback is sent as it is, flagged positive only when it equals
            // "POSITIVE".
            run(RetrofitClient.getInstance().getTradeApi().leaveFeedbackToTrade(trade.id, "POSITIVE".equals(feedback), feedback));
        }, (dialog, which) -> dialog.dismiss());
    }

    /** Sends a stage change and shows the order as the server returns it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(Single<? extends Response<?>> call) {
        // The loading dialog is dismissed on both outcomes; success reloads the order instead of
        // reading the response.
        showLoading();
        // The raw cast lets one ApiCallback take any response type.
        disposables.add(((Single) call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoadingDialog();
                        loadOrder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the typed text to the order's chat (the group named by the chat id, through the IM
     * client), with the extra the other side files it by, and shows it once stored.
     */
    private void sendText() {
        String text = etMessageInput.getText().toString().trim();
        // Blank text, a missing chat or an unknown trade sends nothing; the trade supplies the
        // role and currency in the extra.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(chatId) || trade == null) return;
        // The input is cleared before sending, whatever the outcome.
        etMessageInput.setText(null);
        send("text", text);
    }

    /** Sends a picture (its local file) to the order's chat: the IM client uploads it, then publishes it. */
    private void sendImage(String path) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(chatId) || trade == null) return;
        com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent image = new com.jalnevik.brirolio.bean.otc.chat.ImageMessageContent();
        image.setLocalUri(android.net.Uri.fromFile(new java.io.File(path)));
        // The content's text form is what goes into the message.
        send("image", image.toString());
    }

    /** Sends a recorded video (its local file) to the order's chat as a file: the IM client uploads it, then publishes it. */
    private void sendVideo(String path) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(chatId) || trade == null) return;
        java.io.File file = new java.io.File(path);
        com.jalnevik.brirolio.bean.otc.chat.FileMessageContent video = new com.jalnevik.brirolio.bean.otc.chat.FileMessageContent();
        video.name = file.getName();
        // The name and the byte size come from the file on disk.
        video.size = file.length();
        video.type = "video";
        video.localPath = android.net.Uri.fromFile(file).toString();
        send("file", video.toString());
    }

    private void send(String contentType, String content) {
        OtcConversationCache cache = OtcConversationCache.getInstance();
        OtcConversation saved = cache.getConversationByChatId(chatId);
        // A chat that was never stored gets a new conversation, which is saved before sending.
        OtcConversation conversation = saved != null ? saved : new OtcConversation(chatId);
        messageAdapter.setConversation(conversation);
        long now = System.currentTimeMillis();
        OtcMessage message = OtcMessage.create(null, chatId);
        message.setType(Conversation.ConversationType.GROUP.getName());
        message.setContentType(contentType);
        message.setContent(content);
        message.setDirection(1);
        message.setRead(true);
        message.setCreatedAt(now);
        message.setSentTime(now);
        message.setSendState(1);
        try {
            // The extra's type is the receiving side's role: a buyer's message carries "SELL", a
            // seller's "BUY".
            message.setExtra(new org.json.JSONObject().put("chat_id", chatId).put("type", "BUY".equals(role) ? "SELL" : "BUY")
                    .put("sender_name", CoinAccountManager.getInstance().getName())
                    .put("crypto_currency", trade.crypto_currency).toString());
        } catch (org.json.JSONException e) {
            // If the extra cannot be built, the message is dropped without notice.
            return;
        }
        // onMessageAdded shows the message once it is stored; onSuccess and onFailed refresh it to
        // its final state, and a failure also shows the error.
        MessageStatusListener listener = new MessageStatusListener() {
            @Override
            public void onSuccess(OtcMessage sent) {
                messageAdapter.addNewMessage(sent, true);
                messageAdapter.refreshMessage(sent.getId());
            }

            @Override
            public void onFailed(OtcMessage failed, int errorCode, String errorMsg) {
                messageAdapter.refreshMessage(failed.getId());
                showToast(errorMsg);
            }

            @Override
            public void onSending(OtcMessage sending) {
            }

            @Override
            public void onMessageAdded(OtcMessage added) {
                messageAdapter.addNewMessage(added, true);
            }
        };
        // A stored conversation sends at once; a new one gets a creation time and the trade's
        // crypto currency as its title, and sends only after saveConversation calls back.
        if (saved != null) {
            RongImManager.getInstance().sendMessage(message, chatId, Conversation.ConversationType.GROUP, conversation, listener);
        } else {
            conversation.createdAt = now;
            conversation.title = trade.crypto_currency;
            cache.saveConversation(conversation, c -> {
                RongImManager.getInstance().sendMessage(message, chatId, Conversation.ConversationType.GROUP, c, listener);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void openTradeHelp() {
        if (trade != null) {
            // Help opens for the user's role; nothing happens before the trade is known.
            startActivity(TradeHelpActivity.createIntent(this, "BUY".equals(role) ? TradeHelpActivity.BUY_ROLE : TradeHelpActivity.SELL_ROLE, trade, 0));
        }
    }

    private void copy(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied with no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast(getString(R.string.copied_to_clipboard));
    }

    void clickCopyTradeNo() {
        copy(tvTradeNo.getText());
    }

    void clickCopyTradeAmount() {
        // With a trade, the bare amount is copied without currency; otherwise the shown text is
        // copied.
        copy(trade != null ? plain(trade.amount) : tvTradeAmount.getText());
    }

    /** The counterparty's profile. */
    void clickOppositeName() {
        if (trade == null) return;
        com.jalnevik.brirolio.bean.user.ChatUserBean other = "BUY".equals(role) ? trade.seller : trade.buyer;
        if (other != null) {
            // Opens the counterparty's profile only when that user is present.
            startActivity(OtherPersonalActivity.createIntent(this, other.id));
        }
    }

    @SuppressLint("WrongConstant")
    void clickFlex() {
        detailExpanded = !detailExpanded;
        int visibility = detailExpanded ? View.VISIBLE : View.GONE;
        tradeQtyHeadView.setVisibility(visibility);
        tvTradeQty.setVisibility(visibility);
        tradePriceHeadView.setVisibility(visibility);
        tvTradePrice.setVisibility(visibility);
        // The arrow is turned 180 degrees while the rows are collapsed.
        ivFlex.setRotation(detailExpanded ? 0 : 180);
    }

    void clickInputBuyerNameView() {
        etBuyerCollectName.requestFocus();
    }

    void clickEnsureBuyerNameView() {
        toggle(ensureBuyerNameView);
    }

    void clickSelectPhoto() {
        // Pictures and videos go out through the IM client with the text messages.
        inputMoreView.setVisibility(View.GONE);
        // The more panel closes before the picker opens.
        startActivityForResult(SelectPicActivity.createIntent(this), REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are sent; a picked picture, a taken picture and a
        // video each read their own path extra.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            sendImage(data.getStringExtra(SelectPicActivity.EXTRA_PATH));
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && data != null) {
            sendImage(data.getStringExtra(CameraActivity.EXTRA_MEDIA_FILE_PATH));
        } else if (requestCode == REQUEST_TAKE_VIDEO && resultCode == RESULT_OK && data != null) {
            sendVideo(data.getStringExtra(CameraActivity.EXTRA_MEDIA_FILE_PATH));
        }
    }

    void clickTakePhoto() {
        // Pictures and videos go out through the IM client with the text messages.
        inputMoreView.setVisibility(View.GONE);
        startActivityForResult(CameraActivity.createIntent(this, null), REQUEST_TAKE_PHOTO);
    }

    void clickTakeVideo() {
        // Pictures and videos go out through the IM client with the text messages.
        inputMoreView.setVisibility(View.GONE);
        startActivityForResult(CameraActivity.createIntent(this, new CameraConfig.Builder().setType(6).setMode(100).setMaxDuration(12).build()), REQUEST_TAKE_VIDEO);
    }

    @Override
    protected void onDestroy() {
        // The message listener, the timer and pending Rx work are all dropped before the views are
        // unbound, so no callback reaches an unbound view.
        ImContext.getInstance().removeListener(this);
        handler.removeCallbacks(countDown);
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
