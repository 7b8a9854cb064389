package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean;
import com.jalnevik.brirolio.support.PasswordEncoder;
import com.jalnevik.brirolio.ui.ad.viewmodel.CurrencyAmount;
import com.jalnevik.brirolio.ui.ad.viewmodel.FixedPriceCalculator;
import com.jalnevik.brirolio.ui.ad.viewmodel.LimitAmount;
import com.jalnevik.brirolio.ui.ad.viewmodel.LimitQuantity;
import com.jalnevik.brirolio.ui.ad.viewmodel.RateAdjustedCalculator;

import java.math.BigDecimal;
import java.util.List;

import backend.Backend;
import com.jalnevik.brirolio.utils.UrlRouter;

/** OTC ads, each job from the app's start against the stand-in's ads (Ada sells BTC and USDT, Bola buys BTC). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AdJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** Starts the app past the guide to MainActivity. */
    private static Activity start() throws Exception {
        Activity reached = StartRun.run(StartRun.launcher(), 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            reached = StartRun.follow(reached, 3000);
        }
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", reached.getClass().getName());
        return reached;
    }

    /** Taps the bottom bar's P2P tab (the third) and waits for the list's answer to be shown. */
    private static Activity openP2pTab(Activity main) throws Exception {
        int bar = main.getResources().getIdentifier("main_tab_bar", "id", main.getPackageName());
        ((ViewGroup) main.findViewById(bar)).getChildAt(2).performClick();
        return StartRun.until(main, a -> StartRun.visibleTexts(a).contains("Ada"));
    }

    /** A signed-in buyer (not the advertisers). */
    private static String loginBuyer() throws Exception {
        addChidi();
        return StartRun.login("chidi@example.com", PasswordEncoder.encode("Secret123".toCharArray()));
    }

    /** Chidi in the stand-in (once): his password as the app sends it (encoded), a payment password, which his profile reports, and 0.5 BTC deposited in OTC. */
    private static void addChidi() {
        for (ObjectNode u : StartRun.backend.state.table("users")) if ("chidi@example.com".equals(u.path("account").asText())) return;
        StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", "70").put("name", "Chidi")
                .put("account", "chidi@example.com").put("password", PasswordEncoder.encode("Secret123".toCharArray()))
                .put("payment_password", PasswordEncoder.encode("123456".toCharArray())));
        StartRun.backend.deposit("70", "OTC", "BTC", new BigDecimal("0.5"));
    }

    @Test
    public void p2pTabListsSellAdsOnBuyTab() throws Exception {
        // Beside Ada's, the same BTC/USD sell ad of an advertiser whose name is a single letter.
        ObjectNode e = null;
        for (ObjectNode ad : StartRun.backend.state.table("ads")) {
            if ("Ada".equals(ad.path("advertiser").path("name").asText()) && "BTC USD".equals(ad.path("crypto_currency").asText() + " " + ad.path("currency").asText())) e = ad.deepCopy().put("id", "997");
        }
        ((ObjectNode) e.get("advertiser")).put("name", "E");
        StartRun.backend.state.table("ads").add(e);
        Activity main = openP2pTab(start());
        assertTrue(StartRun.backend.receivedPath("/v3/advertisement/list"));
        List<String> texts = StartRun.visibleTexts(main);
        // The default Buy tab lists the BTC/USD sell ads: Ada's and E's, offered to buy; Bola's buy ad is on the Sell tab.
        assertTrue(String.valueOf(texts), texts.contains("Ada") && texts.contains("E") && texts.contains("43,500.00"));
        assertTrue(String.valueOf(texts), texts.contains(main.getString(R.string.ad_detail_buy)));
        assertFalse(String.valueOf(texts), texts.contains("Bola"));
        StartRun.backend.state.table("ads").remove(e);
    }

    /** The last request the stand-in received on this path. */
    private static Backend.Call lastCall(String path) {
        Backend.Call asked = null;
        for (Backend.Call c : StartRun.backend.received()) if (c.path.equals(path)) asked = c;
        return asked;
    }

    /** Waits for the country list the pickers read, which the start's UpdateCountryListWorker keeps. */
    private static void keepCountryList(Activity main) throws Exception {
        StartRun.until(main, a -> new java.io.File(com.jalnevik.brirolio.lib.utils.PathManager.getConfigCachePath(), "country_list.csv").isFile());
    }

    /** Taps the list's box (coin, payment method, gift card) and picks this item in the menu it opens. */
    private static void pickCoin(Activity main, android.view.View page, String idName, String coin) throws Exception {
        StartRun.view(page, idName).performClick();
        StartRun.follow(main, 1000);
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (coin.contentEquals(menu.getMenu().getItem(i).getTitle())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
        }
        StartRun.follow(main, 1000);
    }

    /** Taps the list's currency and picks this currency in the currency picker it opens; the choice returns to the list. */
    private static void pickCurrency(Activity main, android.view.View page, String idName, String currency) throws Exception {
        StartRun.view(page, idName).performClick();
        Activity picker = StartRun.follow(main, 1500);
        android.widget.ListView rows = (android.widget.ListView) StartRun.view(picker, "country_lv_list");
        int i = 0;
        while (!currency.equals(((com.jalnevik.brirolio.support.country.CountryBean) rows.getItemAtPosition(i)).currencyCode)) i++;
        rows.performItemClick(null, i, i);
        StartRun.result(picker, main);
        StartRun.follow(main, 1000);
    }

    /** A finger pulls the list's refresh layout down (dy > 0: refresh) or up (dy < 0: load more). */
    private static void pull(android.view.View layout, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = dy > 0 ? 100 : 700;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 200, y, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 200, y + dy, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 200, y + dy, 0));
    }

    @Test
    public void p2pListFollowsTheChosenCoinAndCurrencyRefreshesAndPages() throws Exception {
        Activity main = openP2pTab(start());
        keepCountryList(main);
        // Ada's USDT/NGN sell ad and 20 more like it: a page of 20, then the 21st.
        List<ObjectNode> ads = StartRun.backend.state.table("ads"), added = new java.util.ArrayList<>();
        ObjectNode usdt = null;
        for (ObjectNode ad : ads) if ("USDT".equals(ad.path("crypto_currency").asText())) usdt = ad;
        for (int i = 0; i < 20; i++) added.add(usdt.deepCopy().put("id", "90" + i));
        ads.addAll(added);
        android.view.View general = page(main, com.jalnevik.brirolio.ui.ad.GeneralAdListFragment.class);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartRun.view(general, "ad_list");
        StartRun.view(general, "rb_buy").performClick();
        pickCoin(main, general, "la_crypto_currency", "USDT");
        pickCurrency(main, general, "tv_currency", "NGN");
        Backend.Call asked = lastCall("/v3/advertisement/list");
        assertEquals("USDT NGN 0 20", asked.param("crypto_currency", "") + " " + asked.param("currency", "") + " " + asked.param("offset", "") + " " + asked.param("limit", ""));
        assertEquals(20, list.getAdapter().getItemCount());
        List<String> texts = StartRun.visibleTexts(general);
        assertTrue(String.valueOf(texts), texts.contains("Ada") && !texts.contains("43,500.00"));

        // Pulled up, the list loads the next page from offset 20.
        pull(general, -400);
        StartRun.follow(main, 1000);
        assertEquals("20", lastCall("/v3/advertisement/list").param("offset", ""));
        assertEquals(21, list.getAdapter().getItemCount());

        // Pulled down, it loads the first page again, with Efe's ad placed since.
        ObjectNode efe = usdt.deepCopy().put("id", "999");
        ((ObjectNode) efe.get("advertiser")).put("name", "Efe");
        ads.add(efe);
        added.add(efe);
        pull(general, 400);
        StartRun.follow(main, 1000);
        assertEquals("0", lastCall("/v3/advertisement/list").param("offset", ""));
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(String.valueOf(StartRun.visibleTexts(general)), StartRun.visibleTexts(general).contains("Efe"));

        // Back to BTC in USD (the list keeps the choice for the next start).
        ads.removeAll(added);
        pickCoin(main, general, "la_crypto_currency", "BTC");
        pickCurrency(main, general, "tv_currency", "USD");
        assertTrue(String.valueOf(StartRun.visibleTexts(general)), StartRun.visibleTexts(general).contains("43,500.00"));

        // Filtered by PayPal (Ada takes bank transfers): the choice shows and her ad goes; all methods bring it back.
        pickCoin(main, general, "la_filter_action", "PayPal");
        assertEquals("PAYPAL", lastCall("/v3/advertisement/list").param("payment_provider", ""));
        texts = StartRun.visibleTexts(general);
        assertTrue(String.valueOf(texts), texts.contains("PayPal") && !texts.contains("43,500.00"));
        pickCoin(main, general, "la_filter_action", main.getString(R.string.otc_filter_all_payments));
        assertTrue(String.valueOf(StartRun.visibleTexts(general)), StartRun.visibleTexts(general).contains("43,500.00"));

        // The Sell tab's quantity search: 1.9 BTC at Bola's 43,000 is past his 2,000 USD limit, 0.01 BTC within it.
        StartRun.view(general, "rb_sell").performClick();
        StartRun.follow(main, 1000);
        TextView quantity = (TextView) StartRun.view(general, "et_quantity");
        for (String q : new String[]{"1.9", "0.01"}) {
            quantity.setText(q);
            quantity.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            StartRun.follow(main, 1000);
            assertEquals(q + " " + StartRun.visibleTexts(general), q.equals("0.01"), StartRun.visibleTexts(general).contains("Bola"));
        }
        StartRun.view(general, "rb_buy").performClick();
    }

    @Test
    public void giftCardListFollowsTheChosenCurrencyAndCoin() throws Exception {
        Activity main = openP2pTab(start());
        keepCountryList(main);
        StartRun.shown(main, "rb_gift_card").performClick();
        main = StartRun.follow(main, 2000);
        android.view.View gift = page(main, com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.class);
        // The Sell side lists Bola's BUY ad for Amazon cards, priced in USD; none is priced in NGN.
        StartRun.view(gift, "rb_sell").performClick();
        StartRun.follow(main, 1500);
        pickCurrency(main, gift, "tv_currency", "NGN");
        assertEquals("NGN", lastCall("/gift_card/advertisement/list").json.path("currency").asText());
        assertFalse(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("Bola"));
        pickCurrency(main, gift, "tv_currency", "USD");
        pickCoin(main, gift, "la_gift_card_crypto_currency", "BTC");
        Backend.Call asked = lastCall("/gift_card/advertisement/list");
        assertEquals("BUY USD BTC", asked.json.path("ad_type").asText() + " " + asked.json.path("currency").asText() + " " + asked.json.path("product_info_id").path(0).asText());
        assertTrue(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("Bola"));
        // Filtered by iTunes cards, the list shows the choice and not Bola's Amazon ad; Amazon cards list it.
        pickCoin(main, gift, "tv_gift_card", "iTunes gift card");
        assertEquals("ITUNES_GIFT_CARD", lastCall("/gift_card/advertisement/list").json.path("payment_product_info_id").path(0).asText());
        assertTrue(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("iTunes gift card") && !StartRun.visibleTexts(gift).contains("Bola"));
        pickCoin(main, gift, "tv_gift_card", "Amazon gift card");
        assertTrue(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("Bola"));

        // Bola's ad, opened by a buyer: no sold-out button (the advertiser's); 100 USD of cards sell at his 0.85 for 85 USD of BTC at the market price.
        loginBuyer();
        StartRun.clickText(main, "Bola");
        Activity detail = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.ad.AdDetailActivity", detail.getClass().getName());
        assertFalse(StartRun.view(detail, "btn_sold_out").isShown());
        StartRun.type(detail, "et_money", "100");
        BigDecimal market = new BigDecimal(StartRun.backend.state.tickers.get("BTC_USDT").path("price").asText());
        BigDecimal quantity = new BigDecimal(((TextView) StartRun.view(detail, "et_number")).getText().toString());
        assertTrue(quantity + " vs " + market, quantity.multiply(market).subtract(new BigDecimal("85")).abs().compareTo(new BigDecimal("0.01")) < 0);

        // A gift card link to iTunes cards opens the list filtered by them: the filter shows the card and Bola's Amazon ad is not listed.
        gift = page(StartRun.open("cc://brirolio.com/otc/giftCard?ad_type=BUY&currency=USD&payment=ITUNES_GIFT_CARD"), com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.class);
        assertEquals("ITUNES_GIFT_CARD", lastCall("/gift_card/advertisement/list").json.path("payment_product_info_id").path(0).asText());
        assertTrue(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("iTunes gift card") && !StartRun.visibleTexts(gift).contains("Bola"));
    }

    @Test
    public void adDetailPlacesOrder() throws Exception {
        Activity main = start();
        loginBuyer();
        main = openP2pTab(main);
        StartRun.clickText(main, "Ada");
        Activity detail = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.ad.AdDetailActivity", detail.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/v2/advertisement/1"));
        // The ad shows how to pay and its advertiser's reputation, as the list rows do.
        List<String> texts = StartRun.visibleTexts(detail);
        assertTrue(String.valueOf(texts), texts.contains("Bank transfer") && texts.contains(detail.getString(R.string.otc_trust_manage_credit_dimension, "0", "100", "0")));
        // 870 USD at 43,500 fills the quantity 0.02 BTC; placing the order opens it.
        StartRun.type(detail, "et_money", "870");
        assertEquals(0, new BigDecimal("0.02").compareTo(new BigDecimal(((TextView) StartRun.view(detail, "et_number")).getText().toString())));
        StartRun.click(detail, "btn_create_order");
        Activity order = StartRun.follow(detail, 3000);
        ObjectNode placed = StartRun.backend.state.table("orders").get(0);
        assertEquals("1", placed.path("advertisement_id").asText());
        assertEquals(0, new BigDecimal("870").compareTo(new BigDecimal(placed.path("amount").asText())));
        assertEquals("70", placed.path("buyer").path("id").asText());
        assertEquals("com.jalnevik.brirolio.ui.message.OrderDetailActivity", order.getClass().getName());
    }

    @Test
    public void couponPickedOnTheAdGoesWithTheOrder() throws Exception {
        Activity main = start();
        loginBuyer();
        // Chidi's own coupon: 3 USDT back on a trade.
        ObjectNode coupon = Backend.JSON.createObjectNode().put("id", "3").put("coupon_id", "3").put("owner", "70").put("status", "ACTIVE")
                .put("coupon_type", "AWARD").put("award_amount", "3").put("award_crypto_currency", "USDT")
                .put("validity_end", System.currentTimeMillis() + 86_400_000L).put("trade_rule_content", "Trades from 500 USD").put("min_amount", "500");
        StartRun.backend.state.table("coupons").add(coupon);
        main = openP2pTab(main);
        StartRun.clickText(main, "Ada");
        Activity detail = StartRun.follow(main, 3000);
        StartRun.type(detail, "et_money", "870");
        StartRun.click(detail, "tv_coupon");
        StartRun.follow(detail, 1500);
        assertTrue(StartRun.backend.receivedPath("/coupon/otc"));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ViewGroup rows = picker.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartRun.visibleTexts(rows.getChildAt(i)).contains("Trades from 500 USD")) rows.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.tvCommit).performClick();
        assertEquals(detail.getString(R.string.coupon_trade_complete_award, "3", "USDT"), ((TextView) StartRun.view(detail, "tv_coupon")).getText().toString());
        StartRun.click(detail, "btn_create_order");
        StartRun.follow(detail, 3000);
        List<ObjectNode> orders = StartRun.backend.state.table("orders");
        ObjectNode placed = orders.get(orders.size() - 1);
        assertEquals("3", placed.path("user_coupon_id").asText());
        assertEquals("IN_USE", coupon.path("status").asText());
        assertEquals(placed.path("id").asText(), coupon.path("trade_id").asText());
    }

    /** The publish container's pager at its last of three steps keeps that step alone: it shows at position 0, the others go. */
    @Test
    public void publishContainerKeepsItsLastStep() throws Exception {
        com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity publish =
                Robolectric.buildActivity(com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity.class).setup().get();
        androidx.fragment.app.Fragment first = new androidx.fragment.app.Fragment(R.layout.item_tag_layout), last = new androidx.fragment.app.Fragment(R.layout.item_tag_layout);
        publish.getStepsAdapter().addFragments(java.util.Arrays.asList(first, new androidx.fragment.app.Fragment(R.layout.item_tag_layout), last));
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) StartRun.view(publish, "vp_publish_container");
        pager.setCurrentItem(2, false);
        StartRun.follow(publish, 500);
        publish.getStepsAdapter().keepLastFragment();
        StartRun.follow(publish, 500);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(last.getView().isShown());
        assertFalse(first.isAdded());
    }

    /** Taps the P2P list's "more" menu and its item at this position (0 publish, 1 my ads), as the app opens them. */
    private static Activity more(Activity main, int position) throws Exception {
        StartRun.shown(main, "iv_more").performClick();
        android.widget.ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list_view);
        items.performItemClick(null, position, position);
        return StartRun.follow(main, 3000);
    }

    /** Taps the publish screen's next (last step: publish) button and lets it run. */
    private static Activity next(Activity publish) throws Exception {
        StartRun.click(publish, "btn_next");
        return StartRun.follow(publish, 1500);
    }

    /** Chidi signed in on the app's login page, which loads his profile (payment password set). */
    private static void loginPublisher() throws Exception {
        addChidi();
        account.CoinAccountManager.getInstance().signOut(); // an earlier test's session stays in the account singleton, and the login link opens no page when signed in
        StartRun.logInOnPage("chidi@example.com", "Secret123");
        // The country list the publish screen looks the ad's country up in (the start's UpdateCountryListWorker keeps it).
        for (int i = 0; i < 200 && !new java.io.File(com.jalnevik.brirolio.lib.utils.PathManager.getConfigCachePath(), "country_list.csv").isFile(); i++) Thread.sleep(100);
        // The sign-in queues the LOGIN background task, which JobScheduler does not run here; run as it hands it over, it loads his OTC wallet (the stand-in's 0.5 BTC) that the publish balance check reads.
        java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.setupService(com.jalnevik.brirolio.service.BackgroundTaskService.class),
                com.jalnevik.brirolio.service.BackgroundTaskService.createTaskIntent(RuntimeEnvironment.getApplication(), "LOGIN"));
        for (int i = 0; i < 200 && account.CoinAccountManager.getInstance().getOtcAssetList().isEmpty(); i++) Thread.sleep(100);
    }

    /** Once published, the screen closes on the list of the ad's side, which lists Chidi's ad. */
    private static void assertListed() throws Exception {
        Activity list = StartRun.opened.get(StartRun.opened.size() - 1);
        list = StartRun.until(list, a -> StartRun.visibleTexts(a).contains("Chidi"));
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", list.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(list)), StartRun.visibleTexts(list).contains("Chidi"));
    }

    /** The stand-in's last ad of Chidi's. */
    private static ObjectNode mine() {
        ObjectNode mine = null;
        for (ObjectNode ad : StartRun.backend.state.table("ads")) if ("70".equals(ad.path("advertiser").path("id").asText())) mine = ad;
        return mine;
    }

    @Test
    public void publishedAdIsListedAndUnpublishedFromMyAds() throws Exception {
        Activity main = start();
        loginPublisher();
        main = openP2pTab(main);
        Activity publish = more(main, 0);
        assertEquals("com.jalnevik.brirolio.ui.ad.publish.AdPublishActivity", publish.getClass().getName());
        // Steps: the type (general), then side, crypto, country and payment, then price and amounts, then terms.
        next(publish);
        // "How ads work" tells the fee the stand-in's platform config gives BTC ads, which the start's config worker loads.
        String fee = StartRun.backend.state.table("platform_config").get(0).path("otc").path("GENERAL").path("charge_rate").path("BTC").asText();
        ((com.jalnevik.brirolio.ui.ad.publish.AdBaseActivity<?>) publish).getTitleView().getTitleRightText().performClick();
        List<String> explained = StartRun.visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(fee + " " + explained, fee != null && explained.contains(publish.getString(R.string.ad_publish_explain_top, fee)));
        // The thresholds table heads its columns.
        int head = explained.indexOf("Coin");
        assertTrue(String.valueOf(explained), head >= 0 && explained.subList(head, head + 3).equals(List.of("Coin", "Buy", "Sell")));
        // It shows no empty title bar, no ad type buttons (the table lists both) and no second close button.
        assertFalse(String.valueOf(explained), explained.contains("‹") || explained.contains(publish.getString(R.string.ad_type_fiat))
                || explained.contains(publish.getString(R.string.otc_ad_publish_explain_close)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        StartRun.clickText(publish, "Cash deposit");
        next(publish);
        // The price step shows the market price and the prices of the BUY ads it competes with (Bola's).
        BigDecimal market = new BigDecimal(StartRun.backend.state.tickers.get("BTC_USDT").path("price").asText());
        assertSame(market.toPlainString(), new BigDecimal(((TextView) StartRun.view(publish, "tv_market_price")).getText().toString()));
        assertTrue(((TextView) StartRun.view(publish, "tv_price_rank")).getText().toString().contains("43000.00"));
        StartRun.type(publish, "et_margin", "2");
        StartRun.type(publish, "et_min_amount", "100");
        StartRun.type(publish, "et_max_amount", "2000");
        // The filled margin and amounts keep their labels, and a buy ad's highest price and payment window have theirs.
        assertTrue(StartRun.visibleTexts(publish).containsAll(List.of(publish.getString(R.string.otc_ad_edit_margin), publish.getString(R.string.otc_ad_edit_min_amount), publish.getString(R.string.otc_ad_edit_max_amount),
                publish.getString(R.string.otc_ad_publish_max_price_hint), publish.getString(R.string.otc_ad_detail_payment_window))));
        next(publish);
        StartRun.type(publish, "et_terms_message", "Fast release");
        next(publish);
        ObjectNode mine = mine();
        assertTrue(String.valueOf(mine), mine != null && "ACTIVE".equals(mine.path("status").asText()) && "GENERAL".equals(mine.path("advertisement_type").asText()));
        // From the Buy tab the form starts on the BUY side, in the crypto, country and currency the list shows.
        assertEquals("ONLINE_BUY BTC US USD", mine.path("trade_type").asText() + " " + mine.path("crypto_currency").asText()
                + " " + mine.path("country_code").asText() + " " + mine.path("currency").asText());
        assertSame(market.multiply(new BigDecimal("1.02")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), new BigDecimal(mine.path("price").asText()));
        assertEquals("100", mine.path("min_amount").asText());
        assertEquals("2000", mine.path("max_amount").asText());
        assertEquals("CASH_DEPOSIT", mine.path("payment_providers").path(0).path("key").asText());
        assertEquals("Fast release", mine.path("message").asText());
        assertEquals(publish.getString(R.string.published), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Then it closes on the OTC list of the ad's side, crypto and country.
        Activity list = StartRun.opened.get(StartRun.opened.size() - 1);
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", list.getClass().getName());
        assertEquals("BUY BTC US", list.getIntent().getStringExtra(UrlRouter.KEY_AD_TYPE) + " "
                + list.getIntent().getStringExtra(UrlRouter.KEY_CRYPTO_CURRENCY) + " " + list.getIntent().getStringExtra(UrlRouter.KEY_COUNTRY_CODE));

        // My ads (the same menu) list it as active; its "take down" button unpublishes it, and the stand-in no longer lists it.
        Activity myAds = more(main, 1);
        assertEquals("com.jalnevik.brirolio.ui.ad.publish.AdPublishManageActivity", myAds.getClass().getName());
        String id = mine.path("id").asText();
        List<String> texts = StartRun.visibleTexts(myAds);
        assertTrue(String.valueOf(texts), texts.contains(id) && texts.contains("100-2,000 USD")
                && texts.contains(String.format("%,.2f USD", new BigDecimal(mine.path("price").asText()))));
        StartRun.clickInRow(myAds, id, "tv_action");
        StartRun.follow(myAds, 1500);
        assertTrue(StartRun.backend.receivedPath("/advertisement/" + id + "/unpublish"));
        assertEquals("DISABLED", mine.path("status").asText());
        assertFalse(String.valueOf(StartRun.visibleTexts(myAds)), StartRun.visibleTexts(myAds).contains(id));
    }

    /** When the server's payment types can't be had, the publish form lists the app's own (PaymentUtils): each name goes with its key, so a ticked PayPal is published as PAYPAL. */
    @Test
    public void offlinePaymentNamesGoWithTheirKeys() throws Exception {
        start();
        Backend.Handler served = StartRun.backend.handler("POST /otc/payment_type");
        StartRun.backend.on("POST /otc/payment_type", (c, st) -> {
            throw new Backend.Failure(500, "Payment types unavailable");
        });
        com.jalnevik.brirolio.utils.PaymentUtils.clearPaymentList(); // what an earlier start kept
        try {
            java.util.Map<String, String> keys = new java.util.HashMap<>();
            for (List<com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean> group : com.jalnevik.brirolio.utils.PaymentUtils.getPaymentList(RuntimeEnvironment.getApplication()).blockingFirst().values()) {
                for (com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean p : group) keys.put(p.name, p.key);
            }
            assertEquals("PAYPAL", keys.get("PayPal"));
            assertEquals("WESTERN_UNION", keys.get("Western Union"));
            assertEquals("ALIPAY", keys.get("Alipay"));
            assertEquals("GOOGLE_PLAY_GIFT_CARD", keys.get("Google Play gift card"));
            assertEquals("STEAM_WALLET_GIFT_CARD", keys.get("Steam gift card"));
            assertEquals("WALMART_GIFT_CARD", keys.get("Walmart gift card"));
            assertEquals("EBAY_GIFT_CARD", keys.get("eBay gift card"));
        } finally {
            StartRun.backend.on("POST /otc/payment_type", served);
            com.jalnevik.brirolio.utils.PaymentUtils.clearPaymentList();
        }
    }

    /** The publish form checks the balance against the account thresholds the stand-in serves: selling BTC needs 0.6 BTC here, more than Chidi's 0.5, so the form stays on its first step with the warning. */
    @Test
    public void publishBelowTheBalanceThresholdIsRefused() throws Exception {
        ObjectNode sellBtc = null;
        for (ObjectNode t : StartRun.backend.state.table("ad_thresholds")) {
            if ("general_account_thresholds BTC ONLINE_SELL".equals(t.path("kind").asText() + " " + t.path("crypto_currency").asText() + " " + t.path("trade_type").asText())) sellBtc = t;
        }
        String before = sellBtc.path("threshold").asText();
        sellBtc.put("threshold", "0.6");
        try {
            Activity main = openP2pTab(start());
            loginPublisher();
            pickCoin(main, page(main, com.jalnevik.brirolio.ui.ad.GeneralAdListFragment.class), "la_crypto_currency", "BTC");
            Activity publish = more(main, 0);
            next(publish);
            StartRun.click(publish, "rb_ad_sell");
            StartRun.clickText(publish, "Cash deposit");
            next(publish);
            TextView warning = (TextView) StartRun.view(publish, "tv_balance_warning");
            assertTrue(warning.isShown());
            assertTrue(warning.getText().toString(), warning.getText().toString().contains("0.6BTC"));
            assertTrue(StartRun.view(publish, "ll_payment_providers").isShown());
        } finally {
            sellBtc.put("threshold", before);
        }
    }

    /** A USDT ad buying in Nigeria (Chidi's phone is Nigerian, so the stand-in evaluates his country as NG), published from the list of USDT in USD: the list it returns to shows it, in NGN. */
    @Test
    public void publishedNgnAdIsInTheListItReturnsTo() throws Exception {
        ObjectNode chidi = nigerianChidi();
        try {
            Activity main = start();
            loginPublisher();
            main = openP2pTab(main);
            android.view.View general = page(main, com.jalnevik.brirolio.ui.ad.GeneralAdListFragment.class);
            pickCoin(main, general, "la_crypto_currency", "USDT");
            Activity publish = more(main, 0);
            next(publish);
            StartRun.clickText(publish, "Cash deposit");
            next(publish);
            StartRun.type(publish, "et_margin", "1");
            StartRun.type(publish, "et_min_amount", "1000");
            StartRun.type(publish, "et_max_amount", "100000");
            next(publish);
            StartRun.type(publish, "et_terms_message", "NGN bank only");
            next(publish);
            ObjectNode mine = mine();
            assertEquals("ONLINE_BUY USDT NG NGN", mine.path("trade_type").asText() + " " + mine.path("crypto_currency").asText()
                    + " " + mine.path("country_code").asText() + " " + mine.path("currency").asText());
            assertListed();
            Activity list = StartRun.opened.get(StartRun.opened.size() - 1);
            // Its detail's Edit saves a new maximum; back on the detail (stopped under the edit screen), its limit reads it.
            StartRun.clickText(list, "Chidi");
            Activity detail = StartRun.follow(list, 3000);
            StartRun.click(detail, "btn_edit");
            Activity edit = StartRun.follow(detail, 3000);
            StartRun.type(edit, "et_max_amount", "200000");
            StartRun.click(edit, "btn_commit");
            StartRun.follow(edit, 1500);
            StartRun.behind(detail);
            StartRun.follow(StartRun.back(detail), 1500);
            assertTrue(String.valueOf(StartRun.visibleTexts(detail)), StartRun.visibleTexts(detail).contains("Limit: 1,000-200,000 NGN"));

            // Back to the Buy side of BTC in USD (the list keeps the choice for the next start).
            general = page(list, com.jalnevik.brirolio.ui.ad.GeneralAdListFragment.class);
            StartRun.view(general, "rb_buy").performClick();
            pickCoin(list, general, "la_crypto_currency", "BTC");
            pickCurrency(list, general, "tv_currency", "USD");
        } finally {
            chidi.remove("country_code");
        }
    }

    /** Adds Chidi with a Nigerian phone (the stand-in evaluates his country as NG); the caller removes country_code again. */
    private static ObjectNode nigerianChidi() {
        addChidi();
        ObjectNode chidi = null;
        for (ObjectNode u : StartRun.backend.state.table("users")) if ("chidi@example.com".equals(u.path("account").asText())) chidi = u;
        chidi.put("country_code", "234");
        return chidi;
    }

    /** The view of the first fragment of this class in the activity (a pager page), searched through child fragments. */
    private static android.view.View page(Activity activity, Class<?> type) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> todo = new java.util.ArrayDeque<>(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            androidx.fragment.app.Fragment f = todo.poll();
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void giftCardTabListsTheChosenSideAndPublishesAsGiftCard() throws Exception {
        // Chidi's phone is Nigerian, so the ad he publishes is priced in NGN while the list shows USD.
        ObjectNode chidi = nigerianChidi();
        try {
            Activity main = start();
            loginPublisher();
            main = openP2pTab(main);
            StartRun.shown(main, "rb_gift_card").performClick();
            main = StartRun.follow(main, 2000);
            android.view.View gift = page(main, com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.class);
            // The default Buy side lists gift-card SELL ads (none); the Sell side lists Bola's BUY ad for Amazon cards.
            assertFalse(String.valueOf(StartRun.visibleTexts(gift)), StartRun.visibleTexts(gift).contains("Bola"));
            StartRun.view(gift, "rb_sell").performClick();
            main = StartRun.follow(main, 2000);
            Backend.Call asked = null;
            for (Backend.Call c : StartRun.backend.received()) if (c.path.equals("/gift_card/advertisement/list")) asked = c;
            assertEquals("BUY", asked.json.path("ad_type").asText());
            assertEquals("BTC", asked.json.path("product_info_id").path(0).asText());
            List<String> texts = StartRun.visibleTexts(gift);
            assertTrue(String.valueOf(texts), texts.contains("Bola"));

            // Its "more" menu publishes a gift-card ad (SELL, BTC) in steps: an Amazon card with a tag, sold at 0.85 in exact amounts.
            StartRun.view(gift, "iv_more").performClick();
            android.widget.ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.list_view);
            items.performItemClick(null, 0, 0);
            Activity publish = StartRun.follow(main, 3000);
            assertEquals("com.jalnevik.brirolio.ui.ad.publish.AdPublishActivity", publish.getClass().getName());
            assertTrue(((android.widget.RadioButton) StartRun.view(publish, "rb_gift_card")).isChecked());
            next(publish);
            StartRun.clickText(publish, "Amazon gift card");
            StartRun.clickText(publish, publish.getString(R.string.otc_gift_card_tag_cash_only));
            next(publish);
            // Its balance check passed: the 0.5 BTC deposited and loaded at login covers what a BTC SELL ad needs.
            assertEquals(android.view.View.GONE, StartRun.view(publish, "tv_balance_warning").getVisibility());
            StartRun.type(publish, "et_discount_rate", "0.85");
            assertTrue(StartRun.visibleTexts(publish).contains(publish.getString(R.string.otc_ad_edit_rate)));
            StartRun.click(publish, "cb_exact_amount");
            StartRun.type(publish, "et_exact_amounts", "50,100");
            next(publish);
            next(publish);
            ObjectNode mine = mine();
            assertTrue(String.valueOf(mine), mine != null && "GIFT_CARD".equals(mine.path("advertisement_type").asText()));
            assertEquals("ONLINE_SELL BTC NGN 0.85", mine.path("trade_type").asText() + " " + mine.path("crypto_currency").asText()
                    + " " + mine.path("currency").asText() + " " + mine.path("discount_rate").asText());
            assertEquals("AMAZON_GIFT_CARD", mine.path("payment_providers").path(0).path("key").asText());
            assertEquals("[\"50\",\"100\"]", mine.path("exact_amounts").toString());
            assertEquals("[\"CASH_ONLY\"]", mine.path("tags").toString());
            // The gift list it returns to is in the ad's NGN and lists it.
            assertListed();
            Activity list = StartRun.opened.get(StartRun.opened.size() - 1);
            gift = page(list, com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.class);
            assertEquals("NGN", ((TextView) StartRun.view(gift, "tv_currency")).getText().toString());
            // Its row prices a naira of card at its 0.85 rate.
            assertTrue(String.valueOf(StartRun.visibleTexts(gift)), java.util.Collections.indexOfSubList(StartRun.visibleTexts(gift), List.of("0.85", "NGN/NGN")) >= 0);
            // Opened from it, the ad's detail reads the range of its exact amounts.
            StartRun.clickText(list, "Chidi");
            Activity detail = StartRun.follow(list, 3000);
            assertTrue(StartRun.visibleTexts(detail).contains("Limit: 50-100 NGN"));
            // Back from another screen, it loads again and still shows its tag once.
            StartRun.behind(detail);
            StartRun.follow(StartRun.back(detail), 1500);
            assertEquals(1, java.util.Collections.frequency(StartRun.visibleTexts(detail), publish.getString(R.string.otc_gift_card_tag_cash_only)));
            // Back to USD (the list keeps the choice for the next start).
            keepCountryList(list);
            pickCurrency(list, gift, "tv_currency", "USD");
        } finally {
            chidi.remove("country_code");
        }
    }

    private static ObjectNode ad(String id) {
        for (ObjectNode ad : StartRun.backend.state.table("ads")) if (id.equals(ad.path("id").asText())) return ad;
        throw new AssertionError("no ad " + id);
    }

    @Test
    public void removedAdIsEditedRepublishedAndShared() throws Exception {
        Activity main = start();
        String token = loginBuyer();
        // Chidi's BUY ad at the market price, paying at most 50,000 USD, taken down.
        String id = StartRun.post("/v3/advertisement/publish", token, "trade_type=ONLINE_BUY&crypto_currency=BTC&currency=USD"
                + "&country_code=US&margin=0&max_price=50000&min_amount=100&max_amount=2000&payment_providers=BANK_TRANSFER&message=Fast").path("id").asText();
        StartRun.post("/advertisement/" + id + "/unpublish", token, "");
        // And his gift card ad selling BTC at a 0.85 rate, taken down too.
        String gift = StartRun.post("/v1/gift_card/advertisement/publish", token, "trade_type=ONLINE_SELL&crypto_currency=BTC&currency=USD"
                + "&country_code=US&discount_rate=0.85&min_amount=50&max_amount=500&payment_provider=AMAZON_GIFT_CARD&message=Cards").path("id").asText();
        ad(gift).putArray("tags").add("PHYSICAL_CARD").add("RECEIPT_REQUIRED");
        StartRun.post("/advertisement/" + gift + "/unpublish", token, "");
        Activity myAds = more(openP2pTab(main), 1);
        StartRun.clickText(myAds, myAds.getString(R.string.advertiser_manage_removed));
        myAds = StartRun.follow(myAds, 1500);

        // Edit: a 2% margin over the market price (still under the 50,000 USD limit the edit keeps) and a maximum of 3,000 USD.
        StartRun.clickInRow(myAds, id, "tv_edit");
        Activity edit = StartRun.follow(myAds, 3000);
        assertEquals("com.jalnevik.brirolio.ui.ad.publish.AdEditActivity", edit.getClass().getName());
        // It opens on the ad's price: its 0% margin over the market price.
        double ticker = Double.parseDouble(StartRun.backend.state.tickers.get("BTC_USDT").path("price").asText());
        assertEquals(com.jalnevik.brirolio.utils.PriceFormatter.formatPriceTwoDecimals(ticker, true), ((TextView) StartRun.shown(edit, "tv_your_offer_value")).getText().toString());
        StartRun.type(edit, "et_max_amount", "3000");
        StartRun.type(edit, "et_margin", "2");
        StartRun.follow(edit, 300);
        // The market price and the ad's price 2% over it show in their own rows as prices.
        assertEquals(com.jalnevik.brirolio.utils.PriceFormatter.formatPriceTwoDecimals(ticker, true), ((TextView) StartRun.shown(edit, "tv_market_price_value")).getText().toString());
        assertEquals(com.jalnevik.brirolio.utils.PriceFormatter.formatPriceTwoDecimals(ticker + ticker * 2 / 100, true), ((TextView) StartRun.shown(edit, "tv_your_offer_value")).getText().toString());
        StartRun.click(edit, "btn_commit");
        StartRun.follow(edit, 1500);
        assertTrue(edit.isFinishing());
        ObjectNode mine = ad(id);
        assertEquals("3000", mine.path("max_amount").asText());
        // The edit sends the ad's price limit as the publish form does (a buy ad's max_price), not as a price.
        assertEquals(0, new BigDecimal("50000").compareTo(new BigDecimal(lastCall("/v3/advertisement/" + id + "/edit").param("max_price", "0"))));
        BigDecimal market = new BigDecimal(StartRun.backend.state.tickers.get("BTC_USDT").path("price").asText());
        assertSame(market.multiply(new BigDecimal("1.02")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                new BigDecimal(mine.path("price").asText()));
        // Back on My ads (paused under the edit screen), the edit's result reloads the row: its new price and maximum at once.
        StartRun.behind(myAds);
        StartRun.back(StartRun.result(edit, myAds));
        StartRun.until(myAds, a -> StartRun.visibleTexts(a).contains("100-3,000 USD"));
        assertTrue(String.valueOf(StartRun.visibleTexts(myAds)), StartRun.visibleTexts(myAds).containsAll(List.of("100-3,000 USD",
                com.jalnevik.brirolio.util.NumberFormatter.formatPrice(mine.path("price").asDouble(), true) + " USD")));
        // The gift card ad's row names its card, its tags after the name.
        assertTrue(String.valueOf(StartRun.visibleTexts(myAds)), java.util.Collections.indexOfSubList(StartRun.visibleTexts(myAds), List.of("Amazon",
                myAds.getString(R.string.otc_gift_card_tag_physical_card), myAds.getString(R.string.otc_gift_card_tag_receipt_required))) >= 0);
        // The gift card ad's edit opens on its price: the market price over its rate.
        StartRun.clickInRow(myAds, gift, "tv_edit");
        edit = StartRun.follow(myAds, 3000);
        assertEquals(com.jalnevik.brirolio.utils.PriceFormatter.formatPriceTwoDecimals(ticker / 0.85, true), ((TextView) StartRun.shown(edit, "tv_your_offer_value")).getText().toString());
        assertTrue(StartRun.visibleTexts(edit).contains(edit.getString(R.string.otc_gift_card_tag_physical_card)));
        // Its Physical card tag removed and saved, the edit opens again on the one tag left.
        StartRun.clickInRow(edit, edit.getString(R.string.otc_gift_card_tag_physical_card), "iv_close");
        StartRun.click(edit, "btn_commit");
        StartRun.follow(edit, 1500);
        StartRun.clickInRow(myAds, gift, "tv_edit");
        edit = StartRun.follow(myAds, 3000);
        List<String> tags = StartRun.visibleTexts(edit);
        assertTrue(String.valueOf(tags), tags.contains(edit.getString(R.string.otc_gift_card_tag_receipt_required))
                && !tags.contains(edit.getString(R.string.otc_gift_card_tag_physical_card)));
        edit.finish();

        // Republish: the row's "up" button puts it back on the list.
        StartRun.clickInRow(myAds, id, "tv_action");
        StartRun.follow(myAds, 1500);
        assertEquals("ACTIVE", mine.path("status").asText());

        // Share: on the Active tab the row's share button opens its share card with a QR code of the ad's link.
        StartRun.clickText(myAds, myAds.getString(R.string.ad_state_active));
        myAds = StartRun.follow(myAds, 1500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartRun.clickInRow(myAds, id, "tv_share");
        Activity share = StartRun.follow(myAds, 2000);
        assertEquals("com.jalnevik.brirolio.ui.ad.manage.AdShareActivity", share.getClass().getName());
        List<String> texts = StartRun.visibleTexts(share);
        assertTrue(String.valueOf(texts), texts.contains("Chidi") && texts.contains("BTC") && texts.contains("100-3,000 USD") && texts.contains("Bank transfer"));
        assertTrue(((android.widget.ImageView) StartRun.view(share, "ivQrCode")).getDrawable() != null);
        // Storage allowed, the share menu shows.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing() && menu.findViewById(R.id.gv_content) != null);

        // The edited gift card ad, back on the list, reads its range to another user (a guest) on the gift card list.
        StartRun.post("/advertisement/" + gift + "/republish", token, "");
        account.CoinAccountManager.getInstance().signOut();
        android.view.View list = page(StartRun.open("cc://brirolio.com/otc/giftCard?ad_type=SELL&currency=USD&crypto_currency=BTC"), com.jalnevik.brirolio.ui.ad.GiftCardAdListFragment.class);
        assertTrue(String.valueOf(StartRun.visibleTexts(list)), StartRun.visibleTexts(list).contains(share.getString(R.string.label_amount_limit) + " 50-500 USD"));
    }

    /** An ad published with no margin (priced at its limit) keeps none when only its maximum is edited: the edit saves and closes. */
    @Test
    public void adWithoutMarginIsEdited() throws Exception {
        Activity main = start();
        String token = loginBuyer();
        String id = StartRun.post("/v3/advertisement/publish", token, "trade_type=ONLINE_BUY&crypto_currency=BTC&currency=USD"
                + "&country_code=US&max_price=50000&min_amount=100&max_amount=2000&payment_providers=BANK_TRANSFER&message=Fast").path("id").asText();
        StartRun.post("/advertisement/" + id + "/unpublish", token, "");
        Activity myAds = more(openP2pTab(main), 1);
        StartRun.clickText(myAds, myAds.getString(R.string.advertiser_manage_removed));
        myAds = StartRun.follow(myAds, 1500);
        StartRun.clickInRow(myAds, id, "tv_edit");
        Activity edit = StartRun.follow(myAds, 3000);
        StartRun.type(edit, "et_max_amount", "3000");
        StartRun.click(edit, "btn_commit");
        StartRun.until(edit, a -> edit.isFinishing());
        assertTrue(edit.isFinishing());
        assertEquals("3000", ad(id).path("max_amount").asText());
        assertEquals(null, lastCall("/v3/advertisement/" + id + "/edit").param("margin", null));
    }

    @Test
    public void couponsListMine() throws Exception {
        start();
        loginBuyer();
        // Besides the coupon every user holds (90% off any OTC trade), one of Chidi's own: 5 USDT given on a trade.
        StartRun.backend.state.table("coupons").add(Backend.JSON.createObjectNode().put("id", "2").put("coupon_id", "2")
                .put("owner", "70").put("status", "ACTIVE").put("coupon_type", "GIVING").put("award_amount", "5")
                .put("award_crypto_currency", "USDT").put("validity_end", System.currentTimeMillis() + 86_400_000L)
                .put("trade_rule_content", "First P2P trade").put("target_object_rule_content", "P2P"));
        // And one he has used.
        StartRun.backend.state.table("coupons").add(Backend.JSON.createObjectNode().put("id", "4").put("coupon_id", "4")
                .put("owner", "70").put("status", "USED").put("coupon_type", "GIVING").put("award_amount", "2")
                .put("award_crypto_currency", "USDT").put("validity_end", System.currentTimeMillis() + 86_400_000L)
                .put("trade_rule_content", "Second P2P trade").put("target_object_rule_content", "P2P"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/coupon")).setComponent(StartRun.launcher().getComponent());
        Activity coupons = StartRun.run(link, 3000);
        assertEquals("com.jalnevik.brirolio.ui.coupons.CouponsContainerActivity", coupons.getClass().getName());
        boolean askedActive = false;
        for (Backend.Call c : StartRun.backend.received()) askedActive |= c.path.equals("/coupon/me") && "ACTIVE".equals(c.param("status", ""));
        assertTrue(askedActive);
        List<String> texts = StartRun.visibleTexts(coupons);
        assertTrue(String.valueOf(texts), texts.contains("Any OTC trade") && texts.contains("90% "));
        assertTrue(String.valueOf(texts), texts.contains("First P2P trade") && texts.contains("5 USDT") && texts.contains("Days left: 1"));

        // The Used tab pages Chidi's used coupons by 20, each shown as used.
        StartRun.clickText(coupons, coupons.getString(R.string.coupon_state_used));
        StartRun.follow(coupons, 1500);
        Backend.Call used = null;
        for (Backend.Call c : StartRun.backend.received()) if (c.path.equals("/coupon/me") && "USED".equals(c.param("status", ""))) used = c;
        assertEquals("20", used.param("limit", ""));
        android.view.View usedPage = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) coupons).getSupportFragmentManager().getFragments()) {
            if ("USED".equals(f.getArguments().getString("coupon_stage"))) usedPage = f.getView();
        }
        texts = StartRun.visibleTexts(usedPage);
        assertTrue(String.valueOf(texts), texts.contains("Second P2P trade") && texts.contains(coupons.getString(R.string.coupon_state_used)) && !texts.contains("First P2P trade"));
    }

    // Rules of the ad detail's price calculators: a fixed price converts at the ad's price and keeps its limits;
    // a rate-adjusted price (an NGN ad shown in USD) converts through the ad's USD rate.

    private static AdvertiseDetailBean detail(String currency, String price, String min, String max, String usdRate) {
        AdvertiseDetailBean ad = new AdvertiseDetailBean();
        ad.setCrypto_currency("BTC");
        ad.setCurrency(currency);
        ad.setPrice(new BigDecimal(price));
        ad.setMin_amount(new BigDecimal(min));
        ad.setMax_amount(new BigDecimal(max));
        ad.setCurrency_to_usd_margin_price(usdRate == null ? null : new BigDecimal(usdRate));
        return ad;
    }

    private static void assertSame(String expected, BigDecimal actual) {
        assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void fixedPriceConvertsAtTheAdPriceWithinItsLimits() {
        FixedPriceCalculator fixed = new FixedPriceCalculator(detail("USD", "43500", "50", "5000", null));
        assertSame("870.00", fixed.quantityToAmount("USD", new BigDecimal("0.02")).getAmount());
        assertSame("0.02", fixed.amountToQuantity("USD", new BigDecimal("870")));
        assertEquals(new LimitAmount(new BigDecimal("50"), new BigDecimal("5000"), "USD"), fixed.getLimitAmount("USD"));
        // The quantity bounds round inwards: the smallest quantity buys at least 50 USD, the largest at most 5000.
        LimitQuantity bounds = fixed.getLimitQuantity();
        assertTrue(bounds.getMinQuantityAlias().multiply(new BigDecimal("43500")).compareTo(new BigDecimal("50")) >= 0);
        assertTrue(bounds.getMaxQuantityAlias().multiply(new BigDecimal("43500")).compareTo(new BigDecimal("5000")) <= 0);
    }

    @Test
    public void rateAdjustedPriceConvertsThroughTheUsdRate() {
        // 1500 NGN per USD: the 15,000-1,500,000 NGN limits are 10-1000 USD.
        RateAdjustedCalculator rated = new RateAdjustedCalculator(detail("NGN", "1500000", "15000", "1500000", "1500"));
        assertEquals(new LimitAmount(new BigDecimal("10.00"), new BigDecimal("1000.00"), "USD"), rated.getLimitAmount("USD"));
        assertEquals(new LimitAmount(new BigDecimal("15000"), new BigDecimal("1500000"), "NGN"), rated.getLimitAmount("NGN"));
        assertEquals(new CurrencyAmount(new BigDecimal("1.00"), "USD"), rated.quantityToAmount("USD", new BigDecimal("0.001")));
        assertSame("0.01", rated.amountToQuantity("USD", new BigDecimal("10")));
        assertSame("0.01", rated.amountToQuantity("NGN", new BigDecimal("15000")));
        // An amount typed in the ad's NGN is shown in USD, and the other way round.
        assertEquals(new CurrencyAmount(new BigDecimal("20.00"), "USD"), rated.buildAmountFromInput("NGN", new BigDecimal("30000")));
        assertEquals(new CurrencyAmount(new BigDecimal("30000.00"), "NGN"), rated.buildAmountFromInput("USD", new BigDecimal("20")));
    }

    /** The gift card trade form: its coupon row asks for a coupon and places nothing; its create button hands the trade on. */
    @Test
    public void giftTradeCouponRowPicksACouponAndCreatesNothing() {
        com.jalnevik.brirolio.support.base.BaseActivity screen = Robolectric.buildActivity(com.jalnevik.brirolio.support.base.BaseActivity.class).setup().get();
        com.jalnevik.brirolio.ui.ad.view.GiftTradeCreateView form = new com.jalnevik.brirolio.ui.ad.view.GiftTradeCreateView(screen);
        AdvertiseDetailBean ad = detail("USD", "43500", "10", "500", null);
        ad.setTrade_type("ONLINE_SELL");
        ad.setDiscount_rate("0.9");
        int[] created = {0}, picked = {0};
        form.setOnCreateListener((amount, quantity) -> { created[0]++; return kotlin.Unit.INSTANCE; });
        form.setOnCouponListener(() -> { picked[0]++; return kotlin.Unit.INSTANCE; });
        form.bindData(ad);
        form.getBinding().etAmount.setText("100");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.getBinding().tvCoupon.performClick();
        assertEquals(0, created[0]);
        assertEquals(1, picked[0]);
        form.getBinding().btnCreate.performClick();
        assertEquals(1, created[0]);
    }
}
