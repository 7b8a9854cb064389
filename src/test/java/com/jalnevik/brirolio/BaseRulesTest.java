/*
 * Robolectric tests that check rules shared across the app: deep-link routing through UrlRouter,
 * number formatting in PriceFormatter, stage texts from OtcStageUtils, and where BubblePopup puts
 * its arrow. The routing tests go through open(), which empties the application's queue of started
 * activities, routes one URL, and returns the one intent that routing started. The formatting test
 * sets the default locale and puts it back afterwards. The bubble test reads two private fields by
 * reflection.
 */
package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.ui.order.OrderListActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import com.jalnevik.brirolio.utils.OtcStageUtils;
import com.jalnevik.brirolio.utils.PriceFormatter;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.view.pop.BubbleBackgroundView;
import com.jalnevik.brirolio.view.pop.BubblePopup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Rules of the shared base - deep-link routing, price formatting, OTC stage texts, the bubble popup's arrow. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /**
     * Runs once before any test in this class, so every test sees what StartRun.serve set up.
     */
    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /**
     * Emptying the queue first means an intent queued earlier, such as by the app's own start, is
     * never taken for the routed one.
     */
    private static Intent open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // Each call removes the intent it returns and gives null once the queue is empty, so the
        // loop needs no body.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the app's own start left queued
        }
        UrlRouter.openUrl(app, url);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for " + url, started);
        // A second poll must come back null, so routing started exactly one screen.
        assertNull("more than one screen started for " + url, shadowOf(app).getNextStartedActivity());
        return started;
    }

    /** cc://brirolio.com/<path> opens the screen its path names, with its query values passed on. */
    @Test
    public void appLinkOpensTheScreenOfItsPath() {
        assertEquals(HelpCenterActivity.class.getName(),
                open("cc://brirolio.com/helpCenter").getComponent().getClassName());
        assertEquals(OrderListActivity.class.getName(),
                open("cc://brirolio.com/otc/order/list").getComponent().getClassName());

        // Besides passing on the three query values, the router adds page_index 2 and the GENERAL
        // payment type, which are not in the URL.
        Intent otc = open("cc://brirolio.com/otc?crypto_currency=USDT&currency=EUR&ad_type=BUY");
        assertEquals(MainActivity.class.getName(), otc.getComponent().getClassName());
        assertEquals(2, otc.getIntExtra("page_index", -1));
        assertEquals("GENERAL", otc.getStringExtra(UrlRouter.KEY_AD_PAYMENT_TYPE));
        assertEquals("USDT", otc.getStringExtra(UrlRouter.KEY_CRYPTO_CURRENCY));
        assertEquals("EUR", otc.getStringExtra(UrlRouter.KEY_CURRENCY));
        assertEquals("BUY", otc.getStringExtra(UrlRouter.KEY_AD_TYPE));
    }

    /** A link with another scheme or host is not routed by its path: it is shown as a web page. */
    @Test
    public void foreignLinkIsNotRoutedButShownAsWebPage() {
        // The first URL differs only in scheme and the second only in host, and each reaches
        // WebActivity with the full URL as its "url" extra.
        for (String url : new String[]{"https://brirolio.com/helpCenter", "cc://other.example/helpCenter"}) {
            Intent started = open(url);
            assertEquals(url, WebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(url, started.getStringExtra("url"));
        }
    }

    /** Prices: thousands grouped, two decimals at most, rounded half-up or floored as the caller asks. */
    @Test
    public void pricesAreGroupedAndRoundedOrFloored() {
        // Restoring the locale in finally keeps US separators from leaking into other tests, even
        // when an assertion fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // For example, 1234.567 rounds half-up to 1,234.57 but floors to 1,234.56.
            assertEquals("1,234.57", PriceFormatter.formatNumberTwoDecimals(1234.567, true));
            assertEquals("1,234.56", PriceFormatter.formatNumberTwoDecimals(1234.567, false));
            // formatNumberTwoDecimals drops trailing zeros (3.10 gives "3.1"), while
            // formatPriceTwoDecimals keeps two places; 999999.999 rounded up carries into a new
            // thousands group.
            assertEquals("3.1", PriceFormatter.formatNumberTwoDecimals(3.10, true));
            assertEquals("1,000,000.00", PriceFormatter.formatPriceTwoDecimals(999999.999, true));
            assertEquals("999,999.99", PriceFormatter.formatPriceTwoDecimals(999999.999, false));
            // With false the fraction is dropped rather than rounded, so 12345.9 gives 12,345.
            assertEquals("12,345", PriceFormatter.formatPriceWhole(12345.9, false));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Each raw OTC stage shows its stage text; finished-like stages read completed, closed-like canceled. */
    @Test
    public void otcStagesShowTheirTexts() {
        Application app = RuntimeEnvironment.getApplication();
        // Expected texts come from the string resources rather than literals, so the checks hold
        // in whatever language the resources resolve to.
        assertEquals(app.getString(R.string.otc_trade_raw_stage_place_order), OtcStageUtils.rawStageText(app, RawStage.PLACED_ORDER));
        assertEquals(app.getString(R.string.otc_trade_raw_stage_buyer_paid), OtcStageUtils.rawStageText(app, RawStage.BUYER_PAID));
        assertEquals(app.getString(R.string.otc_trade_raw_stage_complaint), OtcStageUtils.rawStageText(app, RawStage.IDLE_SELLER_COMPLAINING));
        // SELLER_COMMENTED falls under completed and PAID_CLOSED under canceled.
        assertEquals(app.getString(R.string.otc_trade_raw_stage_completed), OtcStageUtils.rawStageText(app, RawStage.SELLER_COMMENTED));
        assertEquals(app.getString(R.string.otc_trade_raw_stage_canceled), OtcStageUtils.rawStageText(app, RawStage.PAID_CLOSED));
        assertEquals(app.getString(R.string.otc_trade_raw_stage_expired), OtcStageUtils.rawStageText(app, RawStage.EXPIRED));
        // The ad side names the seller's delivery step for a placed order instead.
        assertEquals(app.getString(R.string.ad_trade_raw_stage_delivery_sell), OtcStageUtils.rawStageAdText(app, RawStage.PLACED_ORDER));
    }

    /** A bubble shown under an anchor centres on it, so its arrow sits at the middle of the bubble. */
    @Test
    public void bubbleArrowPointsAtItsAnchor() throws Exception {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.widget.FrameLayout root = new android.widget.FrameLayout(screen);
        android.view.View anchor = new android.view.View(screen);
        // The anchor is 40 by 40 pixels, placed 200 from the left and 100 from the top of the
        // root.
        android.widget.FrameLayout.LayoutParams at = new android.widget.FrameLayout.LayoutParams(40, 40);
        at.leftMargin = 200;
        at.topMargin = 100;
        root.addView(anchor, at);
        screen.setContentView(root);
        // Idling the main looper runs pending layout, so the anchor has its size and position
        // before the popup is placed against it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView tip = new android.widget.TextView(screen);
        tip.setWidth(100);
        BubblePopup popup = new BubblePopup(screen, tip);
        popup.show(anchor, BubblePopup.BubblePosition.BOTTOM);
        // Reflection ties the test to the private fields bubbleView and arrowPosition; renaming
        // either one breaks it with NoSuchFieldException.
        java.lang.reflect.Field bubble = BubblePopup.class.getDeclaredField("bubbleView");
        bubble.setAccessible(true);
        java.lang.reflect.Field arrow = BubbleBackgroundView.class.getDeclaredField("arrowPosition");
        arrow.setAccessible(true);
        // 0.5 is the middle of the bubble, meaning the 100-pixel tip is centred under the anchor.
        assertEquals(0.5f, arrow.getFloat(bubble.get(popup)), 0.001f);
        popup.dismiss();
    }
}
