/*
 * Gates opening the ad-publishing screen behind login and KYC checks. A logged-out user is sent to
 * the login/register container in LOGIN mode. A logged-in user has their KYC state fetched on the
 * IO dispatcher while a loading indicator shows. Only the state "SUCCESS" starts the caller's
 * intent; any other state shows KycGuideDialog, and a failed fetch shows neither.
 */
package com.jalnevik.brirolio.utils

import android.content.Intent
import androidx.fragment.app.FragmentManager
import account.CoinAccountManager
import com.jalnevik.brirolio.model.cache.KycStateCacheManager
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer
import com.jalnevik.brirolio.view.dialog.KycGuideDialog
import com.jalnevik.brirolio.util.ActivityNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IntentUtilKT {

    @JvmStatic
    fun gotoAdPublish(
        scope: CoroutineScope, context: BaseActivity, fragmentManager: FragmentManager,
        intent: Intent
    ) {
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            // Launched on Main because showLoading, startActivity, dialog display and dismissal
            // all touch the UI.
            scope.launch(Dispatchers.Main) {
                context.showLoading()
                // runCatching turns any exception from the fetch into a failed Result, so
                // dismissLoadingDialog below is still reached.
                val getKycStateResult = runCatching {
                    withContext(Dispatchers.IO) {
                        KycStateCacheManager.instance.getKycState()
                    }
                }
                if (getKycStateResult.isSuccess) {
                    if (getKycStateResult.getOrNull() == "SUCCESS") {
                        context.startActivity(intent)
                    } else {
                        KycGuideDialog().show(fragmentManager, "KycGuideDialog")
                    }
                }
                context.dismissLoadingDialog()
            }
        } else {
            ActivityNavigator.start(
                context,
                LoginRegisterContainer.newIntent(
                    context,
                    "LOGIN",
                    null,
                    null
                )
            )

        }
    }
}
