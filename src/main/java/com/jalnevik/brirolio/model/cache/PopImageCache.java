/*
 * Singleton holding configured popup and splash image entries. Before an entry is shown it must be
 * enabled, fall inside its begin–end time window, and have a local file whose MD5 matches.
 * getSplash wraps loadSplash in a Single that rotates through splash entries, starting after the
 * last shown index kept in GlobalPrefs. getPopups returns popups for the requested positions whose
 * show-frequency rule allows display, based on each item's last-show time in GlobalPrefs. Only
 * loadSplash calls initPopups, so getPopups sees stored popups only after a splash load or a
 * setPopups call.
 */
package com.jalnevik.brirolio.model.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.other.PopImageBean;
import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.response.others.PopImageConfigResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.JsonUtils;

import app.prefs.GlobalPrefs;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PopImageCache {
    private static final String TAG = "d";
    /**
     * pops
     */
    @Nullable
    private List<PopImageBean> popups;//弹窗
    /**
     * 启动页
     */
    @Nullable
    private List<PopImageBean> splashs;
    /**
     * Set only when a stored config was found, so a missing config is re-read on every splash
     * load.
     */
    private boolean initialized = false;
    /**
     * Guards popups in clear, setPopups and getPopups.
     */
    private final Object lock = new Object();

    /**
     * 以类内部类的方式进行定义
     */
    public static class Holder {
        /**
         * Holder idiom: the instance is created on first access to Holder, and JVM class
         * initialization makes that thread-safe.
         */
        private static final PopImageCache INSTANCE = new PopImageCache();
    }

    public static PopImageCache getInstance() {
        return Holder.INSTANCE;
    }

    private PopImageCache() {
    }

    private void initPopups() {
        if (initialized) return;
        PopImageConfigResponse dto = GlobalPrefs.getPopsImageConfig();
        if (dto != null) {
            if (dto.popups != null) {
                // A missing section leaves the current list unchanged.
                popups = dto.popups.items;
            }
            if (dto.splashs != null) {
                splashs = dto.splashs.items;
            }
            initialized = true;
            Logger.i(TAG, "popups init:" + JsonUtils.toJson(dto));
        }
    }

    /**
     * 校验图片是否有效
     */
    public static boolean isImageValid(PopImageBean popImageBean) {
        // Valid only if the file exists and its MD5 equals imageMd5. TextUtils.equals counts two
        // nulls as equal.
        File file = popImageBean.getImageFile();
        if (!file.exists()) {
            Logger.i(TAG, "pop image not exist:" + popImageBean.id);
            return false;
        }
        String localImageMd5 = FileUtils.getFileMD5(file);
        if (!TextUtils.equals(popImageBean.imageMd5, localImageMd5)) {
            Logger.i(TAG, "pop image md5 not match:" + popImageBean.id);
            return false;
        }
        return true;
    }

    /**
     * 校验时间是否有效
     */
    public static boolean isWithinValidPeriod(PopImageBean popImageBean) {
        // Disabled items fail without touching the file. Enabled items outside the inclusive
        // window have their cached image deleted; with begin 1000 and end 2000, now 2000 still
        // passes.
        if (popImageBean.enable) {
            long now = System.currentTimeMillis();
            if (now >= popImageBean.begin && now <= popImageBean.end) {
                return true;
            }
            //缓存已过期。
            File file = popImageBean.getImageFile();
            if (file.exists()) {
                file.delete();
            }
        }
        Logger.i(TAG, "pop image is expired:" + popImageBean.id);
        return false;
    }

    /**
     * 加载启动页，从上次显示位置的下一张开始循环查找有效图片
     */
    private void loadSplash(SingleEmitter<PopImageBean> emitter) throws Exception {
        // An empty or missing splash list ends the Single with an error after tracking an event.
        initPopups();
        if (splashs == null || splashs.size() == 0) {
            AnalyticsTracker.trackStartupImageShow(400010, "");
            emitter.onError(new Throwable("Splash image is empty!"));
            return;
        }
        // Starts one past the last shown index, wrapping to 0, and tries each entry once modulo
        // size. With three splashes and last index 0, the scan visits 1, 2, 0; with last index 2,
        // it visits 0, 1, 2.
        int showIndex = GlobalPrefs.getSplashLastShowIndex();
        if (++showIndex >= splashs.size()) {
            showIndex = 0;
        }
        int total = splashs.size() + showIndex;
        for (int index = showIndex; index < total; index++) {
            int i = index % splashs.size();
            PopImageBean item = splashs.get(i);
            if (isWithinValidPeriod(item)) {
                if (isImageValid(item)) {
                    // Remembers the shown index so the next load moves on to the following entry.
                    GlobalPrefs.setSplashLastShowIndex(i);
                    emitter.onSuccess(item);
                    return;
                } else {
                    // Rejected entries are tracked, with distinct codes for a bad image and an
                    // out-of-period entry.
                    AnalyticsTracker.trackStartupImageShow(400009, item.eventName);
                }
            } else {
                AnalyticsTracker.trackStartupImageShow(400011, item.eventName);
            }
        }
        emitter.onError(new Throwable("Splash image not match!"));
    }

    public void clear() {
        synchronized (lock) {
            if (popups != null) {
                // Empties the list in place, which also empties any list handed to setPopups,
                // since that list is stored by reference.
                popups.clear();
            }
        }
    }

    public void setPopups(List<PopImageBean> popups) {
        synchronized (lock) {
            this.popups = popups;
        }
    }

    /**
     * 弹窗，可以设置不同的触发位置
     */
    public ArrayList<PopImageBean> getPopups(List<String> pageShow) {
        synchronized (lock) {
            ArrayList<PopImageBean> retList = new ArrayList<>();
            if (popups == null || popups.size() == 0) {
                Logger.i(TAG, "pop image is empty!");
                return retList;
            }
            for (PopImageBean item : popups) {
                // REGISTERED_COMPLETED items are never returned here.
                if ("REGISTERED_COMPLETED".equals(item.type)) continue;
                if (pageShow.contains(item.position)) {
                    if (isWithinValidPeriod(item)) {
                        if (isImageValid(item)) {
                            // A negative value means never shown. shouldIgnorePopupLimits bypasses
                            // every frequency rule.
                            long lastShow = GlobalPrefs.getTimeByKey(item.getKey());
                            if ("FIRST_LAUNCH_DAILY".equals(item.toggleCondition)) {
                                if (lastShow < 0 || !TimeUtil.isSameDay(System.currentTimeMillis(), lastShow) || AppConfig.shouldIgnorePopupLimits()) {
                                    retList.add(item);
                                }
                                continue;
                            } else if ("ONLY_ONCE".equals(item.toggleCondition)) {
                                if (lastShow < 0 || AppConfig.shouldIgnorePopupLimits()) {
                                    retList.add(item);
                                }
                                continue;
                            } else if ("INTERVAL_THREE_DAYS".equals(item.toggleCondition)) {
                                // Needs strictly more than 3 days, so a gap of exactly 3 still
                                // blocks; the seven-day rule works the same way.
                                if (lastShow < 0 || TimeUtil.differentDaysByMillisecond(System.currentTimeMillis(), lastShow) > 3 || AppConfig.shouldIgnorePopupLimits()) {
                                    retList.add(item);
                                }
                                continue;
                            } else if ("INTERVAL_SEVEN_DAYS".equals(item.toggleCondition)) {
                                if (lastShow < 0 || TimeUtil.differentDaysByMillisecond(System.currentTimeMillis(), lastShow) > 7 || AppConfig.shouldIgnorePopupLimits()) {
                                    retList.add(item);
                                }
                                continue;
                            }
                            // Items with an unknown toggleCondition are never shown, but their
                            // stored time is kept.
                            continue;
                        }
                    }
                    // Reached only when a matching item fails the period or image check; its
                    // stored show time is removed. getPopups itself never records a show.
                    GlobalPrefs.removeKey(item.getKey());
                }
            }
            return retList;
        }
    }

    /**
     * 启动页
     */
    public Single<PopImageBean> getSplash() {
        // Single.create runs loadSplash on each subscription, so every subscriber advances the
        // rotation.
        return Single.create(this::loadSplash);
    }
}
