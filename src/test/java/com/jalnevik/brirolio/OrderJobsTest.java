package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.utils.OtcStageUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Signs in as this user of the stand-in (added on first use); returns the token. */
    private static String signIn(String id, String name) throws Exception {
        boolean known = false;
        for (ObjectNode u : StartRun.backend.state.table("users")) known |= id.equals(u.path("id").asText());
        if (!known) {
            StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", id).put("name", name)
                    .put("account", name + "@example.com").put("password", "Secret123"));
        }
        return StartRun.login(name + "@example.com", "Secret123");
    }

    private static String text(Activity activity, String idName) {
        return String.valueOf(((TextView) StartRun.view(activity, idName)).getText());
    }

    private static JsonNode order(String id) {
        for (ObjectNode o : StartRun.backend.state.table("orders")) if (id.equals(o.path("id").asText())) return o;
        throw new AssertionError("no order " + id);
    }

    /** Job 1: an order placed on Ada's BTC ad is listed under my orders (cc://.../otc/order/list) and its row opens it. */
    @Test
    public void myOrdersListAndOpenOne() throws Exception {
        start(StartRun.launcher());
        String token = signIn("21", "bola");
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
    }
}
