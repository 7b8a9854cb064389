package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse;
import com.jalnevik.brirolio.model.repository.wallet.BaseAssetListDataStore;
import com.jalnevik.brirolio.model.repository.wallet.WalletAssetListCallback;
import com.jalnevik.brirolio.support.PasswordEncoder;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.ui.wallet.fragment.DepositFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.MarginBorrowFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.MarginRepayFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.TransformFragment;
import com.jalnevik.brirolio.ui.wallet.fragment.WithdrawFragment;
import com.jalnevik.brirolio.ui.wallet.vm.WalletOperatorViewModel;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Wallet jobs of a logged-in user, from the app's start: the main screen's wallet tab, its buttons and the wallet's cc:// links. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private static final String PASSWORD = "135790";
    private static final String PKG = "com.jalnevik.brirolio.ui.wallet.";

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** The app from its launcher, past the guide, signed in as the wallet user, on the wallet tab (the fourth bottom tab). */
    private static Activity walletTab() throws Exception {
        return walletTab(USER);
    }

    private static Activity walletTab(String user) throws Exception {
        Activity main = StartRun.run(StartRun.launcher(), 3000);
        if (main.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(main, "tv_continue");
            main = StartRun.follow(main, 3000);
        }
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", main.getClass().getName());
        signIn(user);
        int bar = main.getResources().getIdentifier("main_tab_bar", "id", main.getPackageName());
        ((ViewGroup) main.findViewById(bar)).getChildAt(3).performClick();
        Activity shown = StartRun.follow(main, 3000);
        return StartRun.until(shown, a -> StartRun.view(a, "btn_withdraw") != null);
    }

    /** The wallet user's id in the stand-in. */
    private static final String USER = "7";

    /** The session token of the last sign-in. */
    private static String token;

    /**
     * Signs in as this stand-in user (added, with its payment password set as the security centre sets it, and its coins
     * deposited, on first use): the wallet user 7 (1000 USDT and 0.5 BTC in OTC; 500 USDT, 0.1 BTC and 2 ETH on the exchange), or another with 250 OTC USDT.
     */
    private static void signIn(String id) throws Exception {
        boolean known = false;
        synchronized (StartRun.backend.state) {
            for (ObjectNode u : StartRun.backend.state.table("users")) known |= u.path("id").asText().equals(id);
            if (!known) StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", id)
                    .put("name", "walletuser" + id).put("account", "wallet" + id + "@example.com").put("password", "Secret123"));
        }
        account.CoinAccountManager.getInstance().signOut(); // another user's session ends first, as settings' log out ends it
        token = StartRun.login("wallet" + id + "@example.com", "Secret123");
        if (known) return;
        String pay = PasswordEncoder.encode(PASSWORD.toCharArray());
        StartRun.post("/payment_password/set", token, "password=" + pay + "&confirm_password=" + pay);
        if (id.equals(USER)) {
            String[][] coins = {{"OTC", "USDT", "1000"}, {"OTC", "BTC", "0.5"}, {"EXCHANGE", "USDT", "500"}, {"EXCHANGE", "BTC", "0.1"}, {"EXCHANGE", "ETH", "2"}};
            for (String[] c : coins) StartRun.backend.deposit(id, c[0], c[1], new BigDecimal(c[2]));
        } else {
            StartRun.backend.deposit(id, "OTC", "USDT", new BigDecimal("250"));
        }
    }

    /** From the wallet tab: a button (deposit, withdraw, transfer...) opens the coin picker; the coin opens its screen. */
    private static Activity coinScreen(Activity main, String button, String coin) throws Exception {
        return coinScreen(main, StartRun.view(main, button), coin);
    }

    private static Activity coinScreen(Activity main, View button, String coin) throws Exception {
        button.performClick();
        Activity picker = StartRun.follow(main, 3000);
        assertEquals(PKG + "SelectAssetActivity", picker.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(picker)), StartRun.visibleTexts(picker).contains(coin));
        StartRun.clickText(picker, coin);
        Activity screen = StartRun.follow(picker, 3000);
        assertEquals(PKG + "WalletOperatorActivity", screen.getClass().getName());
        return screen;
    }

    /** The view of the page (fragment) of this class in the activity; the coin screen keeps its action pages side by side. */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The wallet tab (its fragment in the main screen). */
    private static Fragment wallet(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.jalnevik.brirolio.ui.wallet.WalletContainerFragment) return tab;
        }
        throw new AssertionError("no wallet tab");
    }

    /** The wallet tab's page of one account (OTC, EXCHANGE, MARGIN). */
    private static View walletPage(Activity main, String account) {
        for (Fragment f : wallet(main).getChildFragmentManager().getFragments()) {
            if (account.equals(f.requireArguments().getString("asset_type"))) return f.requireView();
        }
        throw new AssertionError("no wallet page " + account);
    }

    private static View in(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    private static String text(View root, String idName) {
        return ((TextView) in(root, idName)).getText().toString();
    }

    private static void type(View root, String idName, String text) {
        ((TextView) in(root, idName)).setText(text);
    }

    private static String string(Activity a, String name, Object... args) {
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()), args);
    }

    /** A finished screen hands its result back to the one that opened it, as Android does. */
    private static void returnTo(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Pulls the list down (a refresh gesture on the SmartRefreshLayout). */
    private static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    private static ObjectNode balance(String account, String coin) {
        synchronized (StartRun.backend.state) {
            for (ObjectNode r : StartRun.backend.state.table("wallet")) {
                if (r.get("user").asText().equals(USER) && r.get("account").asText().equals(account) && r.get("crypto_currency").asText().equals(coin)) return r.deepCopy();
            }
        }
        throw new AssertionError("no balance " + account + " " + coin);
    }

    private static BigDecimal available(String account, String coin) {
        return new BigDecimal(balance(account, coin).get("available").asText());
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static Backend.Call last(String path) {
        Backend.Call found = null;
        for (Backend.Call c : StartRun.backend.received()) if (c.path.equals(path)) found = c;
        assertNotNull("the stand-in received " + path, found);
        return found;
    }

    private static int count(String path) {
        int n = 0;
        for (Backend.Call c : StartRun.backend.received()) if (c.path.equals(path)) n++;
        return n;
    }

    /** The wallet tab shows the stand-in's balances of the signed-in user: the total and the USDT rows of the OTC and exchange pages, each coin's row with its picture. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the pictures' PNG bytes and a decoder for them
    public void walletTabShowsBalances() throws Exception {
        Activity main = walletTab();
        // The wallet's calls carry the signed-in user's token.
        boolean signedTotal = false, signedList = false;
        for (Backend.Call c : StartRun.backend.received()) {
            signedTotal |= c.path.equals("/account/asset/list") && token.equals(c.token());
            signedList |= c.path.equals("/otc/account/list") && token.equals(c.token());
        }
        assertTrue(signedTotal && signedList);
        // The total is the stand-in's balances at its last prices; the pages show each account's coins.
        BigDecimal usd = BigDecimal.ZERO;
        List<String> usdtRows = new java.util.ArrayList<>();
        List<ObjectNode> rows = new java.util.ArrayList<>(StartRun.backend.state.table("wallet"));
        rows.addAll(StartRun.backend.state.table("margin"));
        rows.removeIf(r -> !r.get("user").asText().equals(USER));
        for (ObjectNode r : rows) {
            String coin = r.get("crypto_currency").asText();
            BigDecimal price = coin.equals("USDT") ? BigDecimal.ONE : new BigDecimal(StartRun.backend.state.tickers.get(coin + "_USDT").get("price").asText());
            if (coin.equals("USDT") && r.has("account")) usdtRows.add(new BigDecimal(r.get("available").asText()).stripTrailingZeros().toPlainString() + " USDT");
            usd = usd.add(new BigDecimal(r.get("available").asText()).add(new BigDecimal(r.get("holds").asText())).multiply(price));
        }
        List<String> texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), texts.contains("≈ " + usd.setScale(2, RoundingMode.HALF_UP).toPlainString() + " USD"));
        assertTrue(String.valueOf(texts), usdtRows.size() == 2 && texts.containsAll(usdtRows));
        // A coin's row draws the picture the stand-in names for that coin: one colour, the number its address ends with.
        View icon = StartRun.shown(main, "iv_icon");
        String coin = ((TextView) StartRun.view((View) icon.getParent(), "tv_crypto_currency")).getText().toString(), url = "";
        for (com.fasterxml.jackson.databind.JsonNode a : StartRun.post("/otc/account/list", token, "").path("accounts")) if (a.path("crypto_currency").asText().equals(coin)) url = a.path("icon_url").asText();
        Bitmap drawn = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new android.graphics.Canvas(drawn));
        assertEquals(coin + " " + url, Integer.parseInt(url.substring(url.lastIndexOf('/') + 1)), drawn.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) & 0xFFFFFF);
        // The fiat choice: NGN picked from the stand-in's list; the total is asked and shown in it, and the choice is saved.
        StartRun.view(main, "tv_asset_convert_tip").performClick();
        StartRun.follow(main, 1000);
        android.widget.ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int ngn = new java.util.ArrayList<>(StartRun.backend.state.fiatPerUsd.keySet()).indexOf("NGN");
        list.performItemClick(list.getAdapter().getView(ngn, null, list), ngn, ngn);
        StartRun.follow(main, 2000);
        assertEquals("NGN", StartRun.backend.state.table("fiat").stream().filter(f -> f.path("scene").asText().startsWith(USER + ":"))
                .findFirst().get().path("currency").asText());
        String ngnTotal = "≈ " + usd.multiply(StartRun.backend.state.fiatPerUsd.get("NGN")).setScale(2, RoundingMode.HALF_UP).toPlainString() + " NGN";
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains(ngnTotal));
    }

    /** Two users of one's own: each, signed in, sees their own coins on the wallet tab (the other user's 250 OTC USDT, not user 7's, and the other way round). */
    @Test
    public void eachUserSeesTheirOwnBalances() throws Exception {
        Activity main = walletTab("8");
        List<String> texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), texts.contains("≈ 250.00 USD") && texts.contains("250 USDT") && !texts.contains("0.5 BTC"));
        // Signing in as the wallet user on the open wallet tab loads that user's wallet there, without a restart.
        signIn(USER);
        StartRun.follow(main, 2000);
        texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), texts.contains(plain(available("OTC", "USDT")) + " USDT") && !texts.contains("250 USDT"));
        // The total too is the user's own at once, not the previous user's kept figure until the next poll.
        assertTrue(String.valueOf(texts), texts.stream().anyMatch(t -> t.matches("≈ [0-9.]+ USD")) && !texts.contains("≈ 250.00 USD"));
    }

    /** A payment password other than the user's own is refused: the stand-in's message shows and nothing is withdrawn. */
    @Test
    public void wrongPaymentPasswordIsRefused() throws Exception {
        Activity coin = coinScreen(walletTab(), "btn_withdraw", "BTC");
        View withdraw = page(coin, WithdrawFragment.class);
        BigDecimal before = available("OTC", "BTC");
        int records = StartRun.backend.state.table("transfers").size();
        type(withdraw, "et_address", "bc1qpayeestandin");
        type(withdraw, "et_quantity", "0.1");
        in(withdraw, "btn_confirm").performClick();
        StartRun.answerDialog("975310");
        StartRun.follow(coin, 2000);
        assertEquals("The payment password is incorrect", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Nor is text that is no address, with the right password.
        type(withdraw, "et_address", "zz@@##!");
        in(withdraw, "btn_confirm").performClick();
        StartRun.answerDialog(PASSWORD);
        StartRun.follow(coin, 2000);
        assertEquals("Not a valid BTC address", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, available("OTC", "BTC").compareTo(before));
        assertEquals(records, StartRun.backend.state.table("transfers").size());
    }

    /** Job 1: deposit. The coin picker opens BTC's deposit page; it shows the user's address for the coin and its QR code; a deposit that arrives shows in the incoming list. */
    @Test
    public void depositShowsAddressAndQrCode() throws Exception {
        Activity coin = coinScreen(walletTab(), "btn_deposit", "BTC");
        View deposit = page(coin, DepositFragment.class);
        in(deposit, "btn_understand").performClick();
        String address = null;
        for (ObjectNode a : StartRun.backend.state.table("deposit_addresses")) {
            if (a.get("key").asText().equals("7:OTC:BTC")) address = a.get("address").asText();
        }
        assertNotNull("the stand-in gave user 7 an OTC BTC address", address);
        assertEquals(address, text(deposit, "tv_address"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) in(deposit, "iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(address, decoded);

        StartRun.backend.deposit(USER, "OTC", "BTC", new BigDecimal("0.25"));
        String txid = StartRun.backend.state.table("transfers").get(0).get("txid").asText();
        in(deposit, "tv_incoming_refresh").performClick();
        StartRun.follow(coin, 1500);
        assertTrue(String.valueOf(StartRun.visibleTexts(coin)), StartRun.visibleTexts(coin).contains("TXID : " + txid));
    }

    /** Job 2: transfer. USDT's transfer page moves all of the OTC balance to the exchange wallet; the stand-in's balances move and the wallet tab shows them. */
    @Test
    public void transferOtcToExchangeMovesBalances() throws Exception {
        Activity main = walletTab();
        BigDecimal otc = available("OTC", "USDT"), exchange = available("EXCHANGE", "USDT");
        Activity coin = coinScreen(main, in(walletPage(main, "OTC"), "tv_transform"), "USDT");
        View transfer = page(coin, TransformFragment.class);
        assertEquals(string(coin, "wallet_transfer_available", plain(otc), "USDT"), text(transfer, "tvTransformAvailable"));
        in(transfer, "tvAll").performClick();
        in(transfer, "btnConfirm").performClick();
        StartRun.follow(coin, 2000);

        Backend.Call call = last("/account/asset/transfer");
        assertEquals("OTC_TO_EXCHANGE", call.params.get("type"));
        assertEquals(0, available("OTC", "USDT").signum());
        assertEquals(0, available("EXCHANGE", "USDT").compareTo(exchange.add(otc)));
        StartRun.until(coin, a -> text(coin.getWindow().getDecorView(), "tv_available_qty").equals("0"));
        assertEquals("0", text(coin.getWindow().getDecorView(), "tv_available_qty"));

        coin.finish();
        pullDown(in(wallet(main).requireView(), "refresh_layout"));
        StartRun.follow(main, 2000);
        List<String> texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), !texts.contains(plain(otc) + " USDT") && texts.contains(plain(exchange.add(otc)) + " USDT"));
        // The refreshed rows carry their values in the chosen fiat of the same moment, not the kept total's.
        assertTrue(String.valueOf(texts), texts.contains(fiatValue("EXCHANGE", "USDT")) && texts.contains(fiatValue("OTC", "USDT")));
        // The exchange wallet's transactions list the move as a transfer between accounts, not as a user's.
        Activity list = StartRun.open("cc://brirolio.com/wallet/details?type=exchange");
        texts = StartRun.visibleTexts(list);
        assertTrue(String.valueOf(texts), texts.contains(string(list, "wallet_detail_filtrate_transform_asset")) && texts.contains("+" + otc.setScale(8) + " USDT")
                && !texts.contains(string(list, "wallet_detail_filtrate_platform_in")));
    }

    /** A balance's value as the wallet's rows show it: in the user's chosen fiat at the stand-in's rate (USDT at 1 USD). */
    private static String fiatValue(String account, String coin) {
        String fiat = "USD";
        for (ObjectNode f : StartRun.backend.state.table("fiat")) if (f.path("scene").asText().equals(USER + ":WALLET")) fiat = f.path("currency").asText("USD");
        ObjectNode b = balance(account, coin);
        return new BigDecimal(b.get("available").asText()).add(new BigDecimal(b.get("holds").asText()))
                .multiply(StartRun.backend.state.fiatPerUsd.get(fiat)).setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + fiat;
    }

    /**
     * Job 3: withdraw. BTC's withdraw page shows the fee, the daily limit and the balance; an address, an amount and the payment
     * password send the withdrawal, which the stand-in holds as PENDING; it shows in the coin's transfer history, whose detail cancels it;
     * below the history's rows, "view all" opens the wallet's full transaction list.
     */
    @Test
    public void withdrawShowsInHistoryAndCancels() throws Exception {
        Activity coin = coinScreen(walletTab(), "btn_withdraw", "BTC");
        View withdraw = page(coin, WithdrawFragment.class);
        BigDecimal before = available("OTC", "BTC");
        View top = coin.getWindow().getDecorView();
        String shown = text(top, "tv_available_qty") + " " + text(top, "tv_locked_qty");
        String fee = StartRun.backend.state.withdrawFee.toPlainString();
        assertEquals(fee + " BTC", text(withdraw, "tv_fee_value"));
        assertEquals(string(coin, "wallet_withdraw_limit", "0", plain(StartRun.backend.state.dailyLimit), "BTC"), text(withdraw, "tv_limit_info"));
        assertEquals(string(coin, "wallet_withdraw_available", plain(before), "BTC"), text(withdraw, "tv_prompt"));

        type(withdraw, "et_address", "bc1qpayeestandin");
        in(withdraw, "et_quantity").requestFocus();
        type(withdraw, "et_quantity", "0.1");
        in(withdraw, "et_remark").requestFocus();
        assertEquals(plain(new BigDecimal("0.1").subtract(new BigDecimal(fee))) + " BTC", text(withdraw, "actual_quantity_value"));
        type(withdraw, "et_remark", "rent");
        in(withdraw, "btn_confirm").performClick();
        StartRun.answerDialog(PASSWORD);
        StartRun.follow(coin, 2000);
        // The amount is cleared, and so is what arrives.
        assertEquals("0 BTC", text(withdraw, "actual_quantity_value"));

        Backend.Call call = last("/v3/wallet/withdraw");
        assertEquals(PasswordEncoder.encode(PASSWORD.toCharArray()), call.params.get("password"));
        ObjectNode record = StartRun.backend.state.table("transfers").get(0);
        assertEquals("EXTERNAL_WITHDRAW PENDING bc1qpayeestandin 0.1 rent " + fee, record.get("transfer_type").asText() + " "
                + record.get("status").asText() + " " + record.get("address").asText() + " " + record.get("quantity").asText()
                + " " + record.get("remark").asText() + " " + record.get("fee").asText());
        assertEquals(0, available("OTC", "BTC").compareTo(before.subtract(new BigDecimal("0.1"))));
        assertTrue(StartRun.visibleTexts(coin).contains("bc1qpayeestandin"));
        assertEquals(string(coin, "wallet_withdraw_limit", "0.1", plain(StartRun.backend.state.dailyLimit), "BTC"), text(withdraw, "tv_limit_info"));

        StartRun.clickText(coin, string(coin, "wallet_transfer_history"));
        Activity history = StartRun.follow(coin, 3000);
        assertEquals(PKG + "TransferHistoryActivity", history.getClass().getName());
        StartRun.behind(coin);
        List<String> texts = StartRun.visibleTexts(history);
        assertTrue(String.valueOf(texts), texts.contains("-0.1 BTC") && texts.contains(string(history, "wallet_transfer_status_pending")));
        StartRun.clickText(history, "-0.1 BTC");
        Activity detail = StartRun.follow(history, 3000);
        assertEquals(PKG + "TransferDetailActivity", detail.getClass().getName());
        texts = StartRun.visibleTexts(detail);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("bc1qpayeestandin", string(detail, "wallet_detail_filtrate_network_out"), "BTC",
                string(detail, "wallet_transfer_status_pending"))) && !texts.contains("NONE") && !texts.contains("PENDING"));
        StartRun.click(detail, "btn_action");
        StartRun.follow(detail, 2000);
        assertEquals(record.get("id").asText(), last("/v1/transaction/outgoing/cancel").params.get("id"));
        assertEquals("CANCELLED", StartRun.backend.state.table("transfers").get(0).get("status").asText());
        assertEquals(0, available("OTC", "BTC").compareTo(before));
        assertTrue(detail.isFinishing());

        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartRun.view(history, "history_list");
        View footer = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals(rows.getAdapter().getItemCount() - 1, rows.getChildAdapterPosition(footer));
        assertTrue(StartRun.visibleTexts(footer).contains(string(history, "wallet_view_all")));
        footer.performClick();
        assertEquals(PKG + "WalletDetailListActivity", StartRun.follow(history, 3000).getClass().getName());
        // Back on the coin screen, as back brings it: its balance, the day's limit and the pending list no longer count the cancelled one.
        StartRun.follow(StartRun.back(coin), 2000);
        assertEquals(shown, text(top, "tv_available_qty") + " " + text(top, "tv_locked_qty"));
        assertEquals(string(coin, "wallet_withdraw_limit", "0", plain(StartRun.backend.state.dailyLimit), "BTC"), text(withdraw, "tv_limit_info"));
        assertFalse(StartRun.visibleTexts(in(withdraw, "lv_outgoing")).contains("bc1qpayeestandin"));

        // A second withdrawal, cancelled from the withdraw page's own list: the day's limit no longer counts it.
        type(withdraw, "et_address", "bc1qcancelonpage");
        type(withdraw, "et_quantity", "0.2");
        in(withdraw, "btn_confirm").performClick();
        StartRun.answerDialog(PASSWORD);
        StartRun.follow(coin, 2000);
        android.widget.ListView outgoing = (android.widget.ListView) in(withdraw, "lv_outgoing");
        for (int i = 0; i < outgoing.getChildCount(); i++) {
            if (StartRun.visibleTexts(outgoing.getChildAt(i)).contains("bc1qcancelonpage")) outgoing.performItemClick(outgoing.getChildAt(i), i, i);
        }
        StartRun.follow(coin, 500);
        View cancel = ((ViewGroup) StartRun.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "action_layout")).getChildAt(2);
        assertTrue(StartRun.visibleTexts(cancel).contains(string(coin, "undo")));
        cancel.performClick();
        StartRun.follow(coin, 2000);
        assertEquals(string(coin, "wallet_withdraw_limit", "0", plain(StartRun.backend.state.dailyLimit), "BTC"), text(withdraw, "tv_limit_info"));
        // The pending list drops it, as it dropped the one cancelled from its detail.
        List<String> pending = StartRun.visibleTexts(outgoing);
        assertFalse(String.valueOf(pending), pending.contains("bc1qcancelonpage") || pending.contains("bc1qpayeestandin"));
    }

    /** Job 4: history. The wallet/details link lists the exchange wallet's transactions; the type filter asks for deposits only; a row opens its detail. */
    @Test
    public void detailsLinkListsTransactionsByType() throws Exception {
        Intent launch = StartRun.launcher();
        walletTab();
        StartRun.backend.deposit(USER, "EXCHANGE", "ETH", new BigDecimal("1.5"));
        String txid = StartRun.backend.state.table("transfers").get(0).get("txid").asText();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/wallet/details?type=exchange")).setComponent(launch.getComponent());
        Activity list = StartRun.run(link, 3000);
        assertEquals(PKG + "WalletDetailListActivity", list.getClass().getName());
        List<String> texts = StartRun.visibleTexts(list);
        assertTrue(String.valueOf(texts), texts.contains(string(list, "wallet_account_exchange"))
                && texts.contains(string(list, "wallet_detail_filtrate_network_in")));

        StartRun.click(list, "tv_filter");
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(list, "wallet_detail_filtrate_platform_in"), String.valueOf(types.getListView().getAdapter().getItem(3)));
        types.getListView().performItemClick(null, 1, 1); // external deposits
        StartRun.follow(list, 1500);
        Backend.Call call = last("/v1/exchange/account/asset/list");
        assertEquals("EXTERNAL_DEPOSIT", call.params.get("type"));
        assertEquals(string(list, "wallet_detail_filtrate_network_in"), text(list.getWindow().getDecorView(), "tv_filter"));

        ((androidx.recyclerview.widget.RecyclerView) StartRun.view(list, "traded_detail_list")).getChildAt(0).performClick();
        Activity detail = StartRun.follow(list, 3000);
        assertEquals(PKG + "WalletDetailActivity", detail.getClass().getName());
        texts = StartRun.visibleTexts(detail);
        assertTrue(String.valueOf(texts), texts.contains("1.5 ETH") && texts.contains(txid) && texts.contains(string(detail, "wallet_detail_filtrate_network_in"))
                && !texts.contains(string(detail, "wallet_detail_user")));
    }

    /** Job 5: address book. From USDT's withdraw page: add an address (with the fund password), pick it for the withdrawal, then delete it. */
    @Test
    public void addressBookAddsPicksAndDeletes() throws Exception {
        Activity coin = coinScreen(walletTab(), "btn_withdraw", "USDT");
        View withdraw = page(coin, WithdrawFragment.class);
        in(withdraw, "iv_account_address_manager").performClick();
        Activity book = StartRun.follow(coin, 3000);
        assertEquals(PKG + "AddressBookActivity", book.getClass().getName());
        StartRun.click(book, "btn_add_address");
        Activity add = StartRun.follow(book, 3000);
        assertEquals(PKG + "AddAddressActivity", add.getClass().getName());
        StartRun.type(add, "et_address", "TStandinBookAddress01");
        StartRun.type(add, "et_remark", "savings");
        StartRun.type(add, "et_fund_password", PASSWORD);
        StartRun.click(add, "btn_confirm");
        StartRun.follow(add, 2000);
        assertEquals(PasswordEncoder.encode(PASSWORD.toCharArray()), last("/v2/withdraw_address/create").params.get("payment_password"));
        ObjectNode saved = StartRun.backend.state.table("withdraw_addresses").get(StartRun.backend.state.table("withdraw_addresses").size() - 1);
        assertEquals("TStandinBookAddress01 USDT savings", saved.get("address").asText() + " " + saved.get("crypto_currency").asText()
                + " " + saved.get("remark").asText());
        returnTo(add, book);
        StartRun.follow(book, 2000);
        assertTrue(StartRun.visibleTexts(book).contains("savings"));

        StartRun.clickText(book, "TStandinBookAddress01");
        returnTo(book, coin);
        StartRun.follow(coin, 1000);
        assertEquals("TStandinBookAddress01", text(withdraw, "et_address"));

        in(withdraw, "iv_account_address_manager").performClick();
        book = StartRun.follow(coin, 3000);
        StartRun.clickText(book, string(book, "edit"));
        StartRun.click(book, "btn_delete");
        StartRun.answerDialog(PASSWORD);
        StartRun.follow(book, 2000);
        assertEquals("TStandinBookAddress01", last("/v1/withdraw_address/delete").params.get("address"));
        for (ObjectNode a : StartRun.backend.state.table("withdraw_addresses")) assertFalse(a.get("address").asText().equals("TStandinBookAddress01"));
        assertFalse(StartRun.visibleTexts(book).contains("TStandinBookAddress01"));
    }

    /** Job 6: margin. On the margin page: move USDT from the exchange wallet to BTC/USDT (the borrow page follows it), borrow against it, repay, and see the loan in the history. */
    @Test
    public void marginBorrowRepayAndLoanHistory() throws Exception {
        Activity main = walletTab();
        StartRun.clickText(main, string(main, "wallet_account_margin"));
        StartRun.follow(main, 1000);
        Activity coin = coinScreen(main, in(walletPage(main, "MARGIN"), "btn_transform"), "BTC/USDT");
        View transfer = page(coin, TransformFragment.class);
        String borrowableBtc = text(page(coin, MarginBorrowFragment.class), "tvCanBorrowValue");
        in(transfer, "ctCryptoCurrencyQuote").performClick();
        StartRun.follow(coin, 1000);
        // The amount box names the coin that moves.
        assertEquals("USDT", text(transfer, "tvCryptoCurrency"));
        type(transfer, "etTransformQty", "100");
        in(transfer, "btnConfirm").performClick();
        StartRun.follow(coin, 2000);
        assertEquals("EXCHANGE_TO_MARGIN BTC_USDT", last("/account/asset/transfer").params.get("type") + " " + last("/account/asset/transfer").params.get("to_symbol"));

        StartRun.clickText(coin, string(coin, "wallet_borrow"));
        View borrow = page(coin, MarginBorrowFragment.class);
        StartRun.follow(coin, 500);
        assertTrue(text(borrow, "tvCanBorrowValue").endsWith(" BTC"));
        assertNotEquals(borrowableBtc, text(borrow, "tvCanBorrowValue"));
        in(borrow, "ctCryptoCurrencyQuote").performClick();
        StartRun.follow(coin, 1000);
        assertTrue(text(borrow, "tvCanBorrowValue").endsWith(" USDT"));
        BigDecimal max = new BigDecimal(text(borrow, "tvCanBorrowValue").replace(" USDT", ""));
        assertTrue("borrowable " + max, max.compareTo(new BigDecimal("50")) > 0);
        type(borrow, "etBorrowQty", "50");
        in(borrow, "btnConfirm").performClick();
        StartRun.follow(coin, 2000);
        ObjectNode loan = StartRun.backend.state.table("loans").get(0);
        assertEquals("BTC_USDT USDT 50 LENDING", loan.get("symbol").asText() + " " + loan.get("crypto_currency").asText() + " "
                + loan.get("borrowed").asText() + " " + loan.get("status").asText());

        // Repaying: the loan and its first hour's interest at the stand-in's hourly rate.
        String owed = plain(new BigDecimal("50").add(new BigDecimal("50").multiply(StartRun.backend.state.hourlyRate)));
        StartRun.clickText(coin, string(coin, "wallet_repay"));
        View repay = page(coin, MarginRepayFragment.class);
        in(repay, "ctCryptoCurrencyQuote").performClick();
        StartRun.follow(coin, 1000);
        assertEquals(owed + " USDT", text(repay, "tvShouldRepayValue"));
        in(repay, "tvAll").performClick();
        in(repay, "btnConfirm").performClick();
        StartRun.follow(coin, 2000);
        assertEquals(owed, last("/exchange/margin/crypto_currency/repay").params.get("quantity"));
        assertEquals("REPAID", StartRun.backend.state.table("loans").get(0).get("status").asText());

        StartRun.clickText(coin, string(coin, "wallet_loan_history"));
        Activity loans = StartRun.follow(coin, 3000);
        assertEquals(PKG + "margin.LoanHistoryActivity", loans.getClass().getName());
        List<String> texts = StartRun.visibleTexts(loans);
        assertTrue(String.valueOf(texts), texts.contains("BTC/USDT") && texts.contains("50") && texts.contains(plain(new BigDecimal(owed).subtract(new BigDecimal("50"))))
                && texts.contains("1 hours"));
    }

    /** Rules: the withdraw page's checks before it asks for the password (an address; an amount above zero, within the balance, above the fee), and the amount that arrives (amount less fee); a refused ticket request ends the withdrawal as refused. */
    @Test
    public void withdrawPageChecks() throws Exception {
        Activity coin = coinScreen(walletTab(), "btn_withdraw", "BTC");
        View withdraw = page(coin, WithdrawFragment.class);
        BigDecimal fee = StartRun.backend.state.withdrawFee, balance = available("OTC", "BTC");
        String[][] cases = {
                {"", "0.1", "wallet_withdraw_address_empty"},
                {"bc1qrules", "0", "wallet_amount_invalid"},
                {"bc1qrules", "0.1x", "wallet_amount_invalid"},
                {"bc1qrules", plain(balance.add(BigDecimal.ONE)), "wallet_amount_exceeds_balance"},
                {"bc1qrules", plain(fee), "wallet_amount_below_fee"},
        };
        int dialogs = ShadowDialog.getShownDialogs().size(), sent = count("/v3/wallet/withdraw");
        for (String[] c : cases) {
            type(withdraw, "et_address", c[0]);
            type(withdraw, "et_quantity", c[1]);
            in(withdraw, "btn_confirm").performClick();
            assertEquals(String.join(" ", c), string(coin, c[2]), String.valueOf(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(sent, count("/v3/wallet/withdraw"));
        // Leaving the amount field shows what arrives: the amount less the fee, never below zero.
        View quantity = in(withdraw, "et_quantity");
        type(withdraw, "et_quantity", "0.1");
        quantity.getOnFocusChangeListener().onFocusChange(quantity, false);
        assertEquals(plain(new BigDecimal("0.1").subtract(fee)) + " BTC", text(withdraw, "actual_quantity_value"));
        type(withdraw, "et_quantity", "0.0001");
        quantity.getOnFocusChangeListener().onFocusChange(quantity, false);
        assertEquals("0 BTC", text(withdraw, "actual_quantity_value"));
        // The fee asked for an amount and address is the fee the page shows.
        StartRun.backend.state.withdrawFee = new BigDecimal("0.0007");
        try {
            new androidx.lifecycle.ViewModelProvider(androidx.fragment.app.FragmentManager.findFragment(withdraw))
                    .get(com.jalnevik.brirolio.ui.wallet.vm.WithdrawViewModel.class).requestWithdrawFee("OTC", "BTC", "NONE", "0.1", "bc1qrules");
            StartRun.follow(coin, 1000);
            assertEquals("0.0007 BTC", text(withdraw, "tv_fee_value"));
        } finally {
            StartRun.backend.state.withdrawFee = fee;
        }
        // A withdrawal with no ticket yet, whose ticket request is refused, ends as that refusal.
        com.jalnevik.brirolio.ui.wallet.vm.WithdrawViewModel vm = new androidx.lifecycle.ViewModelProvider(androidx.fragment.app.FragmentManager.findFragment(withdraw))
                .get(com.jalnevik.brirolio.ui.wallet.vm.WithdrawViewModel.class);
        Field ticket = vm.getClass().getDeclaredField("ticketId");
        ticket.setAccessible(true);
        ticket.set(vm, null);
        Backend.Handler tickets = StartRun.backend.handler("POST /ticket/id");
        StartRun.backend.on("POST /ticket/id", (c, s) -> { throw new Backend.Failure(1001, "no ticket"); });
        try {
            List<Object> out = new ArrayList<>();
            kotlinx.coroutines.BuildersKt.<Object>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    kotlinx.coroutines.flow.FlowKt.toList(vm.requestWithdrawBioFlow("BTC", "NONE", "bc1qrules", "0.1", "0.0005", "", PASSWORD, "", ""), out, c));
            assertEquals("no ticket", ((com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse<?>) out.get(1)).getMessage());
        } finally {
            StartRun.backend.on("POST /ticket/id", tickets);
        }
    }

    /** Rules: the coin screen's balance listener passes over a list without its coin (the balance stays) and goes with the screen's listeners. */
    @Test
    @SuppressWarnings("unchecked")
    public void coinScreenBalanceListener() throws Exception {
        WalletOperatorViewModel vm = ((WalletOperatorActivity) coinScreen(walletTab(), "btn_withdraw", "BTC")).getViewModel();
        Field repo = WalletOperatorViewModel.class.getDeclaredField("otcRepository"), held = BaseAssetListDataStore.class.getDeclaredField("callbacks");
        repo.setAccessible(true);
        held.setAccessible(true);
        Map<Integer, WalletAssetListCallback<AssetItemBean>> listeners = (Map<Integer, WalletAssetListCallback<AssetItemBean>>) held.get(repo.get(vm));
        List<WalletAssetListCallback<AssetItemBean>> others = new ArrayList<>(listeners.values());
        Object shown = vm.getBaseAsset().getValue();
        vm.observeAssetItem("OTC", "BTC");
        AssetListResponse<AssetItemBean> eth = new AssetListResponse<>();
        eth.accounts = new ArrayList<>(Collections.singletonList(new AssetItemBean()));
        eth.accounts.get(0).crypto_currency = "ETH";
        for (WalletAssetListCallback<AssetItemBean> l : new ArrayList<>(listeners.values())) if (!others.contains(l)) l.onAssetListLoaded(eth);
        assertSame(shown, vm.getBaseAsset().getValue());
        vm.removeListeners();
        assertEquals(others, new ArrayList<>(listeners.values()));
    }

    /**
     * Rules: amounts in the wallet's lists are cut to the coin's precision (8 without a remote config): the outgoing list rounds
     * down, the transaction list half up with the sign of the flow; the add-address form wants an address and the fund password.
     */
    @Test
    public void amountPrecisionAndAddressRules() throws Exception {
        Activity main = walletTab();
        com.jalnevik.brirolio.bean.wallet.OutGoingBean out = new com.jalnevik.brirolio.bean.wallet.OutGoingBean();
        out.address = "bc1qrules";
        out.token_type = "NONE";
        out.quantity = new BigDecimal("0.123456789");
        View row = new com.jalnevik.brirolio.ui.wallet.adapter.OutgoingAdapter(main, java.util.Collections.singletonList(out), "BTC")
                .getView(0, null, new android.widget.FrameLayout(main));
        assertEquals("0.12345678 BTC", text(row, "crypto_qty_value"));

        com.jalnevik.brirolio.bean.wallet.TransactionsBean sent = new com.jalnevik.brirolio.bean.wallet.TransactionsBean();
        sent.crypto_currency = "BTC";
        sent.type = "EXTERNAL_WITHDRAW";
        sent.quantity = new BigDecimal("0.123456789");
        sent.created = String.valueOf(System.currentTimeMillis());
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(main);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        com.jalnevik.brirolio.ui.wallet.adapter.TransactionDetailAdapter adapter = new com.jalnevik.brirolio.ui.wallet.adapter.TransactionDetailAdapter(main);
        adapter.setData(java.util.Collections.singletonList(sent));
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        @SuppressWarnings({"rawtypes", "unchecked"})
        androidx.recyclerview.widget.RecyclerView.Adapter raw = adapter;
        raw.bindViewHolder(holder, 0);
        assertEquals("-0.12345679 BTC", text(holder.itemView, "tv_quantity_values"));

        Activity add = org.robolectric.Robolectric.buildActivity(com.jalnevik.brirolio.ui.wallet.AddAddressActivity.class,
                com.jalnevik.brirolio.ui.wallet.AddAddressActivity.newIntent(main, "USDT", null)).setup().get();
        int created = count("/v2/withdraw_address/create");
        StartRun.type(add, "et_address", "   ");
        StartRun.type(add, "et_fund_password", PASSWORD);
        StartRun.click(add, "btn_confirm");
        assertEquals(string(add, "wallet_address_invalid"), String.valueOf(ShadowToast.getTextOfLatestToast()));
        StartRun.type(add, "et_address", "TStandinRules");
        StartRun.type(add, "et_fund_password", "");
        StartRun.click(add, "btn_confirm");
        assertEquals(string(add, "wallet_payment_password"), String.valueOf(ShadowToast.getTextOfLatestToast()));
        StartRun.follow(add, 500);
        assertEquals(created, count("/v2/withdraw_address/create"));
        assertFalse(add.isFinishing());
    }
}
