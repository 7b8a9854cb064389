/*
 * Hosts login and registration as two pages of a pager with swiping turned off, so the page
 * changes only when the shared LoginTypeViewModel's type changes. The starting type comes from the
 * intent (LOGIN when absent) and reaches the view model through a factory. The view model, the
 * redirect and the referral code are exposed for the pages to read. The activity also injects its
 * fragments through HasAndroidInjector. onSignedIn is the common exit: it queues the login task,
 * returns RESULT_OK, opens the redirect and finishes.
 */
package com.jalnevik.brirolio.ui.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.LoginRegisterContainerBinding
import com.jalnevik.brirolio.bean.common.BackgroundTaskType
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.service.BackgroundTaskService
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.ui.account.login.fm.LoginFragment
import com.jalnevik.brirolio.ui.account.login.fm.LoginPagerAdapter
import com.jalnevik.brirolio.ui.account.login.fm.RegisterFragment
import com.jalnevik.brirolio.ui.account.login.vm.LoginTypeViewModel
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Log-in / register screen: a pager with [LoginFragment] and [RegisterFragment]; the page follows
 * the shared [LoginTypeViewModel] (LOGIN or REGISTER). After a sign-in it finishes, opening the
 * redirect link when one was given.
 */
class LoginRegisterContainer : BaseNullableBindingActivity<LoginRegisterContainerBinding>(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var imDataSource: ImRepository

    /**
     * Pages can read it, but only onCreate assigns it; reading it before then throws.
     */
    lateinit var typeViewModel: LoginTypeViewModel
        private set

    /**
     * Both extras are read lazily on first access; refCode is first read during onCreate, when the
     * pages are built.
     */
    val redirect: String? by lazy { intent.getStringExtra(KEY_REDIRECT) }
    val refCode: String? by lazy { intent.getStringExtra(KEY_REF_CODE) }

    /**
     * LoginFragment and RegisterFragment are injected from this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // LOGIN is the default when no type is passed.
        val type = intent.getStringExtra(KEY_TYPE) ?: LoginType.LOGIN
        // The factory runs only when no view model exists yet; after a configuration change the
        // existing one keeps its current type rather than the intent's.
        typeViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginTypeViewModel(type) as T
        })[LoginTypeViewModel::class.java]
        val b = binding!!
        // Turning off swiping leaves the type LiveData as the only way to change pages.
        b.content.isUserInputEnabled = false
        // Page order matters: 0 is login and 1 is register, as the observer below assumes.
        b.content.adapter = LoginPagerAdapter(this, listOf(LoginFragment(), RegisterFragment.newInstance(refCode)))
        b.close.setOnClickListener { finish() }
        b.customerService.setOnClickListener { startActivity(Intent(this, HelpCenterActivity::class.java)) }
        typeViewModel.typeLiveData.observe(this) {
            // Any type other than REGISTER shows the login page; the switch is not animated.
            b.content.setCurrentItem(if (it == LoginType.REGISTER) 1 else 0, false)
        }
    }

    /** Called by the pages once the user is signed in. */
    fun onSignedIn() {
        // Queued before finish, so the login task starts even though this screen closes.
        BackgroundTaskService.enqueueTask(this, BackgroundTaskService.createTaskIntent(this, BackgroundTaskType.LOGIN))
        setResult(RESULT_OK)
        redirect?.let { UrlRouter.openUrl(this, it) }
        finish()
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_REDIRECT = "redirect"
        const val KEY_REF_CODE = "ref_code"

        @JvmStatic
        fun newIntent(context: Context, @LoginType type: String, redirect: String?, refCode: String?): Intent =
            Intent(context, LoginRegisterContainer::class.java)
                .putExtra(KEY_TYPE, type).putExtra(KEY_REDIRECT, redirect).putExtra(KEY_REF_CODE, refCode)

        /**
         * Builds the same intent as newIntent, with the same arguments.
         */
        @JvmStatic
        fun createIntent(context: Context, @LoginType type: String, redirect: String?, refCode: String?): Intent =
            newIntent(context, type, redirect, refCode)
    }
}
