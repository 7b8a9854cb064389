/*
 * Final screen of the KYC flow. Its button starts MainActivity with a page_index extra, it draws a
 * rounded, tinted panel behind the state layout, and it refuses back navigation.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.MainActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding.KycSuccessBinding

class KycSuccessFragment : ViewPagerBindingFragment<KycSuccessBinding>(),
    BackInterceptor {
    override fun canBack(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.btn.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), MainActivity::class.java)
            // MainActivity reads this extra; the value 2 is passed through unchanged.
            intent.putExtra("page_index", 2)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val bg = GradientDrawable()
        // The color string holds an alpha byte as well as RGB, so the panel is drawn partly
        // see-through.
        bg.setColor(Color.parseColor("#80eef3f8"))
        bg.shape = GradientDrawable.RECTANGLE
        // The 8dp corner radius is converted to pixels for the current screen density.
        bg.cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        binding.kycStateLayout.background = bg
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.kyc_result_title))
    }
}
