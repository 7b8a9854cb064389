/*
 * Robolectric tests that drive the app's help and support flows end to end, from the launcher
 * through the help centre, tickets, live chat, the about pages, log upload, start-up work, push
 * messages, the upgrade download and location. Each test reaches its first screen through main(),
 * helpCentre() or meTab(), which run the launcher via StartRun and step past the first-run guide.
 * From there a test taps views by resource name and follows to the next activity. StartRun.backend
 * holds state shared by all tests (tickets, home config, log uploads, received paths), which tests
 * read to check what the app sent and sometimes change first. The nested Gallery provider and
 * PhoneGeocoder shadow answer from static lists that tests fill, so those lists last for the whole
 * run.
 */
package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.messaging.RemoteMessage;
import com.jalnevik.brirolio.lib.utils.AppUtils;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.receiver.FirebasePushMessageReceiver;
import com.jalnevik.brirolio.receiver.MiPushMessageReceiver;
import com.jalnevik.brirolio.sdk.SupportManager;
import com.jalnevik.brirolio.service.BackgroundTaskService;
import com.jalnevik.brirolio.service.DownloadApkService;
import com.jalnevik.brirolio.service.UploadLogService;
import com.jalnevik.brirolio.view.TitleView;
import com.jalnevik.brirolio.view.dialog.UpgradeTipDialog;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.data.observers.ChatItemsObserver;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.items.RowItem;
import com.zopim.android.sdk.model.items.VisitorMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.prefs.GlobalPrefs;
import backend.Backend;

