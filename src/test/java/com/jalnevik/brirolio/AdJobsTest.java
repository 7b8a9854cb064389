package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The OTC tab lists the general ads the stand-in holds; a tap on one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** Starts the app past the guide and taps the bottom bar's OTC tab (the third). */
    private static Activity openOtcTab() throws Exception {
        Activity reached = StartRun.run(StartRun.launcher(), 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            reached = StartRun.follow(reached, 3000);
        }
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", reached.getClass().getName());
        int bar = reached.getResources().getIdentifier("main_tab_bar", "id", reached.getPackageName());
        ((ViewGroup) reached.findViewById(bar)).getChildAt(2).performClick();
        // The list loads over the network: give the answer real time to arrive and be shown.
        for (int i = 0; i < 20 && !StartRun.visibleTexts(reached).contains("Ada"); i++) {
            Thread.sleep(250);
            reached = StartRun.follow(reached, 500);
        }
        return reached;
    }

    @Test
    public void otcTabListsGeneralAds() throws Exception {
        ObjectNode ad = Backend.JSON.createObjectNode();
        synchronized (StartRun.backend.state) {
            ad.put("id", String.valueOf(StartRun.backend.state.nextId++)).put("advertisement_type", "GENERAL")
                    .put("trade_type", "ONLINE_SELL").put("type", "ONLINE_SELL").put("crypto_currency", "BTC")
                    .put("currency", "USD").put("country_code", "US").put("price", "43210.00")
                    .put("min_amount", "30").put("max_amount", "3000").put("status", "ACTIVE");
            ad.putObject("advertiser").put("id", "u-tayo").put("name", "Tayo").put("state", "ONLINE")
                    .putObject("reputation").put("trade_count", "7").put("feedback_score", "98");
            ad.putArray("payment_providers").addObject().put("key", "BANK").put("code", "BANK").put("name", "Bank transfer");
            StartRun.backend.state.table("ads").add(ad);
        }
        Activity main = openOtcTab();
        assertTrue(StartRun.backend.receivedPath("/v3/advertisement/list"));
        java.util.List<String> texts = StartRun.visibleTexts(main);
        assertTrue(String.valueOf(texts), texts.contains("Tayo"));
        assertTrue(String.valueOf(texts), texts.contains("Ada"));
    }

    @Test
    public void adDetailOpensFromList() throws Exception {
        Activity main = openOtcTab();
        StartRun.clickText(main, "Ada");
        Activity detail = StartRun.follow(main, 3000);
        assertEquals("com.jalnevik.brirolio.ui.ad.AdDetailActivity", detail.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/v2/advertisement/1"));
        assertTrue(String.valueOf(StartRun.visibleTexts(detail)), StartRun.visibleTexts(detail).contains("Ada"));
    }
}
