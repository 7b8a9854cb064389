/*
 * Runs the app's one-time startup sequence from a single lazily created instance. It sets up
 * logging, security, the JS bridge and analytics, and for a logged-in account it also sets up
 * per-account state. It then schedules WorkManager jobs and starts remote fetches.
 * initOnBackground is the entry point and runs initSdk to completion before startBackgroundWork;
 * an initialized flag makes later calls return at once. Results flow out to GlobalDataStore,
 * GlobalPrefs and a local broadcast, while updateAfterLogin separately fetches frequent sentences
 * and KYC thresholds in parallel.
 */
package com.jalnevik.brirolio.presenter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.lib.security.SecurityInit
import com.jalnevik.brirolio.lib.share.ShareManager
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.lib.utils.logger.Xlog
import com.jalnevik.brirolio.model.cache.HomeConfigCache
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.config.UpdateConfigWorker
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainManager
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.FrequentSentenceResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.sdk.RongImManager
import com.jalnevik.brirolio.sdk.SupportManager
import com.jalnevik.brirolio.service.work.GetPopImagesWorker
import com.jalnevik.brirolio.service.work.IPLocationWorker
import com.jalnevik.brirolio.service.work.UpdateCountryListWorker
import com.jalnevik.brirolio.support.NotificationChannels
import com.jalnevik.brirolio.support.hybird.HybridModuleManager
import com.jalnevik.brirolio.support.jsbridge.JsBridge
import com.jalnevik.brirolio.ui.web.AppModule
import com.jalnevik.brirolio.ui.web.DataModule
import com.jalnevik.brirolio.ui.web.DeviceModule
import com.jalnevik.brirolio.ui.web.UiModule
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.jalnevik.brirolio.utils.CountryManager
import com.jalnevik.brirolio.utils.PaymentManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import account.CoinAccountManager
import app.prefs.AccountPrefs
import app.prefs.GlobalPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * APP启动初始化流程
 */
class InitStep private constructor() {
    /**
     * Filled by the injection in the init block. dagger.Lazy defers building the repository until
     * get() is called, which initSdk does only for a logged-in account.
     */
    @Inject
    lateinit var lazyImDataSource: dagger.Lazy<ImRepository>

    /**
     * Set to true before any setup runs, so a second initOnBackground call returns even if the
     * first one threw partway through.
     */
    private var initialized = false

    /**
     * Asks the user API for the WALLET currency, and any failure is logged and treated as no
     * currency. Only a non-null code is broadcast locally and stored as the WALLET default, so
     * receivers never get a null CurrencyCode extra.
     */
    private suspend fun getWalletCurrency(context: Context) {
        var code: String? = null
        try {
            val resp = RetrofitClient.instance.userApi.getCurrency("WALLET")
            val data = resp.data
            code = data?.currency
        } catch (e: Throwable) {
            Logger.w("cc-account", e.message)
        }
        if (code != null) {
            val intent = Intent("broadcast_wallet_currency_change")
            intent.putExtra("CurrencyCode", code)
            BroadcastUtils.sendLocalBroadcast(context, intent)
            GlobalDataStore.setDefaultCurrency("WALLET", code)
        }
    }

