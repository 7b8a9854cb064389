/*
 * Builds a bottom sheet with a title and three action rows, added in a fixed order: copy address,
 * withdraw detail and undo. Tapping a row passes its index among actionLayout's children to the
 * listener given to newInstance, then closes the sheet. binding is set in onCreateView, and
 * initView runs from onViewCreated, so the rows are built only after the layout exists.
 */
package com.jalnevik.brirolio.ui.wallet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.binding.ItemBottomSheetListBinding
import app.binding.ListBottomSheetBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.view.dialog.BaseBottomSheetDialogFragment
import com.jalnevik.brirolio.view.dialog.OnDialogItemClickListener

class WithdrawProcessingDialog : BaseBottomSheetDialogFragment() {
  /**
   * Reading this before onCreateView has run throws, since it is lateinit.
   */
  private lateinit var binding: ListBottomSheetBinding

  /**
   * Set only through newInstance; if the fragment is created any other way this stays null.
   */
  private var onItemClickListener: OnDialogItemClickListener? = null
  companion object {
    @JvmStatic
    fun newInstance(clickListener: OnDialogItemClickListener): WithdrawProcessingDialog {
      val dialog = WithdrawProcessingDialog()
      dialog.onItemClickListener = clickListener
      return dialog
    }

    /**
     * Row indices, in the order initView adds the rows.
     */
    const val CopyAddress = 0
    const val WithdrawDetail = 1
    const val WithdrawCancel = 2

  }

  private fun initView() {
    binding.title.text = getString(R.string.withdraw_processing)
    ItemBottomSheetListBinding.inflate(layoutInflater).apply {
      actionName.text = getString(R.string.wallet_copy_address)
      icon.setImageResource(R.drawable.vector_copy_icon)
      binding.actionLayout.addView(root)
    }
    ItemBottomSheetListBinding.inflate(layoutInflater).apply {
      actionName.text = getString(R.string.withdraw_detail)
      icon.setImageResource(R.drawable.vector_withdraw_detail_icon)
      binding.actionLayout.addView(root)
    }
    ItemBottomSheetListBinding.inflate(layoutInflater).apply {
      actionName.text = getString(R.string.undo)
      icon.setImageResource(R.drawable.vector_cancel_icon)
      binding.actionLayout.addView(root)
    }
    // With no listener the rows get no click handlers, and tapping them does nothing.
    if(onItemClickListener!=null) {
      binding.actionLayout.children.forEachIndexed { index, view ->
        view.setOnClickListener {
          // index follows the order of addView calls: copy address gives 0, withdraw detail 1 and
          // undo 2, matching the companion constants.
          onItemClickListener!!.onItemClick(it, index)
          // The sheet closes after any action is reported.
          dismiss()
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = ListBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }
}
