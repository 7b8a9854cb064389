package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.utils.OtcStageUtils;
import com.jalnevik.brirolio.utils.OtcTradeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** OTC orders and chat, home, red packets and NFTs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** The app from its launcher, past the guide on the first run. */
    private static Activity start(Intent launch) throws Exception {
        Activity reached = StartRun.run(launch, 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            reached = StartRun.follow(reached, 3000);
        }
        return reached;
    }

    /** A cc:// link handed to the launcher (the app has started once). */
    private static Activity open(String link) throws Exception {
        return StartRun.run(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setComponent(StartRun.launcher().getComponent()), 3000);
    }

    /** The payment password the users here set. */
    private static final String PAY = "246802";

    /** The stand-in's advertiser Ada (seller of the BTC ad 1). */
    private static String ada() {
        for (ObjectNode u : StartRun.backend.state.table("users")) if ("Ada".equals(u.path("name").asText())) return u.path("id").asText();
        throw new AssertionError("no Ada");
    }

    /**
     * Signs in as this user of the stand-in, given on first use an account, a password and the payment password PAY (as the security
     * centre sets it), and (a user of our own) 1000 USDT deposited in OTC; returns the token.
     */
    private static String signIn(String id, String name) throws Exception {
        ObjectNode user = null;
        for (ObjectNode u : StartRun.backend.state.table("users")) if (id.equals(u.path("id").asText())) user = u;
        if (user == null) {
            StartRun.backend.state.table("users").add(user = Backend.JSON.createObjectNode().put("id", id).put("name", name));
            StartRun.backend.deposit(id, "OTC", "USDT", new java.math.BigDecimal("1000"));
        }
        boolean first = !user.has("account");
        user.put("account", name + "@example.com").put("password", "Secret123");
        String token = StartRun.login(name + "@example.com", "Secret123");
        String pay = com.jalnevik.brirolio.support.PasswordEncoder.encode(PAY.toCharArray());
        if (first) StartRun.post("/payment_password/set", token, "password=" + pay + "&confirm_password=" + pay);
        return token;
    }

    /** The payment password as the app sends it. */
    private static String pay() {
        return com.jalnevik.brirolio.support.PasswordEncoder.encode(PAY.toCharArray());
    }

    private static String text(Activity activity, String idName) {
        return String.valueOf(((TextView) StartRun.view(activity, idName)).getText());
    }

    private static JsonNode order(String id) {
        for (ObjectNode o : StartRun.backend.state.table("orders")) if (id.equals(o.path("id").asText())) return o;
        throw new AssertionError("no order " + id);
    }

    /**
     * Job 1: an order placed on Ada's BTC ad is listed under my orders (cc://.../otc/order/list) and its row opens it with the ad's payment method; the buyer
     * cancels it with one of the server's reasons (shown by their text), and back on the list its Canceled tab, empty before, lists it.
     */
    @Test
    public void myOrdersListOpenOneAndCancelIt() throws Exception {
        start(StartRun.launcher());
        String token = signIn("41", "dara");
        String id = StartRun.post("/v1/trade/create", token, "advertisement_id=1&amount=100&quantity=0.0023").path("id").asText();

        Activity list = open("cc://brirolio.com/otc/order/list");
        assertEquals("com.jalnevik.brirolio.ui.order.OrderListActivity", list.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/v1/trade/list"));
        assertTrue(String.valueOf(StartRun.visibleTexts(list)), StartRun.visibleTexts(list).contains(id));

        StartRun.clickText(list, id);
        Activity detail = StartRun.follow(list, 3000);
        assertEquals("com.jalnevik.brirolio.ui.message.OrderDetailActivity", detail.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/trade/" + id));
        assertEquals(id, text(detail, "tv_trade_no"));
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.PLACED_ORDER), text(detail, "tv_order_status"));
        // Paid as Ada's ad is: by bank transfer.
        assertEquals("Bank transfer", text(detail, "tv_payment_name"));
        // The buyer's time left to pay counts down from the order's 15 minutes.
        assertTrue(text(detail, "tv_pay_count_down_time"), text(detail, "tv_pay_count_down_time").matches("1[0-4]:[0-5]\\d|15:00"));

        // The order's screen is in front of the list.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        StartRun.click(detail, "tv_trade_cancel");
        StartRun.follow(detail, 1000);
        ObjectNode reason = StartRun.backend.state.table("cancel_reasons").get(0);
        TextView tag = (TextView) ((android.view.ViewGroup) dialogView("fl_cancel_reason")).getChildAt(0);
        assertEquals(reason.path("name").asText(), tag.getText().toString());
        tag.performClick();
        dialogView("cb_agree").performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.follow(detail, 2000);
        JsonNode canceled = order(id);
        assertEquals("CLOSED", canceled.path("stage").asText());
        assertEquals(reason.path("code").asText(), canceled.path("cancel_reason").asText());
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.CLOSED), text(detail, "tv_order_status"));
        // Back on the list (the order's screen closed): it resumes, and its Canceled tab lists the order.
        StartRun.back(list);
        StartRun.follow(list, 2000);
        StartRun.clickText(list, list.getString(R.string.order_list_canceled));
        StartRun.follow(list, 500);
        androidx.fragment.app.Fragment canceledTab = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().get(2);
        assertTrue(String.valueOf(StartRun.visibleTexts(canceledTab.getView())), StartRun.visibleTexts(canceledTab.getView()).contains(id));
    }

    /** The latest dialog's view with this id name. */
    private static android.view.View dialogView(String idName) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName()));
    }

    /** Rules: which stages are open, done or closed (the order screen's buttons and input), and each side's counterpart. */
    @Test
    public void orderStageRules() {
        assertTrue(OtcTradeUtils.isUnfinished(Stage.PLACED_ORDER) && OtcStageUtils.isAwaitingPayment(Stage.BUYER_PAID));
        assertTrue(!OtcTradeUtils.isUnfinished(Stage.SELLER_CONFIRMED) && OtcStageUtils.isCompletedStage(Stage.SELLER_CONFIRMED));
        assertTrue(OtcStageUtils.isCompletedStage(Stage.BUYER_COMMENTED) && OtcStageUtils.isCompletedStage(Stage.FINISHED));
        for (Stage closed : new Stage[]{Stage.CLOSED, Stage.PAID_CLOSED, Stage.EXPIRED}) {
            assertTrue(closed.name(), OtcStageUtils.isClosedStage(closed, RawStage.NONE) && !OtcStageUtils.isCompletedStage(closed));
        }
        // A commented order that arbitration closed counts as closed, otherwise as completed.
        assertTrue(OtcStageUtils.isClosedStage(Stage.BUYER_COMMENTED, RawStage.ARBITRATION_CLOSED));
        assertTrue(!OtcStageUtils.isClosedStage(Stage.BUYER_COMMENTED, RawStage.BUYER_COMMENTED));
        assertTrue(OtcTradeUtils.isBeforeOrder(null) && OtcStageUtils.isNoStage(Stage.NONE) && !OtcStageUtils.isNoStage(Stage.PLACED_ORDER));
        assertEquals("SELLER", OtcStageUtils.counterpartyRole("BUY"));
        assertEquals("BUYER", OtcTradeUtils.transformTypeToRole("SELL"));
        assertTrue(OtcTradeUtils.isTradeRole("BUY") && !OtcTradeUtils.isTradeRole("buy"));
    }

    /** A user's OTC balance of a coin in the stand-in ("available"). */
    private static java.math.BigDecimal otc(String user, String coin) {
        for (ObjectNode r : StartRun.backend.state.table("wallet")) {
            if (r.path("user").asText().equals(user) && r.path("account").asText().equals("OTC") && r.path("crypto_currency").asText().equals(coin)) {
                return new java.math.BigDecimal(r.path("available").asText());
            }
        }
        return java.math.BigDecimal.ZERO;
    }

    /** Job 2: the buyer marks paid, the seller releases with its payment password (the held BTC goes to the buyer). */
    @Test
    public void buyerPaysSellerReleases() throws Exception {
        start(StartRun.launcher());
        String buyer = signIn("21", "bola");
        JsonNode placed = StartRun.post("/v1/trade/create", buyer, "advertisement_id=1&amount=200&quantity=0.0046");
        String link = "cc://brirolio.com/otc/order?chat_id=" + placed.path("chat_id").asText();
        Activity detail = open(link);
        StartRun.click(detail, "tv_trade_other_operator");
        StartRun.follow(detail, 2000);
        assertEquals("BUYER_PAID", order(placed.path("id").asText()).path("stage").asText());
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.BUYER_PAID), text(detail, "tv_order_status"));
        // Paid: the time left to pay is no longer shown.
        assertEquals(android.view.View.GONE, StartRun.view(detail, "tv_pay_count_down_time").getVisibility());

        java.math.BigDecimal bought = otc("21", "BTC");
        signIn(ada(), "ada");
        // Ada's order list (the seller's side, newest first) says the buyer has paid.
        Activity list = open("cc://brirolio.com/otc/order/list");
        assertEquals(placed.path("id").asText(), ((TextView) StartRun.shown(list, "tv_order_id_value")).getText().toString());
        assertEquals("Paid, waiting for your release", ((TextView) StartRun.shown(list, "tv_order_status")).getText().toString());
        detail = open(link);
        StartRun.click(detail, "tv_trade_other_operator");
        ((TextView) dialogView("et_input")).setText(PAY);
        dialogView("btn_ok").performClick();
        StartRun.follow(detail, 2000);
        assertEquals("SELLER_CONFIRMED", order(placed.path("id").asText()).path("stage").asText());
        assertEquals(0, otc("21", "BTC").compareTo(bought.add(new java.math.BigDecimal(placed.path("quantity").asText()))));
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.SELLER_CONFIRMED), text(detail, "tv_order_status"));
    }

    /** Job 3: the home tab shows the stand-in's banner and quick entrances as their pictures, its operations, and its market tabs with the first pair at its live price. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the pictures' PNG bytes and a decoder for them
    public void homeShowsEntrancesOperationsAndMarkets() throws Exception {
        start(StartRun.launcher());
        // Opened again: the first run fetched the market config (asset-info) the live tickers follow.
        Activity main = StartRun.run(StartRun.launcher(), 3000);
        // A trade moves BTC; the stand-in pushes the quote's tickers to the home's socket subscription.
        StartRun.backend.trade("BTC_USDT", new java.math.BigDecimal("43310.25"), java.math.BigDecimal.ONE);
        StartRun.follow(main, 1500);
        assertTrue(StartRun.backend.receivedPath("/exchange/home/category"));
        // The favourites tab comes first (none yet); the quote currency's tab lists its pairs.
        StartRun.clickText(main, "USDT");
        StartRun.follow(main, 500);
        java.util.List<String> texts = StartRun.visibleTexts(main);
        JsonNode home = StartRun.backend.state.homeConfig;
        // The banner and the entrance's tile draw their pictures: one colour each, the number their address ends with.
        android.view.View banner = ((com.zhpan.bannerview.BannerViewPager<?, ?>) StartRun.view(main, "scan_pager")).getViewPager().getChildAt(0);
        assertEquals(colour(home.path("banners").get(0).path("imageUrl").asText()), drawn(banner));
        assertEquals(colour(home.path("quickEntrances").get(0).path("pic").asText()), drawn(((android.view.ViewGroup) StartRun.view(main, "quick_entrances_grid")).getChildAt(0)));
        assertTrue(String.valueOf(texts), texts.contains(home.path("operations").get(0).path("title").asText()));
        assertTrue(String.valueOf(texts), texts.contains("USDT"));
        assertTrue(String.valueOf(texts), texts.contains("BTC"));
        assertTrue(String.valueOf(texts), texts.contains("43310.25"));
    }

    /** The colour of the stand-in's picture at this address (0xRRGGBB). */
    private static int colour(String picture) {
        return Integer.parseInt(picture.substring(picture.lastIndexOf('/') + 1));
    }

    /** The colour drawn at the middle of the view (0xRRGGBB). */
    private static int drawn(android.view.View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2) & 0xFFFFFF;
    }


    /** Job 4: cc://.../redpacket shows the invite entry; a red packet created there is recorded by the stand-in, paid from the OTC balance and its link shared. */
    @Test
    public void createAndSendRedPacket() throws Exception {
        start(StartRun.launcher());
        signIn("21", "bola");
        Activity packets = open("cc://brirolio.com/redpacket");
        assertEquals("com.jalnevik.brirolio.ui.redpacket.RedPacketActivity", packets.getClass().getName());
        // The invite entry, in the home config's words.
        assertTrue(StartRun.visibleTexts(packets).contains(StartRun.backend.state.homeConfig.path("translations").path("redPacket").asText()));
        // It opens the invitation page, served with the platform config's limits.
        StartRun.click(packets, "ll_send_cc_red_packet");
        String invite = StartRun.webPage(StartRun.follow(packets, 1000));
        assertTrue(invite, invite.contains("<li>USD: 1.5 to 728 in all, at most 30 a packet</li>"));
        StartRun.click(packets, "btn_send_red_packet");
        Activity create = StartRun.follow(packets, 2000);
        assertEquals("com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity", create.getClass().getName());
        String coin = text(create, "tv_selected_crypto_currency");
        StartRun.until(create, a -> text(a, "tv_account_balance_value").matches("\\d.*"));
        java.math.BigDecimal before = new java.math.BigDecimal(text(create, "tv_account_balance_value").split(" ")[0]);
        // The total's bounds in the user's fiat, from the platform config's red_packet limits.
        assertEquals("1.50-728.00 USD", text(create, "tv_amount_limit"));
        StartRun.type(create, "et_amount", "10");
        StartRun.type(create, "et_red_pack_quantity", "2");
        StartRun.type(create, "et_wishes", "Happy trading");
        StartRun.click(create, "btn_create_red_packet");
        ((TextView) dialogView("et_input")).setText(PAY);
        dialogView("btn_ok").performClick();
        Activity shared = StartRun.follow(create, 2000);
        assertEquals("com.jalnevik.brirolio.ui.redpacket.ShareRedPacketActivity", shared.getClass().getName());
        ObjectNode packet = StartRun.backend.state.table("red_packets").get(0);
        assertEquals(coin, packet.path("crypto_currency").asText());
        assertEquals("2", packet.path("quantity").asText());
        assertEquals("Happy trading", packet.path("wishes").asText());
        // Share its link: the system's share sheet gets the packet's amount, wishes and link.
        assertTrue(text(shared, "tv_hint"), text(shared, "tv_hint").startsWith("10 " + coin + "\nHappy trading"));
        StartRun.click(shared, "btn_link_share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.endsWith("w/red-packet/" + packet.path("id").asText()) && message.contains("Happy trading"));
        // The link's page shows the packet as the stand-in holds it.
        try (okhttp3.Response link = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(message.substring(message.lastIndexOf('\n') + 1)).build()).execute()) {
            String shown = link.body().string();
            assertTrue(shown, shown.contains("<h1>A red packet from bola</h1><p>10 " + coin + " in 2 packets, 2 left</p><p>Happy trading</p>"));
        }

        StartRun.click(packets, "btn_send_red_packet");
        create = StartRun.follow(packets, 2000);
        assertEquals(before.subtract(java.math.BigDecimal.TEN).stripTrailingZeros().toPlainString() + " " + coin,
                new java.math.BigDecimal(text(create, "tv_account_balance_value").split(" ")[0]).stripTrailingZeros().toPlainString() + " " + coin);
    }

    /** Job 4b: the red packets' history (the title's right text) opens the hybrid module's page of my red packets, installed from the app's assets at start. */
    @Test
    public void redPacketHistoryOpensHybridPage() throws Exception {
        // A new install: nothing unpacked yet (the prefs outlive the earlier tests' app folders).
        app.prefs.GlobalPrefs.setAssetHybridInstallVersion(0);
        Activity main = start(StartRun.launcher());
        signIn("21", "bola");
        java.io.File index = new java.io.File(com.jalnevik.brirolio.support.hybird.HybridModuleManager.getInstance().getModulePath("hybrid"), "index.html");
        StartRun.until(main, a -> index.exists());
        Activity packets = open("cc://brirolio.com/redpacket");
        ((com.jalnevik.brirolio.view.TitleView) StartRun.view(packets, "title_view")).getTitleRightText().performClick();
        Activity page = StartRun.follow(packets, 2000);
        assertEquals("com.jalnevik.brirolio.ui.common.WebActivity", page.getClass().getName());
        Uri url = Uri.parse(page.getIntent().getStringExtra("url"));
        assertEquals("/red-packet/mine", url.getFragment());
        String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(url.getPath()).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("id=\"/red-packet/mine\""));
    }

    /** Job 5: my NFTs (cc://.../nft/my) lists the NFTs the stand-in holds for me; a tile opens its details, whose share opens its card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the name's real text width
    public void myNftsAndDetail() throws Exception {
        start(StartRun.launcher());
        signIn("24", "oluwaseunfunmilayo");
        StartRun.backend.state.table("nfts").add(Backend.JSON.createObjectNode().put("token_id", "7001").put("name", "Brirolio Ape#7001")
                .put("collection_name", "Brirolio Apes").put("image", "").put("owner", "24").put("status", "OWNED").put("created", 0));
        StartRun.backend.state.table("nft_events").add(Backend.JSON.createObjectNode().put("token_id", "7001").put("name", "Brirolio Ape#7001")
                .put("type", "MINT").put("from", "").put("to", "24").put("status", "SUCCESS").put("created", 0));
        Activity mine = open("cc://brirolio.com/nft/my");
        assertEquals("com.jalnevik.brirolio.ui.nft.MyNFTsActivity", mine.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(mine)), StartRun.visibleTexts(mine).contains("Brirolio Ape"));
        // A long name ends before the "Connect wallet" button.
        assertTrue(StartRun.view(mine, "tv_name").getRight() <= StartRun.view(mine, "btn_wallet_connect").getLeft());
        // The avatar beside it draws my initials' circle.
        assertTrue(((android.widget.ImageView) StartRun.view(mine, "iv_avatar")).getDrawable() != null);
        StartRun.clickText(mine, "#7001");
        Activity detail = StartRun.follow(mine, 2000);
        assertEquals("com.jalnevik.brirolio.ui.nft.NftDetailsActivity", detail.getClass().getName());
        assertEquals("Brirolio Ape#7001", text(detail, "tv_name_id"));
        assertEquals("Brirolio Apes", text(detail, "tv_desc"));
        assertTrue(StartRun.backend.receivedPath("/nft/asset-event"));
        // Share: the NFT's card.
        StartRun.click(detail, "btn_share");
        Activity share = StartRun.follow(detail, 1000);
        assertEquals("com.jalnevik.brirolio.ui.nft.NftShareActivity", share.getClass().getName());
        assertEquals("Brirolio Ape#7001", text(share, "tv_name_id"));
        assertEquals("24", text(share, "tv_owners_value"));
    }

    /**
     * Job 5b: an NFT's transfer out (from its details) shows the fee, links a wallet (the wallet app approves the session),
     * asks the payment password and moves the NFT to the wallet; it leaves my list, and its row under my transactions opens it.
     */
    @Test
    public void transferNftToLinkedWallet() throws Exception {
        start(StartRun.launcher());
        signIn("21", "bola");
        StartRun.backend.state.table("nfts").add(Backend.JSON.createObjectNode().put("token_id", "7002").put("name", "Brirolio Ape#7002")
                .put("collection_name", "Brirolio Apes").put("image", "").put("owner", "21").put("status", "OWNED").put("created", 0)
                .put("chain", "ETH").put("contract_address", "0xA9e5Contract7002"));
        Activity mine = open("cc://brirolio.com/nft/my");
        StartRun.clickText(mine, "#7002");
        Activity detail = StartRun.follow(mine, 2000);
        StartRun.click(detail, "btn_transfer_out");
        Activity transfer = StartRun.follow(detail, 1000);
        assertEquals("com.jalnevik.brirolio.ui.nft.NftTransferActivity", transfer.getClass().getName());
        assertEquals("5 USDT", text(transfer, "tv_fee_value"));
        // MetaMask installed: its entry in the wallet sheet opens it on the session's wc: link.
        android.content.ComponentName metamask = new android.content.ComponentName(com.jalnevik.brirolio.utils.WalletConnectKitUtils.METAMASK_PACKAGE, "io.metamask.MainActivity");
        shadowOf(transfer.getPackageManager()).addActivityIfNotPresent(metamask);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(transfer.getPackageManager()).addIntentFilterForActivity(metamask, launcher);
        StartRun.click(transfer, "btn_wallet_connect");
        StartRun.follow(transfer, 500);
        StartRun.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), transfer.getString(R.string.wallet_metamask));
        Intent opened = shadowOf(transfer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + com.brirolio.walletconnectkit.api.WalletConnectKit.opened().getWcUri(), opened.getAction() + " " + opened.getDataString());
        String wallet = "0x5eA1a9cE0d2f3b4C5d6E7f8091a2B3c4D5e6F7a8";
        com.brirolio.walletconnectkit.api.WalletConnectKit.opened().walletApproved(wallet,
                new org.walletconnect.Session.PeerMeta("", "MetaMask", "", java.util.List.of()));
        assertEquals(wallet, text(transfer, "tv_linked_address"));
        StartRun.click(transfer, "btn_confirm");
        StartRun.answerDialog(PAY);
        StartRun.follow(transfer, 1500);
        assertTrue(transfer.isFinishing());
        JsonNode sent = null;
        for (ObjectNode w : StartRun.backend.state.table("nft_withdrawals")) if ("7002".equals(w.path("nft_id").asText())) sent = w;
        assertTrue("the stand-in holds the withdrawal", sent != null);
        assertEquals(wallet, sent.path("address").asText());
        assertEquals("METAMASK", sent.path("wallet").asText());
        for (Backend.Call c : StartRun.backend.received()) if (c.path.equals("/nft/withdraw")) sent = Backend.JSON.valueToTree(c.params);
        assertEquals(pay(), sent.path("password").asText());
        // Back to my NFTs (the details close too): the list no longer shows it.
        StartRun.result(transfer, detail);
        StartRun.result(detail, mine);
        StartRun.follow(mine, 1500);
        assertTrue(String.valueOf(StartRun.visibleTexts(mine)), !StartRun.visibleTexts(mine).contains("#7002"));
        // My transactions: its row opens the transaction.
        StartRun.clickText(mine, mine.getString(R.string.nft_tab_transactions));
        StartRun.follow(mine, 1500);
        StartRun.clickText(mine, "#7002");
        Activity tx = StartRun.follow(mine, 1000);
        assertEquals("com.jalnevik.brirolio.ui.nft.TransactionDetailActivity", tx.getClass().getName());
        assertEquals("7002", text(tx, "tv_token_id_value"));
        assertEquals(wallet, text(tx, "tv_out_address_value"));
        assertEquals(tx.getString(R.string.nft_status_confirming), text(tx, "tv_status_value"));
        assertEquals("ETH 0xA9e5Contract7002", text(tx, "tv_chain_value") + " " + text(tx, "tv_contract_address_value"));
        // My transactions pulled again: the chain has confirmed the transfer.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof com.jalnevik.brirolio.ui.nft.MyNftTransactionHistoryFragment)) continue;
            long t = android.os.SystemClock.uptimeMillis();
            f.requireView().onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            f.requireView().onTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
        }
        StartRun.follow(mine, 1500);
        assertTrue(String.valueOf(StartRun.visibleTexts(mine)), StartRun.visibleTexts(mine).contains(mine.getString(R.string.nft_transfer_success)));
    }

    /** Job 6: a text typed in the order's chat is published to the stand-in (the order's group) and becomes a row of the chat. */
    @Test
    public void orderChatSendsText() throws Exception {
        start(StartRun.launcher());
        String buyer = signIn("21", "bola");
        // As the login's background task does (BackgroundTaskService LOGIN): the user's quick replies are kept.
        kotlinx.coroutines.BuildersKt.<kotlin.Unit>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> com.jalnevik.brirolio.presenter.InitStep.getInstance().updateAfterLogin(c));
        JsonNode placed = StartRun.post("/v1/trade/create", buyer, "advertisement_id=1&amount=150&quantity=0.0034");
        String chat = placed.path("chat_id").asText();
        Activity detail = open("cc://brirolio.com/otc/order?chat_id=" + chat);
        StartRun.type(detail, "et_message_input", "Paid by bank transfer");
        StartRun.click(detail, "tv_send_text");
        StartRun.follow(detail, 2000);
        ObjectNode sent = null;
        for (ObjectNode m : StartRun.backend.state.table("messages")) if (chat.equals(m.path("targetId").asText())) sent = m;
        assertTrue("the stand-in got the chat message", sent != null);
        assertEquals("21", sent.path("fromUserId").asText());
        assertEquals("Paid by bank transfer", Backend.JSON.readTree(sent.path("content").asText()).path("content").asText());
        java.util.List<String> rows = chatRows(detail);
        assertTrue(String.valueOf(rows), rows.contains("Paid by bank transfer"));

        // A quick reply (the server's sentence for a buyer): tapped, it fills the input and goes out the same way.
        String reply = null;
        for (ObjectNode f : StartRun.backend.state.table("frequent_sentences")) {
            if ("21".equals(f.path("user").asText()) && "BUYER".equals(f.path("role").asText())) reply = f.path("sentences").path("sentence1").asText();
        }
        assertEquals(reply, text(detail, "tv_frequent_sentence_0"));
        StartRun.click(detail, "iv_input_switch");
        StartRun.click(detail, "ll_frequent_sentence_0");
        StartRun.click(detail, "tv_send_text");
        StartRun.follow(detail, 2000);
        for (ObjectNode m : StartRun.backend.state.table("messages")) if (chat.equals(m.path("targetId").asText())) sent = m;
        assertEquals(reply, Backend.JSON.readTree(sent.path("content").asText()).path("content").asText());
    }

    /** A BTC order of bola's on Ada's ad, moved by the stand-in's own routes up to this stage (bola signed in after). */
    private static JsonNode placed(String stage) throws Exception {
        String buyer = signIn("21", "bola");
        JsonNode placed = StartRun.post("/v1/trade/create", buyer, "advertisement_id=1&amount=100&quantity=0.0023");
        String id = placed.path("id").asText();
        if (!stage.equals("PLACED_ORDER")) StartRun.post("/trade/" + id + "/paid", buyer, "");
        if (stage.equals("SELLER_CONFIRMED")) StartRun.post("/v2/trade/" + id + "/confirm", signIn(ada(), "ada"), "password=" + pay());
        signIn("21", "bola");
        return placed;
    }

    /** Job 7: the order's help (title action) opens trade help; its appeal tab files an appeal with a reason, text and a photo; the order
     *  and the appeal tab show it. The seller, away meanwhile, sees the appeal's notice in the order's chat once she signs in. */
    @Test
    public void buyerAppealsPaidOrderFromTradeHelp() throws Exception {
        start(StartRun.launcher());
        // No IM connection is left from an earlier job: the seller is away.
        com.jalnevik.brirolio.sdk.RongImManager.getInstance().reset();
        JsonNode placed = placed("BUYER_PAID");
        String id = placed.path("id").asText();
        // Paid 16 minutes ago: the seller's time to release has run out.
        ((ObjectNode) order(id)).put("updated", System.currentTimeMillis() - 16 * 60_000L).put("expiration", System.currentTimeMillis() - 60_000L);
        Activity detail = open("cc://brirolio.com/otc/order?chat_id=" + placed.path("chat_id").asText());
        ((com.jalnevik.brirolio.view.TitleView) StartRun.view(detail, "view_title")).getTitleRightText().performClick();
        Activity help = StartRun.follow(detail, 1000);
        assertEquals("com.jalnevik.brirolio.ui.help.TradeHelpActivity", help.getClass().getName());
        // Its help tab loads the buyer's help page, which the stand-in serves.
        String faq = shadowOf(((com.jalnevik.brirolio.support.webview.ColaWebViewLayout) StartRun.view(help, "web_view")).getWebView()).getLastLoadedUrl();
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(faq).build()).execute()) {
            assertTrue(faq, page.body().string().contains("<h1>How to buy</h1>"));
        }
        StartRun.clickText(help, help.getString(R.string.otc_trade_title_complain));
        StartRun.follow(help, 500);
        StartRun.click(help, "rlBtc1");
        android.widget.PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String reason = String.valueOf(((TextView) StartRun.view(reasons.getContentView(), "tvBuyer1")).getText());
        StartRun.view(reasons.getContentView(), "tvBuyer1").performClick();
        StartRun.type(help, "etContent", "Paid 100 USD by bank transfer, no release");
        // A photo of the transfer, from the picker.
        picture(help);
        StartRun.click(help, "iv1");
        Activity picker = StartRun.follow(help, 1000);
        pick(picker);
        StartRun.follow(StartRun.result(picker, help), 1000);
        // Refused first (the stand-in holds the order as released): the message shows and the loading dialog goes, leaving the form to send again.
        ((ObjectNode) order(id)).put("raw_stage", "SELLER_CONFIRMED");
        StartRun.click(help, "tvCommit");
        StartRun.until(help, a -> "The order is SELLER_CONFIRMED".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ((ObjectNode) order(id)).put("raw_stage", "BUYER_PAID");
        StartRun.click(help, "tvCommit");
        Activity back = StartRun.follow(help, 3000);
        ObjectNode complaint = StartRun.backend.state.table("complaints").get(StartRun.backend.state.table("complaints").size() - 1);
        assertEquals(reason, complaint.path("reason").asText());
        assertEquals("Paid 100 USD by bank transfer, no release", complaint.path("content").asText());
        assertEquals(1, complaint.path("photos").asInt());
        assertEquals("com.jalnevik.brirolio.ui.message.OrderDetailActivity", back.getClass().getName());
        assertEquals(OtcStageUtils.rawStageText(back, RawStage.IDLE_SELLER_COMPLAINING), text(back, "tv_order_status"));
        ((com.jalnevik.brirolio.view.TitleView) StartRun.view(back, "view_title")).getTitleRightText().performClick();
        help = StartRun.follow(back, 1000);
        StartRun.clickText(help, help.getString(R.string.otc_trade_title_complain));
        StartRun.follow(help, 500);
        assertEquals(help.getString(R.string.IDLE_SELLER_COMPLAINING1), text(help, "tv_tip_content"));

        // Ada signs in (as the login screen does: then the IM connection) and opens the order.
        signIn(ada(), "ada");
        new com.jalnevik.brirolio.model.repository.im.ImRepositoryImpl(
                com.jalnevik.brirolio.model.network.retrofit.RetrofitClient.getInstance().getImApi()).requestImToken();
        StartRun.follow(back, 1000);
        Activity seller = open("cc://brirolio.com/otc/order?chat_id=" + placed.path("chat_id").asText());
        assertTrue(String.valueOf(chatRows(seller)), chatRows(seller).contains(seller.getString(R.string.otc_trade_stage_content_idle_seller_complaining)));
    }

    /** Job 8: on a released order the buyer leaves negative feedback; the stand-in stores it, the order is commented and the seller's reputation shows it. */
    @Test
    public void buyerLeavesFeedbackOnCompletedOrder() throws Exception {
        start(StartRun.launcher());
        JsonNode placed = placed("SELLER_CONFIRMED");
        Activity detail = open("cc://brirolio.com/otc/order?chat_id=" + placed.path("chat_id").asText());
        StartRun.click(detail, "tv_trade_finish_operator");
        ((android.widget.RadioButton) dialogView("rb_feedback_negative")).setChecked(true);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.follow(detail, 2000);
        JsonNode order = order(placed.path("id").asText());
        assertEquals("NEGATIVE", order.path("buyer_feedback").asText());
        assertEquals(false, order.path("buyer_trust").asBoolean());
        assertEquals("BUYER_COMMENTED", order.path("stage").asText());
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.BUYER_COMMENTED), text(detail, "tv_order_status"));
        assertEquals(android.view.View.GONE, StartRun.view(detail, "tv_trade_finish_operator").getVisibility());
        // Ada's page (from the order's counterparty name too) and her ad's row on the P2P tab show it: none of her feedback is positive.
        StartRun.click(detail, "tv_opposite_name");
        assertEquals("0%", text(StartRun.follow(detail, 1000), "tvFavorableRateValue"));
        assertEquals("0%", text(open("cc://brirolio.com/personal?userId=" + ada()), "tvFavorableRateValue"));
        Activity p2p = open("cc://brirolio.com/otc");
        assertTrue(String.valueOf(StartRun.visibleTexts(p2p)), StartRun.visibleTexts(p2p).containsAll(java.util.Arrays.asList("Ada", "0%")));
        // The seller comments too: the finished order offers neither side feedback.
        StartRun.post("/trade/" + placed.path("id").asText() + "/leave_feedback", signIn("u-ada", "ada"), "trust=true&feedback=POSITIVE");
        assertEquals("FINISHED", order(placed.path("id").asText()).path("stage").asText());
        Activity seller = open("cc://brirolio.com/otc/order?chat_id=" + placed.path("chat_id").asText());
        assertEquals(android.view.View.GONE, StartRun.view(seller, "tv_trade_finish_operator").getVisibility());
    }

    /** Job 9: a picture picked in the order's chat (more, album, the picker) is uploaded, published to the order's group and shown as a picture row;
     *  so are a photo and a video from the camera (the video as a file). */
    @Test
    public void orderChatSendsPicture() throws Exception {
        start(StartRun.launcher());
        String chat = placed("PLACED_ORDER").path("chat_id").asText();
        Activity detail = open("cc://brirolio.com/otc/order?chat_id=" + chat);
        picture(detail);
        StartRun.click(detail, "iv_input_more");
        StartRun.click(detail, "tv_select_photo");
        Activity picker = StartRun.follow(detail, 1000);
        assertEquals("com.jalnevik.brirolio.ui.message.SelectPicActivity", picker.getClass().getName());
        pick(picker);
        StartRun.follow(StartRun.result(picker, detail), 3000);
        ObjectNode sent = null;
        for (ObjectNode m : StartRun.backend.state.table("messages")) if (chat.equals(m.path("targetId").asText())) sent = m;
        assertTrue("the stand-in got the picture", sent != null);
        assertEquals("RC:ImgMsg", sent.path("objectName").asText());
        String address = Backend.JSON.readTree(sent.path("content").asText()).path("imageUri").asText();
        assertTrue(address, address.contains("/static/chat/"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartRun.view(detail, "recycler_view_message");
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i)).getClass().getSimpleName());
        }
        assertTrue(String.valueOf(rows), rows.contains("ImageMessageViewHolder"));

        // A photo from the camera (more, take photo): the phone's back camera shows its preview, the shot is used and sent.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        StartRun.click(detail, "iv_input_more");
        StartRun.click(detail, "tv_take_photo");
        Activity camera = StartRun.follow(detail, 1000);
        assertEquals("com.jalnevik.brirolio.ui.common.CameraActivity", camera.getClass().getName());
        android.view.SurfaceView preview = (android.view.SurfaceView) ((android.view.ViewGroup) StartRun.view(camera, "preview_container")).getChildAt(0);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        StartRun.click(camera, "iv_camera_action");
        StartRun.click(camera, "tv_complete");
        StartRun.follow(StartRun.result(camera, detail), 3000);
        int pictures = 0;
        for (ObjectNode m : StartRun.backend.state.table("messages")) if (chat.equals(m.path("targetId").asText()) && "RC:ImgMsg".equals(m.path("objectName").asText())) pictures++;
        assertEquals(2, pictures);

        // A video (more, video): the camera records from a first tap to a second, the video is used and goes out as a file.
        StartRun.click(detail, "iv_input_more");
        StartRun.click(detail, "tv_take_video");
        camera = StartRun.follow(detail, 1000);
        preview = (android.view.SurfaceView) ((android.view.ViewGroup) StartRun.view(camera, "preview_container")).getChildAt(0);
        surface = shadowOf(preview).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        StartRun.click(camera, "iv_camera_action");
        StartRun.click(camera, "iv_camera_action");
        StartRun.click(camera, "tv_complete");
        // Robolectric's MediaRecorder writes no file: the phone's recorder would have written the video there.
        java.nio.file.Files.write(java.nio.file.Paths.get(shadowOf(camera).getResultIntent().getStringExtra("MediaFilePath")), new byte[]{0, 0, 0, 24});
        StartRun.follow(StartRun.result(camera, detail), 3000);
        sent = null;
        for (ObjectNode m : StartRun.backend.state.table("messages")) if (chat.equals(m.path("targetId").asText())) sent = m;
        assertEquals("RC:FileMsg", sent.path("objectName").asText());
        assertTrue(sent.path("content").asText(), Backend.JSON.readTree(sent.path("content").asText()).path("fileUrl").asText().contains("/static/chat/"));
        rows.clear();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i)).getClass().getSimpleName());
        }
        assertTrue(String.valueOf(rows), rows.contains("VideoMessageViewHolder"));
    }

    /** The home tab where live news shows: the user's saved language is Chinese (hk). */
    private static Activity homeWithLiveNews() throws Exception {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("key_language", "hk").commit();
        return start(StartRun.launcher());
    }

    /** Home tab: the stand-in's banners page in the header and open their link; the tutorials title opens its list; live news
     *  ticks and opens the list with that item. */
    @Test
    public void homeShowsBannersAndLiveNews() throws Exception {
        Activity main = homeWithLiveNews();
        JsonNode news = StartRun.backend.state.liveNews.get(0);
        androidx.viewpager.widget.ViewPager pages = ((com.zhpan.bannerview.BannerViewPager<?, ?>) StartRun.view(main, "scan_pager")).getViewPager();
        assertEquals(StartRun.backend.state.homeConfig.path("banners").size(), pages.getAdapter().getCount());
        // The first banner links to cc://brirolio.com/otc: the main screen's OTC tab.
        pages.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, opened.getIntExtra("page_index", -1));
        // The tutorials block: its title links to the help centre.
        assertEquals(StartRun.backend.state.homeConfig.path("school").path("title").asText(), text(main, "home_tutorial_title"));
        StartRun.click(main, "home_tutorial_title");
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StartRun.backend.receivedPath("/lives/list"));
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains(news.path("title").asText()));
        StartRun.clickText(main, news.path("title").asText());
        Activity list = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.news.NewsListActivity", list.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(list)), StartRun.visibleTexts(list).contains(news.path("title").asText()));
    }

    /** Live news list, reached from the home tab's news title; a row's share opens its card, whose picture goes to the system's share sheet. */
    @Test
    public void liveNewsListAndShare() throws Exception {
        Activity main = homeWithLiveNews();
        JsonNode news = StartRun.backend.state.liveNews.get(0);
        StartRun.click(main, "home_news_title");
        Activity list = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.news.NewsListActivity", list.getClass().getName());
        String source = list.getString(R.string.news_source, news.path("source").asText());
        assertTrue(String.valueOf(StartRun.visibleTexts(list)), StartRun.visibleTexts(list).containsAll(java.util.List.of(news.path("title").asText(), source)));
        StartRun.clickInRow(list, news.path("title").asText(), "ivShare");
        Activity share = StartRun.follow(list, 1000);
        assertEquals("com.jalnevik.brirolio.ui.news.LiveNewsShareActivity", share.getClass().getName());
        assertEquals(news.path("title").asText(), text(share, "tv_title"));
        assertEquals(news.path("content").asText(), text(share, "tv_content"));
        assertEquals(source, text(share, "tv_source"));
        // The card's QR code holds the news share link of the remote config's defaults.
        StartRun.follow(share, 1000);
        assertTrue(((android.widget.ImageView) StartRun.view(share, "iv_qrcode")).getDrawable() != null);
        // The share menu (no storage permission asked from Android 13) offers the system's share: it hands the card's picture to the share sheet.
        android.widget.GridView menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gv_content);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            android.view.View item = menu.getAdapter().getView(i, null, menu);
            if (((com.jalnevik.brirolio.lib.share.ui.ShareMediaItem) item.getTag()).target instanceof com.jalnevik.brirolio.lib.share.other.SystemShare) menu.performItemClick(item, i, i);
        }
        StartRun.follow(share, 1500);
        Intent chooser = StartRun.outside.get(StartRun.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(String.valueOf(send.getExtras()), send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    /** Job 11: the seller's chat message and release reach the app (ImContext): the open order shows the message, a banner and the released stage;
     *  with the app out of sight, a notice is posted as a system notification. */
    @Test
    public void sellerReleaseNoticeShowsOverTheOrder() throws Exception {
        int from = StartRun.opened.size();
        start(StartRun.launcher());
        String seller = signIn(ada(), "ada");
        JsonNode placed = placed("BUYER_PAID");
        // As the login screen does once signed in: the IM token, then the IM connection.
        new com.jalnevik.brirolio.model.repository.im.ImRepositoryImpl(
                com.jalnevik.brirolio.model.network.retrofit.RetrofitClient.getInstance().getImApi()).requestImToken();
        String chat = placed.path("chat_id").asText();
        Activity detail = open("cc://brirolio.com/otc/order?chat_id=" + chat);
        StartRun.post("/v2/trade/" + placed.path("id").asText() + "/confirm", seller, "password=" + pay());
        StartRun.follow(detail, 2000);
        String[] notice = OtcStageUtils.stageTitleAndContent(detail, com.jalnevik.brirolio.bean.otc.StageContent.SELLER_CONFIRMED, "BUY", "BTC", null);
        assertTrue(String.valueOf(StartRun.visibleTexts(detail)), StartRun.visibleTexts(detail).contains(notice[0]));
        // The seller writes in the order's chat (as their app publishes it). The open order shows the message and reads released
        // (feedback is offered); reopened, its chat still shows the message.
        String extra = Backend.JSON.createObjectNode().put("chat_id", chat).put("type", "BUY").put("sender_name", "ada").put("crypto_currency", "BTC").toString();
        String content = Backend.JSON.createObjectNode().put("content", "Coins on the way").put("extra", extra).toString();
        StartRun.post("/rongcloud/message/group/publish", seller, "toGroupId=" + chat + "&objectName=RC:TxtMsg&content=" + java.net.URLEncoder.encode(content, "UTF-8"));
        StartRun.follow(detail, 1000);
        assertTrue(String.valueOf(chatRows(detail)), chatRows(detail).contains("Coins on the way"));
        assertEquals(OtcStageUtils.rawStageText(detail, RawStage.SELLER_CONFIRMED), text(detail, "tv_order_status"));
        assertEquals(android.view.View.VISIBLE, StartRun.view(detail, "tv_trade_finish_operator").getVisibility());
        Activity reopened = open("cc://brirolio.com/otc/order?chat_id=" + chat);
        assertTrue(String.valueOf(chatRows(reopened)), chatRows(reopened).contains("Coins on the way"));

        // Out of sight (every screen of this run stopped), the next notice is posted as a system notification.
        for (Activity a : StartRun.opened.subList(from, StartRun.opened.size())) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        JsonNode second = placed("PLACED_ORDER");
        android.app.NotificationManager manager = (android.app.NotificationManager) detail.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        StartRun.until(detail, a -> !shadowOf(manager).getAllNotifications().isEmpty());
        String[] next = OtcStageUtils.stageTitleAndContent(detail, com.jalnevik.brirolio.bean.otc.StageContent.PLACED_ORDER, "BUY", "BTC", null);
        assertEquals(next[0], shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
        // Its tap opens the order: the notice's link goes through the main screen to the router.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        Activity tapped = StartRun.follow(detail, 3000);
        assertEquals("com.jalnevik.brirolio.ui.message.OrderDetailActivity", tapped.getClass().getName());
        assertEquals(second.path("chat_id").asText(), tapped.getIntent().getStringExtra("chat_id"));
    }

    /** The texts of the order chat's rows as its list binds them (the stand-in layout gives the list no room on screen). */
    private static java.util.List<String> chatRows(Activity detail) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartRun.view(detail, "recycler_view_message");
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            if (row.itemView instanceof TextView) rows.add(String.valueOf(((TextView) row.itemView).getText()));
            if (row.itemView instanceof android.view.ViewGroup) collect((android.view.ViewGroup) row.itemView, rows);
        }
        return rows;
    }

    /** A small picture in the phone's album (its MediaStore); the app may read storage. */
    private static void picture(Activity activity) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.content.ContentValues album = new android.content.ContentValues();
        album.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "receipt.png");
        album.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        album.put(android.provider.MediaStore.Images.Media.SIZE, png.size());
        Uri photo = activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
            png.writeTo(out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the first picture of the picker's grid (after its camera tile), once the album is read. */
    private static void pick(Activity picker) throws Exception {
        android.widget.GridView grid = (android.widget.GridView) StartRun.view(picker, "gridview");
        StartRun.until(picker, a -> grid.getAdapter().getCount() >= 2);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
    }

    private static void collect(android.view.ViewGroup group, java.util.List<String> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
            if (v instanceof android.view.ViewGroup) collect((android.view.ViewGroup) v, out);
        }
    }
}
