/*
 * Builds one shared holder for a support-request API client and the support visitor's email, and
 * copies account details into the chat SDK. The first call to getInstance or getEmail loads the
 * holder class, which runs the constructor once. The constructor builds an OkHttp client with
 * custom DNS, auth and request-log interceptors, adding Stetho and full body logging in debug
 * builds, then reads the saved visitor email. init sets up chat logging and the account key and
 * then syncs visitor info. setEmail keeps the in-memory email and preferences in step.
 */
package com.jalnevik.brirolio.sdk;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.model.network.retrofit.adapter.CallAdapterFactoryHolder;
import com.jalnevik.brirolio.model.network.retrofit.api.ZendeskRequestsApi;
import com.jalnevik.brirolio.model.network.retrofit.converter.JacksonConverterFactory;
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainDns;
import com.jalnevik.brirolio.model.network.retrofit.interceptor.AuthInterceptor;
import com.jalnevik.brirolio.model.network.retrofit.interceptor.RequestLogInterceptor;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.VisitorInfo;

import account.CoinAccountManager;
import app.prefs.HelpCenterPrefs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class SupportManager {

    public ZendeskRequestsApi zendeskRequestsApi;
    private String email;

    /**
     * JVM class initialization runs the holder's field initializer exactly once on first access,
     * so the instance is built lazily and without explicit locking.
     */
    public static SupportManager getInstance() {
        return SupportManager.InstanceHolder.INSTANCE;
    }

    /**
     * This call builds the instance if none exists yet, so it may construct the whole network
     * client just to read the email.
     */
    public static String getEmail() {
        return getInstance().email;
    }

    private SupportManager() {
        // Timeouts are in milliseconds: 10 * 1000 gives 10 seconds to connect and 20 * 1000 gives
        // 20 seconds to read.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dns(DomainDns.getInstance())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new RequestLogInterceptor())
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS);

        if (AppConfig.isDebug()) {
            Stetho.initializeWithDefaults(ColaApplication.getContext());
            builder.addNetworkInterceptor(new StethoInterceptor());
            HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor();
            loggerInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The body logger is added after the auth and request-log interceptors, so it logs
            // requests after those interceptors have changed them.
            builder.addInterceptor(loggerInterceptor);
        }

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(AppConfig.getZendeskBaseUrl())
                .addCallAdapterFactory(CallAdapterFactoryHolder.create())
                .addConverterFactory(JacksonConverterFactory.createDefault())
                .build();

        zendeskRequestsApi = retrofit.create(ZendeskRequestsApi.class);

        // Restores the email last saved by setEmail, so the value survives process restarts.
        this.email = HelpCenterPrefs.getSupportVisitor();
    }

    public static void init() {
        // SDK logging is turned on in every build type, unlike the debug-only HTTP logging above.
        com.zendesk.logger.Logger.setLoggable(true);
        ZopimChatApi.init(AppConfig.getChatAccountKey());
        syncVisitorInfo();
    }

    public static void syncVisitorInfo() {
        CoinAccountManager accountManager = CoinAccountManager.getInstance();
        // When no account is logged in nothing is sent, and the chat SDK keeps whatever visitor
        // info it already had.
        if(accountManager.isLoggedIn()) {
            String name = accountManager.getName();
            String email = accountManager.getEmail();
            String mobile = accountManager.getMobile();
            VisitorInfo info = new VisitorInfo.Builder()
                    .name(name)
                    .email(email)
                    .phoneNumber(mobile)
                    .build();
            ZopimChatApi.setVisitorInfo(info);
        }
    }

    public void setEmail(String email) {
        this.email = email;
        HelpCenterPrefs.setSupportVisitor(email);
    }

    /**
     * The one string is used as name, email and phone number alike.
     */
    public static void setVisitorInfo(String visitor) {
        VisitorInfo info = new VisitorInfo.Builder()
                .name(visitor)
                .email(visitor)
                .phoneNumber(visitor)
                .build();
        ZopimChatApi.setVisitorInfo(info);
    }

    private static class InstanceHolder {
        private static final SupportManager INSTANCE = new SupportManager();
    }
}
