package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import com.jalnevik.brirolio.ui.exchange.ExchangeEntrustActiveFragment;
import com.jalnevik.brirolio.ui.exchange.ExchangeFragment;
import com.jalnevik.brirolio.model.config.SymbolScaleLookup;
import com.jalnevik.brirolio.ui.exchange.MarginFragment;
import com.jalnevik.brirolio.ui.exchange.adapter.IndicatorCalculator;
import com.jalnevik.brirolio.ui.exchange.adapter.KlineEntry;
import com.jalnevik.brirolio.ui.exchange.ExchangeEntrustHistoryFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.List;

/**
 * The exchange tab of the main screen, signed in against the stand-in: spot orders placed, cancelled and filled,
 * a favourite added and removed, the margin page by link (a margin order listed under its form and cancelled there),
 * the market list and the k-line; plus the chart's indicator maths and the trade form's rounding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExchangeJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
        // A pair of a second quote currency (BTC), down 4.18 % on the day.
        StartRun.backend.state.tickers.put("ETH_BTC", Backend.JSON.createObjectNode().put("symbol", "ETH_BTC").put("open", "0.055"));
        StartRun.backend.trade("ETH_BTC", new BigDecimal("0.0527"), BigDecimal.ONE);
    }

    /** Starts the app from the launcher, past the first-run guide. */
    private static Activity started() throws Exception {
        Activity reached = StartRun.run(StartRun.launcher(), 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            reached = StartRun.follow(reached, 3000);
        }
        return reached;
    }

    /** Opens the main screen, then its exchange tab (the second bottom tab). */
    private static Activity exchangeTab() throws Exception {
        Activity reached = started();
        // The start-up worker's remote config (trading precision) is in before the trade form opens.
        StartRun.until(reached, a -> SymbolScaleLookup.getScale("BTC_USDT").base_currency == 4);
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", reached.getClass().getName());
        int bar = reached.getResources().getIdentifier("main_tab_bar", "id", reached.getPackageName());
        ((ViewGroup) reached.findViewById(bar)).getChildAt(1).performClick();
        return StartRun.follow(reached, 2000);
    }

    /** Signs in as the trader (the stand-in's user table gets them once, with 500 USDT, 0.1 BTC and 2 ETH deposited on the exchange). */
    private static void signIn() throws Exception {
        boolean known = StartRun.backend.state.table("users").stream().anyMatch(u -> u.path("id").asText().equals("9"));
        if (!known) {
            StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", "9").put("name", "trader")
                    .put("account", "trader@example.com").put("password", "Secret123"));
            StartRun.backend.deposit("9", "EXCHANGE", "USDT", new BigDecimal("500"));
            StartRun.backend.deposit("9", "EXCHANGE", "BTC", new BigDecimal("0.1"));
            StartRun.backend.deposit("9", "EXCHANGE", "ETH", new BigDecimal("2"));
        }
        StartRun.login("trader@example.com", "Secret123");
    }

    /** The stand-in's open orders of the trader. */
    private static List<ObjectNode> openOrders() {
        List<ObjectNode> open = new java.util.ArrayList<>();
        for (ObjectNode o : StartRun.backend.state.table("exchange_orders")) {
            if (o.get("user").asText().equals("9") && !o.get("status").asText().matches("FILLED|CANCELLED")) open.add(o);
        }
        return open;
    }

    /** The trader's exchange-account USDT in the stand-in's ledger: "available" or "holds". */
    private static BigDecimal usdt(String field) {
        return new BigDecimal(StartRun.backend.state.table("wallet").stream().filter(r -> r.get("user").asText().equals("9")
                && r.get("account").asText().equals("EXCHANGE") && r.get("crypto_currency").asText().equals("USDT")).findFirst().get().get(field).asText());
    }

    /** Types price and amount into the spot form (the pager's first page) and taps its trade button. */
    private static void trade(Activity main, String price, String qty) throws Exception {
        StartRun.type(main, "et_price", price);
        StartRun.type(main, "et_qty", qty);
        StartRun.click(main, "btn_trade");
        StartRun.follow(main, 2000);
    }

    /** The texts shown on one page of the exchange tab's pager (e.g. ExchangeEntrustActiveFragment). */
    private static List<String> page(Activity main, Class<?> pageClass) {
        List<String> out = new java.util.ArrayList<>();
        texts(pageView(main, pageClass), out);
        return out;
    }

    /** One page of the exchange tab's pager. */
    private static android.view.View pageView(Activity main, Class<?> pageClass) {
        androidx.fragment.app.Fragment container = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ExchangeContainerFragment");
        for (androidx.fragment.app.Fragment f : container.getChildFragmentManager().getFragments()) {
            if (f.getClass() == pageClass) return f.getView();
        }
        return null;
    }

    private static void texts(android.view.View view, List<String> out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void limitBuyRestsInOpenOrders() throws Exception {
        signIn();
        Activity main = exchangeTab();
        BigDecimal held = usdt("holds");
        int before = openOrders().size();
        trade(main, "40000", "0.002");
        // The form's available balance follows the order at once (the 80 USDT it holds), not at the next wallet poll.
        String available = ((android.widget.TextView) StartRun.view(main, "tv_available_currency")).getText().toString();
        assertEquals(available, 0, new BigDecimal(available.split(" ")[0]).compareTo(usdt("available")));
        List<ObjectNode> open = openOrders();
        assertEquals(before + 1, open.size());
        ObjectNode order = open.get(before);
        assertEquals("BUY LIMIT 40000 0.002", order.get("side").asText() + " " + order.get("type").asText() + " "
                + order.get("price").asText() + " " + order.get("quantity").asText());
        assertEquals(0, held.add(new BigDecimal("80")).compareTo(usdt("holds")));
        // The order book's bids come from the market socket's depth frames: the new bid is among them.
        List<String> bid = new java.util.ArrayList<>();
        texts(StartRun.view(main, "layout_buy_1"), bid);
        assertEquals(List.of("40000", "0.002"), bid);
        StartRun.clickText(main, "Open orders");
        StartRun.follow(main, 2000);
        List<String> texts = page(main, ExchangeEntrustActiveFragment.class);
        assertTrue(String.valueOf(texts), texts.contains("40000.00") && texts.contains("0.002"));
    }

    @Test
    public void cancelOneThenAllFromOpenOrders() throws Exception {
        signIn();
        Activity main = exchangeTab();
        trade(main, "39000", "0.001");
        trade(main, "38000", "0.001");
        int before = openOrders().size();
        ObjectNode newest = openOrders().get(before - 1);
        StartRun.clickText(main, "Open orders");
        StartRun.follow(main, 2000);
        StartRun.view(pageView(main, ExchangeEntrustActiveFragment.class), "btn_cancel_order").performClick();
        StartRun.follow(main, 2000);
        assertEquals("CANCELLED", newest.get("status").asText());
        assertEquals(before - 1, openOrders().size());
        List<String> rows = page(main, ExchangeEntrustActiveFragment.class);
        assertTrue(String.valueOf(rows), rows.contains("39000.00") && !rows.contains("38000.00"));
        // Back on the spot page (kept resumed by the pager), the list under its form has dropped it too.
        StartRun.clickText(main, "Spot");
        StartRun.follow(main, 2000);
        List<String> under = StartRun.visibleTexts(StartRun.view(pageView(main, ExchangeFragment.class), "exchange_entrust_vp"));
        assertTrue(String.valueOf(under), under.contains("39000") && !under.contains("38000"));
        // An order placed there shows on Open orders when that page is selected again.
        trade(main, "37000", "0.001");
        StartRun.clickText(main, "Open orders");
        StartRun.follow(main, 2000);
        assertTrue(page(main, ExchangeEntrustActiveFragment.class).contains("37000.00"));
        StartRun.click(main, "btn_cancel_all");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.follow(main, 2000);
        assertTrue(StartRun.backend.receivedPath("/exchange/order/cancel_all"));
        assertEquals(0, openOrders().size());
        assertTrue(!page(main, ExchangeEntrustActiveFragment.class).contains("39000.00"));
        // The spot page's order book drops the cancelled bids at once.
        StartRun.clickText(main, "Spot");
        StartRun.follow(main, 2000);
        List<String> book = StartRun.visibleTexts(StartRun.view(pageView(main, ExchangeFragment.class), "ll_trade_depth"));
        assertTrue(String.valueOf(book), !book.contains("39000") && !book.contains("37000"));
    }

    @Test
    public void marketSellFillsAgainstBookAndShowsInHistory() throws Exception {
        signIn();
        Activity main = exchangeTab();
        trade(main, "43250.5", "0.001");
        ObjectNode bid = openOrders().get(openOrders().size() - 1);
        StartRun.click(main, "rbtn_sell");
        StartRun.click(main, "ll_select_price_type");
        StartRun.type(main, "et_qty", "0.001");
        StartRun.click(main, "btn_trade");
        StartRun.follow(main, 2000);
        List<ObjectNode> orders = StartRun.backend.state.table("exchange_orders");
        ObjectNode sell = orders.get(orders.size() - 1);
        assertEquals("SELL MARKET FILLED 43250.5", sell.get("side").asText() + " " + sell.get("type").asText() + " "
                + sell.get("status").asText() + " " + sell.get("average_price").asText());
        assertEquals("FILLED", bid.get("status").asText());
        StartRun.clickText(main, "Order history");
        StartRun.follow(main, 2000);
        List<String> rows = page(main, ExchangeEntrustHistoryFragment.class);
        assertTrue(String.valueOf(rows), rows.contains("43250.50"));
    }

    @Test
    public void marginLinkOpensMarginAccount() throws Exception {
        // The trader's BTC/USDT margin account holds 120 USDT of which 100 are borrowed: equity 20 % of the debt.
        ObjectNode usdt = StartRun.backend.state.table("margin").stream().filter(r -> r.get("user").asText().equals("9")
                && r.get("symbol").asText().equals("BTC_USDT") && r.get("crypto_currency").asText().equals("USDT")).findFirst().orElse(null);
        if (usdt == null) StartRun.backend.state.table("margin").add(usdt = Backend.JSON.createObjectNode().put("user", "9").put("symbol", "BTC_USDT")
                .put("crypto_currency", "USDT").put("holds", "0").put("interest", "0"));
        usdt.put("available", "120").put("borrowed", "100");
        signIn();
        started();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/margin?symbol=BTC_USDT")).setComponent(StartRun.launcher().getComponent());
        Activity main = StartRun.run(link, 3000);
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", main.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/exchange/margin/account/list"));
        List<String> texts = page(main, MarginFragment.class);
        assertTrue(String.valueOf(texts), texts.contains("5X") && texts.contains("120 USDT") && texts.contains("20.00"));
        assertTrue(String.valueOf(texts), texts.contains(main.getString(R.string.margin_risk_high)));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) StartRun.view(main, "view_pager")).getCurrentItem());
        // A limit buy placed on the margin page holds 40 of its USDT and is listed under its form (the pager, as tall as its rows:
        // scrolled to); cancelled there, the 40 are available again.
        android.view.View form = pageView(main, MarginFragment.class), orders = StartRun.view(form, "exchange_entrust_vp");
        android.widget.TextView available = (android.widget.TextView) StartRun.view(form, "tv_available_currency");
        ((android.widget.TextView) StartRun.view(form, "et_price")).setText("40000");
        ((android.widget.TextView) StartRun.view(form, "et_qty")).setText("0.001");
        StartRun.view(form, "btn_trade").performClick();
        StartRun.follow(main, 2000);
        ObjectNode order = openOrders().get(openOrders().size() - 1);
        assertTrue(order.get("margin").asBoolean());
        assertTrue(StartRun.visibleTexts(orders).containsAll(List.of("BTC/USDT", "40000", "0.001")));
        assertEquals("80 USDT", available.getText().toString());
        assertTrue(orders.getHeight() > StartRun.view(orders, "rv_latest_entrust").getHeight());
        StartRun.view(orders, "btn_cancel_order").performClick();
        StartRun.follow(main, 2000);
        assertEquals("CANCELLED", order.get("status").asText());
        assertTrue(!StartRun.visibleTexts(orders).contains("40000"));
        assertEquals("120 USDT", available.getText().toString());
    }

    /** The trade page's star adds the symbol to the stand-in's favourites, which the home's favourites tab then lists with its live price; a second tap removes it. */
    @Test
    public void starAddsAndRemovesFavourite() throws Exception {
        signIn();
        Activity main = exchangeTab();
        StartRun.click(main, "btn_favorite");
        StartRun.follow(main, 1500);
        assertTrue(favourite("BTC_USDT"));
        Activity restarted = started();
        // A trade pushes the quote's tickers to the home's socket subscription.
        StartRun.backend.trade("BTC_USDT", new BigDecimal("43250.5"), BigDecimal.ZERO);
        StartRun.until(restarted, a -> StartRun.visibleTexts(restarted).contains("43250.5"));
        List<String> home = StartRun.visibleTexts(restarted);
        assertTrue(String.valueOf(home), home.contains("BTC") && home.contains("43250.5"));
        main = exchangeTab();
        assertTrue(StartRun.view(main, "btn_favorite").isSelected());
        StartRun.click(main, "btn_favorite");
        StartRun.follow(main, 1500);
        assertTrue(!favourite("BTC_USDT"));
    }

    private static boolean favourite(String symbol) {
        return StartRun.backend.state.table("favorites").stream().anyMatch(f -> f.get("user").asText().equals("9") && f.get("symbol").asText().equals(symbol));
    }

    /** The chart's indicators (IndicatorCalculator) on eight candles, oldest first: closes 10 12 11 13 15 14 16 18, high/low ±1. */
    @Test
    public void indicatorRules() {
        List<KlineEntry> series = new java.util.ArrayList<>();
        for (int close : new int[]{10, 12, 11, 13, 15, 14, 16, 18}) {
            KlineEntry e = new KlineEntry();
            e.openPrice = e.closePrice = close;
            e.highPrice = close + 1;
            e.lowPrice = close - 1;
            series.add(e);
        }
        IndicatorCalculator.computeIndicators(series);
        KlineEntry first = series.get(0), second = series.get(1), last = series.get(7);
        // MA: the closes so far until the window (7, 15) is full, then the last 7.
        assertEquals(11f, second.ma7, 1e-4f);
        assertEquals(99f / 7, last.ma7, 1e-4f);
        assertEquals(109f / 8, last.ma15, 1e-4f);
        // EMA weights 2/(n+1); MACD: dif = EMA12 - EMA26, dea its 9-EMA from 0, histogram dif - dea.
        assertEquals(134f / 13, second.ema12, 1e-4f);
        assertEquals(274f / 27, second.ema26, 1e-4f);
        assertEquals(0f, first.dif + first.dea + first.macd, 0f);
        float dif = 134f / 13 - 274f / 27;
        assertEquals(dif, second.dif, 1e-4f);
        assertEquals(dif * 0.8f, second.macd, 1e-4f);
        // BOLL: mean ± 2 sample deviations; a single close has no bands.
        assertEquals(10f, first.bollMiddle, 0f);
        assertTrue(Float.isNaN(first.bollUpper));
        assertEquals(11f + 2 * (float) Math.sqrt(2), second.bollUpper, 1e-4f);
        assertEquals(11f - 2 * (float) Math.sqrt(2), second.bollLower, 1e-4f);
        // KDJ(9,3): RSV over the window's high/low, K and D smoothed by thirds, J = 3K - 2D.
        assertEquals(50f, first.kdjK + first.kdjD + first.kdjJ - 100f, 1e-4f);
        assertEquals(175f / 3, second.kdjK, 1e-3f);
        assertEquals(475f / 9, second.kdjD, 1e-3f);
        assertEquals(175f - 950f / 9, second.kdjJ, 1e-3f);
    }

    /** The spot form: 50 % of the balance over the price rounds the amount down to 4 places, the price stepper moves one 0.01, and an order over the balance is refused by the stand-in with its message shown. */
    @Test
    public void formRoundsDownAndRefusesOverBalance() throws Exception {
        signIn();
        BigDecimal usdt = usdt("available");
        Activity main = exchangeTab();
        StartRun.type(main, "et_price", "30000");
        StartRun.click(main, "rb_percent_50");
        String qty = usdt.divide(new BigDecimal(2)).divide(new BigDecimal("30000"), 4, java.math.RoundingMode.DOWN).toPlainString();
        assertEquals(qty, ((android.widget.TextView) StartRun.view(main, "et_qty")).getText().toString());
        StartRun.click(main, "btn_price_plush");
        assertEquals("30000.01", ((android.widget.TextView) StartRun.view(main, "et_price")).getText().toString());
        assertEquals(new BigDecimal("30000.01").multiply(new BigDecimal(qty)).setScale(2, java.math.RoundingMode.DOWN).toPlainString(),
                ((android.widget.TextView) StartRun.view(main, "tv_deal_amount")).getText().toString());
        int orders = StartRun.backend.state.table("exchange_orders").size();
        trade(main, "30000", "1");
        assertEquals(orders, StartRun.backend.state.table("exchange_orders").size());
        assertEquals("Insufficient balance", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The title opens the market list (its header names the columns); a pair picked on another quote's page is what the trade form then buys, with its 24h change in percent (red for a fall). */
    @Test
    public void symbolTitleOpensTickerList() throws Exception {
        Activity main = exchangeTab();
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains("BTC/USDT"));
        StartRun.click(main, "tv_title_symbol");
        Activity list = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.exchange.TickerContainerActivity", list.getClass().getName());
        // A trade moves ETH's ticker; the stand-in pushes the quote's tickers to the list's socket subscription.
        StartRun.backend.trade("ETH_USDT", new BigDecimal("2301.75"), BigDecimal.ONE);
        StartRun.follow(list, 1500);
        List<String> texts = StartRun.visibleTexts(list);
        assertTrue(StartRun.backend.receivedPath("/asset-info"));
        assertTrue(String.valueOf(texts), texts.contains("ETH/USDT") && texts.contains("2301.75") && texts.contains("BTC/USDT"));
        assertTrue(String.valueOf(texts), texts.containsAll(List.of(list.getString(R.string.exchange_head_pair),
                list.getString(R.string.exchange_head_last_price), list.getString(R.string.exchange_head_change))));
        StartRun.clickText(list, "BTC");
        StartRun.until(list, a -> StartRun.visibleTexts(list).contains("ETH/BTC"));
        // Started for a result by the exchange tab (follow() builds it without its caller).
        org.robolectric.Shadows.shadowOf(list).setCallingActivity(main.getComponentName());
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            android.widget.ListView rows = ((com.jalnevik.brirolio.ui.exchange.TickerListFragment) page).getListView();
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                Object t = rows.getAdapter().getItem(i);
                if (t != null && ((com.jalnevik.brirolio.bean.exchange.TickerBean) t).symbol.equals("ETH_BTC")) rows.performItemClick(null, i, i);
            }
        }
        StartRun.follow(StartRun.result(list, main), 1500);
        assertEquals("ETH/BTC", ((android.widget.TextView) StartRun.view(main, "tv_title_symbol")).getText().toString());
        assertEquals(main.getString(R.string.buy) + " ETH", ((android.widget.TextView) StartRun.view(main, "btn_trade")).getText().toString());
        assertEquals(main.getString(R.string.exchange_price_entrust, "BTC"), ((android.widget.TextView) StartRun.view(main, "tv_select_price_type")).getText().toString());
        assertEquals("-4.18%", ((android.widget.TextView) StartRun.view(main, "tv_change_ratio")).getText().toString());
        assertEquals(main.getColor(R.color.exchange_red_primary), ((android.widget.TextView) StartRun.view(main, "tv_change_ratio")).getCurrentTextColor());
        // The tab reopens on the last pair: the other jobs here trade BTC/USDT.
        app.prefs.AppOperatePrefs.putStringByKey("exchange_last_symbol", "BTC_USDT");
    }

    @Test
    public void klineButtonShowsSymbol() throws Exception {
        Activity main = exchangeTab();
        int before = StartRun.backend.received().size();
        StartRun.click(main, "btn_kline");
        Activity kline = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.exchange.kline.KLineActivity", kline.getClass().getName());
        List<String> texts = StartRun.visibleTexts(kline);
        boolean candles = false;
        for (Backend.Call c : StartRun.backend.received().subList(before, StartRun.backend.received().size())) {
            candles |= c.path.equals("/exchange/market/kline") && "BTC_USDT".equals(c.params.get("symbol"));
        }
        assertTrue("the chart asked the stand-in for BTC_USDT candles", candles);
        // The chart draws the candles of the stand-in's reply ({candles}, newest first), the last one closing at the ticker's price.
        com.jalnevik.brirolio.lib.widget.chart.KChartView chart = (com.jalnevik.brirolio.lib.widget.chart.KChartView) StartRun.view(kline, "kchart_view");
        assertTrue("candles drawn: " + chart.getItemCount(), chart.getItemCount() > 0);
        assertTrue(String.valueOf(texts), texts.contains("BTC/USDT") && texts.contains("43250.5") && texts.contains("Buy BTC"));
        // The trades page's column labels name their currencies.
        assertTrue(String.valueOf(texts), texts.contains("Price (USDT)") && texts.contains("Quantity (BTC)"));
    }

    /** On the k-line: the 4h tab asks for 4h candles, the indicator list switches to BOLL, and the full-screen button opens the landscape chart, which asks for candles too. */
    @Test
    public void klineIntervalsIndicatorsAndLandscape() throws Exception {
        Activity main = exchangeTab();
        StartRun.click(main, "btn_kline");
        Activity kline = StartRun.follow(main, 3000);
        int before = StartRun.backend.received().size();
        StartRun.click(kline, "tab_four_hours");
        StartRun.follow(kline, 1500);
        assertTrue(StartRun.backend.received().subList(before, StartRun.backend.received().size()).stream()
                .anyMatch(c -> c.path.equals("/exchange/market/kline") && "4h".equals(c.params.get("interval"))));
        assertTrue(StartRun.view(kline, "tab_four_hours").isSelected());
        StartRun.click(kline, "tab_indicator");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        StartRun.follow(kline, 500);
        assertEquals(com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType.BOLL,
                ((com.jalnevik.brirolio.lib.widget.chart.KChartView) StartRun.view(kline, "kchart_view")).getMainIndicator());
        before = StartRun.backend.received().size();
        StartRun.click(kline, "btn_full_screen");
        Activity landscape = StartRun.follow(kline, 3000);
        assertEquals("com.jalnevik.brirolio.ui.exchange.kline.KLineLandscapeActivity", landscape.getClass().getName());
        // The full-screen chart is started sideways, as the manifest names it.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                landscape.getPackageManager().getActivityInfo(landscape.getComponentName(), 0).screenOrientation);
        assertTrue(StartRun.backend.received().subList(before, StartRun.backend.received().size()).stream()
                .anyMatch(c -> c.path.equals("/exchange/market/kline") && "4h".equals(c.params.get("interval"))));
        List<String> texts = StartRun.visibleTexts(landscape);
        assertTrue(String.valueOf(texts), texts.contains("BTC/USDT") && texts.contains("4hour"));
        // The ticker's price, and in the wallet's fiat at the stand-in's USDT rate.
        String price = StartRun.backend.state.tickers.get("BTC_USDT").get("price").asText();
        assertTrue(String.valueOf(texts), texts.contains(price) && texts.contains("≈" + new BigDecimal(price).setScale(2, java.math.RoundingMode.FLOOR).toPlainString() + "USD"));
        // The intervals that don't fit the bar sit under its last tab ("More"): its menu's last one (a month) asks for month candles.
        ViewGroup bar = (ViewGroup) StartRun.view(landscape, "ll_time_container");
        com.jalnevik.brirolio.lib.widget.chart.TabView more = (com.jalnevik.brirolio.lib.widget.chart.TabView) bar.getChildAt(bar.getChildCount() - 1);
        more.performClick();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        android.widget.GridView grid = (android.widget.GridView) menu.getContentView();
        before = StartRun.backend.received().size();
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        StartRun.follow(landscape, 1500);
        assertTrue(!menu.isShowing() && more.isSelected() && "1month".contentEquals(more.getText()));
        assertTrue(StartRun.backend.received().subList(before, StartRun.backend.received().size()).stream()
                .anyMatch(c -> c.path.equals("/exchange/market/kline") && "1M".equals(c.params.get("interval"))));
        // Back from the landscape chart on its first tab (the time-sharing line), the k-line marks its time-sharing tab, not "More".
        bar.getChildAt(0).performClick();
        StartRun.click(landscape, "iv_exit");
        StartRun.follow(StartRun.result(landscape, kline), 1000);
        assertTrue(StartRun.view(kline, "tab_time_sharingplan").isSelected() && !StartRun.view(kline, "tab_time_menu_more").isSelected());
    }
}
