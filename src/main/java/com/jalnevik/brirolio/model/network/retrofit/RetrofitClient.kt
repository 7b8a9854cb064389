/*
 * Builds one shared OkHttp client and one Retrofit instance, and exposes a typed service proxy for
 * each API interface, plus a separate cached client for static downloads. The constructor builds a
 * user agent from the app version, the system http.agent property and the device id, and passes it
 * to ApiResponseInterceptor. One ProgressListenerRegistry is shared by the progress interceptors
 * and string converters of both clients. The suspend helpers call ApiService and turn each outcome
 * into a Result, or into null on cancellation. The companion holds the lazily created singleton
 * and a stream-to-file copier.
 */
package com.jalnevik.brirolio.model.network.retrofit

import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.lib.utils.AppUtils
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.adapter.CallAdapterFactoryHolder
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseApi
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertiseKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.AdvertisePublishApi
import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.api.CouponApi
import com.jalnevik.brirolio.model.network.retrofit.api.DownloadApi
import com.jalnevik.brirolio.model.network.retrofit.api.ExchangeKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.ImApi
import com.jalnevik.brirolio.model.network.retrofit.api.KYCApi
import com.jalnevik.brirolio.model.network.retrofit.api.FaceApi
import com.jalnevik.brirolio.model.network.retrofit.api.LoginRegisterApi
import com.jalnevik.brirolio.model.network.retrofit.api.LoginRegisterKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.NftApi
import com.jalnevik.brirolio.model.network.retrofit.api.OthersApi
import com.jalnevik.brirolio.model.network.retrofit.api.RedPacketApi
import com.jalnevik.brirolio.model.network.retrofit.api.SecurityApi
import com.jalnevik.brirolio.model.network.retrofit.api.SecurityKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.SettingsApi
import com.jalnevik.brirolio.model.network.retrofit.api.TradeApi
import com.jalnevik.brirolio.model.network.retrofit.api.TradeKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi
import com.jalnevik.brirolio.model.network.retrofit.api.UserKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.ValidateApi
import com.jalnevik.brirolio.model.network.retrofit.api.WalletKTApi
import com.jalnevik.brirolio.model.network.retrofit.api.WebApi
import com.jalnevik.brirolio.model.network.retrofit.api.WebKTApi
import com.jalnevik.brirolio.model.network.retrofit.converter.JacksonConverterFactory
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainDns
import com.jalnevik.brirolio.model.network.retrofit.interceptor.ApiResponseInterceptor
import com.jalnevik.brirolio.model.network.retrofit.interceptor.RequestLogInterceptor
import com.jalnevik.brirolio.model.network.retrofit.interceptor.TimingEventListener
import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressInterceptor
import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListenerRegistry
import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressStringConverterFactory
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import account.CoinAccountManager
import app.prefs.GlobalPrefs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The constructor is private, so the only instance is the one created by the companion's lazy
 * property on first access.
 */
class RetrofitClient private constructor() {
    val okHttpClient: OkHttpClient
    val userApi: UserApi
    var userKTApi: UserKTApi
    val advertiseApi: AdvertiseApi
    val advertiseKTApi: AdvertiseKTApi
    val tradeApi: TradeApi
    val tradeKTApi: TradeKTApi
    val settingsApi: SettingsApi
    val exchangeKTApi: ExchangeKTApi
    val othersApi: OthersApi
    val loginRegisterApi: LoginRegisterApi
    val imApi: ImApi
    val securityApi: SecurityApi
    var securityKTApi: SecurityKTApi
    val redPacketApi: RedPacketApi
    val webApi: WebApi
    val webKTApi: WebKTApi
    val couponApi: CouponApi
    val validateApi: ValidateApi
    val kycApi: KYCApi
    val faceApi: FaceApi
    val advertisePublishApi: AdvertisePublishApi
    val loginRegisterKTApi: LoginRegisterKTApi
    val nftApi: NftApi
    val walletKTApi: WalletKTApi
    val apiService: ApiService
    /**
     * Has the form "BriroLio/<version> <escaped http.agent> UUID/<device id>". When http.agent is
     * null, the middle part is empty and two spaces separate the version from UUID.
     */
    val baseUserAgent: String
    val downloadApi: DownloadApi

