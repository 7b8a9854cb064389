/*
 * Runs app background jobs on a JobIntentService worker thread, picking the work by the TaskType
 * string that createTaskIntent puts in the intent and enqueueTask submits. APP_START initializes
 * the app. MAIN_ACTIVITY_START checks for upgrades and gathers dialogs to show. LOGIN starts
 * logged-in services, syncs the language and loads OTC assets. Results reach the UI only as
 * "broadcast_popup_dialog" broadcasts carrying one PopupDialogInfoBean or a list of them. Check
 * times and flags are kept in GlobalPrefs, so repeated jobs skip checks done within 4 hours or on
 * the same day.
 */
package com.jalnevik.brirolio.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationManagerCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.AvailablePopupBean;
import com.jalnevik.brirolio.bean.other.PopImageBean;
import com.jalnevik.brirolio.bean.pops.PopupDialogInfoBean;
import com.jalnevik.brirolio.bean.pops.TutorialData;
import com.jalnevik.brirolio.model.cache.PopImageCache;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RetryWithDelay;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.AvailablePopupsRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.UpgradeRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.UpgradeResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.AvailablePopupsResponse;
import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse;
import com.jalnevik.brirolio.sdk.ErrorReporter;
import com.jalnevik.brirolio.service.work.DownloadPatchWorker;
import com.jalnevik.brirolio.startup.AppStartup;
import com.jalnevik.brirolio.support.AppContextHelper;
import account.CoinAccountManager;
import app.prefs.GlobalPrefs;
import com.jalnevik.brirolio.util.BroadcastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public class BackgroundTaskService extends JobIntentService {
    /**
     * Every enqueue for this service uses this one ID, because JobIntentService needs a fixed ID
     * per service class; LocationService uses 1000.
     */
    private static final int TASK_JOB_ID = 1001;
    private static final String TASK_TYPE_KEY = "TaskType";

    /**
     * Any exception from enqueueWork goes to ErrorReporter instead of reaching the caller, and the
     * task is then not run.
     */
    public static void enqueueTask(Context context, Intent work) {
        try {
            enqueueWork(context, BackgroundTaskService.class, TASK_JOB_ID, work);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Runs on the worker thread, not the main thread, when an APP_START task is handled.
     */
    private void initApp() {
        AppStartup.init(getApplication());
    }

    /**
     * The upgrade request runs asynchronously on the io scheduler, while everything after it runs
     * synchronously in this job. So the popup list is built and sent without waiting for the
     * upgrade result.
     */
    private void checkUpgradesAndPopups() {
        long lastUpgradeCheckTime = GlobalPrefs.getLastVersionChecked();
        // check for upgrades at most every 4 hours
        if (System.currentTimeMillis() - lastUpgradeCheckTime > 14400000L) {
            RetrofitClient.getInstance().getWebApi()
                    .getNewVersionInfo(UpgradeRequest.create(getApplicationContext()).toRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ResponseCallback<UpgradeResponse, Response<UpgradeResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(UpgradeResponse upgradeResponse) {
                            // A full apk wins over a patch. An apk becomes a type 1 HOMEPAGE
                            // dialog sent in its own broadcast under dialog_info, and a patch goes
                            // to DownloadPatchWorker with no dialog.
                            if (upgradeResponse.apk != null) {
                                GlobalPrefs.setNewVersionName(upgradeResponse.apk.version);
                                PopupDialogInfoBean dialogInfoBean = new PopupDialogInfoBean();
                                dialogInfoBean.position = "HOMEPAGE";
                                dialogInfoBean.type = 1;
                                dialogInfoBean.obj = upgradeResponse.apk;
                                Intent intent = new Intent("broadcast_popup_dialog");
                                intent.putExtra("dialog_info", dialogInfoBean);
                                BroadcastHelper.send(BackgroundTaskService.this, intent);
                            } else if (upgradeResponse.patch != null) {
                                DownloadPatchWorker.downloadPatch(upgradeResponse.patch);
                            }
                            // The check time is saved only on success, even when neither apk nor
                            // patch came back. After an error, the next MAIN_ACTIVITY_START tries
                            // again without the 4 hour wait.
                            GlobalPrefs.setLastVersionChecked(System.currentTimeMillis());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("cc-main", e.getMessage());
                        }
                    });
        }

        // Collects dialogs from the notification check, the location check and the cached image
        // popups, which are sent together in one list broadcast.
        ArrayList<PopupDialogInfoBean> showDialogInfos = new ArrayList<>();

        long lastPopupCheckTime = GlobalPrefs.getLastSettingsNotifyTime();

        // Runs only when the stored settings-notify time falls on a different day from now, as
        // TimeUtil.isSameDay decides.
        if (!TimeUtil.isSameDay(System.currentTimeMillis(), lastPopupCheckTime)) {
            boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (!enabled) {
                PopupDialogInfoBean dialogInfoBean = new PopupDialogInfoBean();
                dialogInfoBean.position = "OTC";
                dialogInfoBean.type = 3;
                showDialogInfos.add(dialogInfoBean);
            }

            Boolean notificationsEnabled = GlobalPrefs.getNotificationEnabled();
            // The profile property is sent only when no value was stored yet (null) or the value
            // changed, for example stored true and now false. The new value is then stored in
            // either case.
            if (notificationsEnabled == null || notificationsEnabled != enabled) {
                SensorsDataAPI.sharedInstance().profileSet("notifications_enabled", enabled);
            }

            GlobalPrefs.setNotificationEnabled(enabled);
        }

        // Logged-in users start logged-in services, refresh their location if permitted and may
        // get the exchange tutorial. A logged-out user with no location permission and no saved
        // location gets a type 2 HOMEPAGE dialog; logged-in users never get that dialog.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            AppStartup.startLoggedInServices();
            if (AppContextHelper.hasLocationPermission(this)) {
                LocationService.requestLocationIfStale(this, new Intent(this, LocationService.class));
            }
            showExchangeTutorial();
        } else if (AppContextHelper.hasLocationPermission(this)) {
            LocationService.requestLocationIfStale(this, new Intent(this, LocationService.class));
        } else if (GlobalPrefs.getLocation() == null) {
            PopupDialogInfoBean dialogInfoBean = new PopupDialogInfoBean();
            dialogInfoBean.position = "HOMEPAGE";
            dialogInfoBean.type = 2;
            showDialogInfos.add(dialogInfoBean);
        }

        // Only cached popups for these four positions are used, and each becomes a type 4 dialog
        // that keeps its position and priority.
        List<String> supportedPositions =
                Arrays.asList("HOMEPAGE", "OTC", "EXCHANGE", "WALLET");
        List<PopImageBean> popImageBeans = PopImageCache.getInstance().getPopups(supportedPositions);
        for (PopImageBean popImageBean : popImageBeans) {
            PopupDialogInfoBean dialogInfoBean = new PopupDialogInfoBean();
            dialogInfoBean.position = popImageBean.position;
            dialogInfoBean.priority = popImageBean.priority;
            dialogInfoBean.type = 4;
            dialogInfoBean.obj = popImageBean;
            showDialogInfos.add(dialogInfoBean);
        }

        // An empty list sends no broadcast.
        if (showDialogInfos.size() > 0) {
            Intent intent = new Intent("broadcast_popup_dialog");
            intent.putParcelableArrayListExtra("dialog_info_list", showDialogInfos);
            BroadcastHelper.send(this, intent);
        }
    }

    /**
     * The returned intent is meant for enqueueTask; its TaskType extra picks the branch in
     * onHandleWork.
     */
    public static Intent createTaskIntent(Context context, String taskType) {
        Intent workIntent = new Intent(context, BackgroundTaskService.class);
        workIntent.putExtra(TASK_TYPE_KEY, taskType);
        return workIntent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context applies the app's chosen locale, so resources resolved through
        // this service follow the app language rather than the system one.
        super.attachBaseContext(AppContextHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An intent without TaskType is only logged, and an unknown type matches no case and does
        // nothing.
        Logger.i("cc-main", "onHandleWork: " + intent.getStringExtra(TASK_TYPE_KEY));
        if (intent.hasExtra(TASK_TYPE_KEY)) {
            String taskType = intent.getStringExtra(TASK_TYPE_KEY);
            switch (taskType) {
                case "APP_START":
                    initApp();
                    break;
                case "MAIN_ACTIVITY_START":
                    checkUpgradesAndPopups();
                    break;
                case "LOGIN":
                    onLogin();
                    break;
            }
        }
    }

    /**
     * Runs the language update and the OTC asset fetch in parallel on io threads, and stores the
     * assets only if that call succeeded. The language result and the zipped value are ignored. If
     * either call still fails after its retries, the whole zip errors, nothing is stored and the
     * error is only logged.
     */
    private void onLogin() {
        AppStartup.startLoggedInServices();

        Single.zip(
                BackgroundTaskService.<ApiResponse<Unit>>suspendCall((scope, c) -> RetrofitClient.getInstance().getSettingsApi()
                        .setLanguage(AppContextHelper.getLanguage(), c))
                        .retryWhen(new RetryWithDelay(2, 1000))
                        .subscribeOn(Schedulers.io()),
                BackgroundTaskService.<ApiResponse<AssetListResponse<AssetItemBean>>>suspendCall((scope, c) -> RetrofitClient.getInstance().getWalletKTApi()
                        .getOtcAssetList(c))
                        .retryWhen(new RetryWithDelay(2, 1000))
                        .subscribeOn(Schedulers.io()),
                (setLangRes, otcAssetsRes) -> {
                    if (otcAssetsRes.getSuccess()) {
                        CoinAccountManager.getInstance().setOtcAssetList(otcAssetsRes.getData().accounts);
                    }
                    return Single.just(true);
                })
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("cc-main", e.getMessage());
                    }
                });

        // Called right after subscribing, so the tutorial check does not wait for the login
        // requests.
        showExchangeTutorial();
    }

    /** A suspending API call as a Single; it blocks the io thread it is subscribed on. */
    private static <T> Single<T> suspendCall(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        // runBlocking runs the suspend call with the lambda as the coroutine body. Its return
        // value becomes the Single's value, and a thrown exception becomes its error, which
        // retryWhen then sees.
        return Single.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
    }

    /**
     * Gives up when the tutorial is already marked shown or was last shown today; otherwise it
     * asks the server whether the popup is available.
     */
    private void showExchangeTutorial() {
        if (GlobalPrefs.isPopsTutorialShown("exchange_tutorial_no_place_order")) {
            return;
        }

        if (TimeUtil.isSameDay(System.currentTimeMillis(), GlobalPrefs.getPopsTutorialShowTime("exchange_tutorial_no_place_order"))) {
            return;
        }

        RetrofitClient.getInstance().getOthersApi()
                .getAvailablePopups(new AvailablePopupsRequest(Collections.singletonList("exchange_tutorial_no_place_order")), new Continuation<ApiResponse<AvailablePopupsResponse>>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {
                        // On failure Kotlin passes a Result.Failure wrapper instead of an
                        // ApiResponse, so this instanceof check drops errors without any log.
                        if (o instanceof ApiResponse) {
                            ApiResponse<AvailablePopupsResponse> response = (ApiResponse<AvailablePopupsResponse>) o;
                            if (response.getSuccess()) {
                                for (AvailablePopupBean availablePopupBean : response.getData().available_popups) {
                                    // Each available entry with the matching id sends its own type
                                    // 5 EXCHANGE broadcast.
                                    if (availablePopupBean.available && "exchange_tutorial_no_place_order".equals(availablePopupBean.popups_id)) {
                                        PopupDialogInfoBean dialogInfoBean = new PopupDialogInfoBean();
                                        dialogInfoBean.position = "EXCHANGE";
                                        dialogInfoBean.type = 5;
                        dialogInfoBean.obj = new TutorialData("exchange_tutorial_no_place_order", R.drawable.pops_exchange_tutorial, "no_place_order_guide", "EXCHANGE");
                                        Intent intent = new Intent("broadcast_popup_dialog");
                                        intent.putExtra("dialog_info", dialogInfoBean);
                                        BroadcastHelper.send(BackgroundTaskService.this, intent);
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
