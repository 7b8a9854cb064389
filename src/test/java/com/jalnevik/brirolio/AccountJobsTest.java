package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.support.PasswordEncoder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Account jobs, from the "me" tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** The "me" tab's login head opens the login screen; a wrong password is refused, the right one signs in and the tab shows the user. */
    @Test
    public void logInFromAccountTab() throws Exception {
        synchronized (StartRun.backend.state) {
            StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", "41").put("name", "ann41")
                    .put("account", "ann@example.com").put("email", "ann@example.com")
                    .put("password", PasswordEncoder.encode("Secret123".toCharArray())).put("country_code", "1"));
        }
        Activity main = StartRun.run(StartRun.launcher(), 3000);
        if (main.getClass().getSimpleName().equals("GuideActivity")) {
            StartRun.click(main, "tv_continue");
            main = StartRun.follow(main, 3000);
        }
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", main.getClass().getName());
        ((ViewGroup) StartRun.view(main, "main_tab_bar")).getChildAt(4).performClick();
        StartRun.follow(main, 500);
        StartRun.click(main, "layout_logout_state");
        Activity login = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer", login.getClass().getName());

        ((TabLayout) StartRun.view(login, "tb_login_type")).getTabAt(1).select();
        StartRun.type(login, "et_email", "ann@example.com");
        StartRun.type(login, "et_password", "wrong-one");
        StartRun.click(login, "btn_login");
        StartRun.follow(login, 3000);
        assertTrue(StartRun.backend.receivedPath("/v2/user/login"));
        assertEquals("Incorrect account or password", ((TextView) StartRun.view(login, "tv_warning")).getText().toString());
        assertFalse(login.isFinishing());

        StartRun.type(login, "et_password", "Secret123");
        StartRun.click(login, "btn_login");
        StartRun.follow(login, 3000);
        assertTrue(login.isFinishing());
        assertTrue(StartRun.backend.receivedPath("/v1/user/profile"));
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains("ann41"));
    }
}