    init {
        val httpAgent = System.getProperty("http.agent")

        val agentBuilder = StringBuilder()
        if (httpAgent != null) {
            val length = httpAgent.length

            for (index in 0 until length) {
                val c = httpAgent[index]
                // Characters outside printable ASCII are escaped as \uXXXX
                if (c.code > 0x1F && c.code < 0x7F) {
                    agentBuilder.append(c)
                } else {
                    agentBuilder.append(String.format("\\u%04x", c.code))
                }
            }
        }

        // Only the part before the first "-" is kept. Example: "5.2.0-beta" gives
        // "BriroLio/5.2.0".
        val versionParts = AppUtils.getVersionName().split("-".toRegex()).dropLastWhile { it.isEmpty() }

        baseUserAgent = "BriroLio/${versionParts.toTypedArray()[0]} $agentBuilder UUID/${GlobalPrefs.getDeviceId()}"

        // The same registry goes to both clients' ProgressInterceptor and
        // ProgressStringConverterFactory, so listeners registered in it see progress from API
        // calls and from downloads.
        val progressListenerRegistry = ProgressListenerRegistry()
        // Application interceptors run in the order they are added. A request passes
        // ApiResponseInterceptor, then RequestLogInterceptor, then ProgressInterceptor, and the
        // response returns in reverse order. Host names are resolved through DomainDns, and the
        // connect and read timeouts are 10 and 30 seconds.
        val clientBuilder = OkHttpClient.Builder()
            .dns(DomainDns.getInstance())
            .addInterceptor(ApiResponseInterceptor(CoinAccountManager.getInstance(), baseUserAgent))
            .addInterceptor(RequestLogInterceptor())
            .addInterceptor(ProgressInterceptor(progressListenerRegistry))
            .eventListenerFactory(TimingEventListener.FACTORY)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // Stetho and full body logging are set up only in debug builds. The logging interceptor is
        // added after the others, so it logs the request as the earlier interceptors leave it.
        if (AppConfig.isDebug()) {
            Stetho.initializeWithDefaults(ColaApplication.getInstance())
            clientBuilder.addNetworkInterceptor(StethoInterceptor())
            clientBuilder.addInterceptor(HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY))
        }

        okHttpClient = clientBuilder.build()
        // This raises OkHttp's per-host limit on concurrent asynchronous calls from its default of
        // 5 to 10. It does not limit synchronous execute() calls.
        okHttpClient.dispatcher.maxRequestsPerHost = 10
        // Retrofit tries converter factories in the order added, so JacksonConverterFactory takes
        // any type it accepts before ProgressStringConverterFactory is asked.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.getApiBaseUrl())
            .addCallAdapterFactory(CallAdapterFactoryHolder.create())
            .addConverterFactory(JacksonConverterFactory.createDefault())
            .addConverterFactory(ProgressStringConverterFactory(progressListenerRegistry))
            .build()
        // Every proxy below shares okHttpClient, its interceptors, the API base URL and the
        // Jackson-first converter chain.
        userApi = retrofit.create(UserApi::class.java)
        userKTApi = retrofit.create(UserKTApi::class.java)

