/*
 * Shows a bottom-anchored dialog listing SceneCouponBean items so the user can pick one or none.
 * The adapter tracks a selected position in which row 0 stands for "no coupon" and row n maps to
 * coupons[n - 1]. On confirm, that position is turned into a bean or null, the dialog is
 * dismissed, and the callback from setOnSelected receives the result; cancel only dismisses.
 * onCreate inflates the binding before initView wires it, and onStart stretches the window to full
 * width at the bottom.
 */
package com.jalnevik.brirolio.ui.coupons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.coupons.SceneCouponBean
import app.binding.CouponeSelectBinding

class SelectCouponsDialog(
    context: Context,
    couponBeanList: List<SceneCouponBean>,
    selectedId: String? = null
) :
    AppCompatDialog(context, R.style.AppTheme_Dialog_Bottom) {
    /**
     * The adapter receives this list and selectedId once, in initView.
     */
    var coupons: List<SceneCouponBean> = couponBeanList
    var selectedId: String? = selectedId
    private var onSelected: ((SceneCouponBean?) -> Unit)? = null
    private lateinit var adapter: SelectCouponsAdapter
    private var selectedBean: SceneCouponBean? = null
    private lateinit var binding: CouponeSelectBinding

    fun setOnSelected(block: (SceneCouponBean?) -> Unit) {
        onSelected = block
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Position 0 is the "no coupon" row, so position 3 selects coupons[2].
        selectedBean = if (adapter.selectedPosition == 0) {
            null
        } else {
            coupons[adapter.selectedPosition - 1]
        }
        dismiss()
        // Called after dismiss, and only when a callback has been set; cancelling never calls it.
        onSelected?.invoke(selectedBean)
    }

    /**
     * Needs the binding, so it only works after onCreate has inflated it.
     */
    fun initView() {
        binding.tvCancel.setOnClickListener { view -> onCancelClick(view) }
        adapter = SelectCouponsAdapter(context, coupons, selectedId)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.tvCommit.setOnClickListener { view -> onConfirmClick(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied on every start, so they also hold when the dialog is shown
        // again.
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
