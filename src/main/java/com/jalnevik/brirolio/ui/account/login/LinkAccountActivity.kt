/*
 * Completes linking an external sign-in to an existing account. The email and id token arrive as
 * extras from newIntent, the user types the account's password, and LinkAccountViewModel.login
 * receives all three. The response LiveData drives the screen: a start hides any earlier warning
 * and shows the loading dialog, success returns RESULT_OK and closes, and failures show the
 * server's message inline instead of as a toast.
 */
package com.jalnevik.brirolio.ui.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.LinkAccountBinding
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.ui.account.login.vm.LinkAccountViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Links a third-party (Google) sign-in to the existing account with the same email: the user
 * enters that account's password, [LinkAccountViewModel.login] signs in and binds the id token.
 * RESULT_OK once linked and signed in.
 */
class LinkAccountActivity : BaseNullableBindingActivity<LinkAccountBinding>() {

    /**
     * Injected before super.onCreate and used only by the factory below.
     */
    @Inject
    lateinit var imDataSource: ImRepository

    private lateinit var viewModel: LinkAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The factory passes the repository in; after a configuration change the existing view
        // model is reused instead.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkAccountViewModel(imDataSource) as T
        })[LinkAccountViewModel::class.java]
        val b = binding!!
        // A missing extra becomes an empty string, which is both shown and sent.
        val email = intent.getStringExtra(KEY_EMAIL).orEmpty()
        b.tvEmailAddress.text = email
        b.ivBack.setOnClickListener { finish() }
        b.btnNext.setOnClickListener {
            val password = b.etPassword.text?.toString().orEmpty()
            // An empty password is ignored with no message. The text is not trimmed, so a password
            // of only spaces is still sent.
            if (password.isEmpty()) return@setOnClickListener
            // Each press observes a new LiveData with this activity as the owner.
            viewModel.login(email, password, intent.getStringExtra(KEY_ID_TOKEN).orEmpty()).observe(this) {
                when (it) {
                    is StartResponse -> { b.tvWarning.visibility = View.GONE; showLoading() }
                    is ApiSuccessResponse -> {
                        dismissLoadingDialog()
                        setResult(RESULT_OK)
                        finish()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> {
                        dismissLoadingDialog()
                        // Failures stay on screen as inline text, so the user can correct the
                        // password and press again.
                        b.tvWarning.text = it.message
                        b.tvWarning.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val KEY_EMAIL = "email"
        /**
         * The token is read only when Next is pressed, not stored in a field.
         */
        private const val KEY_ID_TOKEN = "id_token"

        @JvmStatic
        fun newIntent(context: Context, email: String, idToken: String): Intent =
            Intent(context, LinkAccountActivity::class.java).putExtra(KEY_EMAIL, email).putExtra(KEY_ID_TOKEN, idToken)
    }
}
