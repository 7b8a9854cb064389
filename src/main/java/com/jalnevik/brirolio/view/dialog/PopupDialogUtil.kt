/*
 * Shows one popup chosen by the numeric type of a PopupDialogInfoBean: a version upgrade dialog,
 * the Play in-app review flow, a notification settings dialog or an image popup fragment. Any
 * other type does nothing. Types 1 and 4 get their data by casting info.obj. Exceptions thrown
 * while a popup is set up go to CrashReporter, but the review flow finishes later in task
 * callbacks that run outside that try block. Showing an image popup and closing the settings
 * dialog each store the current time in GlobalPrefs.
 */
package com.jalnevik.brirolio.view.dialog

import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnevik.brirolio.bean.VersionBean
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.bean.pops.PopupDialogInfoBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.common.NotifySettingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.prefs.GlobalPrefs

object PopupDialogUtil {

    @JvmStatic
    fun showPopup(activity: BaseActivity, info: PopupDialogInfoBean) {
        try {
            when (info.type) {
                1 -> {
                    // If obj is not a VersionBean, the cast throws ClassCastException and no
                    // dialog appears; the catch below reports it.
                    val versionBean = info.obj as VersionBean
                    DialogUtils.showVersionUpgradeDialog(activity, versionBean)
                }

                6 -> {
                    val reviewManager = ReviewManagerFactory.create(activity)
                    // The request is asynchronous, so this method returns before the listener
                    // runs.
                    reviewManager.requestReviewFlow()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // We got the ReviewInfo object
                                val reviewInfo = task.result
                                // Launching needs the ReviewInfo from the finished request; the
                                // outcome is only logged and tracked.
                                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                                flow.addOnSuccessListener(ReviewSuccessCallback)
                                    .addOnFailureListener { logReviewFailure(it) }
                                    .addOnCanceledListener { logReviewCanceled() }
                            } else {
                                val e = task.exception
                                // A failed task with no exception records nothing.
                                if (e != null) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                }

                3 -> {
                    val dialog = NotifySettingDialog(activity).apply {
                        setCloseListener {
                            // The clicked view is passed on so the auto-track helper can log the
                            // click.
                            dismissOnCancel(this, it)
                        }
                    }
                    dialog.show()
                }

                4 -> {
                    val fragmentManager = activity.supportFragmentManager
                    // Showing a DialogFragment after state is saved throws IllegalStateException,
                    // so this returns early and writes no timestamp.
                    if (fragmentManager.isStateSaved) return

                    val popupBean = info.obj as PopImageBean
                    val popfragment = PopupDialog.newInstance(popupBean)
                    val tag = "popup_${popupBean.id}"
                    popfragment.show(fragmentManager, tag)
                    // The timestamp is keyed by the bean's key, not its id, and is written only
                    // after show is called.
                    GlobalPrefs.setTimeByKey(popupBean.key, System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    @SensorsDataInstrumented
    private fun dismissOnCancel(dialog: NotifySettingDialog, view: View) {
        // The time is recorded first; then the dialog is dismissed and the cancel click is
        // tracked.
        GlobalPrefs.setLastSettingsNotifyTime(System.currentTimeMillis())
        dialog.dismiss()
        AnalyticsTracker.trackElementClick("otc_push_setting_cancel")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * One stateless listener serves every review flow.
     */
    private object ReviewSuccessCallback : OnSuccessListener<Void> {
        override fun onSuccess(unused: Void?) {
            Logger.d("PopupDialogUtil", "ReviewFlow OnSuccess")
            AnalyticsTracker.trackElementClick("google_ reviews_submit")
        }
    }

    private fun logReviewFailure(e: Exception) {
        Logger.d("PopupDialogUtil", "ReviewFlow OnFailure")
    }

    private fun logReviewCanceled() {
        Logger.d("PopupDialogUtil", "ReviewFlow OnCanceled")
        AnalyticsTracker.trackElementClick("google_ reviews_cancel")
    }
}
