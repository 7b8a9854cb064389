/*
 * Singleton that finds web modules unpacked under the web path, reads their version numbers, and
 * opens a module's index.html in WebActivity. Versions come from a manifest.json, either on disk
 * or inside the module's zip in the hybrid assets folder. Both reads give 0 when the file or key
 * is missing. enqueueUpdateWork chains install, update and install workers as one unique job.
 * While a work id set through setWorkId is present, opening a module waits for that job's WorkInfo
 * to reach a finished state before starting the page.
 */
package com.jalnevik.brirolio.support.hybird;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.lib.utils.FileIOUtils;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.support.LanguageUtils;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.hybird.work.InstallModuleWorker;
import com.jalnevik.brirolio.support.hybird.work.UpdateModulesWorker;
import com.jalnevik.brirolio.ui.common.WebActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridModuleManager {

    public static final String ZIP_SUFFIX = ".zip";
    /**
     * Name of the unique work chain; ExistingWorkPolicy.KEEP makes a second enqueue while the
     * chain is pending or running do nothing.
     */
    private static final String uniqueWorkName = "b";
    @Nullable
    private volatile UUID workId;

    public static HybridModuleManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * Holder-class idiom: class initialization creates the instance once, on the first
         * getInstance call.
         */
        private static final HybridModuleManager instance = new HybridModuleManager();
    }

    private HybridModuleManager() {
    }

    private void openModulePage(BaseActivity activity, String module, String page, int style, int requestCode) {
        final String path = getModulePath(module) + File.separator + "index.html";
        if (new File(path).exists()) {
            Intent intent = WebActivity.createIntent(activity, "", "file://" + path + "?lang=" + LanguageUtils.getCurrentLanguageTag() + "#"
                    + (page == null ? "" : page));
            intent.putExtra("title_style", style);
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.showToast("Module(" + module + ") not exists!");
        }
    }

    private void onWorkInfoChanged(BaseActivity activity, String module, String page, int style, int requestCode, WorkInfo workInfo) {
        // A null WorkInfo or any finished state (succeeded, failed or cancelled) opens the page;
        // enqueued, running or blocked states wait for the next change.
        if (workInfo == null || workInfo.getState().isFinished()) {
            openModulePage(activity, module, page, style, requestCode);
        }
    }

    public int getModuleVersion(String module) {
        File config = new File(getModulePath(module) + File.separator + "manifest.json");
        if (config.exists()) {
            String string = FileIOUtils.readFile2String(config);
            try {
                JSONObject json = new JSONObject(string);
                // optInt returns 0 when version_code is absent or not numeric, the same result as
                // a missing manifest.
                return json.optInt("version_code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public int readAssetVersion(Context context, String module) {
        int version = 0;
        ZipInputStream is = null;
        try {
            // A missing asset throws IOException, which the outer catch logs, leaving the version
            // at 0.
            InputStream inputStream = context.getAssets().open("hybrid/" + module + ".zip");
            is = new ZipInputStream(inputStream);
            ZipEntry entry = is.getNextEntry();
            while (entry != null) {
                if (TextUtils.equals("manifest.json", entry.getName())) {
                    StringBuilder sb = new StringBuilder();
                    byte[] buf = new byte[1024];
                    int len;
                    // only the bytes read in this pass belong to the entry
                    while ((len = is.read(buf)) > 0) {
                        sb.append(new String(buf, 0, len));
                    }
                    String result = sb.toString();
                    try {
                        JSONObject json = new JSONObject(result);
                        version = json.optInt("version_code");
                        // The scan stops at the first manifest.json entry whether or not its JSON
                        // parses.
                        break;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                entry = is.getNextEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return version;
    }

    public File getHtmlDirectory() {
        File dir = new File(PathManager.getDownloadPath() + File.separator + "html");
        if (!dir.exists()) {
            // The directory is created on demand, together with any missing parent directories.
            dir.mkdirs();
        }
        return dir;
    }

    public String getModulePath(String module) {
        return PathManager.getWebPath() + File.separator + module;
    }

    public void openModule(BaseActivity activity, String module, String page) {
        // A request code of -1 makes startActivityForResult act as a plain start, so no result
        // comes back.
        openModuleWithStyle(activity, module, page, 0, -1);
    }

    public void openModuleForResult(BaseActivity activity, String module, String page, int requestCode) {
        openModuleWithStyle(activity, module, page, 0, requestCode);
    }

    public void openModuleWithStyle(BaseActivity activity, String module, String page, int style, int requestCode) {
        UUID workId = this.workId;
        if (workId == null) {
            openModulePage(activity, module, page, style, requestCode);
        } else {
            // The observer is tied to the activity's lifecycle, and LiveData delivers the current
            // state at once, so a job that has already finished opens the page right away.
            WorkManager.getInstance(ColaApplication.getContext()).getWorkInfoByIdLiveData(workId).observe(activity, workInfo -> onWorkInfoChanged(activity, module, page, style, requestCode, workInfo));
        }
    }

    public void setWorkId(@Nullable UUID workId) {
        this.workId = workId;
    }

    public void enqueueUpdateWork() {
        // The first install step retries with linear backoff starting at 5 seconds, then
        // UpdateModulesWorker retries with a 10-minute linear backoff, and a final
        // InstallModuleWorker has no backoff set. Each step runs only after the one before it
        // succeeds.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(InstallModuleWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.SECONDS).build();
        WorkManager.getInstance(ColaApplication.getContext()).beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, work).then(new OneTimeWorkRequest.Builder(UpdateModulesWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.MINUTES).build()).then(new OneTimeWorkRequest.Builder(InstallModuleWorker.class).build()).enqueue();
    }
}
