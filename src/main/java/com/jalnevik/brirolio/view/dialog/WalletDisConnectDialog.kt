/*
 * Bottom sheet with cancel and continue buttons that reports the choice to the host activity. Each
 * button calls onCancel or onConfirm only if the activity implements OnDialogActionListener, then
 * dismisses.
 */
package com.jalnevik.brirolio.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WalletDisconnectDialogBinding

class WalletDisConnectDialog: BaseBottomDialogFragment<WalletDisconnectDialogBinding>() {
    override fun getLayoutViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WalletDisconnectDialogBinding = WalletDisconnectDialogBinding.inflate(inflater, container, false)


    override fun initView(viewBinding: WalletDisconnectDialogBinding) {
        viewBinding.cancelButton.setOnClickListener {
            if (requireActivity() is OnDialogActionListener) {
                (requireActivity() as OnDialogActionListener).onCancel()
            }
            // Dismissal comes after the callback, so the activity handles the choice while the
            // dialog is still attached.
            dismiss()
        }

        viewBinding.continueButton.setOnClickListener {
            if (requireActivity() is OnDialogActionListener) {
                (requireActivity() as OnDialogActionListener).onConfirm()
            }
            dismiss()
        }
    }

}
