@file:JvmName("WalletFiatChooser")

package com.jalnevik.brirolio.ui.wallet

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.ui.wallet.vm.WalletContainerViewModel
import kotlinx.coroutines.launch

/**
 * The wallet's fiat currency choice: lists the fiat currencies of the WALLET scene and hands the
 * one picked to the view model, which stores it and asks for the totals in it.
 */
fun chooseFiat(fragment: Fragment, viewModel: WalletContainerViewModel) {
    fragment.lifecycleScope.launch {
        val currencies = runCatching {
            RetrofitClient.instance.advertiseKTApi.getFiatCurrency("WALLET").data?.currencies
        }.getOrNull()
        if (currencies.isNullOrEmpty() || !fragment.isAdded) return@launch
        AlertDialog.Builder(fragment.requireContext())
            .setItems(currencies.toTypedArray()) { _, which -> viewModel.setCurrency(currencies[which]) }
            .show()
    }
}
