package com.jalnevik.brirolio.ui.ad.publish.fragment

import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import javax.inject.Inject

/**
 * Base of the publishing steps shown in AdPublishContainerActivity: a binding fragment that gets
 * the OTC asset store injected, for the balance checks of the steps.
 */
abstract class BasePublishFragment<VB : ViewBinding> : BaseBindingFragmentKT<VB>(), Injectable {

    @Inject
    lateinit var assetDataStore: OtcAssetListDataStore
}
