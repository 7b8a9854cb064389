package com.jalnevik.brirolio;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (mvn -q test -Dtest=StartApp): starts the app with the stand-in serving, prints the
 * screen it reaches and saves target/start.png. -Dstart.tab=N then switches the main screen to tab N
 * (0 home, 1 exchange, 2 OTC, 3 wallet, 4 mine) before printing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    @Test
    public void start() throws Exception {
        Intent launch = StartRun.launcher();
        if (launch == null) {
            System.out.println("No launcher activity in the manifest of this build yet.");
            return;
        }
        Activity reached = StartRun.run(launch, Integer.getInteger("start.millis", 3000));
        Integer tab = Integer.getInteger("start.tab");
        if (tab != null) {
            if (reached.getClass().getSimpleName().equals("GuideActivity")) {
                StartRun.click(reached, "tv_continue");
                reached = StartRun.follow(reached, 3000);
            }
            reached.getClass().getMethod("switchTab", int.class).invoke(reached, tab);
            reached = StartRun.follow(reached, 1000);
        }
        System.out.println("Activity: " + reached.getClass().getName());
        for (String text : StartRun.visibleTexts(reached)) System.out.println("  " + text);
        StartRun.screenshot(reached, "target/start.png");
        System.out.println("Screenshot: target/start.png");
    }
}
