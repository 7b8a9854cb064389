/*
 * Keeps the app's list of candidate server hosts, each optionally pinned to a DNS IP, ranks them
 * and tracks which one is current. refreshDomains loads a cached or bundled list and applies it at
 * once. It then posts an encrypted query to a series of base URLs and applies the first decrypted
 * reply. applyDomains admits only lists newer than the last one applied and ranks them on an io
 * thread by probed latency and priority; the top entry becomes current and is persisted through
 * GlobalPrefs. DomainDns reads the current IP, and FailureTracker calls switchToNextDomain or
 * clearCurrentDnsIp when requests fail.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.lib.utils.EncodeUtils;
import com.jalnevik.brirolio.lib.utils.EncryptUtils;
import com.jalnevik.brirolio.lib.utils.FileIOUtils;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.Utils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.domain.speed.HttpSpeedTester;
import com.jalnevik.brirolio.model.network.retrofit.domain.speed.SpeedProbe;
import com.jalnevik.brirolio.model.network.retrofit.response.DomainResponse;
import com.jalnevik.brirolio.sdk.CrashReporter;
import com.jalnevik.brirolio.support.JsonUtils;

import app.prefs.GlobalPrefs;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DomainManager {

    private static final String TAG = "log-domains";

    public static DomainManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Guards candidates together with currentIndex during selection and rotation.
     */
    private final Object lock = new Object();
    private final List<DomainCandidate> candidates = new ArrayList<>();
    /**
     * Maps each list item id to its domain; isKnownHost checks its values, and rankCandidates
     * updates it in place instead of replacing the map.
     */
    private final Map<String, String> domainsById = new ConcurrentHashMap<>();
    /**
     * Handle to the latest ranking run; a newer accepted list disposes it so the older run's
     * success is no longer delivered.
     */
    private Disposable updateDisposable;
    /**
     * Timestamp of the last list accepted by applyDomains; it starts at 0, so a list needs a
     * positive timestamp to be applied.
     */
    private long lastTimestamp;

    /**
     * -1 until a candidate is chosen, so the first switchToNextDomain lands on index 0.
     */
    private int currentIndex = -1;
    /**
     * Replaced by each ranked list's enable flag; while false, FailureTracker ignores failures and
     * DomainDns uses system resolution.
     */
    private boolean enabled = true;
    /**
     * Restored from the last persisted choice so requests have a host before any list is ranked;
     * the getters read empty strings back as null.
     */
    private volatile String currentHost = GlobalPrefs.getLastDomainHost();
    private volatile String currentScheme = GlobalPrefs.getLastDomainScheme();
    private volatile String currentDnsIp = GlobalPrefs.getLastDomainDns();

    private DomainManager() {
    }

    /**
     * Makes the highest-scored candidate current and persists it; on an empty list it does nothing
     * and the previous choice stays.
     */
    private void selectFirstCandidate() {
        synchronized (lock) {
            if (candidates.size() > 0) {
                currentHost = candidates.get(0).domain;
                currentScheme = candidates.get(0).scheme;
                currentDnsIp = candidates.get(0).dnsIp;
                currentIndex = 0;
                GlobalPrefs.setLastDomain(currentScheme, currentHost, currentDnsIp);
            }
        }
    }

    /**
     * Emits at most one result: an error if either key cannot be loaded, the first decrypted
     * reply, or else the last request error. Before any request it applies the local list, so
     * ranking starts before the network answers.
     */
    private void fetchDomains(SingleEmitter<DomainResponse> emitter) throws Exception {
        byte[] client_key = KeyLoader.loadClientKey();
        if (client_key == null) {
            emitter.onError(new Throwable("client key is null"));
            return;
        }
        byte[] server_key = KeyLoader.loadServerKey();
        if (server_key == null) {
            emitter.onError(new Throwable("server key is null"));
            return;
        }
        // Base URLs tried in order: the configured base URL, a fixed fallback host, then each
        // domain from the local list.
        List<String> init_schemes = new ArrayList<>();
        init_schemes.add(AppConfig.getBaseUrl());
        init_schemes.add("https://app.service.example/");
        DomainResponse result = null;
        // Cache file that rankCandidates writes when a network list is applied.
        File file = new File(PathManager.getDownloadPath() + File.separator + "domain");
        // A missing or unreadable cache leaves result null.
        try {
            result = JsonUtils.objectMapper.readValue(file, DomainResponse.class);
            Logger.i(TAG, "init cache domains");
        } catch (IOException ignored) {}
        try {
            String json = FileIOUtils.readFileFromAssets(Utils.getContext(), "config/candidates.json");
            DomainResponse defaultDomain = JsonUtils.objectMapper.readValue(json, DomainResponse.class);
            Logger.i(TAG, "init default domains");
            // The bundled list wins when there is no cache or it is strictly newer, e.g. bundled
            // timestamp 200 over cached 150; the stale cache file is then deleted.
            if (result == null || defaultDomain.timestamp > result.timestamp) {
                result = defaultDomain;
                if (defaultDomain != null) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
        // Applied without caching; applyDomains skips it if it is no newer than a list already
        // taken.
        applyDomains(result, false);
        if (result != null && result.domains != null) {
            for (DomainResponse.DomainItem domain : result.domains) {
                init_schemes.add(String.format("%s://%s/", domain.scheme, domain.domain));
            }
        }
        Throwable bad_exception = null;
        for (String scheme : init_schemes) {
            // Normalizes the trailing slash before adding the endpoint path, so both forms of a
            // base URL reach the same endpoint.
            String url = scheme.endsWith("/") ? scheme : scheme + "/";
            url += "cybertron/candidates";
            // The request is encrypted with the server key, the reply is decrypted with the client key
            String requestJson = String.format("{\"host\": \"%s\"}", "app.service.example");
            byte[] encrypt = EncryptUtils.encryptByPublicKey(requestJson.getBytes(), server_key);
            try {
                // A fresh client per attempt with only a connect timeout set; it uses the default
                // resolver, not DomainDns.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("User-Agent", RetrofitClient.getInstance().getBaseUserAgent())
                        .post(RequestBody.create(MediaType.get("text/plain"), EncodeUtils.base64Encode(encrypt)))
                        .build();
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                // Reverses the request encoding by base64-decoding the body and decrypting it with
                // the client key; any exception here, including a null body, moves on to the next
                // URL.
                String json = new String(EncryptUtils.decryptByPrivateKey(EncodeUtils.base64Decode(response.body().bytes()), client_key));
                Logger.i(TAG, json);
                emitter.onSuccess(JsonUtils.parseObject(json, DomainResponse.class));
                // Clearing the error marks success, so no onError follows the onSuccess.
                bad_exception = null;
                break;
            } catch (Exception e) {
                bad_exception = e;
                Logger.printErrStackTrace("domain", e, e.getMessage());
            }
        }
        // Holds an error only when every URL failed; the last failure is the one reported.
        if (bad_exception != null) {
            emitter.onError(bad_exception);
        }
    }

    /**
     * Orders by descending score, e.g. 0.9 sorts before 0.4.
     */
    private static int compareWeight(DomainCandidate o1, DomainCandidate o2) {
        return Float.compare(o2.score, o1.score);
    }

    /**
     * 检查延迟和其他因素进行选取
     */
    private void rankCandidates(DomainResponse response, boolean needcached, SingleEmitter<Boolean> emitter) throws Exception {
        // Makes one candidate per domain without an IP plus one per listed IP, probes and scores
        // each, swaps in the sorted list, selects the top one and, when needcached, writes the
        // response to the cache file.
        SpeedProbe probe = new HttpSpeedTester();
        List<DomainCandidate> list = new ArrayList<>();
        // Built from this response only and swapped in after probing. isKnownHost reads it from
        // other threads.
        Map<String, String> ids = new ConcurrentHashMap<>();
        // Checks whether the response's own host is among its domains; if not, a fixed host with
        // priority 80 is appended to response.domains, so it is also cached.
        boolean under_weak = false;
        for (DomainResponse.DomainItem item : response.domains) {
            if (TextUtils.equals(item.domain, response.host)) {
                under_weak = true;
                break;
            }
        }
        if (!under_weak) {
            DomainResponse.DomainItem item = new DomainResponse.DomainItem();
            item.id = "app";
            item.domain = "app.service.example";
            item.scheme = "https";
            item.priority = 80;
            response.domains.add(item);
        }
        // min_speed is the best latency over all candidates. max_priority starts at 10, so a
        // priority of 5 still scores only half the priority weight.
        long min_speed = Long.MAX_VALUE;
        int max_priority = 10;
        for (DomainResponse.DomainItem item : response.domains) {
            ids.put(item.id, item.domain);
            long speed = Long.MAX_VALUE;
            // With probing off, every candidate keeps latency Long.MAX_VALUE.
            if (probe.isEnabled()) {
                long elapsed = probe.measureLatency(item.scheme + "://" + item.domain, "");
                if (elapsed == Long.MAX_VALUE) {
                    Logger.e(TAG, "Get " + item.domain + " error!");
                } else {
                    // Rounded up after dividing by 1000, e.g. 1500 gives 2 and 1 gives 1; a failed
                    // probe keeps Long.MAX_VALUE.
                    speed = (long) Math.ceil(elapsed / 1000.0);
                }
                Logger.i(TAG, "Get " + item.domain + " consume time:" + elapsed + "ms");
            }
            DomainCandidate plain_domain = new DomainCandidate();
            plain_domain.scheme = item.scheme;
            plain_domain.domain = item.domain;
            // An empty IP means normal resolution; getCurrentDnsIp turns it into null, so
            // DomainDns falls back to the system resolver.
            plain_domain.dnsIp = "";
            plain_domain.latency = speed;
            plain_domain.priority = item.priority;
            plain_domain.dnsPriority = 0;
            list.add(plain_domain);
            max_priority = Math.max(max_priority, plain_domain.priority);
            min_speed = Math.min(min_speed, plain_domain.latency);
            // item.dns must not be null; a throw here reaches the emitter as an error, and the
            // current candidates stay as they were.
            for (DomainResponse.DnsItem dns : item.dns) {
                // 对每个ip进行测速
                long d_speed = Long.MAX_VALUE;
                if (probe.isEnabled()) {
                    d_speed = probe.measureLatency(item.scheme + "://" + item.domain, dns.ip);
                    if (d_speed == Long.MAX_VALUE) {
                        Logger.e(TAG, "Get " + dns.ip + " error!");
                    } else {
                        d_speed = (long) Math.ceil(d_speed/1000.0);
                    }
                    Logger.i(TAG, "Get " + dns.ip + " consume time:" + speed + "ms");
                }
                DomainCandidate dns_domain = new DomainCandidate();
                dns_domain.scheme = item.scheme;
                dns_domain.domain = item.domain;
                dns_domain.dnsIp = dns.ip;
                dns_domain.latency = d_speed;
                dns_domain.priority = item.priority;
                dns_domain.dnsPriority = dns.priority;
                list.add(dns_domain);
                max_priority = Math.max(max_priority, dns_domain.dnsPriority);
                min_speed = Math.min(min_speed, dns_domain.latency);
            }
        }
        // 计算权重
        for (DomainCandidate domain : list) {
            // A candidate with an IP is scored by the IP's priority, a plain one by the domain's
            // priority.
            int priority = !TextUtils.isEmpty(domain.dnsIp) ? domain.dnsPriority : domain.priority;
            try {
                // Example: weight_priority 60, weight_speed 40, priority 80, max_priority 80,
                // latency 2 and min_speed 1 give 60 + 20 = 80. A failed probe's speed term is near
                // 0, unless every probe failed, when min_speed / latency is 1.
                domain.score = response.weight_priority * priority * 1.0f / max_priority;
                domain.score += response.weight_speed * 1.0f * min_speed / domain.latency;
            } catch (Exception e) {
                // Fallback score used if either step throws.
                domain.score = 40;
                CrashReporter.logMessage("max priority:" + priority + ", speed:" + domain.latency);
                CrashReporter.logException(e);
            }
        }
        // 排序
        Collections.sort(list, (o1, o2) -> compareWeight(o1, o2));
        // Updates the shared map in place by adding the new ids and then dropping ids missing from
        // this response, so readers see old and new entries rather than an emptied map.
        domainsById.putAll(ids);
        domainsById.keySet().retainAll(ids.keySet());
        synchronized (lock) {
            candidates.clear();
            candidates.addAll(list);
        }
        Logger.i(TAG, JsonUtils.toJson(candidates));
        enabled = response.enable;
        selectFirstCandidate();
        Logger.i(TAG, "init host:" + currentHost + ",dns:" + currentDnsIp + ",enable:" + enabled);
        // Only network lists are cached; the local list applied from fetchDomains passes false.
        if (needcached) {
            File file = new File(PathManager.getDownloadPath() + File.separator + "domain");
            try {
                JsonUtils.objectMapper.writeValue(file, response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        emitter.onSuccess(true);
    }

    private static void onInitSuccess(Object ignored) throws Exception {
        Logger.i(TAG, "init domain successfully!");
    }

    /**
     * Does nothing unless AppConfig allows it. Otherwise it fetches on an io thread and hands the
     * reply to onDomainsReceived, which ranks and caches it; errors are only printed.
     */
    public void refreshDomains() {
        if (!AppConfig.shouldRefreshDomains()) return;
        Single.<DomainResponse>create(emitter -> fetchDomains(emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<DomainResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onSuccess(@NonNull DomainResponse domainResponse) {
                        onDomainsReceived(domainResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Before any list is ranked the map is empty, and the host only needs to occur somewhere in
     * the base URL string; after ranking it must equal one of the listed domains.
     */
    public boolean isKnownHost(String host) {
        if (domainsById.size() == 0) {
            return AppConfig.getBaseUrl().contains(host);
        }
        return domainsById.containsValue(host);
    }

    @Nullable
    public String getCurrentDnsIp() {
        // Both empty and null come back as null, which covers the empty IP of plain candidates and
        // the empty strings persisted on reset.
        if (TextUtils.isEmpty(currentDnsIp)) {
            return null;
        }
        return currentDnsIp;
    }

    @Nullable
    public String getCurrentHost() {
        if (TextUtils.isEmpty(currentHost)) {
            return null;
        }
        return currentHost;
    }

    @Nullable
    public String getCurrentScheme() {
        if (TextUtils.isEmpty(currentScheme)) {
            return null;
        }
        return currentScheme;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Rotates to the next candidate and wraps around: with 3 candidates index 2 goes to 0, and the
     * initial -1 goes to 0. With no candidates it clears the selection and persists empty values.
     */
    public void switchToNextDomain() {
        Logger.i(TAG, "domain next from:" + currentHost + "," + currentDnsIp);
        if (candidates.size() == 0) {
            currentIndex = -1;
            currentHost = null;
            currentScheme = null;
            currentDnsIp = null;
            GlobalPrefs.setLastDomain("", "", "");
        } else {
            synchronized (lock) {
                currentIndex = (currentIndex + 1) % candidates.size();
                DomainCandidate candidate = candidates.get(currentIndex);
                currentHost = candidate.domain;
                currentScheme = candidate.scheme;
                currentDnsIp = candidate.dnsIp;
            }
            GlobalPrefs.setLastDomain(currentScheme, currentHost, currentDnsIp);
        }
        Logger.i(TAG, "domain next to:" + currentHost + "," + currentDnsIp);
    }

    /**
     * Drops only the pinned IP and keeps host and scheme, so DomainDns resolves normally until the
     * next selection.
     */
    public void clearCurrentDnsIp() {
        currentDnsIp = null;
        GlobalPrefs.setLastDomain(currentScheme, currentHost, "");
    }

    /**
     * Entry point for lists from the network, which are cached once ranked.
     */
    public void onDomainsReceived(DomainResponse domainResponse) {
        applyDomains(domainResponse, true);
    }

    /**
     * Synchronized so the timestamp check and the swap of the ranking run happen together. A list
     * is rejected when it is null, has no domains, or is not strictly newer than the last one:
     * with lastTimestamp 100, a list at 100 is skipped and one at 101 is taken.
     */
    private synchronized void applyDomains(DomainResponse domainResponse, boolean needcached) {
        if (domainResponse == null || domainResponse.domains == null) return;
        if (domainResponse.timestamp <= lastTimestamp) {
            Logger.i(TAG, "timestamp is too small:" + domainResponse.timestamp);
            return;
        }
        lastTimestamp = domainResponse.timestamp;
        Logger.i(TAG, "update domains:" + domainResponse.host);
        // The older run is disposed before the new list is ranked on an io thread.
        if (updateDisposable != null) {
            updateDisposable.dispose();
        }
        updateDisposable = Single.<Boolean>create(emitter -> rankCandidates(domainResponse, needcached, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(DomainManager::onInitSuccess, Throwable::printStackTrace);
    }

    /**
     * Class initialization creates the single instance on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final DomainManager INSTANCE = new DomainManager();
    }
}
