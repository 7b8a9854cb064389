/*
 * Shows a user's profile with two tabs, trades and ads, from a user id in the intent. It works
 * like OtherPersonalActivity: the trust and block boxes write through PersonalViewModel unless
 * showingProfile is set, and showProfile fills the header from the observed profile. newIntent and
 * newChatIntent build the launch intent.
 */
package com.jalnevik.brirolio.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.PersonalOtherBinding
import com.google.gson.Gson
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.user.ChatUserBean
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.common.adapter.FragmentTitleAdapter
import com.jalnevik.brirolio.utils.AvatarHelper

/**
 * A user's page opened by the deep link /personal?userId=..[&chat_id=..]: name, trades, trust and
 * block, and the trades had with them. From an order chat the link also names the chat (chat_id).
 */
class PersonalActivity : BaseBindingActivity<PersonalOtherBinding>() {

    private lateinit var viewModel: PersonalViewModel
    private var showingProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a user id the screen finishes at once and nothing below runs, so viewModel stays
        // uninitialised.
        val userId = intent.getStringExtra(EXTRA_USER_ID) ?: return finish()
        viewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)
        binding.ivBack.setOnClickListener { finish() }
        binding.personalInfo.trustingCheckBox.setOnCheckedChangeListener { _, checked ->
            if (!showingProfile) viewModel.setDistrusted(checked)
        }
        binding.personalInfo.blockCheckBox.setOnCheckedChangeListener { _, checked ->
            if (!showingProfile) viewModel.setBlocked(!checked)
        }
        // Both tabs get the same user id; fragments and titles are paired by index.
        val fragments = listOf<Fragment>(TransactionHistoryFragment.newInstance(userId), UserAdListFragment.newInstance(userId))
        val titles = listOf(getString(R.string.exchange_tab_trades), getString(R.string.personal_tab_ads))
        binding.viewPager.adapter = FragmentTitleAdapter(supportFragmentManager, fragments, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Observed before loadProfile asks for the data, so the first result reaches showProfile.
        viewModel.profileLiveData.observe(this) { showProfile(it) }
        viewModel.loadProfile(userId)
    }

    private fun showProfile(profile: OtherUserProfileResponse) {
        val gson = Gson()
        // A null user gives null here, and so an empty title and nickname.
        val user = profile.user?.let { gson.fromJson(gson.toJsonTree(it), ChatUserBean::class.java) }
        binding.tvTitle.text = user?.name ?: ""
        binding.personalInfo.nickNameText.text = user?.name ?: ""
        binding.personalInfo.tradesCountText.text = profile.trade_count.toString()
        // The avatar, reputation and verification boxes are set only when the profile has a user.
        profile.user?.let {
            AvatarHelper.setAvatar(binding.personalInfo.avatarImage, it.name, it.avatar)
            binding.personalInfo.trustingCountText.text = it.reputation.trusted_count
            binding.personalInfo.favorableRateValueText.text = "${it.reputation.feedback_score}%"
            binding.personalInfo.emailAuthenticationCheckBox.isChecked = it.authentication.email
            binding.personalInfo.phoneAuthenticationCheckBox.isChecked = it.authentication.mobile
            binding.personalInfo.realNameAuthenticationCheckBox.isChecked = it.authentication.real_name
        }
        // Raised around these two assignments so that the check listeners set in onCreate skip
        // them.
        showingProfile = true
        binding.personalInfo.trustingCheckBox.isChecked = profile.trust
        binding.personalInfo.blockCheckBox.isChecked = profile.block
        showingProfile = false
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_CHAT_ID = "chat_id"

        /**
         * userId may be null, in which case onCreate closes the screen.
         */
        fun newIntent(context: Context, userId: String?): Intent =
            Intent(context, PersonalActivity::class.java).putExtra(EXTRA_USER_ID, userId)

        /**
         * Adds the chat id on top of newIntent's user id.
         */
        fun newChatIntent(context: Context, userId: String?, chatId: String?): Intent =
            newIntent(context, userId).putExtra(EXTRA_CHAT_ID, chatId)
    }
}
