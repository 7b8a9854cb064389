package com.jalnevik.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import account.CoinAccountManager;
import android.content.Intent;
import app.prefs.GlobalPrefs;
import backend.Backend;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainManager;
import com.jalnevik.brirolio.model.network.retrofit.response.DomainResponse;
import com.jalnevik.brirolio.model.network.ws.TokenCoroutineWebsocketClient;
import com.jalnevik.brirolio.model.network.ws.response.MarginIndexTickerBean;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import org.robolectric.RuntimeEnvironment;
import com.jalnevik.brirolio.model.datastore.GlobalDataStore;
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Model layer rules: error envelopes, the session token on requests and its expiry, data-store round trips, host ranking and failover, the margin socket's reconnect. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @BeforeClass
    public static void serve() throws Exception {
        StartRun.serve();
    }

    private static ObjectNode addUser(String id, String account, String password) {
        ObjectNode user = Backend.JSON.createObjectNode().put("id", id).put("name", "u" + id)
                .put("account", account).put("password", password);
        StartRun.backend.state.table("users").add(user);
        return user;
    }

    private static ApiResponse<?> profile() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                RetrofitClient.getInstance().getLoginRegisterKTApi().getProfile(cont));
    }

    private static DomainResponse.DomainItem domain(String id, int priority, String ip, int ipPriority) {
        DomainResponse.DomainItem item = new DomainResponse.DomainItem();
        item.id = id;
        item.domain = id + ".brirolio.test";
        item.scheme = "http";
        item.priority = priority;
        DomainResponse.DnsItem dns = new DomainResponse.DnsItem();
        dns.ip = ip;
        dns.priority = ipPriority;
        item.dns.add(dns);
        return item;
    }

    /** Hands DomainManager a host list (as refreshDomains does) and waits until its ranking picked the expected host and IP. */
    private static void rankDomains(String host, String dnsIp, DomainResponse.DomainItem... items) throws Exception {
        DomainResponse response = new DomainResponse();
        response.timestamp = System.nanoTime();
        response.host = host;
        response.enable = true;
        response.weight_priority = 60;
        response.weight_speed = 40;
        Collections.addAll(response.domains, items);
        DomainManager.getInstance().onDomainsReceived(response);
        for (int i = 0; i < 100 && !(host.equals(DomainManager.getInstance().getCurrentHost())
                && String.valueOf(dnsIp).equals(String.valueOf(DomainManager.getInstance().getCurrentDnsIp()))); i++) Thread.sleep(50);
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
        String token = StartRun.login("token@example.com", "Secret123");
        int before = StartRun.backend.received().size();
        assertTrue(profile().getSuccess());
        // signIn's own calls (the favourites of CoinAccountManager's login) may arrive in between.
        Backend.Call call = null;
        for (Backend.Call c : StartRun.backend.received().subList(before, StartRun.backend.received().size())) {
            if (c.path.equals("/v1/user/profile")) call = c;
        }
        assertTrue(call != null);
        assertEquals("Bearer " + token, call.raw.getHeader("Authorization"));
    }

    /** A reply of code 1005 (the stand-in's answer to an expired token) signs the user out and opens the login screen. */
    @Test
    public void expiredTokenSignsOut() throws Exception {
        ObjectNode user = addUser("23", "expired@example.com", "Secret123");
        StartRun.login("expired@example.com", "Secret123");
        assertTrue(profile().getSuccess());
        user.put("token_expires_at", System.currentTimeMillis());
        ApiResponse<?> expired = profile();
        assertEquals(Integer.valueOf(1005), expired.getCode());
        assertFalse(CoinAccountManager.getInstance().isLoggedIn());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer", login.getComponent().getClassName());
        profile(); // signed out: no token goes with the next call
        List<Backend.Call> calls = StartRun.backend.received();
        assertEquals(null, calls.get(calls.size() - 1).raw.getHeader("Authorization"));
    }

    /**
     * DomainManager ranks hosts and their pinned IPs by priority (weights 60 priority / 40 speed) and uses the best;
     * a refused connection moves it to the next, which it keeps for later starts.
     */
    @Test
    public void domainRankingAndFailover() throws Exception {
        // down's IP scores 60*100/100+40 = 100, api's 60*90/100+40 = 94, the hosts without IP 58 and 70.
        rankDomains("down.brirolio.test", "127.0.0.2", domain("down", 30, "127.0.0.2", 100), domain("api", 50, "127.0.0.1", 90));
        try {
            try {
                profile();
            } catch (Exception refused) {
                // nothing listens on 127.0.0.2
            }
            assertEquals("api.brirolio.test", DomainManager.getInstance().getCurrentHost());
            assertEquals("127.0.0.1", DomainManager.getInstance().getCurrentDnsIp());
            assertEquals("api.brirolio.test", GlobalPrefs.getLastDomainHost());
            profile();
            List<Backend.Call> calls = StartRun.backend.received();
            assertEquals("api.brirolio.test:" + StartRun.server.getPort(), calls.get(calls.size() - 1).raw.getHeader("Host"));
        } finally {
            DomainResponse.DomainItem local = domain("local", 10, "127.0.0.1", 10);
            local.domain = "127.0.0.1";
            local.dns.clear();
            rankDomains("127.0.0.1", null, local);
        }
    }

    /** The margin socket client subscribes once the socket opens, and again after the stand-in drops the connection. */
    @Test
    public void marginSocketResubscribesAfterDrop() throws Exception {
        addUser("24", "socket@example.com", "Secret123");
        StartRun.login("socket@example.com", "Secret123");
        TokenCoroutineWebsocketClient client = new TokenCoroutineWebsocketClient();
        Flow<MarginIndexTickerBean> ticks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.subscribeMarginIndexTick("BTC_USDT", cont));
        LinkedBlockingQueue<MarginIndexTickerBean> received = new LinkedBlockingQueue<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) ->
                ticks.collect((tick, c) -> {
                    received.add(tick);
                    return Unit.INSTANCE;
                }, cont));
        MarginIndexTickerBean first = received.poll(20, TimeUnit.SECONDS);
        assertNotNull(first);
        Backend.Socket socket = StartRun.backend.sockets().stream().filter(s -> s.path.equals("/ws/margin")).findFirst().get();
        assertEquals(Collections.singletonList("margin_index:BTC_USDT"), socket.topics);
        socket.drop();
        // the new price reaches the client only through a subscription on the new connection
        StartRun.backend.trade("BTC_USDT", new BigDecimal("44000"), BigDecimal.ONE);
        MarginIndexTickerBean again;
        do again = received.poll(20, TimeUnit.SECONDS); while (again != null && !"44000".equals(again.getIndex_price()));
        assertNotNull(again);
        assertTrue(StartRun.backend.sockets().stream().anyMatch(s -> s != socket && s.topics.contains("margin_index:BTC_USDT")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.disconnect(cont));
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
