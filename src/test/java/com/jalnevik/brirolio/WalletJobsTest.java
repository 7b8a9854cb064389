package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import backend.Backend;

/** Wallet jobs of a logged-in user, reached through the main screen's bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** The wallet tab shows the stand-in's balances of the signed-in user: the total and the USDT rows of the OTC and exchange pages. */
    @Test
    public void walletTabShowsBalances() throws Exception {
        Activity main = StartRun.run(StartRun.launcher(), 3000);
        if (main.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(main, "tv_continue");
            main = StartRun.follow(main, 3000);
        }
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", main.getClass().getName());

        StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", "7").put("name", "walletuser")
                .put("account", "wallet@example.com").put("password", "Secret123"));
        String token = StartRun.login("wallet@example.com", "Secret123");

        int bar = main.getResources().getIdentifier("main_tab_bar", "id", main.getPackageName());
        ((ViewGroup) main.findViewById(bar)).getChildAt(3).performClick();
        main = StartRun.follow(main, 3000);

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
        for (ObjectNode r : StartRun.backend.state.table("wallet")) {
            String coin = r.get("crypto_currency").asText();
            BigDecimal price = coin.equals("USDT") ? BigDecimal.ONE : new BigDecimal(StartRun.backend.state.tickers.get(coin + "_USDT").get("price").asText());
            if (coin.equals("USDT")) usdtRows.add(new BigDecimal(r.get("available").asText()).stripTrailingZeros().toPlainString() + " USDT");
            usd = usd.add(new BigDecimal(r.get("available").asText()).add(new BigDecimal(r.get("holds").asText())).multiply(price));
        }
        List<String> texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), texts.contains("≈ " + usd.setScale(2, RoundingMode.HALF_UP).toPlainString() + " USD"));
        assertTrue(String.valueOf(texts), usdtRows.size() == 2 && texts.containsAll(usdtRows));
    }
}
