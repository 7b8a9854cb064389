/*
 * Declares a WorkManager worker that reports failure on every run, and a static downloadPatch
 * entry point that takes a PatchUpgradeBean and performs no work.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.bean.PatchUpgradeBean;

public class DownloadPatchWorker extends Worker {
    public DownloadPatchWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void downloadPatch(PatchUpgradeBean data) {
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }
}
