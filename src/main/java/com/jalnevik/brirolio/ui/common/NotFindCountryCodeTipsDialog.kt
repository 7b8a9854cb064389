/*
 * Bottom-sheet dialog for when a country code can't be found, with three actions: open a help
 * article chosen by the current language code, open the customer-service route, or cancel. Every
 * action closes the sheet.
 */
package com.jalnevik.brirolio.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogNotFindCountryBinding
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.view.dialog.BaseBottomDialogFragment

class NotFindCountryCodeTipsDialog : BaseBottomDialogFragment<DialogNotFindCountryBinding>() {
    override fun getLayoutViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogNotFindCountryBinding = DialogNotFindCountryBinding.inflate(inflater, container, false)

    override fun initView(viewBinding: DialogNotFindCountryBinding) {
        viewBinding.tvAreaCodeRefer.setOnClickListener {
            val langCode = LanguageUtils.getLanguageCode(requireContext())
            // Only the exact language code "hk" picks the first article; any other value returned
            // by LanguageUtils opens the second.
            if (langCode == "hk") {
                UrlRouter.openUrl(
                    requireContext(), "https://help.example/hc/zh-tw/articles/16752844089753"
                )
            } else {
                UrlRouter.openUrl(
                    requireContext(), "https://support.app.example/hc/en-us/articles/16778911242137"
                )
            }
            // Dismissal runs after openUrl returns, so the requireContext() calls above still have
            // an attached context.
            dismiss()
        }

        viewBinding.btnContactCustomerSupport.setOnClickListener {
            UrlRouter.openUrl(requireContext(), "cc://brirolio.com/customerService")
            dismiss()
        }
        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
