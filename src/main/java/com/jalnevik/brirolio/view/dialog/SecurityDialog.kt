/*
 * Reads a serialized list of SecurityVerificationBean from the arguments each time items is read,
 * and shows it as a plain AlertDialog list. Each bean becomes one line: its type followed by a
 * check or a cross for enabled. The positive button opens the security centre URL built from
 * UrlRouter constants; the negative one only closes.
 */
package com.jalnevik.brirolio.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.security.SecurityVerificationBean
import com.jalnevik.brirolio.utils.UrlRouter

/**
 * Lists the account's security verifications with their state; the button opens the security
 * centre.
 */
class SecurityDialog : DialogFragment() {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val items: List<SecurityVerificationBean>
        get() = arguments?.getSerializable(KEY_ITEMS) as? List<SecurityVerificationBean> ?: emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val lines = items.map { "${it.type}: ${if (it.enabled) "\u2713" else "\u2715"}" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(lines, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                UrlRouter.openUrl(requireContext(), UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_SECURITY_CENTER)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_ITEMS = "items"

        @JvmStatic
        fun newInstance(securityList: ArrayList<SecurityVerificationBean>): SecurityDialog =
            SecurityDialog().also { it.arguments = Bundle().apply { putSerializable(KEY_ITEMS, securityList) } }
    }
}
