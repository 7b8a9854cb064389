/*
 * Base for ad-publishing screens: on creation it checks, on a background coroutine, whether to
 * clear the stored default crypto currency or show the publish explanation dialog. Subclasses
 * supply the view model, the title and the refresh rule. The dialog needs the view model's
 * thresholds, which are fetched and cached on first use, and each dialog show runs on the main
 * thread.
 */
package com.jalnevik.brirolio.ui.ad.publish

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.ad.dialog.AdPublishExplainDialog
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePublishActivity<VB : ViewBinding> : BaseBindingActivity<VB>(),Injectable {
    abstract  fun getViewModel(): BasePublishViewModel

    abstract val publishTitle:String
    /**
     * When true, firstPublish only clears the default crypto currency and skips the first-login
     * dialog.
     */
    abstract  fun needsAssetRefresh(): Boolean

    @Inject lateinit var assetDataStore: OtcAssetListDataStore

    /**
     * The checks run on IO, and the dialog call switches to Main because showing a fragment must
     * happen on the UI thread.
     */
    private fun firstPublish() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (needsAssetRefresh()) {
                GlobalDataStore.clearDefaultCryptoCurrency()
            } else if (GlobalDataStore.isFirstLogin()) {
                withContext(Dispatchers.Main) {
                    showAdPublishExplainDialog()
                }
            }
        }
    }
    /**
     * 展示说明弹窗
     */
    protected fun showAdPublishExplainDialog() {
        // Cached thresholds let the dialog open at once; otherwise they are fetched first and
        // stored via updateThresholds, so the next call opens it at once.
        val thresholds = getViewModel().thresholds.value
        if (thresholds == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching { getViewModel().getAccountThresholds() }
                    .onSuccess {
                        // A null result shows nothing and leaves the default currency untouched; a
                        // thrown error becomes a toast instead.
                        if (it != null) {
                            GlobalDataStore.clearDefaultCryptoCurrency()
                            withContext(Dispatchers.Main) {
                                getViewModel().updateThresholds(it)
                                AdPublishExplainDialog.newInstance(it).show(supportFragmentManager, "AdPublishExplainDialog")
                            }
                        }
                    }
                    .onFailure {
                        withContext(Dispatchers.Main) {
                            showToast(it.message ?: it.toString())
                        }
                    }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                GlobalDataStore.clearDefaultCryptoCurrency()
            }
            AdPublishExplainDialog.newInstance(thresholds).show(supportFragmentManager, "AdPublishExplainDialog")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firstPublish()
    }

}
