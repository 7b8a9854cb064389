package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Help jobs: the help centre, reached by its deep link, lists the stand-in's hot issues and opens an article. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    @Test
    public void helpCentreShowsHotIssuesAndOpensArticle() throws Exception {
        Intent launch = StartRun.launcher();
        Activity reached = StartRun.run(launch, 3000);
        if (reached.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(reached, "tv_continue");
            StartRun.follow(reached, 3000);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cc://brirolio.com/helpCenter")).setComponent(launch.getComponent());
        reached = StartRun.run(link, 3000);
        assertEquals("com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity", reached.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/w/help-center"));
        List<String> texts = StartRun.visibleTexts(reached);
        assertTrue(String.valueOf(texts), texts.contains("All support topics"));
        // Each section fills the screen (the layouts' height): scroll down to the wallet section, as a user would.
        RecyclerView list = reached.findViewById(reached.getResources().getIdentifier("rv_help_list", "id", reached.getPackageName()));
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        StartRun.follow(reached, 300);
        texts = StartRun.visibleTexts(reached);
        assertTrue(String.valueOf(texts), texts.contains("Wallet"));
        assertTrue(String.valueOf(texts), texts.contains("When does my deposit arrive?"));

        StartRun.clickText(reached, "When does my deposit arrive?");
        Activity article = StartRun.follow(reached, 2000);
        assertEquals("com.jalnevik.brirolio.ui.common.WebActivity", article.getClass().getName());
        assertEquals("https://support.app.example/hc/en/articles/2", article.getIntent().getStringExtra("url"));
        assertTrue(String.valueOf(StartRun.visibleTexts(article)), StartRun.visibleTexts(article).contains("When does my deposit arrive?"));
    }
}
