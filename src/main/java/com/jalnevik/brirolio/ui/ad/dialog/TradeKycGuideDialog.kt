/*
 * Shows a bottom sheet that sends the user either into identity verification or to customer
 * service, and closes itself first in both cases. The KYC screen is started through kycLauncher,
 * which must be assigned from outside; while it is null, the continue button only dismisses the
 * sheet.
 */
package com.jalnevik.brirolio.ui.ad.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.view.dialog.BaseBottomSheetDialogFragment
import app.binding.TradeKycGuideDialogBinding

class TradeKycGuideDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: TradeKycGuideDialogBinding
    /**
     * The result of the launched KYC activity goes to whichever caller registered this launcher.
     */
    var kycLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TradeKycGuideDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnContinue.setOnClickListener {
            dismiss()
            // The intent is built with requireContext() and null as the second argument of
            // KycContainerActivity.newIntent.
            kycLauncher?.launch(KycContainerActivity.newIntent(requireContext(), null))
        }
        binding.tvContactService.setOnClickListener {
            dismiss()
            // The customer service deep link is handed to UrlRouter rather than opened
            // directly.
            UrlRouter.openUrl(requireContext(), "cc://brirolio.com/customerService")
        }
    }

}
