package com.jalnevik.brirolio.ui.wallet.vm

import androidx.lifecycle.ViewModel

/**
 * Base of the wallet screens' view models (withdraw); the subclasses run their requests on
 * viewModelScope.
 */
abstract class BaseWalletViewModel : ViewModel()