    /**
     * WebView content debugging is switched on only in debuggable builds. The four module classes
     * are registered under the bridge name CcBridge before init is called.
     */
    private fun initJsBridge(isDebuggable: Boolean) {
        if (isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        JsBridge.getInstance()
                .setBridgeName("CcBridge")
                .registerModules(AppModule::class.java,
                        DataModule::class.java,
                        DeviceModule::class.java,
                        UiModule::class.java)
                .init(isDebuggable)
    }

    /**
     * The Xlog logger is installed first so the later steps log to it. The JS bridge and support
     * setup are switched to the main thread. Analytics starts before the account branch and is
     * given the login state.
     */
    private suspend fun initSdk(app: Application) {
        // The app's log also goes to the daily file (cc_yyyyMMdd.xlog) that "upload log" sends.
        xlog = Xlog(PathManager.getXlogDir(app), "cc")
        Logger.setLogImp(xlog)
        // 初始化安全SDK
        SecurityInit.init(app)
        val isDebuggable = AppConfig.isDebuggable()
        // 主线程初始化 JSBridge
        withContext(Dispatchers.Main) {
            initJsBridge(isDebuggable)
            SupportManager.init()
        }

        ConfigManager.instance.init(app)
        // The share dialogs' platforms and the folder shared images are written to.
        ShareManager.getInstance().init(app)
        val account = CoinAccountManager.getInstance()
        val isLogin = account.isLoggedIn()
        initSensors(app, isDebuggable, isLogin)

        Logger.i("cc-account", "is login:${isLogin}")
        if (isLogin) {
            val userID = account.getUserId()
            Logger.i("cc-account", "init account:" + userID)

            // The account preferences are opened for this user before the conversation cache, the
            // IM token request and the IM manager are set up.
            AccountPrefs.openAccount(userID)
            CrashReporter.setUserId(userID, account.getName())
            OtcConversationCache.getInstance().init()

            // The lazy repository is resolved only here, so a logged-out launch never builds it.
            val imRepository = lazyImDataSource.get()
            imRepository?.requestImToken()

            RongImManager.getInstance().init()
        }
        // Notification channels are created on every launch, whether or not an account is logged
        // in.
        NotificationChannels.createNotificationChannels(app)
    }

    /**
     * Starts the analytics SDK and ties events to an identity: the user ID when logged in,
     * otherwise the device ID. Debug builds also get SDK logging and heat maps, and the SDK's own
     * JavaScript bridge stays off.
     */
    private fun initSensors(context: Context, isDebuggable: Boolean, isLogin: Boolean) {
        //sensor分析上报初始化
        val saConfigOptions = SAConfigOptions(AppConfig.getSensorsServerUrl())
        saConfigOptions.enableLog(isDebuggable).enableHeatMap(isDebuggable).enableJavaScriptBridge(false)
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)

        if (isLogin) {
            SensorsDataAPI.sharedInstance().login(CoinAccountManager.getInstance().getUserId())
        } else {
            //登录前的数据要使用identify关联
            SensorsDataAPI.sharedInstance().identify(GlobalPrefs.getDeviceId())
        }
        //WIFI,3G,4G均可上传历史数据
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(14)
        //20秒上报一次数据
        SensorsDataAPI.sharedInstance().setFlushInterval(20000)
        // Super properties are attached to every later event. A JSON failure is only printed, so
        // startup carries on without them.
        try {
            val superProperties = JSONObject()
            superProperties.put("app_channel", GlobalPrefs.getGoogleLoginType())
            superProperties.put("platform", "Android")
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // Only the app start and app end events are tracked automatically.
            val types = ArrayList<SensorsDataAPI.AutoTrackEventType>()
            types.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            types.add(SensorsDataAPI.AutoTrackEventType.APP_END)
            SensorsDataAPI.sharedInstance().enableAutoTrack(types)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The advertising ID lookup blocks, so it runs on the IO dispatcher in the app scope and
        // does not hold up the caller. Any failure silently skips the install event.
        ColaApplication.getInstance()
                .getAppScope()
                .launch(Dispatchers.IO) {
                    try {
                        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                                .id
                        val properties = JSONObject()
                        properties.put("channel", GlobalPrefs.getGoogleLoginType())
                        properties.put("ref", GlobalPrefs.getNullValue())
                        // The $gaid property is added only when an ID comes back; otherwise the
                        // install event is still sent without it.
                        if (info != null) {
                            properties.put("\$gaid", info)
                        }
                        SensorsDataAPI.sharedInstance().trackAppInstall(properties)
                    } catch (ignored: Throwable) {
                    }
                }
    }

    /**
     * Blocks on the FCM token task, then hands the same token to the analytics tracker, to
     * AppsFlyer as the uninstall token, and to the server as an FCM push ID. If the token fetch
     * throws, none of the three reports happen.
     */
    private suspend fun reportPushID(context: Context) {
        try {
            val tokenId = Tasks.await(FirebaseMessaging.getInstance().token)
            AnalyticsTracker.setFcmPushId(tokenId)
            //report to appsflyer
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, tokenId)
            //report to server
            RetrofitClient.instance.othersApi.reportPushID("FCM", tokenId)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun startBackgroundWork(app: Application) {
        HybridModuleManager.getInstance().enqueueUpdateWork()
        val workRequests: MutableList<OneTimeWorkRequest> = ArrayList()
        workRequests.add(OneTimeWorkRequest.Builder(UpdateConfigWorker::class.java).build())
        workRequests.add(OneTimeWorkRequest.Builder(GetPopImagesWorker::class.java).build())
        workRequests.add(OneTimeWorkRequest.Builder(UpdateCountryListWorker::class.java).build())

        // 15 minutes is the shortest repeat interval WorkManager allows for periodic work. Unlike
        // the batch below, this request is enqueued without a unique name.
        val locationWorkRequest = PeriodicWorkRequest.Builder(
                IPLocationWorker::class.java, 15, TimeUnit.MINUTES)
                .build()
        WorkManager.getInstance(app).enqueue(locationWorkRequest)

        // KEEP means that while "app_init" work is still pending or running, this new batch is
        // dropped. The requests in the list run in parallel.
        WorkManager.getInstance(app)
                .beginUniqueWork("app_init", ExistingWorkPolicy.KEEP, workRequests)
                .enqueue()

        // These refreshes are started directly in-process, not through WorkManager.
        HomeConfigCache.instance.refreshIfStale()
        DomainManager.getInstance().refreshDomains()
        PaymentManager.instance.fetch()
        CountryManager.fetch()
        ColaApplication.getInstance()
                .getAppScope()
                .launch(Dispatchers.IO) {
                    // Both tasks are started before either is awaited, so the push report and the
                    // currency fetch overlap. Each task catches its own network errors.
                    val reportTask = async { reportPushID(app) }
                    val currencyTask = async { getWalletCurrency(app) }
                    reportTask.await()
                    currencyTask.await()
                }
    }

    /**
     * Because initSdk is a suspend call, background work is queued only after all SDK and account
     * setup has returned.
     */
    suspend fun initOnBackground(app: Application) {
        if (initialized) {
            return
        }
        initialized = true
        initSdk(app)
        startBackgroundWork(app)
    }

    /**
     * Runs on IO after login as two parallel requests. A thrown error, an unsuccessful response or
     * null data is dropped silently, and the previously stored value is kept.
     */
    suspend fun updateAfterLogin() {
        withContext(Dispatchers.IO) {
            val sentencesTask = async {
                val resp: ApiResponse<*>? = try {
                    val tradekt = RetrofitClient.instance.tradeKTApi
                    tradekt.getFrequentSentence(true, null)
                } catch (ignored: Throwable) {
                    null
                }
                if (resp == null) {
                    return@async
                }
                if (!resp.success) {
                    return@async
                }
                val data = resp.data as FrequentSentenceResponse?
                        ?: return@async
                GlobalDataStore.setFrequentSentence(data)
            }
            val thresholdTask = async {
                val resp: ApiResponse<*>? = try {
                    val api = RetrofitClient.instance.settingsApi
                    api.getKycLevelThreshold()
                } catch (ignored: Throwable) {
                    null
                }
                if (resp == null) {
                    return@async
                }
                if (!resp.success) {
                    return@async
                }
                val data = resp.data as List<KycLevelThresholdBean>?
                if (data == null) {
                    return@async
                }
                // Keyed by country_code. If two entries share a code, the later one wins: entries
                // A then B with the same code keep only B.
                val threshold: MutableMap<String, KycLevelThresholdBean> = HashMap()
                for (kycLevelThreshold in data) {
                    threshold[kycLevelThreshold.country_code] = kycLevelThreshold
                }
                GlobalPrefs.setKycLevelThreshold(threshold)
            }
            sentencesTask.await()
            thresholdTask.await()
        }
    }

    companion object {
        /**
         * The instance is created on first access. Kotlin's default lazy mode is synchronized, so
         * concurrent first reads build it only once.
         */
        private val instanceLazy = lazy { InitStep() }

        @JvmStatic
        val instance: InitStep
            get() = instanceLazy.value

        /**
         * Set by initSdk and exposed as a plain static field for Java callers. It stays null until
         * initialization has run.
         */
        @JvmField
        var xlog: Xlog? = null
    }

    /**
     * Injection happens during construction, so lazyImDataSource is set before any method runs.
     * This requires the app component to exist when instance is first read.
     */
    init {
        AppInjector.getAppComponent().inject(this)
    }
}