/** Help jobs from the app's start: help centre, my tickets, live chat, about, log upload, start-up work and push. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    /**
     * JUnit runs this once before any test in the class, so every test talks to the one backend
     * StartRun.serve() brings up and sees whatever state earlier tests left in it.
     */
    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** Launcher, past the guide, to the main screen. */
    private static Activity main() throws Exception {
        // On a first run the launcher lands on the guide, not the main screen; the continue tap
        // and a second follow move past it, so callers always get the screen after the guide.
        Activity reached = StartRun.run(StartRun.launcher(), 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            reached = StartRun.follow(reached, 3000);
        }
        return reached;
    }

    /** The help centre, opened by its cc:// link as a message or web page hands it to the launcher. */
    private static Activity helpCentre() throws Exception {
        main();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/helpCenter")).setComponent(StartRun.launcher().getComponent());
        return StartRun.run(link, 3000);
    }

    /** The main screen's "me" tab (the fifth bottom tab). */
    private static Activity meTab() throws Exception {
        Activity main = main();
        ((ViewGroup) StartRun.view(main, "main_tab_bar")).getChildAt(4).performClick();
        return StartRun.follow(main, 500);
    }

    /** The texts shown on one tab (0 unsolved, 1 solved) of the ticket list. */
    private static List<String> ticketTab(Activity list, int tab) {
        ViewPager pager = (ViewPager) StartRun.view(list, "vp_pager");
        // requireView throws IllegalStateException if the fragment for that index has no view yet,
        // so read the solved tab only after it has been selected and followed, as the tests do.
        return StartRun.visibleTexts(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).requireView());
    }

    private static ObjectNode ticket(String subject) {
        // Holds the backend state's lock while scanning, the same lock the seeding test takes, so
        // the table does not change mid-loop. The node returned is the one the table holds, and
        // later reads of its status see the backend's updates.
        synchronized (StartRun.backend.state) {
            for (ObjectNode t : StartRun.backend.state.table("tickets")) if (subject.equals(t.path("subject").asText())) return t;
        }
        // Failing here makes the test report a missing ticket, not a later NullPointerException.
        throw new AssertionError("the stand-in holds no ticket " + subject);
    }

    @Test
    public void helpCentreShowsHotIssuesAndOpensArticle() throws Exception {
        Activity reached = helpCentre();
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", reached.getClass().getName());
        // The backend records each path it is asked for, which proves the screen fetched its
        // content rather than showing cached data.
        assertTrue(StartRun.backend.receivedPath("/w/help-center"));
        List<String> texts = StartRun.visibleTexts(reached);
        // Each section is as high as its content, so all three fit on the screen.
        RecyclerView list = (RecyclerView) StartRun.view(reached, "rv_help_list");
        // Three items: the topics entry, a section and its hot issue, matching the three texts
        // checked next.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(String.valueOf(texts), texts.contains("All support topics") && texts.contains("Wallet")
                && texts.contains("When does my deposit arrive?"));

        // Tapping the hot issue opens it in the generic web screen, whose title is the article's
        // question.
        StartRun.clickText(reached, "When does my deposit arrive?");
        Activity article = StartRun.follow(reached, 2000);
        assertEquals("com.jalnevik.brirolio.ui.common.WebActivity", article.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(article)), StartRun.visibleTexts(article).contains("When does my deposit arrive?"));
        // Its page draws nothing here: what the page view loads, on the help-desk host, is the article.
        assertTrue(StartRun.webPage(article).contains("<h1>When does my deposit arrive?</h1>"));
    }

    /** Me tab -> help -> my tickets: a new ticket is recorded and listed as unsolved, its long subject heads its page clear of "Mark solved", it takes a reply, and once solved moves to the solved tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the title bar's texts measured as drawn
    public void ticketIsCreatedRepliedAndSolved() throws Exception {
        Activity me = meTab();
        StartRun.click(me, "layout_help");
        Activity help = StartRun.follow(me, 2000);
        StartRun.click(help, "btn_my_tickets");
        Activity list = StartRun.follow(help, 2000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.TicketListActivity", list.getClass().getName());

        ((TitleView) StartRun.view(list, "title_view")).getTitleRightText().performClick();
        // The title bar's right-hand text starts a new ticket; create, fill and submit all happen
        // on the screen this follow returns.
        Activity create = StartRun.follow(list, 1500);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity", create.getClass().getName());
        StartRun.type(create, "et_subject", "My USDT deposit from yesterday is not credited");
        StartRun.type(create, "et_comment", "My USDT deposit from yesterday is missing.");
        StartRun.type(create, "et_email", "ann@example.com");
        StartRun.click(create, "btn_create_ticket");
        StartRun.follow(create, 2000);
        // The create screen finishes once the backend has accepted the ticket, so the new row can
        // be read straight after.
        assertTrue(create.isFinishing());
        ObjectNode ticket = ticket("My USDT deposit from yesterday is not credited");
        assertEquals("new", ticket.path("status").asText());
        assertEquals("ann@example.com", ticket.path("email").asText());
        // The create flow also hits the verify path, which the backend records.
        assertTrue(StartRun.backend.receivedPath("/w/help-center/tickets/verify"));
        // StartRun.result hands the finished screen's result back to the list, which reloads and
        // shows the new ticket under unsolved (tab 0).
        StartRun.follow(StartRun.result(create, list), 1500);
        assertTrue(String.valueOf(ticketTab(list, 0)), ticketTab(list, 0).contains("My USDT deposit from yesterday is not credited"));

        StartRun.clickText(list, "My USDT deposit from yesterday is not credited");
        Activity details = StartRun.follow(list, 2000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity", details.getClass().getName());
        TitleView title = (TitleView) StartRun.view(details, "title_view");
        // At the xhdpi 360dp width set by @Config, with texts measured by native graphics, the
        // long subject's right edge must not pass the left edge of "Mark solved".
        assertTrue(title.getTitleText().getRight() <= title.getTitleRightText().getLeft());
        assertTrue(String.valueOf(StartRun.visibleTexts(details)), StartRun.visibleTexts(details).contains("My USDT deposit from yesterday is missing."));
        StartRun.type(details, "et_msg", "The transaction id is 0xab12.");
        StartRun.click(details, "tv_send_text");
        StartRun.follow(details, 1500);
        // A reply moves the ticket from new to open.
        assertEquals("open", ticket.path("status").asText());
        // Index 0 of the comments is the first message given at creation; index 1 is the reply
        // just sent.
        assertEquals("The transaction id is 0xab12.", ticket.path("comments").get(1).path("body").asText());
        assertTrue(StartRun.visibleTexts(details).contains("The transaction id is 0xab12."));

        // The same right-hand text, now "Mark solved", closes the ticket as solved.
        title.getTitleRightText().performClick();
        StartRun.follow(details, 1500);
        assertEquals("solved", ticket.path("status").asText());
        details.onBackPressed();
        // Back from details returns a result, so the list reloads with the changed status.
        StartRun.follow(StartRun.result(details, list), 1500);
        ((com.google.android.material.tabs.TabLayout) StartRun.view(list, "tab_layout")).getTabAt(1).select();
        StartRun.follow(list, 1500);
        // Tab 1 is selected before reading, so both fragments have views: the ticket has left
        // unsolved and shows under solved.
        assertFalse(String.valueOf(ticketTab(list, 0)), ticketTab(list, 0).contains("My USDT deposit from yesterday is not credited"));
        assertTrue(String.valueOf(ticketTab(list, 1)), ticketTab(list, 1).contains("My USDT deposit from yesterday is not credited"));
    }

    /** Help centre -> my tickets -> new ticket with a picture picked from the phone's gallery: the picture is uploaded, the ticket's comment carries it and its page shows it; a reply with the picture shows it in its row at once and in the viewer. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real JPEG bytes and a decoder for them
    public void ticketWithImageUploadsAttachment() throws Exception {
        // The photo is written to the public DCIM/Camera folder, which is where the gallery rows
        // below point the picker.
        File photo = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/receipt.jpg");
        photo.getParentFile().mkdirs();
        android.graphics.Bitmap receipt = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        receipt.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Compressed at JPEG quality 90, the red is close to pure but not exact, which is why
            // red() uses thresholds instead of an exact colour.
            receipt.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers Gallery under the "media" authority, the one MediaStore content URIs use, so
        // the picker's image query reaches it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.photos.add(photo);
        // Both read permissions are granted so the picker gets past its permission check on old
        // and new API levels alike.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity help = helpCentre();
        StartRun.click(help, "btn_my_tickets");
        Activity list = StartRun.follow(help, 2000);
        ((TitleView) StartRun.view(list, "title_view")).getTitleRightText().performClick();
        Activity create = StartRun.follow(list, 1500);
        StartRun.click(create, "iv_add_pic");
        Activity picker = StartRun.follow(create, 1500);
        assertEquals("com.jalnevik.brirolio.ui.message.SelectPicActivity", picker.getClass().getName());
        android.widget.GridView grid = (android.widget.GridView) StartRun.view(picker, "gridview");
        // Position 0 is the camera tile, so the photo is at position 1, the one clicked next.
        assertEquals(2, grid.getAdapter().getCount()); // the camera tile and the photo
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        StartRun.follow(StartRun.result(picker, create), 500);
        ViewGroup thumbnails = (ViewGroup) StartRun.view(create, "ll_attachment");
        assertEquals(1, thumbnails.getChildCount());
        // A non-null drawable shows the thumbnail was decoded from the picked file, not left
        // empty.
        assertNotNull("the thumbnail shows the photo", ((android.widget.ImageView) thumbnails.getChildAt(0)).getDrawable());

        StartRun.type(create, "et_subject", "Payment proof");
        StartRun.type(create, "et_comment", "Here is my bank receipt.");
        StartRun.type(create, "et_email", "ann@example.com");
        StartRun.click(create, "btn_create_ticket");
        StartRun.follow(create, 2500);
        assertTrue(create.isFinishing());
        // The first comment of the ticket carries the upload; its file name is the photo's own and
        // its size is above zero, so bytes were sent.
        ObjectNode attachment = (ObjectNode) ticket("Payment proof").path("comments").get(0).path("attachments").get(0);
        assertEquals("receipt.jpg", attachment.path("file_name").asText());
        assertTrue(attachment.path("size").asLong() > 0);
        StartRun.follow(StartRun.result(create, list), 1500);
        StartRun.clickText(list, "Payment proof");
        Activity details = StartRun.follow(list, 3000);
        android.widget.ImageView shown = (android.widget.ImageView) ((ViewGroup) StartRun.view(details, "attachment_images")).getChildAt(0);
        // isShown requires the view and every ancestor to be visible, so a hidden attachment strip
        // would fail here.
        assertTrue("the ticket's page shows its picture", shown.isShown());
        // A placeholder or blank image fails red(), so this checks the downloaded picture itself
        // is drawn.
        assertTrue("the picture drawn is the one uploaded", red(shown));

        // A reply with the picture shows it in its new row at once (not the grey placeholder), and a tap on the row shows it in the viewer.
        StartRun.click(details, "iv_send_image");
        picker = StartRun.follow(details, 1500);
        grid = (android.widget.GridView) StartRun.view(picker, "gridview");
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        StartRun.follow(StartRun.result(picker, details), 500);
        // StartRun.shown picks the visible view of that id, which is the new reply's row and not a
        // hidden template.
        android.widget.ImageView row = (android.widget.ImageView) StartRun.shown(details, "iv_image_attachment");
        // Loading is asynchronous, so the test waits until the row draws red; the assertion then
        // fails with a message if it never did.
        StartRun.until(details, a -> red(row));
        assertTrue("the reply's row shows the picture", red(row));
        ((android.view.View) row.getParent()).performClick();
        Activity viewer = StartRun.follow(details, 1500);
        android.widget.ImageView page = (android.widget.ImageView) ((ViewGroup) StartRun.view(viewer, "image_browse_viewpager")).getChildAt(0);
        // The viewer page also loads asynchronously, so the same wait is used before asserting.
        StartRun.until(viewer, a -> red(page));
        assertTrue("the viewer shows the picture", red(page));
    }

    /** The image view draws a picture whose centre is red (the receipt). */
    private static boolean red(android.widget.ImageView view) {
        // A placeholder or vector drawable is not a BitmapDrawable, so anything other than a
        // decoded bitmap counts as not red.
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        android.graphics.Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples only the centre, so scaling or cropping at the edges does not matter; a 40 x 30
        // bitmap drawn at that size is sampled at pixel (20, 15).
        int pixel = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        // Red above 200 and green below 60 accepts JPEG-shifted red such as (254, 0, 0) and
        // rejects the grey placeholder, whose channels are roughly equal.
        return android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 60;
    }

    /** The phone's gallery (MediaStore images) as the picker queries it. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Static, so a test fills it before the provider is queried and it is shared by every
         * query for the rest of the run.
         */
        static final List<File> photos = new java.util.ArrayList<>();

        @Override
        public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Whatever columns the caller asks for name the cursor's columns, but each row fills
            // only two values, so MatrixCursor.addRow throws IllegalArgumentException unless
            // exactly two columns were asked for, taken as path and then size.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (File photo : photos) cursor.addRow(new Object[]{photo.getAbsolutePath(), photo.length()});
            return cursor;
        }

        /**
         * The remaining operations accept nothing: reads are all the picker needs, and the type is
         * fixed as JPEG whatever the URI.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Help centre -> online agents: the visitor says who they are, a sent message reaches the agent, whose answer shows; with no agent online the chat offers a ticket. */
    @Test
    public void liveChatWithAgentAndOfflineForm() throws Exception {
        // With no email kept, the chat opens on the visitor-details step, which the next lines
        // fill in.
        SupportManager.getInstance().setEmail(null); // a fresh install: no visitor named yet
        Activity help = helpCentre();
        StartRun.click(help, "btn_online_agents");
        Activity chat = StartRun.follow(help, 2000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity", chat.getClass().getName());
        StartRun.type(chat, "et_visitor_info", "ann@example.com");
        StartRun.click(chat, "btn_next");
        StartRun.follow(chat, 1000);

        // The agent's side of the chat: it sees the visitor's messages in the chat log.
        Map<String, RowItem> agentSees = new TreeMap<>();
        // The observer copies the full chat log each time it changes; trigger() pushes the current
        // log at once, so the map is filled before the first message.
        ZopimChatApi.getDataSource().addChatLogObserver(new ChatItemsObserver(chat) {
            @Override
            protected void updateChatItems(TreeMap<String, RowItem> items) {
                agentSees.clear();
                agentSees.putAll(items);
            }
        }).trigger();
        StartRun.type(chat, "et_msg", "Is my withdrawal stuck?");
        StartRun.click(chat, "tv_send_text");
        StartRun.follow(chat, 500);
        // The TreeMap's last entry, the one with the greatest key, is taken as the message just
        // sent; the cast fails if the newest row is not a visitor message.
        VisitorMessage sent = (VisitorMessage) ((TreeMap<String, RowItem>) agentSees).lastEntry().getValue();
        assertEquals("ann@example.com", sent.getDisplayName());
        assertEquals("Is my withdrawal stuck?", sent.getMessage());
        // An agent message posted through the chat API must reach the screen, checked together
        // with the visitor's own message.
        ZopimChatApi.postAgentMessage("Mia", "It is confirmed on chain, it arrives in 10 minutes.");
        StartRun.follow(chat, 1000);
        List<String> texts = StartRun.visibleTexts(chat);
        assertTrue(String.valueOf(texts), texts.contains("Is my withdrawal stuck?") && texts.contains("It is confirmed on chain, it arrives in 10 minutes."));

        // Setting the account offline switches the chat to its offline form, which offers a
        // ticket.
        ZopimChatApi.getDataSource().setAccount(new Account(Account.Status.OFFLINE));
        StartRun.follow(chat, 500);
        StartRun.click(chat, "btn_create_ticket");
        Activity create = StartRun.follow(chat, 1500);
        // The chat finishes as the ticket screen opens, and the email given in the chat is carried
        // over into its form.
        assertTrue(chat.isFinishing());
        assertEquals("com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity", create.getClass().getName());
        assertEquals("ann@example.com", ((android.widget.TextView) StartRun.view(create, "et_email")).getText().toString());
    }

    /** Me tab -> about: the version, the about page and the community groups; then the diagnostic log of a day goes to the stand-in. */
    @Test
    public void aboutGroupsAndLogUpload() throws Exception {
        Activity me = meTab();
        StartRun.click(me, "layout_about");
        Activity about = StartRun.follow(me, 1500);
        assertEquals("com.jalnevik.brirolio.ui.help.AboutActivity", about.getClass().getName());
        // The version label is the version name with a "V" in front.
        assertTrue(StartRun.visibleTexts(about).toString(), StartRun.visibleTexts(about).contains("V" + AppUtils.getVersionName()));
        StartRun.click(about, "about_cola_la");
        Activity page = StartRun.follow(about, 1000);
        // The about page's URL is built from the configured base URL plus the about-us path.
        assertEquals(AppConfig.getBaseUrl() + "w/acts/about-us", page.getIntent().getStringExtra("url"));
        assertTrue(StartRun.webPage(page).contains("<h1>About us</h1>"));
        StartRun.click(about, "add_group_la");
        Activity groups = StartRun.follow(about, 1000);
        assertEquals("com.jalnevik.brirolio.ui.help.GroupListActivity", groups.getClass().getName());
        // WeChat: the service number of the home config's contact.
        StartRun.click(groups, "wechat_la");
        StartRun.follow(groups, 300);
        // The contact entry opens a dialog, not an activity, so the latest dialog shown is read
        // directly.
        android.app.Dialog wechat = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The text is the group_service_number string filled with the username from the backend's
        // home config, so a change to either side shows here.
        assertEquals(groups.getString(R.string.group_service_number, StartRun.backend.state.homeConfig.path("contact").path("wechat").path("username").asText()),
                ((android.widget.TextView) wechat.findViewById(R.id.tv_service_number)).getText().toString());
        // The dialog is closed so the next tap reaches the group list beneath it.
        wechat.findViewById(R.id.iv_close).performClick();
        StartRun.click(groups, "telegram_la");
        assertEquals("https://t.me/exampleinternational", StartRun.follow(groups, 1000).getIntent().getStringExtra("url"));

        // Today's log, as the app's logger has written it since the start; the upload screen (no in-app entry: opened as its notification does).
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // setup() runs the controller through create, start and resume; the controller is kept so
        // the screen can be recreated below.
        org.robolectric.android.controller.ActivityController<com.jalnevik.brirolio.ui.help.UploadLogActivity> screen = Robolectric.buildActivity(com.jalnevik.brirolio.ui.help.UploadLogActivity.class).setup();
        Activity upload = StartRun.follow(screen.get(), 300);
        // The day picker, left open while the screen turns, still sets the day then picked (yesterday, from a log kept since); then today again.
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // An empty file named by yesterday's date gives the day picker a log to choose for that
        // day.
        new File(PathManager.getXlogDir(upload), "cc_" + new SimpleDateFormat("yyyyMMdd").format(yesterday.getTime()) + ".xlog").createNewFile();
        StartRun.click(upload, "ll_select_date");
        // recreate() tears down and rebuilds the activity with the date dialog open, so the
        // restored DialogFragment must still deliver the pick to the new screen.
        upload = StartRun.follow(screen.recreate().get(), 300);
        // The restored picker is found by its fragment tag, since the dialog instance changed with
        // the recreate.
        pickDay((android.app.AlertDialog) ((android.app.DialogFragment) upload.getFragmentManager().findFragmentByTag("DatePickerDialog")).getDialog(), yesterday);
        // The label uses dotted year.month.day, unlike the file names' compact form.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(yesterday.getTime()), ((android.widget.TextView) StartRun.view(upload, "tv_log_date")).getText().toString());
        StartRun.click(upload, "ll_select_date");
        // A second, fresh picker this time, so the latest dialog is used; picking today points the
        // upload at the log written since the app started.
        pickDay((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(), java.util.Calendar.getInstance());
        StartRun.click(upload, "btn_upload_log");
        Intent work = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built from the exact intent the screen started, and startCommand runs its
        // work.
        UploadLogService service = Robolectric.buildService(UploadLogService.class, work).create().startCommand(0, 1).get();
        StartRun.follow(upload, 2000);
        // Its upload done, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The newest row in log_uploads is the upload just made.
        ObjectNode sent = StartRun.backend.state.table("log_uploads").get(StartRun.backend.state.table("log_uploads").size() - 1);
        assertEquals("cc_" + day + ".xlog", sent.path("file_name").asText());
        String log = new String(Files.readAllBytes(new File(PathManager.getXlogDir(about), "cc_" + day + ".xlog").toPath()));
        // The log on disk holds a login line, which shows the logger wrote to the day's file
        // before it was sent, and the size sent is above zero.
        assertTrue(log, log.contains("[cc-account] is login:") && sent.path("file_size").asInt() > 0);
        assertEquals(day, sent.path("date").asText());
        assertTrue(StartRun.visibleTexts(upload).toString(), StartRun.visibleTexts(upload).contains(upload.getString(R.string.log_upload_completed)));
    }

    /** Sets the day picker's (first) day and taps OK. */
    private static void pickDay(android.app.AlertDialog picker, java.util.Calendar day) {
        ((android.widget.DatePicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // OK is tapped only after updateDate, so the listener reads the new day; idling the main
        // looper then runs the callbacks that update the screen.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home tab -> about, and the announcements' more (shown with two notices or more, here after a pull); the community link: the stand-in serves each page from its state. */
    @Test
    public void homeAndCommunityPages() throws Exception {
        Activity main = main();
        StartRun.click(main, "tv_home_about");
        String about = StartRun.webPage(StartRun.follow(main, 1000));
        // The about page lists every ticker key in the backend's state, in the order keySet gives,
        // joined with ", ".
        assertTrue(about, about.contains("Spot markets: " + String.join(", ", StartRun.backend.state.tickers.keySet())));
        // Adding a notice gives the home config two notices, the count at which the announcements'
        // more arrow shows.
        StartRun.backend.state.homeConfig.withArray("notices").addObject().put("title", "Maintenance on Sunday").put("url", "cc://brirolio.com/exchange");
        try {
            android.view.View notices = StartRun.view(main, "notices_view"), refresh = notices, more = StartRun.view(notices, "iv_more");
            while (!(refresh instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) refresh = (android.view.View) refresh.getParent();
            long t = android.os.SystemClock.uptimeMillis();
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            // A drag from y 10 to y 400 in 200 is far enough to trigger the refresh, which fetches
            // the home config again with the new notice.
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
            StartRun.follow(main, 1000);
            assertEquals(android.view.View.VISIBLE, more.getVisibility());
            more.performClick();
            String announcements = StartRun.webPage(StartRun.follow(main, 1000));
            // Both notices are linked on the announcements page, the existing one and the one
            // added above.
            assertTrue(announcements, announcements.contains(">Stand-in backend: welcome to BriroLio</a>") && announcements.contains(">Maintenance on Sunday</a>"));
            String community = StartRun.webPage(StartRun.open("cc://brirolio.com/join_group"));
            assertTrue(community, community.contains("<li>wechat: " + StartRun.backend.state.homeConfig.path("contact").path("wechat").path("username").asText() + "</li>"));
        } finally {
            // Removes the added notice even when an assertion fails, so later tests see the home
            // config with only its original notice.
            StartRun.backend.state.homeConfig.withArray("notices").remove(1);
        }
    }

    /** The app's start runs the config and popup workers against the stand-in; a push message shows a notification whose tap opens its redirect. */
    @Test
    public void startupWorkAndPushRedirect() throws Exception {
        Activity main = main();
        // The popup worker runs in the background, so the test waits for its stored config before
        // checking the paths the start-up requested.
        StartRun.until(main, a -> GlobalPrefs.getPopsImageConfig() != null);
        assertTrue(StartRun.backend.receivedPath("/conf/universal/file_directory.zip"));
        assertTrue(StartRun.backend.receivedPath("/asset-info"));
        assertTrue(StartRun.backend.receivedPath("/w/wrapper/splash_and_popup_config"));
        assertNotNull("the popup worker kept the stand-in's splash and popup config", GlobalPrefs.getPopsImageConfig());

        Map<String, String> data = new HashMap<>();
        data.put("push_type", "GENERAL");
        data.put("redirect", "cc://brirolio.com/helpCenter?push_channel=FCM&id=31");
        FirebasePushMessageReceiver receiver = Robolectric.setupService(FirebasePushMessageReceiver.class);
        // A GENERAL push with a redirect; the receiver turns it into a notification.
        receiver.onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(data).build());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The last notification posted is taken as the one this push produced.
        Notification push = shown.get(shown.size() - 1);
        assertEquals(main.getString(R.string.app_name), shadowOf(push).getContentTitle().toString());
        // The saved intent is the one the notification's tap would fire; its data must be the
        // redirect exactly as sent, query included.
        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(Uri.parse("cc://brirolio.com/helpCenter?push_channel=FCM&id=31"), tap.getData());
        // Running that intent must reach the help centre, the page the redirect names.
        Activity opened = StartRun.run(tap, 3000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", opened.getClass().getName());
    }

    /** A newer version is published: the main screen's start-up task finds it, the upgrade dialog offers it, and its button downloads the APK with a progress notification. */
    @Test
    public void upgradeCheckAndApkDownload() throws Exception {
        byte[] apk = new byte[300_000];
        // A fixed seed makes the bytes the same on every run, and at 300 000 bytes the download
        // passes through several progress steps.
        new java.util.Random(7).nextBytes(apk);
        // Integer.MAX_VALUE as the version code is above any installed build's, so the check
        // always finds the update.
        backend.ServiceApi.publishVersion(StartRun.backend, "9.9.0", Integer.MAX_VALUE, false, apk);
        Activity main = main();
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 1001 must be pending for BackgroundTaskService, showing the main screen scheduled
        // its start-up task.
        assertEquals(BackgroundTaskService.class.getName(), jobs.getPendingJob(1001).getService().getClassName());
        // The job is run directly with the start-up task intent, because the scheduled job is not
        // run here by itself.
        runJob(Robolectric.setupService(BackgroundTaskService.class), BackgroundTaskService.createTaskIntent(main, "MAIN_ACTIVITY_START"));
        StartRun.until(main, a -> upgradeOffer() != null);
        UpgradeTipDialog offer = upgradeOffer();
        assertTrue(StartRun.backend.receivedPath("/w/android/version"));
        assertNotNull("the upgrade dialog is shown", offer);
        List<String> texts = StartRun.visibleTexts(offer.getWindow().getDecorView());
        // The dialog's title is "V9.9.0" followed by the version_title string, plus the version's
        // description.
        assertTrue(texts.toString(), texts.contains("V9.9.0" + main.getString(R.string.version_title)) && texts.contains("Version 9.9.0 is available."));

        // From Android 13 the download asks no storage permission.
        findButton(offer.getWindow().getDecorView()).performClick();
        StartRun.follow(main, 200);
        assertFalse(offer.isShowing());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        // Started as Android starts it; the controller's startCommand would also run the main thread's queue at once.
        Robolectric.buildService(DownloadApkService.class, download).create().get().onStartCommand(download, 0, 1);
        File file = new File(PathManager.getExternalPathDownloads(main), "cola.apk");
        // The progress messages reach the main thread one by one; each updates the notification, until the download is done.
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        java.util.Set<Integer> progress = new java.util.TreeSet<>();
        // Each pass runs one queued main-thread task, or sleeps 25 when idle. Quiet counts idle
        // passes after the file reaches full length and resets to 0 on any task or a short file,
        // so the loop ends after 10 idle passes in a row once the download is complete, or after
        // 1200 passes at most.
        for (int i = 0, quiet = 0; i < 1200 && quiet < 10; i++) {
            Notification shown = shadowOf(manager).getNotification(100);
            // Every progress value seen is collected, so the check below does not depend on which
            // steps a run happened to catch.
            if (shown != null) progress.add(shown.extras.getInt(Notification.EXTRA_PROGRESS));
            if (!looper.isIdle()) {
                looper.runOneTask();
                quiet = 0;
            } else {
                Thread.sleep(25);
                quiet = file.length() < apk.length ? 0 : quiet + 1;
            }
        }
        // The start shows 0%; a step handled after the download has ended is shown and cancelled at once.
        assertTrue(progress.toString(), progress.contains(0));
        // The file saved must equal the published bytes exactly, so a truncated or reordered
        // download fails.
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(file.toPath())));
        assertNull("the notification goes once the download is done", shadowOf(manager).getNotification(100));
    }

    private static UpgradeTipDialog upgradeOffer() {
        // Only a dialog still showing counts, so a dismissed offer is not returned.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d instanceof UpgradeTipDialog && d.isShowing()) return (UpgradeTipDialog) d;
        return null;
    }

    /** Runs a JobIntentService's work for the intent its caller enqueued, as JobScheduler hands it over (Robolectric's keeps no work items). */
    private static void runJob(androidx.core.app.JobIntentService service, Intent work) throws Exception {
        // onHandleWork is protected and declared abstract on JobIntentService; reflection reaches
        // it there, and invoke dispatches to the service's own override.
        java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, work);
    }

    /** With location allowed, the main screen's start-up task asks for a fix; the phone's position is geocoded and matched in the stand-in's country list, and kept. */
    @Test
    @Config(shadows = PhoneGeocoder.class)
    public void locationToCountry() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = main();
        // The country list the app keeps (UpdateCountryListWorker, among the start's "app_init" work).
        StartRun.until(main, a -> new File(PathManager.getConfigCachePath(), "country_list.csv").isFile());
        assertTrue(StartRun.backend.receivedPath("/conf/universal/country_list.csv.zip"));

        runJob(Robolectric.setupService(BackgroundTaskService.class), BackgroundTaskService.createTaskIntent(main, "MAIN_ACTIVITY_START"));
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 1000 must be pending for LocationService, showing the start-up task asked for a
        // fix because the location permission was granted.
        assertEquals(com.jalnevik.brirolio.service.LocationService.class.getName(), jobs.getPendingJob(1000).getService().getClassName());

        android.location.Address lagos = new android.location.Address(java.util.Locale.US);
        // Lagos, at the same coordinates as the fixes below, so it is the nearest, and only, known
        // place.
        lagos.setCountryCode("NG");
        lagos.setLatitude(6.45);
        lagos.setLongitude(3.39);
        PhoneGeocoder.places.add(lagos);
        com.jalnevik.brirolio.service.LocationService service = Robolectric.setupService(com.jalnevik.brirolio.service.LocationService.class);
        // The job runs on its own thread so this thread can keep feeding fixes while it works; as
        // a daemon it cannot keep the JVM alive if it never returns.
        Thread worker = new Thread(() -> {
            try {
                runJob(service, new Intent(main, com.jalnevik.brirolio.service.LocationService.class));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        worker.setDaemon(true);
        worker.start();
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 50 && GlobalPrefs.getLocation() == null; i++) {
            // Fixes come from both the network and GPS providers, so the job gets one whichever it
            // listens to, and the loop repeats them up to 50 rounds until a location is kept.
            for (String provider : new String[]{android.location.LocationManager.NETWORK_PROVIDER, android.location.LocationManager.GPS_PROVIDER}) {
                android.location.Location fix = new android.location.Location(provider);
                fix.setLatitude(6.45);
                fix.setLongitude(3.39);
                fix.setTime(System.currentTimeMillis());
                shadowOf(locations).simulateLocation(fix);
            }
            StartRun.follow(main, 100);
        }
        // Quits any Looper the job prepared on the worker thread, so the thread can end after the
        // test.
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) if (looper.getThread() == worker) looper.quitSafely();
        assertNotNull("the location is kept", GlobalPrefs.getLocation());
        assertEquals("NG", GlobalPrefs.getLocation().country_code);
        // 234 is the phone code the country list gives for NG, showing the match was made against
        // the cached list.
        assertEquals("234", GlobalPrefs.getLocation().country_phone_code);
        assertEquals(6.45, GlobalPrefs.getLocation().latitude, 1e-6);
    }

    /** The phone's geocoder (the platform's service): the known place nearest to the point. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class PhoneGeocoder {
        static final List<android.location.Address> places = new java.util.ArrayList<>();

        @org.robolectric.annotation.Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            List<android.location.Address> found = new java.util.ArrayList<>(places);
            // Places are ordered by straight-line distance in degrees from the point, and the
            // first max are returned, all of them when max exceeds the count. With Lagos alone and
            // max 1, a query at (6.45, 3.39) returns Lagos at distance 0.
            found.sort(java.util.Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
            return found.subList(0, Math.min(max, found.size()));
        }
    }

    private static android.widget.Button findButton(android.view.View view) {
        // Depth first, in child order: the first Button found anywhere in the tree is returned,
        // and null when there is none.
        if (view instanceof android.widget.Button) return (android.widget.Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Rules: the unsolved tab lists new/open/pending/hold tickets, the solved tab solved ones, neither closed ones; tickets untouched for 90 days are hidden. */
    @Test
    public void ticketTabsFilterStatusAndHideOldTickets() throws Exception {
        // A day in milliseconds, used to date each seeded ticket that many days back.
        long day = 24 * 60 * 60 * 1000L, now = System.currentTimeMillis();
        // The requester as the app names it to the help desk (the visitor's email), with its tickets of each status and age.
        SupportManager.getInstance().setEmail("rules@example.com");
        synchronized (StartRun.backend.state) {
            List<ObjectNode> tickets = StartRun.backend.state.table("tickets");
            // Each row is subject, status and age in days. Card question is open but 100 days old,
            // so the 90-day rule hides it. Old fee is closed, so it goes in neither tab. Waiting
            // on me, pending for 2 days, is unsolved. Fee refunded, solved a day ago, is solved.
            String[][] seed = {{"Card question", "open", "100"}, {"Old fee", "closed", "5"}, {"Waiting on me", "pending", "2"}, {"Fee refunded", "solved", "1"}};
            for (String[] s : seed) {
                // Each id is the table's size plus one at the time, continuing after the rows
                // already there; created and updated are set alike, so the age is the row's last
                // change.
                tickets.add(Backend.JSON.createObjectNode().put("id", tickets.size() + 1).put("subject", s[0]).put("description", s[0])
                        .put("status", s[1]).put("requester_id", 2).put("email", "rules@example.com").put("created", now - Long.parseLong(s[2]) * day)
                        .put("updated", now - Long.parseLong(s[2]) * day));
            }
        }
        Activity help = helpCentre();
        StartRun.click(help, "btn_my_tickets");
        Activity list = StartRun.follow(help, 2000);
        ((com.google.android.material.tabs.TabLayout) StartRun.view(list, "tab_layout")).getTabAt(1).select();
        StartRun.follow(list, 1500);
        // Tab 1 is selected first, so both fragments have views when their texts are read.
        List<String> unsolved = ticketTab(list, 0), solved = ticketTab(list, 1);
        assertTrue(unsolved.toString(), unsolved.contains("Waiting on me") && !unsolved.contains("Card question") && !unsolved.contains("Old fee"));
        assertTrue(solved.toString(), solved.contains("Fee refunded") && !solved.contains("Old fee") && !solved.contains("Waiting on me"));
    }

    /** Rules: a Xiaomi push's redirect opens as given; an old-style openpage push is built into cc://brirolio.com/<page> with its channel, id and url. */
    @Test
    public void miPushRedirectParsing() {
        Context app = RuntimeEnvironment.getApplication();
        MiPushMessageReceiver receiver = new MiPushMessageReceiver();
        Map<String, String> extra = new HashMap<>();
        extra.put("redirect", "cc://brirolio.com/otc/order?id=9");
        extra.put("openpage", "/wallet");
        // When both redirect and openpage are set, the redirect is opened exactly as given.
        receiver.onNotificationMessageClicked(app, miPush(extra));
        assertEquals("cc://brirolio.com/otc/order?id=9", shadowOf((android.app.Application) app).getNextStartedActivity().getDataString());

        extra.remove("redirect");
        extra.put("id", "77");
        receiver.onNotificationMessageClicked(app, miPush(extra));
        Intent opened = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", opened.getComponent().getClassName());
        assertEquals("cc://brirolio.com/wallet?push_channel=xmPush&id=77", opened.getDataString());
        extra.put("url", "https://app.example/n/77");
        receiver.onNotificationMessageClicked(app, miPush(extra));
        // When the push also has a url, the built link carries it as its url query parameter.
        assertEquals("https://app.example/n/77", shadowOf((android.app.Application) app).getNextStartedActivity().getData().getQueryParameter("url"));
    }

    private static MiPushMessage miPush(Map<String, String> extra) {
        MiPushMessage message = new MiPushMessage();
        // getExtra() returns the message's own map, and the entries are put into it, so the
        // receiver reads them as the push's extras.
        message.getExtra().putAll(extra);
        return message;
    }
}
