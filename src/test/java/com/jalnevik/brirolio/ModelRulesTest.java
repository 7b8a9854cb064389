package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;
import com.jalnevik.brirolio.model.datastore.GlobalDataStore;
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Model layer rules (issue 5): error envelopes, the session token on requests, data-store round trips. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    private static void addUser(String id, String account, String password) {
        StartRun.backend.state.table("users").add(Backend.JSON.createObjectNode().put("id", id).put("name", "u" + id)
                .put("account", account).put("password", password));
    }

    /** A rejected login reaches the caller through the app's client as the code and message the login screen shows. */
    @Test
    public void backendErrorReachesCaller() throws Exception {
        addUser("21", "model@example.com", "Secret123");
        ApiResponse<?> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                RetrofitClient.getInstance().getLoginRegisterKTApi().login(null, null, "model@example.com", "Wrong999",
                        "ACCOUNT", Collections.emptyMap(), R.string.login_verification_code_tip, true,
                        R.string.auth_face_challenge_before_operator_login, cont));
        assertFalse(response.getSuccess());
        // LoginViewModel turns the reply into ApiResponseException and shows its code and message.
        ApiResponseException error = new ApiResponseException(response);
        assertEquals(10001, error.getResponseCode());
        assertEquals("Incorrect account or password", error.getMessage());
    }

    /** After signIn every request of the app's client carries "Authorization: Bearer <token>". */
    @Test
    public void signedInRequestsCarryToken() throws Exception {
        addUser("22", "token@example.com", "Secret123");
        StartRun.startWork(); // signIn queues work, as after the app's start
        String token = StartRun.login("token@example.com", "Secret123");
        int before = StartRun.backend.received().size();
        ApiResponse<?> profile = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                RetrofitClient.getInstance().getLoginRegisterKTApi().getProfile(cont));
        assertTrue(profile.getSuccess());
        // signIn's own calls (the favourites of CoinAccountManager's login) may arrive in between.
        Backend.Call call = null;
        for (Backend.Call c : StartRun.backend.received().subList(before, StartRun.backend.received().size())) {
            if (c.path.equals("/v1/user/profile")) call = c;
        }
        assertTrue(call != null);
        assertEquals("Bearer " + token, call.raw.getHeader("Authorization"));
    }

    /** A value written to GlobalDataStore is read back under the same scene, and not under another. */
    @Test
    public void dataStoreWriteReadsBack() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                GlobalDataStore.INSTANCE.setDefaultCurrency("otc", "EUR", cont));
        assertEquals("EUR", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                GlobalDataStore.INSTANCE.getDefaultCurrency("otc", cont)));
        assertEquals("", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                GlobalDataStore.INSTANCE.getDefaultCurrency("exchange", cont)));
    }
}
