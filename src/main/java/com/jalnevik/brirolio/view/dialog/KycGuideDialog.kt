/*
 * Inflates its own binding and keeps it only between onCreateView and onDestroyView. onViewCreated
 * wires two clicks: the close icon only dismisses, and the verify button dismisses and then starts
 * KYC through KycNavigator with the fragment's context.
 */
package com.jalnevik.brirolio.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.KycGuideDialogBinding
import com.jalnevik.brirolio.ui.account.kyc.KycNavigator

/**
 * Tells the user that identity verification is needed; the button starts KYC, the cross closes.
 */
class KycGuideDialog : DialogFragment() {
    private var binding: KycGuideDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val b = KycGuideDialogBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.ivClose.setOnClickListener { dismiss() }
        b.btnGotoVerify.setOnClickListener {
            dismiss()
            KycNavigator.startKyc(requireContext())
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed views remains.
        binding = null
        super.onDestroyView()
    }
}
