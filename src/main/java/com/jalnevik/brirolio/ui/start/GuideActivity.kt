/*
 * Shows a four-page onboarding pager whose dot indicator follows the selected page, plus buttons
 * that leave for MainActivity. onCreate builds the page list and attaches GuidePagerAdapter. It
 * registers the activity as page listener so onPageSelected moves the indicator, then sets up the
 * buttons by login state. Each exit starts MainActivity and finishes this screen. Continue
 * forwards this activity's extras, while sign-in and start add a "splash_redirect" extra only when
 * no one is logged in. onCreate also stores the current version code in GlobalDataStore before any
 * button is pressed.
 */
package com.jalnevik.brirolio.ui.start

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import account.CoinAccountManager
import app.binding.GuideBinding
import app.binding.GuideFragmentBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.AppUtils
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.MainActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuideActivity : BaseBindingActivity<GuideBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Both lateinit fields are assigned in onCreate before the pager can ask for pages.
     */
    private lateinit var pagerAdapter: GuidePagerAdapter
    private lateinit var guideBeans: List<GuideBean>

    /**
     * Keeps one binding per page and reuses it, so destroyItem only detaches the view and a later
     * instantiateItem re-adds the same view. A binding is appended whenever position is not yet
     * cached, so list index matches page position only if pages are first created in ascending
     * order.
     */
    inner class GuidePagerAdapter(
        val context: Context,
        private val guideBeans: List<GuideBean>
    ) : PagerAdapter() {

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        private val bindings = ArrayList<GuideFragmentBinding>()

        // The page object returned by instantiateItem is the root view itself, so an equality
        // check is enough.
        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun getCount() = guideBeans.size

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = if (bindings.size > position) {
                bindings[position]
            } else {
                val inflater = GuideFragmentBinding.inflate(layoutInflater, container, false)
                bindings.add(inflater)
                inflater
            }

            val bean = guideBeans[position]
            binding.contentImage.setImageResource(bean.imageRes)
            binding.titleText.setText(bean.titleRes)
            binding.contentText.setText(bean.contentRes)

            container.addView(binding.root)
            return binding.root
        }
    }

    data class GuideBean(
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val contentRes: Int
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes copy is changed and then written back, because the window applies the
            // change only when window.attributes is reassigned.
            val lp = window.attributes
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(
                lp,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            )
            window.attributes = lp
        }

        guideBeans = listOf(
            GuideBean(
                imageRes = R.drawable.guide_page_1,
                titleRes = R.string.guide_title_1,
                contentRes = R.string.guide_content_1
            ),
            GuideBean(
                imageRes = R.drawable.guide_page_2,
                titleRes = R.string.guide_title_2,
                contentRes = R.string.guide_content_2
            ),
            GuideBean(
                imageRes = R.drawable.guide_page_3,
                titleRes = R.string.guide_title_3,
                contentRes = R.string.guide_content_3
            ),
            GuideBean(
                imageRes = R.drawable.guide_page_4,
                titleRes = R.string.guide_title_4,
                contentRes = R.string.guide_content_4
            )
        )

        pagerAdapter = GuidePagerAdapter(this, guideBeans)
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(this)

        binding.viewPointHint.initIndicator(guideBeans.size, 1)
        // Starts on the first page, matching the pager's initial item.
        binding.viewPointHint.setCurrent(0)

        // When logged in, only the start button stays, with its own text. Tapping it runs
        // openRegister, which adds no redirect then and just opens MainActivity.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            binding.tvContinue.visibility = View.GONE
            binding.tvSign.visibility = View.GONE
            binding.tvStart.text = getString(R.string.guest_start_logined)
        } else {
            binding.tvContinue.visibility = View.VISIBLE
            binding.tvSign.visibility = View.VISIBLE
            binding.tvStart.text = getString(R.string.guest_start)
        }
        val backgroundColor = Color.parseColor("#fff7f8fa")
        // The corner radius is 4dp converted to pixels.
        val dimens8 = SystemUtils.dip2px(4f)
        val background = GradientDrawable().apply {
            setColor(backgroundColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dimens8.toFloat()
        }
        binding.tvContinue.background = background

        binding.tvContinue.setOnClickListener {
            openMain()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvStart.setOnClickListener {
            openRegister()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvSign.setOnClickListener {
            openLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Stored as soon as the screen is created, so leaving by Back also records it.
        GlobalDataStore.setSplashShownVersion(AppUtils.getVersionCode())
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        binding.viewPointHint.setCurrent(position)
    }

    private fun openMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Passes on whatever extras launched this screen so MainActivity receives them.
        this.intent.extras?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        finish()
    }

    private fun openLogin() {
        val intent = Intent(this, MainActivity::class.java)
        // Login state is checked again at tap time, not taken from the button setup in onCreate.
        if (!CoinAccountManager.getInstance().isLoggedIn()) {
            intent.putExtra("splash_redirect", "cc://brirolio.com/login")
        }
        startActivity(intent)
        finish()
    }

    private fun openRegister() {
        val intent = Intent(this, MainActivity::class.java)
        if (!CoinAccountManager.getInstance().isLoggedIn()) {
            intent.putExtra("splash_redirect", "cc://brirolio.com/register")
        }
        startActivity(intent)
        finish()
    }
}
