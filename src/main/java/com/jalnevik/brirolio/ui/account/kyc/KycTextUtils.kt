package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalnevik.brirolio.R

/**
 * Texts shared by the KYC result screens and the face challenge, and the start of the liveness
 * check.
 */
object KycTextUtils {

    /**
     * The message shown for a liveness result other than OK; null when the user cancelled, so
     * nothing is shown.
     */
    @JvmStatic
    fun getLivenessErrorMessage(context: Context, resultCode: Int): String? =
        if (resultCode == Activity.RESULT_CANCELED) null else context.getString(R.string.kyc_result_face_failed)

    /** The tip the face challenge shows for a liveness result other than OK; null when cancelled. */
    @JvmStatic
    fun getResultTips(activity: Activity, resultCode: Int): String? = getLivenessErrorMessage(activity, resultCode)

    /** The name of a document type (IDENTITY_CARD, PASSPORT, DRIVERS_LICENSE); another type as it is. */
    @JvmStatic
    fun getCertTypeName(context: Context, certType: String?): String = when (certType) {
        "IDENTITY_CARD" -> context.getString(R.string.kyc_id_card)
        "PASSPORT" -> context.getString(R.string.kyc_passport)
        "DRIVERS_LICENSE" -> context.getString(R.string.kyc_driving_license)
        else -> certType ?: ""
    }

    /** Shown when no face verification attempt is left. */
    @JvmStatic
    fun setNoRetryTimesText(fragment: Fragment, textView: TextView) {
        textView.text = fragment.getString(R.string.kyc_result_left_zero)
    }

    /** Shown when the face verification limit is reached and retry is disabled. */
    @JvmStatic
    fun showLimitReachedTip(fragment: Fragment, textView: TextView) {
        textView.text = fragment.getString(R.string.kyc_result_left_zero)
    }

    /**
     * Opens the liveness check for the country; its result (result_code, data_file, data_sign,
     * request_id, self_file, self_sign) comes back to the activity under requestCode.
     */
    @JvmStatic
    fun startLivenessDetection(activity: Activity, countryCode: String?, requestCode: Int) {
        val intent = Intent(activity, LivenessActivity::class.java)
        intent.putExtra("country_code", countryCode)
        activity.startActivityForResult(intent, requestCode)
    }
}
