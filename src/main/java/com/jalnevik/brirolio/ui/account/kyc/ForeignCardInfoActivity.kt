/*
 * Collects the holder's full name and document number for one foreign KYC document type, then
 * hands them to ForeignCardPhotoActivity. onCreate reads the country code and cert type from the
 * intent. It loads the stored CertPicInfoBean, or a new one, and picks or creates the
 * CertPicDetailBean under that cert type in its cert_detail map. initView fills the fields from
 * these beans, and text watchers write each edit back and re-check the Next button. onPause
 * persists the beans through AppPreferences when their hash changed, and a successful photo-step
 * result is passed back to the caller before this screen closes.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.user.kyc.CertPicDetailBean
import com.jalnevik.brirolio.bean.user.kyc.CertPicInfoBean
import com.jalnevik.brirolio.binding.ForeignCardInfoBinding
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.storage.prefs.AppPreferences
import com.jalnevik.brirolio.support.base.BaseBindingActivity

class ForeignCardInfoActivity : BaseBindingActivity<ForeignCardInfoBinding>() {
    /**
     * Hash of certPicInfo taken in onCreate and after each save; onPause saves only when the current hash differs from
     * it.
     */
    private var picInfoHashCode: Int = 0

    private lateinit var certType: String

    private lateinit var certPicDetail: CertPicDetailBean

    private lateinit var certPicInfo: CertPicInfoBean

    private lateinit var countryCode: String

    /**
     * Read from the "backto" extra and only forwarded unchanged to the photo step; null when the
     * caller passed none.
     */
    private var backTo: String? = null

    private fun initView() {
        binding.stepIndicator.tvStepCardInfo.apply {
            setTextColor(ContextCompat.getColor(context, R.color.dark_secondary))
            typeface = Typeface.DEFAULT_BOLD
        }

        // Only these three types change hints and labels; any other certType keeps the layout's
        // default texts.
        when (certType) {
            "IDENTITY_CARD" -> {
                binding.etFullName.setHint(R.string.kyc_foreign_full_name_id_card_hint)
                binding.tvCardNumberLabel.setText(R.string.kyc_id_card_number)
                binding.etCardNumber.setHint(R.string.kyc_foreign_input_id_card_number_hint)
                binding.tvInputRemind.setText(R.string.kyc_foreign_id_card_input_remind)
            }

            "PASSPORT" -> {
                binding.etFullName.setHint(R.string.kyc_foreign_full_name_passport_hint)
                binding.tvCardNumberLabel.setText(R.string.kyc_passport_number)
                binding.etCardNumber.setHint(R.string.kyc_passport_number_input_hint)
                binding.tvInputRemind.setText(R.string.kyc_foreign_passport_input_remind)
            }

            "DRIVERS_LICENSE" -> {
                binding.etFullName.setHint(R.string.kyc_foreign_full_name_driving_license_hint)
                binding.tvCardNumberLabel.setText(R.string.kyc_driving_license_number)
                binding.etCardNumber.setHint(R.string.kyc_driving_license_number_input_hint)
                binding.tvInputRemind.setText(R.string.kyc_foreign_driving_license_input_remind)
            }

        }

        // The prefilled text is set before the watchers are attached, so no watcher runs here and
        // the button state has to be computed explicitly right after.
        binding.etFullName.setText(certPicInfo.full_name)
        binding.etCardNumber.setText(certPicDetail.cert_number)
        updateNextButton()
        binding.etFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Writing into the bean makes onPause see a changed hash and save the draft; typing
            // the first character of a name enables Next when a card number is already stored.
            override fun afterTextChanged(s: Editable?) {
                certPicInfo.full_name = s.toString()
                updateNextButton()
            }
        })

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                certPicDetail.cert_number = s.toString()
                updateNextButton()
            }
        })


        binding.btnNext.setOnClickListener {
            // Copies the on-screen text into the beans again so the values passed on match what
            // the user sees.
            certPicInfo.full_name = binding.etFullName.text.toString()
            certPicDetail.cert_number = binding.etCardNumber.text.toString()

            AnalyticsTracker.trackKycCountry(countryCode)
            val intent = ForeignCardPhotoActivity.createIntent(
                this,
                certPicInfo.full_name,
                certPicDetail.cert_number,
                countryCode,
                certType, backTo
            )
            // The result comes back to onActivityResult under PHOTO_REQUEST_CODE.
            startActivityForResult(intent, PHOTO_REQUEST_CODE)
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a fresh bean with null fields leaves
     * Next disabled; a value of only spaces still counts as filled.
     */
    private fun updateNextButton() {
        binding.btnNext.isEnabled = !TextUtils.isEmpty(certPicInfo.full_name) &&
                !TextUtils.isEmpty(certPicDetail.cert_number)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed photo step leaves this screen open for editing; only RESULT_OK is
        // passed up, together with its data.
        if (resultCode == RESULT_OK && requestCode == PHOTO_REQUEST_CODE) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backTo = intent.getStringExtra("backto")
        // The !! throws if the extra is absent; createIntent always puts both keys.
        countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE)!!
        certType = intent.getStringExtra(EXTRA_CERT_TYPE)!!

        certPicInfo = AppPreferences.getCertPicInfo() ?: CertPicInfoBean()
        // Replacing a null map lets the lookup and insert below proceed.
        if (certPicInfo.cert_detail == null) {
            certPicInfo.cert_detail=HashMap()
        }
        val map = certPicInfo.cert_detail
        if (map!!.containsKey(certType)) {
            certPicDetail = map!![certType]!!
        } else {
            certPicDetail = CertPicDetailBean()
            // The new detail bean is put into the map as the same object, so card-number edits
            // land in the structure that onPause saves.
            map!![certType] = certPicDetail
        }

        // The baseline is taken after any empty map or entry was added, so creating them alone
        // does not cause a save.
        picInfoHashCode = certPicInfo.hashCode()
        initView()
    }

    override fun onPause() {
        super.onPause()
        if (picInfoHashCode != certPicInfo.hashCode()) {
            AppPreferences.saveCertPicInfo(certPicInfo)
            // Resetting the baseline stops later pauses without edits from saving again.
            picInfoHashCode = certPicInfo.hashCode()
        }
    }

    companion object {
        private const val EXTRA_COUNTRY_CODE = "country_code"
        private const val EXTRA_CERT_TYPE = "cert_type"

        /**
         * Identifies the photo step's result in onActivityResult.
         */
        private const val PHOTO_REQUEST_CODE = 200

        @JvmStatic
        fun createIntent(
            context: Context,
            countryCode: String,
            certType: String,
            backTo: String?
        ) = Intent(context, ForeignCardInfoActivity::class.java)
            .apply {
                putExtra(EXTRA_COUNTRY_CODE, countryCode)
                putExtra(EXTRA_CERT_TYPE, certType)
                // A null backTo is stored as a null extra, which getStringExtra in onCreate
                // returns as null.
                putExtra("backto", backTo)
            }
    }
}
