package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.repository.kyc.KycRepository;
import com.jalnevik.brirolio.support.PasswordEncoder;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycAdditionalFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycLivenessFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycPersonalInfoFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycProfileFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycResidenceFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycSelectFragment;
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycUploadMethodFragment;
import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment;
import com.jalnevik.brirolio.ui.account.login.fm.RegisterFragment;
import com.jalnevik.brirolio.util.PasswordInputFilter;
import com.jalnevik.brirolio.util.ValidationUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.List;

import account.CoinAccountManager;
import backend.Backend;

/** Account jobs, from the app's start (the "me" tab, cc:// links) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    /** The test key store is for the biometric job only. */
    @org.junit.After
    public void dropTestKeyStore() {
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    /** Each job starts signed out (the account store outlives one test's application), with no screen opened yet. */
    @Before
    public void signedOut() {
        CoinAccountManager.getInstance().signOut();
        StartRun.opened.clear();
    }

    /** The "me" tab's login head opens the login screen; a wrong password is refused, the right one signs in and the tab shows the user. */
    @Test
    public void logInFromAccountTab() throws Exception {
        addUser("41", "ann41", "ann@example.com", "Secret123");
        Activity main = StartRun.home();
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", main.getClass().getName());
        meTab(main);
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

    /** cc://brirolio.com/register?invite_code=R6 (a friend's invitation): the page holds the code; email and password (too short or without digits refused), then the one-time code the stand-in sent; the new account is signed in as R6's invitee (the code used up), and later logs in again. */
    @Test
    public void registerWithEmailThenLogIn() throws Exception {
        StartRun.home();
        Activity reg = StartRun.open("cc://brirolio.com/register?invite_code=R6");
        assertEquals("com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer", reg.getClass().getName());
        View page = page(reg, RegisterFragment.class);
        assertEquals("R6", ((TextView) StartRun.view(page, "et_referral_code")).getText().toString());
        ((TabLayout) StartRun.view(page, "tb_register_type")).getTabAt(1).select();
        ((TextView) StartRun.view(page, "et_email")).setText("bob@example.com");
        ((TextView) StartRun.view(page, "et_password")).setText("s1");
        StartRun.view(page, "btn_next").performClick();
        assertEquals(reg.getString(R.string.password_min_length), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) StartRun.view(page, "et_password")).setText("bobbobbob");
        StartRun.view(page, "btn_next").performClick();
        assertEquals(reg.getString(R.string.register_password_not_matches), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) StartRun.view(page, "et_password")).setText("Bob12345");
        StartRun.view(page, "btn_next").performClick();
        Activity verify = StartRun.follow(reg, 3000);
        assertEquals("com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity", verify.getClass().getName());
        assertTrue(StartRun.backend.receivedPath("/2fa_event/report"));
        String code;
        synchronized (StartRun.backend.state) {
            List<ObjectNode> codes = StartRun.backend.state.table("codes");
            code = codes.get(codes.size() - 1).path("code").asText();
        }
        codeInput(StartRun.view(verify, "code_view")).setText(code);
        StartRun.click(verify, "btn_register");
        StartRun.follow(verify, 3000);
        assertTrue(verify.isFinishing());
        StartRun.result(verify, reg);
        StartRun.follow(reg, 1000);
        assertTrue(reg.isFinishing());
        ObjectNode bob = user("bob@example.com");
        assertEquals(PasswordEncoder.encode("Bob12345".toCharArray()), bob.path("password").asText());
        assertEquals("R6", bob.path("ref").asText());
        assertEquals(bob.path("name").asText(), CoinAccountManager.getInstance().getName());

        CoinAccountManager.getInstance().signOut();
        // The link's code served that registration: the next register page is without it.
        assertEquals("", ((TextView) StartRun.view(page(StartRun.open("cc://brirolio.com/register"), RegisterFragment.class), "et_referral_code")).getText().toString());
        StartRun.logInOnPage("bob@example.com", "Bob12345");
        assertEquals(user("bob@example.com").path("token").asText(), CoinAccountManager.getInstance().getAccessToken());
    }

    /** A new launch after sign-in finds the stored session (the "me" tab shows the user); settings' log out ends it on the server too. */
    @Test
    public void sessionSurvivesRestartThenLogOut() throws Exception {
        signIn("42", "cara42", "cara@example.com", "Cara1234");
        String token = CoinAccountManager.getInstance().getAccessToken();
        forgetInMemoryToken();
        Activity main = StartRun.home();
        meTab(main);
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains("cara42"));
        assertEquals(token, CoinAccountManager.getInstance().getAccessToken());

        StartRun.click(main, "layout_setting");
        Activity settings = StartRun.follow(main, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.SettingActivity", settings.getClass().getName());
        StartRun.click(settings, "btn_logout");
        StartRun.follow(settings, 2000);
        assertTrue(settings.isFinishing());
        assertTrue(StartRun.backend.receivedPath("/user/logout"));
        assertFalse(CoinAccountManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, StartRun.view(main, "layout_logout_state").getVisibility());
        assertFalse(user("cara@example.com").has("token"));
    }

    /** Security centre: change the login password (old refused, new accepted), set the payment password; signed out, reset the password with the emailed code the server asks for (1050). */
    @Test
    public void securityCentrePasswords() throws Exception {
        signIn("43", "dan43", "dan@example.com", "Dan12345");
        Activity centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        assertEquals("com.jalnevik.brirolio.ui.account.security.SecurityCenterActivity", centre.getClass().getName());
        StartRun.click(centre, "la_login_password");
        Activity settings = StartRun.follow(centre, 1000);
        StartRun.click(settings, "change_login_password");
        Activity old = StartRun.follow(settings, 1000);
        // "Forgot" opens the phone reset with no country code given or stored: the login screen's default, +1.
        StartRun.click(old, "tv_forget");
        assertEquals("+1", ((TextView) StartRun.view(StartRun.follow(old, 1000), "tv_country_code")).getText().toString());
        StartRun.type(old, "et_old_password", "Dan12345");
        StartRun.click(old, "btn_next");
        Activity fresh = StartRun.follow(old, 1000);
        StartRun.type(fresh, "new_password_et", "Dan67890");
        StartRun.type(fresh, "new_password_again_et", "Dan67890");
        StartRun.click(fresh, "btn_confirm");
        StartRun.follow(fresh, 2000);
        assertTrue(fresh.isFinishing());

        StartRun.click(centre, "la_fund_password");
        Activity pay = StartRun.follow(centre, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.security.SetPaymentPasswordActivity", pay.getClass().getName());
        StartRun.type(pay, "et_password", "246810");
        StartRun.type(pay, "et_password_again", "246810");
        StartRun.click(pay, "btn_confirm");
        StartRun.follow(pay, 2000);
        assertTrue(pay.isFinishing());
        assertEquals(PasswordEncoder.encode("246810".toCharArray()), user("dan@example.com").path("payment_password").asText());
        assertTrue(CoinAccountManager.getInstance().isPaymentPasswordSet());
        // Another sign-in (which starts a new session) refuses the old login password and takes the new one.
        assertEquals(10001, loginCode("dan@example.com", "Dan12345"));
        assertEquals(0, loginCode("dan@example.com", "Dan67890"));

        CoinAccountManager.getInstance().signOut();
        Activity login = StartRun.open("cc://brirolio.com/login");
        View page = page(login, LoginFragment.class);
        ((TabLayout) StartRun.view(page, "tb_login_type")).getTabAt(1).select();
        ((TextView) StartRun.view(page, "et_email")).setText("dan@example.com");
        StartRun.view(page, "tv_forget_password").performClick();
        Activity find = StartRun.follow(login, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.security.FindPasswordActivity", find.getClass().getName());
        StartRun.view(emailPage(find), "btn_next").performClick();
        Activity reset = StartRun.follow(find, 2000);
        assertTrue(StartRun.backend.receivedPath("/user/bind_check"));
        StartRun.type(reset, "new_password_et", "Dan24680");
        StartRun.type(reset, "new_password_again_et", "Dan24680");
        StartRun.click(reset, "btn_confirm");
        StartRun.follow(reset, 2000);
        DialogFragment auth = (DialogFragment) ((FragmentActivity) reset).getSupportFragmentManager().findFragmentByTag("2faCodeInput");
        assertNotNull("code 1050 opens the verification dialog", auth);
        View mailCode = StartRun.view(auth.requireView(), "email_code");
        ((ViewGroup) mailCode).getChildAt(1).performClick();
        StartRun.follow(reset, 1000);
        codeInput(mailCode).setText(codeFor("dan@example.com"));
        StartRun.view(auth.requireView(), "btn_confirm").performClick();
        StartRun.follow(reset, 3000);
        assertTrue(reset.isFinishing());
        assertEquals(PasswordEncoder.encode("Dan24680".toCharArray()), user("dan@example.com").path("password").asText());
    }

    /** Profile: rename from the "me" tab (the name rules refuse "1fay" and "fay"), trust another user on his page (it shows him trusted by one, his feedback and bound email) and find him under trusted users (OTC "more" menu); in settings turn the order notifications off (kept for the account, shown off when settings open again), open the system's notification settings, switch the language. */
    @Test
    public void profileNameTrustLanguage() throws Exception {
        addUser("46", "gus46", "gus@example.com", "Gus12345");
        Activity main = signIn("45", "fay45", "fay@example.com", "Fay12345");
        meTab(main);
        StartRun.click(main, "iv_edit");
        Activity rename = StartRun.follow(main, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.login.RenameActivity", rename.getClass().getName());
        StartRun.type(rename, "et_name", "1fay");
        assertFalse(StartRun.view(rename, "btn_confirm").isEnabled());
        StartRun.type(rename, "et_name", "fay");
        assertFalse(StartRun.view(rename, "btn_confirm").isEnabled());
        StartRun.type(rename, "et_name", "fay9");
        StartRun.click(rename, "btn_confirm");
        StartRun.follow(rename, 2000);
        assertTrue(rename.isFinishing());
        assertEquals("fay9", user("fay@example.com").path("name").asText());
        assertEquals("fay9", CoinAccountManager.getInstance().getName());
        StartRun.follow(StartRun.result(rename, main), 500);
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains("fay9"));

        Activity gus = StartRun.open("cc://brirolio.com/personal?userId=46");
        assertTrue(String.valueOf(StartRun.visibleTexts(gus)), StartRun.visibleTexts(gus).contains("gus46"));
        StartRun.click(gus, "cbTrusting");
        StartRun.follow(gus, 1000);
        assertTrue(StartRun.backend.receivedPath("/user/46/trust"));
        // The page's model tells the new state: gus is no longer distrusted.
        assertEquals(Boolean.FALSE, new androidx.lifecycle.ViewModelProvider((FragmentActivity) gus)
                .get(com.jalnevik.brirolio.ui.personal.PersonalViewModel.class).getDistrustedLiveData().getValue());
        gus = StartRun.open("cc://brirolio.com/personal?userId=46");
        assertEquals("1", ((TextView) StartRun.view(gus, "tvTrustingCount")).getText().toString());
        assertEquals("100%", ((TextView) StartRun.view(gus, "tvFavorableRateValue")).getText().toString());
        assertTrue(((android.widget.CompoundButton) StartRun.view(gus, "cbEmailAuthentication")).isChecked());
        assertFalse(((android.widget.CompoundButton) StartRun.view(gus, "cbPhoneAuthentication")).isChecked());
        Activity trust = trustManage(main);
        assertTrue(String.valueOf(StartRun.visibleTexts(trust)), StartRun.visibleTexts(trust).contains("gus46"));

        meTab(main);
        StartRun.click(main, "layout_setting");
        Activity settings = StartRun.follow(main, 1000);
        StartRun.click(settings, "sw_order_notification");
        assertFalse(app.prefs.AccountPrefs.isOrderNotificationOn());
        StartRun.click(settings, "layout_system_notification_switch");
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        StartRun.click(main, "layout_setting");
        settings = StartRun.follow(main, 1000);
        assertFalse(((android.widget.CompoundButton) StartRun.view(settings, "sw_order_notification")).isChecked());
        assertTrue(((android.widget.CompoundButton) StartRun.view(settings, "sw_chat_notification")).isChecked());
        StartRun.click(settings, "layout_language");
        Activity language = StartRun.follow(settings, 1000);
        assertEquals("com.jalnevik.brirolio.ui.help.LanguageActivity", language.getClass().getName());
        StartRun.click(language, "tv_zh_hk");
        Activity restarted = StartRun.follow(language, 2000);
        assertEquals("com.jalnevik.brirolio.ui.MainActivity", restarted.getClass().getName());
        assertEquals(com.jalnevik.brirolio.support.LanguageUtils.convertToApiLanguage("hk"), StartRun.backend.state.language);
        com.jalnevik.brirolio.support.LanguageUtils.setLanguage(restarted, "en");
    }

    /** KYC level 1 from the "me" tab, a new user: the issuing country and document type, both sides taken with the camera (the capture SDK uploads them with its token, the flow reports their ids), name and details, the occupation answers, then the face step; level 1 shows under review, and the stand-in holds each answer. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's JPEG frames
    public void kycLevel1() throws Exception {
        Activity main = signIn("47", "hal47", "hal@example.com", "Hal12345");
        meTab(main);
        StartRun.click(main, "layout_kyc");
        Activity kyc = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity", kyc.getClass().getName());
        View select = page(kyc, KycSelectFragment.class);
        pick(select, "select_country_la", 1);
        StartRun.follow(kyc, 1000);
        assertFalse(StartRun.view(select, "btn").isEnabled());
        StartRun.clickText(kyc, "National ID card");
        StartRun.follow(kyc, 300);
        StartRun.view(select, "btn").performClick();
        StartRun.follow(kyc, 1000);

        View method = page(kyc, KycUploadMethodFragment.class);
        StartRun.view(method, "cb_accept").performClick();
        StartRun.clickText(kyc, kyc.getString(R.string.kyc_upload_method_photograph));
        for (String side : new String[]{"front", "back"}) {
            StartRun.follow(kyc, 1000);
            StartRun.shown(kyc, "btn_capture").performClick();
            StartRun.follow(kyc, 1000);
            StartRun.shown(kyc, "btn_confirm").performClick();
        }
        StartRun.follow(kyc, 3000);
        ObjectNode hal = user("hal@example.com");
        ObjectNode document = (ObjectNode) hal.path("kyc1_document");
        assertEquals("IDENTITY_CARD", document.path("cert_type").asText());
        assertEquals("NG", document.path("country_code").asText());
        java.util.List<String> uploads = new java.util.ArrayList<>();
        synchronized (StartRun.backend.state) {
            for (ObjectNode up : StartRun.backend.state.table("capture_uploads")) {
                if (up.path("user").asText().equals("47")) uploads.add(up.path("id").asText() + " " + up.path("side").asText() + " " + up.path("type").asText());
            }
        }
        assertEquals(java.util.List.of(document.path("front_id").asText() + " front national_identity_card",
                document.path("back_id").asText() + " back national_identity_card"), uploads);

        View profile = page(kyc, KycProfileFragment.class);
        ((TextView) StartRun.view(profile, "first_name_et")).setText("Hal");
        ((TextView) StartRun.view(profile, "last_name_et")).setText("Jordan");
        pick(profile, "tv_nationality_value", 1);
        pick(profile, "gender_la", 0);
        StartRun.view(profile, "birth_date_la").performClick();
        android.app.DatePickerDialog birth = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        birth.updateDate(1990, 4, 17);
        birth.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.follow(kyc, 300);
        ((TextView) StartRun.view(profile, "document_number_et")).setText("A1234567");
        ((android.widget.ScrollView) profile).fullScroll(View.FOCUS_DOWN);
        StartRun.follow(kyc, 300);
        StartRun.view(profile, "cb_expiration_date").performClick();
        assertTrue(StartRun.view(profile, "btn_next").isEnabled());
        StartRun.view(profile, "btn_next").performClick();
        StartRun.follow(kyc, 2000);
        ObjectNode sent = (ObjectNode) hal.path("kyc1_task").path("user_profile");
        assertEquals("USER_PROFILE_SUBMITTED", hal.path("kyc1_task").path("task_status").asText());
        assertEquals("Hal Jordan MALE 1990-05-17 A1234567 NG IDENTITY_CARD", String.join(" ", sent.path("first_name").asText(), sent.path("last_name").asText(),
                sent.path("gender").asText(), sent.path("birth_date").asText(), sent.path("cert_number").asText(), sent.path("nationality").asText(), sent.path("cert_type").asText()));

        View extra = page(kyc, KycPersonalInfoFragment.class);
        pick(extra, "tv_industry_value", 0);
        pick(extra, "tv_occupation_value", 1);
        pick(extra, "tv_employment_status_value", 0);
        pick(extra, "tv_source_funds_value", 1);
        pick(extra, "tv_pep_value", 1);
        pick(extra, "tv_country_residence_value", 0);
        StartRun.view(extra, "cb_declare").performClick();
        StartRun.view(extra, "btn_next").performClick();
        StartRun.follow(kyc, 2000);
        assertEquals("ACC SAVINGS false NG US", String.join(" ", hal.path("kyc1_info").path("occupation").asText(), hal.path("kyc1_info").path("source_of_funds").asText(),
                hal.path("kyc1_info").path("pep").asText(), hal.path("kyc1_info").path("birth_country").asText(), hal.path("kyc1_info").path("residence_country").asText()));

        View face = page(kyc, KycLivenessFragment.class);
        StartRun.view(face, "btn_next").performClick();
        Activity liveness = StartRun.follow(kyc, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.LivenessActivity", liveness.getClass().getName());
        StartRun.clickText(liveness, liveness.getString(android.R.string.ok));
        StartRun.follow(StartRun.result(liveness, kyc), 2000);
        assertEquals("PHOTO", hal.path("kyc1_face").path("live_type").asText());
        assertEquals("PENDING", hal.path("kyc1").asText());
        View review = fragmentView(((FragmentActivity) kyc).getSupportFragmentManager(), "KycReviewFragment");
        assertTrue(String.valueOf(StartRun.visibleTexts(review)), StartRun.visibleTexts(review).contains(kyc.getString(R.string.kyc_result_pending)));
    }

    /** Level 1 resumes where the review task stands (the document is in: the profile); a missing name is refused with the KYC screens' message, and nothing is sent. */
    @Test
    public void kycLevel1RefusesMissingName() throws Exception {
        Activity main = signIn("48", "ivy48", "ivy@example.com", "Ivy12345");
        ObjectNode ivy = user("ivy@example.com");
        ivy.putObject("kyc1_document").put("country_code", "US").put("cert_type", "PASSPORT");
        ivy.putObject("kyc1_task").put("task_status", "DOCUMENT_UPLOADED").put("country_code", "US")
                .putObject("cert_data").put("country_code", "US").put("cert_type", "PASSPORT");
        meTab(main);
        StartRun.click(main, "layout_kyc");
        Activity kyc = StartRun.follow(main, 2000);
        View profile = page(kyc, KycProfileFragment.class);
        assertTrue(profile.isShown());
        ((TextView) StartRun.view(profile, "last_name_et")).setText("Lee");
        pick(profile, "tv_nationality_value", 0);
        pick(profile, "gender_la", 1);
        StartRun.view(profile, "birth_date_la").performClick();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((TextView) StartRun.view(profile, "document_number_et")).setText("P7654321");
        ((android.widget.ScrollView) profile).fullScroll(View.FOCUS_DOWN);
        StartRun.follow(kyc, 500);
        StartRun.view(profile, "btn_next").performClick();
        StartRun.follow(kyc, 1000);
        assertEquals(kyc.getString(R.string.kyc_real_name_hint), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartRun.view(profile, "first_name_et").hasFocus());
        assertFalse(StartRun.backend.receivedPath("/v1/kyc/user_profile/submit"));
        assertEquals("DOCUMENT_UPLOADED", ivy.path("kyc1_task").path("task_status").asText());
    }

    /** KYC level 2 from the "me" tab (level 1 passed): the level-2 card opens the additional step (picked from the stand-in's lists, next only once all is answered and declared), then the proof of residence, a photo from the capture screen confirmed on its preview; submitted, the card shows it under review, and completed once the reviewer approves it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo's JPEG bytes and a decoder for them
    public void kycLevel2() throws Exception {
        Activity main = signIn("54", "oli54", "oli@example.com", "Oli12345");
        user("oli@example.com").put("kyc1", "VERIFIED");
        meTab(main);
        StartRun.click(main, "layout_kyc");
        Activity kyc = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity", kyc.getClass().getName());
        StartRun.click(kyc, "btn_verify");
        StartRun.follow(kyc, 1000);
        View extra = page(kyc, KycAdditionalFragment.class);
        pick(extra, "tv_industry_value", 0);
        pick(extra, "tv_occupation_value", 1);
        pick(extra, "tv_employment_status_value", 0);
        pick(extra, "tv_source_funds_value", 1);
        pick(extra, "tv_birth_country_value", 1);
        pick(extra, "tv_pep_value", 1);
        assertTrue(StartRun.visibleTexts(extra).containsAll(List.of("Accountant", "Savings", "Nigeria", "No")));
        assertFalse(StartRun.view(extra, "btn_next").isEnabled());
        StartRun.view(extra, "cb_declare").performClick();
        StartRun.view(extra, "btn_next").performClick();
        StartRun.follow(kyc, 2000);
        assertEquals("ACC", user("oli@example.com").path("kyc2_info").path("occupation").asText());
        assertEquals("SAVINGS", user("oli@example.com").path("kyc2_info").path("source_of_funds").asText());

        View proof = page(kyc, KycResidenceFragment.class);
        pick(proof, "tv_country_residence_value", 0);
        pick(proof, "tv_residence_document_value", 0);
        ((TextView) StartRun.view(proof, "et_residential_address")).setText("1 Main St");
        StartRun.view(proof, "btn_upload").performClick();
        Activity capture = StartRun.follow(kyc, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.ProofAddressCaptureActivity", capture.getClass().getName());
        StartRun.click(capture, "capture_button");
        Activity preview = StartRun.follow(capture, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.ProofImagePreviewActivity", preview.getClass().getName());
        StartRun.click(preview, "btn_confirm");
        StartRun.follow(StartRun.result(preview, capture), 500);
        assertTrue(capture.isFinishing());
        StartRun.follow(StartRun.result(capture, kyc), 500);
        StartRun.view(proof, "btn_next").performClick();
        StartRun.follow(kyc, 3000);
        ObjectNode sent = (ObjectNode) user("oli@example.com").path("kyc2_proof");
        assertEquals("US", sent.path("residence_country").asText());
        assertEquals("1 Main St", sent.path("address").asText());
        assertEquals("UTILITY_BILL", sent.path("residence_proof_type").asText());
        assertTrue(sent.path("size").asInt() > 0);
        View state = fragmentView(((FragmentActivity) kyc).getSupportFragmentManager(), "KycStateFragment");
        assertTrue(String.valueOf(StartRun.visibleTexts(state)), StartRun.visibleTexts(state).contains(kyc.getString(R.string.kyc_result_pending)));
        assertEquals(View.GONE, StartRun.view(state, "btn_verify").getVisibility());

        user("oli@example.com").put("kyc2", "VERIFIED");
        kyc = StartRun.open("cc://brirolio.com/account/kyc");
        state = fragmentView(((FragmentActivity) kyc).getSupportFragmentManager(), "KycStateFragment");
        assertTrue(StartRun.view(state, "la_completed").isShown());
        assertTrue(String.valueOf(StartRun.visibleTexts(state)), StartRun.visibleTexts(state).contains(kyc.getString(R.string.kyc_result_passed)));
        assertFalse(StartRun.visibleTexts(state).contains(kyc.getString(R.string.kyc_result_pending)));
        StartRun.screenshot(kyc, "target/kyc-state-verified.png");
    }

    /**
     * The older foreign-document chain, from its head as ForeignCardInfoActivity.createIntent opens it (no screen of
     * the app opens it): name and number, the document's front and a selfie picked from the album, the faceless
     * selfie's warning passed with Next; the document goes to the stand-in, the result screen runs the face check and
     * shows the document under review with the face passed and the country's limit.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos' JPEG bytes and a decoder for them
    public void kycForeignDocumentThenFace() throws Exception {
        Activity main = signIn("61", "una61", "una@example.com", "Una12345");
        album("passport.jpg");
        main.startActivity(com.jalnevik.brirolio.ui.account.kyc.ForeignCardInfoActivity.createIntent(main, "US", "PASSPORT", null));
        Activity info = StartRun.follow(main, 1000);
        StartRun.type(info, "et_full_name", "Una Smith");
        StartRun.type(info, "et_card_number", "P1234567");
        StartRun.screenshot(info, "target/kyc-foreign-info.png");
        StartRun.click(info, "btn_next");
        Activity photos = StartRun.follow(info, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.ForeignCardPhotoActivity", photos.getClass().getName());
        assertFalse(StartRun.view(photos, "btn_next").isEnabled());
        pickFromAlbum(photos, "btn_reupload_front", "btn_reupload_back");
        assertTrue(StartRun.view(photos, "btn_next").isEnabled());
        StartRun.screenshot(photos, "target/kyc-foreign-photos.png");
        StartRun.click(photos, "btn_next");
        StartRun.follow(photos, 2000);
        android.app.Dialog noFace = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(StartRun.visibleTexts(noFace.getWindow().getDecorView()).contains(photos.getString(R.string.kyc_holding_selfie_wrong_title)));
        TextView next = noFace.findViewById(R.id.btn_cancel);
        assertEquals(photos.getString(R.string.next), next.getText().toString());
        next.performClick();
        Activity result = StartRun.follow(photos, 2000);
        ObjectNode una = user("una@example.com");
        assertEquals("PASSPORT PENDING Una Smith P1234567", String.join(" ", una.path("kyc_verification").path("document").path("type").asText(),
                una.path("kyc_verification").path("document").path("verification_stage").asText(),
                una.path("kyc_verification").path("full_name").asText(), una.path("kyc_verification").path("cert_number").asText()));
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.LivenessPromptActivity", result.getClass().getName());
        StartRun.click(result, "btn_start");
        Activity liveness = StartRun.follow(result, 1000);
        StartRun.clickText(liveness, liveness.getString(android.R.string.ok));
        StartRun.follow(StartRun.result(liveness, result), 500);
        Activity kycResult = StartRun.opened("com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity");
        StartRun.follow(StartRun.result(result, kycResult), 2000);
        assertEquals("VERIFIED", una.path("kyc_verification").path("face").path("verification_stage").asText());
        List<String> shown = StartRun.visibleTexts(kycResult);
        assertTrue(String.valueOf(shown), shown.containsAll(List.of(kycResult.getString(R.string.kyc_result_pending),
                kycResult.getString(R.string.kyc_result_limited_tip, "50000USD"), kycResult.getString(R.string.kyc_start_trading))));
        StartRun.screenshot(kycResult, "target/kyc-foreign-result.png");
    }

    /**
     * The older mainland chain, from its head as KycIdCardVerifyActivity.createIntent opens it (no screen of the app
     * opens it): name, ID number and the promise; the stand-in checks a mainland face on a video, so the result
     * screen opens the video recorder, whose recording (the camera stand-in's frames) is sent for a review by hand.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the recorder's JPEG frames
    public void kycMainlandFaceVideo() throws Exception {
        Activity main = signIn("62", "wei62", "wei@example.com", "Wei12345");
        main.startActivity(com.jalnevik.brirolio.ui.account.kyc.KycIdCardVerifyActivity.createIntent(main, "CN", "IDENTITY_CARD", null));
        Activity verify = StartRun.follow(main, 1000);
        StartRun.type(verify, "et_name", "Li Wei");
        StartRun.type(verify, "et_id_number", "11010519491231002X");
        assertFalse(StartRun.view(verify, "btn_submit").isEnabled());
        StartRun.click(verify, "cb_agree");
        StartRun.screenshot(verify, "target/kyc-mainland-verify.png");
        StartRun.click(verify, "btn_submit");
        Activity recorder = StartRun.follow(verify, 1500);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.KycVideoRecordActivity", recorder.getClass().getName());
        StartRun.click(recorder, "btn_start_record");
        StartRun.follow(recorder, 1200);
        assertTrue(StartRun.visibleTexts(recorder).contains(recorder.getString(R.string.kyc_video_record_stop)));
        StartRun.screenshot(recorder, "target/kyc-video-record.png");
        StartRun.click(recorder, "btn_start_record");
        StartRun.follow(recorder, 2000);
        ObjectNode wei = user("wei@example.com");
        assertEquals("IDENTITY_CARD PENDING Li Wei PENDING", String.join(" ", wei.path("kyc_verification").path("document").path("type").asText(),
                wei.path("kyc_verification").path("document").path("verification_stage").asText(),
                wei.path("kyc_verification").path("full_name").asText(), wei.path("kyc_verification").path("face").path("verification_stage").asText()));
        Activity kycResult = StartRun.opened("com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity");
        StartRun.follow(StartRun.result(recorder, kycResult), 1000);
        assertTrue(String.valueOf(StartRun.visibleTexts(kycResult)), StartRun.visibleTexts(kycResult).contains(kycResult.getString(R.string.kyc_result_pending)));
    }

    /**
     * The older one-screen foreign document step, from its own KycCardPicActivity.newIntent (no screen of the app
     * opens it): given name, surname, number and both sides from the album go up as the document; the screen runs the
     * face check itself and the result screen sends what it returned.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void kycCardPicDocumentThenFace() throws Exception {
        Activity main = signIn("63", "ada63", "ada@example.com", "Ada12345");
        album("idcard.jpg");
        main.startActivity(com.jalnevik.brirolio.ui.account.kyc.KycCardPicActivity.newIntent(main, "NG", "IDENTITY_CARD"));
        Activity card = StartRun.follow(main, 1000);
        StartRun.type(card, "et_given_name", "Ada");
        StartRun.type(card, "et_surname", "Obi");
        StartRun.type(card, "et_card_number", "A12345678");
        pickFromAlbum(card, "rl_card_front", "rl_card_back");
        assertTrue(StartRun.view(card, "btn_commit").isEnabled());
        StartRun.screenshot(card, "target/kyc-card-pic.png");
        StartRun.click(card, "btn_commit");
        Activity prompt = StartRun.follow(card, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.LivenessPromptActivity", prompt.getClass().getName());
        ObjectNode ada = user("ada@example.com");
        assertEquals("IDENTITY_CARD PENDING Ada Obi A12345678", String.join(" ", ada.path("kyc_verification").path("document").path("type").asText(),
                ada.path("kyc_verification").path("document").path("verification_stage").asText(),
                ada.path("kyc_verification").path("full_name").asText(), ada.path("kyc_verification").path("cert_number").asText()));
        StartRun.click(prompt, "btn_start");
        Activity liveness = StartRun.follow(prompt, 1000);
        StartRun.clickText(liveness, liveness.getString(android.R.string.ok));
        StartRun.result(liveness, prompt);
        Activity kycResult = StartRun.follow(StartRun.result(prompt, card), 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity", kycResult.getClass().getName());
        assertEquals("VERIFIED", ada.path("kyc_verification").path("face").path("verification_stage").asText());
        assertTrue(String.valueOf(StartRun.visibleTexts(kycResult)), StartRun.visibleTexts(kycResult).contains(kycResult.getString(R.string.kyc_result_pending)));
        StartRun.screenshot(kycResult, "target/kyc-card-pic-result.png");
    }

    /** The code's input rules: email shape, a password of letters and digits, only visible ASCII typed into password fields; the login form names the empty field. */
    @Test
    public void inputRules() throws Exception {
        assertTrue(ValidationUtil.isValidEmail("bob@example.com"));
        assertFalse(ValidationUtil.isValidEmail("bob@"));
        assertFalse(ValidationUtil.isValidEmail(""));
        assertTrue(ValidationUtil.isPasswordInvalid("abcdefgh"));
        assertTrue(ValidationUtil.isPasswordInvalid("12345678"));
        assertFalse(ValidationUtil.isPasswordInvalid("abc12345"));
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new PasswordInputFilter()});
        field.setText("ab c1\u00e92");
        assertEquals("abc12", field.getText().toString());

        StartRun.home();
        Activity login = StartRun.open("cc://brirolio.com/login");
        View page = page(login, LoginFragment.class);
        ((TabLayout) StartRun.view(page, "tb_login_type")).getTabAt(0).select();
        ((TextView) StartRun.view(page, "et_password")).setText("Any12345");
        StartRun.view(page, "btn_login").performClick();
        assertEquals(login.getString(R.string.phone_empty_alert), ((TextView) StartRun.view(page, "tv_warning")).getText().toString());
        ((TabLayout) StartRun.view(page, "tb_login_type")).getTabAt(1).select();
        ((TextView) StartRun.view(page, "et_email")).setText(""); // the last email account signed in is filled in again
        StartRun.view(page, "btn_login").performClick();
        assertEquals(login.getString(R.string.email_empty_alert), ((TextView) StartRun.view(page, "tv_warning")).getText().toString());
    }

    /** Server codes the interceptor handles: 1035 (verification needed) shows the KYC guide, whose button opens KYC; 1005 (the token was logged out elsewhere) signs out and opens the login screen. 1050 is in securityCentrePasswords. */
    @Test
    public void serverCodesOpenTheirScreens() throws Exception {
        Activity main = signIn("44", "eve44", "eve@example.com", "Eve12345");
        String token = CoinAccountManager.getInstance().getAccessToken();
        KycRepository.INSTANCE.getKycLevel2TaskState().observeForever(answer -> { });
        StartRun.follow(main, 1000);
        DialogFragment guide = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("KycGuideDialog");
        assertNotNull("code 1035 shows the KYC guide", guide);
        StartRun.view(guide.requireView(), "btn_goto_verify").performClick();
        StartRun.follow(main, 1000);
        StartRun.opened("com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity");

        post("/user/logout", token);
        try {
            RetrofitClient.getInstance().getUserApi().renameUser("eve").blockingGet();
        } catch (RuntimeException refused) {
            // the call itself fails; what matters is what the interceptor did
        }
        assertFalse(CoinAccountManager.getInstance().isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer", next.getComponent().getClassName());
        assertEquals("LOGIN", next.getStringExtra("type"));
    }

    /** A session the stand-in never issued (as one kept from another server): the wallet tab's calls are refused with 1005, and the app signs out and opens the login screen. */
    @Test
    public void unknownTokenSignsOut() throws Exception {
        CoinAccountManager.getInstance().signIn("77", "ghost77", "token-never-issued");
        StartRun.home();
        Activity main = StartRun.opened("com.jalnevik.brirolio.ui.MainActivity");
        ((ViewGroup) StartRun.view(main, "main_tab_bar")).getChildAt(3).performClick();
        StartRun.follow(main, 2000);
        assertFalse(CoinAccountManager.getInstance().isLoggedIn());
        StartRun.opened("com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer");
    }

    /** Biometric login: the security centre's login-password switch opens the guide, whose prompt registers a new EC key (nonce signed); signed out, the "me" tab's login head opens the biometric login, whose signed nonce signs in. */
    @Test
    public void biometricLogin() throws Exception {
        TestKeyStore.install();
        Activity main = signIn("48", "ivy48", "ivy@example.com", "Ivy12345");
        Activity centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        StartRun.click(centre, "la_login_password");
        Activity settings = StartRun.follow(centre, 1000);
        StartRun.click(settings, "sw_biometric_login");
        Activity guide = StartRun.follow(settings, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.login.BiometricLoginGuide", guide.getClass().getName());
        StartRun.click(guide, "btn_enable");
        StartRun.follow(guide, 3000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartRun.follow(guide, 2000);
        assertTrue(guide.isFinishing());
        synchronized (StartRun.backend.state) {
            assertEquals("48", StartRun.backend.state.table("bio").get(0).path("user").asText());
        }

        CoinAccountManager.getInstance().signOut();
        meTab(main);
        StartRun.click(main, "layout_logout_state");
        Activity bio = StartRun.follow(main, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity", bio.getClass().getName());
        StartRun.click(bio, "btn_biometric_login");
        StartRun.follow(bio, 2000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartRun.follow(bio, 3000);
        assertTrue(StartRun.backend.receivedPath("/bio-auth/login"));
        assertTrue(bio.isFinishing());
        assertEquals(user("ivy@example.com").path("token").asText(), CoinAccountManager.getInstance().getAccessToken());
        assertTrue(String.valueOf(StartRun.visibleTexts(main)), StartRun.visibleTexts(main).contains("ivy48"));

        // Opened with a redirect link, the sign-in opens it and queues the login's background task, as the password login does.
        CoinAccountManager.getInstance().signOut();
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        jobs.cancelAll();
        bio = StartRun.run(com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity.newIntent(main, "cc://brirolio.com/account/securityCenter"), 1000);
        StartRun.click(bio, "btn_biometric_login");
        StartRun.follow(bio, 2000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("com.jalnevik.brirolio.ui.account.security.SecurityCenterActivity", StartRun.follow(bio, 3000).getClass().getName());
        assertNotNull(jobs.getPendingJob(1001));
    }

    /** Left open while the screen turns, the security dialog still lists the verifications it was given, and a confirm sheet whose buttons are gone closes. */
    @Test
    public void dialogsAfterTurn() throws Exception {
        org.robolectric.android.controller.ActivityController<com.jalnevik.brirolio.ui.account.login.BiometricLoginGuide> guide = org.robolectric.Robolectric.buildActivity(com.jalnevik.brirolio.ui.account.login.BiometricLoginGuide.class).setup();
        com.jalnevik.brirolio.bean.security.SecurityVerificationBean google = new com.jalnevik.brirolio.bean.security.SecurityVerificationBean();
        google.type = "GOOGLE";
        google.enabled = true;
        com.jalnevik.brirolio.view.dialog.DialogUtils.showSecurityDialog(guide.get(), new java.util.ArrayList<>(java.util.Collections.singletonList(google)));
        FragmentActivity turned = (FragmentActivity) StartRun.follow(guide.recreate().get(), 300);
        DialogFragment security = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("SecurityDialog");
        assertEquals("GOOGLE: \u2713", ((androidx.appcompat.app.AlertDialog) security.getDialog()).getListView().getAdapter().getItem(0));
        // No biometrics enrolled: the guide's enrol tips, turned, close, as their buttons are not set again.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(turned.getSystemService(android.hardware.biometrics.BiometricManager.class))).setAuthenticatorType(android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        StartRun.click(turned, "btn_enable");
        assertNotNull(((FragmentActivity) StartRun.follow(turned, 300)).getSupportFragmentManager().findFragmentByTag("TipsConfirmBottomSheet"));
        turned = (FragmentActivity) StartRun.follow(guide.recreate().get(), 300);
        assertEquals(null, turned.getSupportFragmentManager().findFragmentByTag("TipsConfirmBottomSheet"));
    }

    /** Security centre: bind the Google authenticator (the 1050 dialog takes the TOTP of the shown secret) and switch its validation off; bind a phone and an email with the codes sent to them. */
    @Test
    public void securityCentreSecondFactors() throws Exception {
        signIn("49", "jon49", "jon@example.com", "Jon12345");
        Activity centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        StartRun.click(centre, "la_google_code");
        Activity google = StartRun.follow(centre, 2000);
        String secret = ((TextView) StartRun.view(google, "tv_secret")).getText().toString();
        assertEquals(16, secret.length());
        StartRun.click(google, "btn_binding");
        confirmGoogleCode(google, secret);
        assertTrue(google.isFinishing());
        assertEquals(secret, user("jon@example.com").path("google_secret").asText());
        StartRun.click(centre, "la_google_code");
        google = StartRun.follow(centre, 1000);
        StartRun.click(google, "sw_google_validation");
        confirmGoogleCode(google, secret);
        assertEquals("OFF", user("jon@example.com").path("GOOGLE_AUTH").asText());
        assertEquals("OFF", CoinAccountManager.getInstance().getVerificationValue("GOOGLE_AUTH"));

        StartRun.click(centre, "la_phone");
        Activity phone = StartRun.follow(centre, 1000);
        StartRun.type(phone, "et_phone_number", "5550100");
        String cc = CoinAccountManager.getInstance().getCountryCode();
        enterSentCode(phone, "sms_code_view", (cc == null ? "" : cc) + ":5550100");
        StartRun.click(phone, "btn_next");
        StartRun.follow(phone, 2000);
        assertTrue(phone.isFinishing());
        assertEquals("5550100", user("jon@example.com").path("mobile").asText());

        StartRun.click(centre, "la_email");
        Activity mail = StartRun.follow(centre, 1000);
        StartRun.type(mail, "et_email_address", "jon.new@example.com");
        enterSentCode(mail, "email_code_view", "jon.new@example.com");
        StartRun.click(mail, "btn_next");
        StartRun.follow(mail, 2000);
        assertEquals("jon.new@example.com", user("jon@example.com").path("email").asText());
    }

    /** A bound phone (the login page loads the profile): the security centre's phone row, its number row, the old phone's code, then the new number and its code; the stand-in's user has the new number. */
    @Test
    public void rebindPhone() throws Exception {
        addUser("53", "ned53", "ned@example.com", "Ned12345");
        user("ned@example.com").put("mobile", "5550111");
        StartRun.home();
        StartRun.logInOnPage("ned@example.com", "Ned12345");
        Activity centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        StartRun.click(centre, "la_phone");
        Activity phone = StartRun.follow(centre, 1000);
        StartRun.click(phone, "layout_phone");
        Activity change = StartRun.follow(phone, 1000);
        assertEquals("5550111", ((TextView) StartRun.view(change, "tv_phone_number")).getText().toString());
        StartRun.click(change, "btn_verification_old_phone");
        Activity old = StartRun.follow(change, 1000);
        enterSentCode(old, "sms_code_view", "1:5550111");
        StartRun.click(old, "btn_next");
        Activity rebind = StartRun.follow(old, 2000);
        StartRun.type(rebind, "et_phone_number", "5550222");
        enterSentCode(rebind, "sms_code_view", CoinAccountManager.getInstance().getCountryCode() + ":5550222");
        StartRun.click(rebind, "btn_confirm");
        StartRun.follow(rebind, 2000);
        StartRun.result(StartRun.result(rebind, old), change);
        assertTrue(change.isFinishing());
        assertEquals("5550222", user("ned@example.com").path("mobile").asText());
        centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        assertEquals("5550222", ((TextView) StartRun.view(centre, "tv_phone_state")).getText().toString());
    }

    /** Invite friends from the "me" tab: the code and inviter summary the stand-in computes (one friend registered with the code); the posters' QR codes hold the referral link tagged with each poster; signed out in settings, the next user's invite page shows his own code. */
    @Test
    public void inviteFriendsPosterQr() throws Exception {
        addUser("51", "lee51", "lee@example.com", "Lee12345");
        user("lee@example.com").put("ref", "R50");
        Activity main = signIn("50", "kim50", "kim@example.com", "Kim12345");
        meTab(main);
        StartRun.click(main, "layout_invitation");
        Activity invite = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.invite.InviteActivity", invite.getClass().getName());
        assertEquals("R50", ((TextView) StartRun.view(invite, "tv_ref_code")).getText().toString());
        assertEquals("1", ((TextView) StartRun.view(invite, "tvUserCount")).getText().toString());
        StartRun.click(invite, "tvSendUrlInvite");
        Activity poster = StartRun.follow(invite, 3000);
        assertEquals("com.jalnevik.brirolio.ui.account.invite.InvitePictureActivity", poster.getClass().getName());
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) StartRun.shown(poster, "iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("/register?invite_code=R50&share_type=asset180628"));

        StartRun.click(main, "layout_setting");
        StartRun.click(StartRun.follow(main, 1000), "btn_logout");
        StartRun.follow(main, 2000);
        StartRun.login("lee@example.com", PasswordEncoder.encode("Lee12345".toCharArray()));
        StartRun.click(main, "layout_invitation");
        invite = StartRun.follow(main, 2000);
        assertEquals("R51", ((TextView) StartRun.view(invite, "tv_ref_code")).getText().toString());
    }

    /** A bound email (the login page loads the profile): the security centre's email row opens its validation switch in the state the server keeps (on); switched off there, the stand-in keeps it off. */
    @Test
    public void boundEmailValidationSwitch() throws Exception {
        addUser("55", "pat55", "pat@example.com", "Pat12345");
        StartRun.home();
        StartRun.logInOnPage("pat@example.com", "Pat12345");
        Activity centre = StartRun.open("cc://brirolio.com/account/securityCenter");
        StartRun.click(centre, "la_email");
        Activity mail = StartRun.follow(centre, 1000);
        assertEquals("com.jalnevik.brirolio.ui.account.security.OperationEmailValidationActivity", mail.getClass().getName());
        assertEquals("pat@example.com", ((TextView) StartRun.view(mail, "tv_email_address")).getText().toString());
        android.widget.CompoundButton validation = (android.widget.CompoundButton) StartRun.view(mail, "sw_email_validation");
        assertTrue(validation.isChecked());
        validation.performClick();
        StartRun.follow(mail, 2000);
        assertEquals("OFF", user("pat@example.com").path("EMAIL_CODE").asText());
    }

    /** Another user's page (cc://brirolio.com/personal?userId=<id>, the stand-in's advertiser Ada): the trade had with her and her active ads on their tabs; blocking her marks her on the stand-in and lists her, with the trade, among the blocked users. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the ads tab's rows on screen
    public void otherUserTradesAdsBlock() throws Exception {
        String adaId = null;
        for (ObjectNode u : StartRun.backend.state.table("users")) if (u.path("name").asText().equals("Ada")) adaId = u.path("id").asText();
        Activity main = signIn("52", "max52", "max@example.com", "Max12345");
        String token = CoinAccountManager.getInstance().getAccessToken();
        List<ObjectNode> adaAds = new java.util.ArrayList<>();
        for (ObjectNode ad : StartRun.backend.state.table("ads")) {
            if (ad.path("advertiser").path("id").asText().equals(adaId) && ad.path("status").asText().equals("ACTIVE")) adaAds.add(ad);
        }
        String amount = adaAds.get(0).path("min_amount").asText();
        StartRun.post("/v1/trade/create", token, "advertisement_id=" + adaAds.get(0).path("id").asText() + "&amount=" + amount + "&quantity=1");

        Activity ada = StartRun.open("cc://brirolio.com/personal?userId=" + adaId);
        assertEquals("com.jalnevik.brirolio.ui.personal.PersonalActivity", ada.getClass().getName());
        assertTrue(String.valueOf(StartRun.visibleTexts(ada)), StartRun.visibleTexts(ada).contains("Ada"));
        // The lists' rows are counted in their adapters: the generated stand-in layouts give the lists no height to lay rows out in.
        assertEquals(1, rows(ada, "TransactionHistoryFragment"));
        ((TabLayout) StartRun.view(ada, "tabLayout")).getTabAt(1).select();
        StartRun.follow(ada, 1000);
        assertEquals(adaAds.size(), rows(ada, "UserAdListFragment"));
        // Her ads are grouped under titles that name her.
        List<String> ads = StartRun.visibleTexts(ada);
        assertTrue(String.valueOf(ads), ads.contains(ada.getString(R.string.personal_to_buy_from, "Ada")) || ads.contains(ada.getString(R.string.personal_to_sell_from, "Ada")));

        StartRun.click(ada, "cbBlock");
        StartRun.follow(ada, 1000);
        boolean blocked = false;
        for (ObjectNode m : StartRun.backend.state.table("marks")) {
            blocked |= m.path("from").asText().equals("52") && m.path("to").asText().equals(adaId) && m.path("kind").asText().equals("BLOCK");
        }
        assertTrue(blocked);
        // The blocked list's row tells the trades had with her.
        Activity trust = trustManage(main);
        ((TabLayout) StartRun.view(trust, "tab_layout")).getTabAt(2).select();
        StartRun.follow(trust, 1000);
        assertTrue(String.valueOf(StartRun.visibleTexts(trust)), StartRun.visibleTexts(trust).contains(trust.getString(R.string.ad_trusted, 1)));
    }

    /** The OTC tab's menu -> trust management (whom one trusts, who trusts one, whom one blocks). */
    private static Activity trustManage(Activity main) throws Exception {
        ((ViewGroup) StartRun.view(main, "main_tab_bar")).getChildAt(2).performClick();
        StartRun.follow(main, 1000);
        View otc = fragmentView(((FragmentActivity) main).getSupportFragmentManager(), "GeneralAdListFragment");
        assertNotNull("the OTC tab shows the ad list", otc);
        StartRun.view(otc, "iv_more").performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = (android.widget.ListView) StartRun.view(menu.getContentView(), "list_view");
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        Activity trust = StartRun.follow(main, 2000);
        assertEquals("com.jalnevik.brirolio.ui.account.trusted.TrustManageActivity", trust.getClass().getName());
        return trust;
    }

    /** A photo in the phone's album (the picker's MediaStore query), readable by the app. */
    private static void album(String name) throws Exception {
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/" + name);
        photo.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(android.graphics.Color.LTGRAY);
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Robolectric.setupContentProvider(HelpJobsTest.Gallery.class, "media");
        HelpJobsTest.Gallery.photos.clear();
        HelpJobsTest.Gallery.photos.add(photo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps each of these buttons and picks the album's photo in the picker it opens (the grid's first tile is the camera). */
    private static void pickFromAlbum(Activity screen, String... buttons) throws Exception {
        for (String side : buttons) {
            StartRun.click(screen, side);
            Activity picker = StartRun.follow(screen, 1000);
            android.widget.GridView grid = (android.widget.GridView) StartRun.view(picker, "gridview");
            StartRun.until(picker, a -> grid.getAdapter().getCount() >= 2);
            grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
            StartRun.follow(StartRun.result(picker, screen), 1000);
        }
    }

    /** A stand-in user, signed in (as its login call answers) on the app started from the launcher; returns the main screen. */
    private static Activity signIn(String id, String name, String email, String password) throws Exception {
        addUser(id, name, email, password);
        Activity main = StartRun.home();
        StartRun.login(email, PasswordEncoder.encode(password.toCharArray()));
        return main;
    }

    /** Opens the main screen's "me" tab (the fifth bottom tab), which a user sees at the bottom of the window. */
    private static void meTab(Activity main) throws Exception {
        View bar = StartRun.view(main, "main_tab_bar");
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue("the tab bar is on screen", bar.getHeight() > 0 && at[1] + bar.getHeight() <= main.getWindow().getDecorView().getHeight());
        ((ViewGroup) bar).getChildAt(4).performClick();
        StartRun.follow(main, 500);
    }

    private static void addUser(String id, String name, String email, String password) {
        synchronized (StartRun.backend.state) {
            StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", id).put("name", name)
                    .put("account", email).put("email", email)
                    .put("password", PasswordEncoder.encode(password.toCharArray())).put("country_code", "1"));
        }
    }

    private static ObjectNode user(String account) {
        synchronized (StartRun.backend.state) {
            for (ObjectNode u : StartRun.backend.state.table("users")) if (account.equals(u.path("account").asText())) return u;
        }
        throw new AssertionError("no user " + account);
    }

    /** The last one-time code the stand-in sent to this email or number. */
    private static String codeFor(String target) {
        String code = null;
        synchronized (StartRun.backend.state) {
            for (ObjectNode r : StartRun.backend.state.table("codes")) if (target.equals(r.path("target").asText())) code = r.path("code").asText();
        }
        assertNotNull("a code was sent to " + target, code);
        return code;
    }

    /** Taps the code row's send button and types the code the stand-in sent to target. */
    private static void enterSentCode(Activity screen, String rowId, String target) throws Exception {
        View row = StartRun.view(screen, rowId);
        ((ViewGroup) row).getChildAt(1).performClick();
        StartRun.follow(screen, 1000);
        codeInput(row).setText(codeFor(target));
    }

    /** The code field of a code-input row (its first child; the second is the send button). */
    private static EditText codeInput(View row) {
        return (EditText) ((ViewGroup) row).getChildAt(0);
    }

    /** Taps the value view with this id name on a page and picks the item at this index in the list it shows. */
    private static void pick(View page, String idName, int item) throws Exception {
        StartRun.view(page, idName).performClick();
        StartRun.follow((Activity) page.getContext(), 1000);
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    /** The view of the shown page of this fragment class in a pager screen. */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The view of the first fragment of this simple class name, searched through nested fragments. */
    private static View fragmentView(androidx.fragment.app.FragmentManager fm, String simpleName) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) return f.getView();
            View inner = fragmentView(f.getChildFragmentManager(), simpleName);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The rows in the list of the fragment of this simple class name. */
    private static int rows(Activity activity, String fragment) {
        View page = fragmentView(((FragmentActivity) activity).getSupportFragmentManager(), fragment);
        return ((androidx.recyclerview.widget.RecyclerView) StartRun.view(page, "recycler_view")).getAdapter().getItemCount();
    }

    /** The page of the find-password screen that asks for an email. */
    private static View emailPage(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && StartRun.view(f.getView(), "layout_email_address").getVisibility() == View.VISIBLE) return f.getView();
        }
        throw new AssertionError("no email page");
    }

    /** The stand-in's answer code to a login with this password, as the login screen sends it. */
    private static int loginCode(String account, String password) throws Exception {
        return Backend.JSON.readTree(call("/v2/user/login", null, "{\"account\":\"" + account + "\",\"password\":\""
                + PasswordEncoder.encode(password.toCharArray()) + "\"}")).path("code").asInt();
    }

    private static void post(String path, String token) throws Exception {
        call(path, token, "{}");
    }

    private static String call(String path, String token, String json) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(StartRun.server.url(path))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** What a new process lacks: the token the account store holds in memory; it must read the stored one. */
    private static void forgetInMemoryToken() throws Exception {
        java.lang.reflect.Field token = CoinAccountManager.class.getDeclaredField("accessToken");
        token.setAccessible(true);
        token.set(CoinAccountManager.getInstance(), null);
    }
    /** The server asks (1050) for the authenticator's code: type the TOTP of the secret into the dialog and confirm. */
    private static void confirmGoogleCode(Activity activity, String secret) throws Exception {
        StartRun.follow(activity, 2000);
        DialogFragment auth = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("2faCodeInput");
        assertNotNull("code 1050 opens the verification dialog", auth);
        ((TextView) StartRun.view(auth.requireView(), "et_google_code")).setText(totp(secret));
        StartRun.view(auth.requireView(), "btn_confirm").performClick();
        StartRun.follow(activity, 3000);
    }

    /** What an authenticator app shows for a Base32 secret now (RFC 6238: HMAC-SHA1 of the 30-second step, 6 digits). */
    private static String totp(String secret) throws Exception {
        java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : secret.toCharArray()) {
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch);
            if ((bits += 5) >= 8) key.write((buffer >> (bits -= 8)) & 0xff);
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
        int o = h[h.length - 1] & 0xf;
        return String.format("%06d", (java.nio.ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1_000_000);
    }

    /**
     * Android's "AndroidKeyStore" provider for the test: Robolectric has none (KeyStore.getInstance("AndroidKeyStore")
     * throws KeyStoreException "AndroidKeyStore not found"), so keys are real EC keys (Conscrypt, as on Android) on the curve the app's
     * KeyGenParameterSpec names, kept by its alias; the app signs with SHA256withECDSA as it does on a device.
     */
    public static final class TestKeyStore extends java.security.Provider {
        static final java.util.Map<String, java.security.KeyPair> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

        public TestKeyStore() {
            super("AndroidKeyStore", 1.0, "test key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyPairGenerator.EC", Generator.class.getName());
        }

        static void install() {
            if (java.security.Security.getProvider("AndroidKeyStore") == null) java.security.Security.addProvider(new TestKeyStore());
        }

        public static final class Generator extends java.security.KeyPairGeneratorSpi {
            private android.security.keystore.KeyGenParameterSpec spec;

            @Override public void initialize(int keySize, java.security.SecureRandom random) {
                throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
            }

            @Override public void initialize(java.security.spec.AlgorithmParameterSpec params, java.security.SecureRandom random) {
                spec = (android.security.keystore.KeyGenParameterSpec) params;
            }

            @Override public java.security.KeyPair generateKeyPair() {
                try {
                    java.security.KeyPairGenerator ec = java.security.KeyPairGenerator.getInstance("EC"); // Robolectric's first provider, Conscrypt
                    ec.initialize(spec.getAlgorithmParameterSpec());
                    java.security.KeyPair pair = ec.generateKeyPair();
                    KEYS.put(spec.getKeystoreAlias(), pair);
                    return pair;
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static final class Store extends java.security.KeyStoreSpi {
            @Override public java.security.Key engineGetKey(String alias, char[] password) {
                return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null;
            }

            @Override public java.security.cert.Certificate engineGetCertificate(String alias) {
                java.security.KeyPair pair = KEYS.get(alias);
                return pair == null ? null : new java.security.cert.Certificate("X.509") {
                    @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                    @Override public void verify(java.security.PublicKey key) { throw new UnsupportedOperationException(); }
                    @Override public void verify(java.security.PublicKey key, String provider) { throw new UnsupportedOperationException(); }
                    @Override public String toString() { return "certificate of " + alias; }
                    @Override public java.security.PublicKey getPublicKey() { return pair.getPublic(); }
                };
            }

            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) {
                return KEYS.containsKey(alias) ? new java.security.cert.Certificate[]{engineGetCertificate(alias)} : null;
            }

            @Override public java.util.Date engineGetCreationDate(String alias) { return new java.util.Date(); }
            @Override public void engineSetKeyEntry(String a, java.security.Key k, char[] p, java.security.cert.Certificate[] c) { throw new UnsupportedOperationException(); }
            @Override public void engineSetKeyEntry(String a, byte[] k, java.security.cert.Certificate[] c) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String a, java.security.cert.Certificate c) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream out, char[] password) { }
            @Override public void engineLoad(java.io.InputStream in, char[] password) { }
        }
    }
}