        advertiseApi = retrofit.create(AdvertiseApi::class.java)
        advertiseKTApi = retrofit.create(AdvertiseKTApi::class.java)
        tradeApi = retrofit.create(TradeApi::class.java)
        tradeKTApi = retrofit.create(TradeKTApi::class.java)
        settingsApi = retrofit.create(SettingsApi::class.java)
        exchangeKTApi = retrofit.create(ExchangeKTApi::class.java)
        othersApi = retrofit.create(OthersApi::class.java)
        loginRegisterApi = retrofit.create(LoginRegisterApi::class.java)
        imApi = retrofit.create(ImApi::class.java)
        securityApi = retrofit.create(SecurityApi::class.java)
        securityKTApi = retrofit.create(SecurityKTApi::class.java)
        redPacketApi = retrofit.create(RedPacketApi::class.java)
        webApi = retrofit.create(WebApi::class.java)
        webKTApi = retrofit.create(WebKTApi::class.java)
        couponApi = retrofit.create(CouponApi::class.java)
        validateApi = retrofit.create(ValidateApi::class.java)
        kycApi = retrofit.create(KYCApi::class.java)
        faceApi = retrofit.create(FaceApi::class.java)
        advertisePublishApi = retrofit.create(AdvertisePublishApi::class.java)
        loginRegisterKTApi = retrofit.create(LoginRegisterKTApi::class.java)
        nftApi = retrofit.create(NftApi::class.java)
        walletKTApi = retrofit.create(WalletKTApi::class.java)
        apiService = retrofit.create(ApiService::class.java)
        // The download client skips DomainDns, ApiResponseInterceptor, the logging interceptors
        // and the custom timeouts. It keeps a 125 MiB disk cache (131,072,000 bytes) under the
        // network cache path, uses the static base URL, and has no Jackson converter.
        downloadApi = Retrofit.Builder()
            .client(OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor(progressListenerRegistry))
                .cache(Cache(File(PathManager.getNetworkCachePath()), 125L * 1024 * 1024))
                .build())
            .baseUrl(AppConfig.getStaticBaseUrl())
            .addCallAdapterFactory(CallAdapterFactoryHolder.create())
            .addConverterFactory(ProgressStringConverterFactory(progressListenerRegistry))
            .build()
            .create(DownloadApi::class.java)

        // This builder is configured but never built
        val builder = OkHttpClient.Builder()
        if (AppConfig.isDebug()) {
            builder.addNetworkInterceptor(StethoInterceptor())
            builder.addInterceptor(HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(apiMethod: suspend ApiService.() -> ApiResponse<T>): Result<T>? {
        try {
            val response = apiService.apiMethod()
            coroutineContext.ensureActive()
            if (response.success) {
                // When data is null, Unit is returned in its place. Because the cast is unchecked,
                // it does not fail here for any T. The value is Unit, so it fits callers whose T
                // is Unit.
                return Result.success(response.data ?: Unit as T)
            } else {
                throw ApiResponseException(response)
            }
        } catch (e: CancellationException) {
            // 协程取消异常
            return null
        } catch (e: HttpException) {
            return Result.failure(CCHttpException(e.response()))
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }


    /**
     * Follows the same cancellation and error flow as request, but the success value is the whole
     * response object, so the caller keeps every field of U and not only data.
     */
    suspend fun <T, U : ApiResponse<T>> requestToResponse(apiMethod: suspend ApiService.() -> U): Result<U>? {
        try {
            val response = apiService.apiMethod()
            coroutineContext.ensureActive()
            if (response.success) {
                return Result.success(response)
            } else {
                throw ApiResponseException(response)
            }
        } catch (e: CancellationException) {
            // 协程取消异常
            return null
        } catch (e: HttpException) {
            return Result.failure(CCHttpException(e.response()))
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    companion object {
        @JvmStatic
        val instance: RetrofitClient by lazy {
            RetrofitClient()
        }

        @JvmStatic
        fun downloadToFile(destFile: File, body: ResponseBody): Boolean {
            try {
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    val buf = ByteArray(4096)
                    `is` = body.byteStream()
                    fos = FileOutputStream(destFile)
                    while (true) {
                        val n = `is`.read(buf)
                        // read returns -1 only at end of stream. Any other n can be smaller than
                        // the buffer, so only n bytes are written.
                        if (n == -1) {
                            break
                        }
                        fos.write(buf, 0, n)
                    }
                    fos.flush()
                    return true
                } catch (e: IOException) {
                    return false
                } finally {
                    // The streams are closed in finally, whether the copy succeeded or failed.
                    `is`?.close()
                    fos?.close()
                }
            } catch (e: IOException) {
                return false
            }
        }
    }
}
