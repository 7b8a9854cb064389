/*
 * Title and description travel in the arguments bundle, while button labels and listeners live
 * only in fields. applyButtons copies those fields onto the views, but only once a binding exists.
 * A setter called before the view exists is therefore picked up later by initView, and one called
 * afterwards applies at once.
 */
package com.jalnevik.brirolio.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ConfirmBottomSheetLayoutBinding

/**
 * Bottom sheet with a title, a description and positive/negative buttons. The buttons may be set
 * before or after the sheet is shown; a sheet recreated by the system (e.g. after a turn) has lost
 * them, so it closes.
 */
class ConfirmBottomSheet : BaseBottomDialogFragment<ConfirmBottomSheetLayoutBinding>() {
    /**
     * A second reference to the base class's binding, kept so applyButtons can reach the views;
     * set in initView and cleared in onDestroyView.
     */
    private var binding: ConfirmBottomSheetLayoutBinding? = null
    private var positive: Pair<CharSequence, (DialogInterface, Int) -> Unit>? = null
    private var negative: Pair<CharSequence, (DialogInterface, Int) -> Unit>? = null

    override fun getLayoutViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ConfirmBottomSheetLayoutBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance gets a non-null savedInstanceState, and the button fields are
        // not part of the saved state. With neither button set there would be nothing to run on a
        // click.
        if (savedInstanceState != null && positive == null && negative == null) dismissAllowingStateLoss()
    }

    override fun initView(viewBinding: ConfirmBottomSheetLayoutBinding) {
        binding = viewBinding
        viewBinding.tvTitle.text = arguments?.getCharSequence(KEY_TITLE)
        viewBinding.tvContent.text = arguments?.getCharSequence(KEY_DESC)
        applyButtons()
    }

    override fun onDestroyView() {
        // Cleared before super, so a later setPositiveButton or setNegativeButton returns early in
        // applyButtons instead of touching destroyed views.
        binding = null
        super.onDestroyView()
    }

    fun setPositiveButton(text: CharSequence, listener: (DialogInterface, Int) -> Unit) {
        positive = text to listener
        applyButtons()
    }

    fun setNegativeButton(text: CharSequence, listener: (DialogInterface, Int) -> Unit) {
        negative = text to listener
        applyButtons()
    }

    private fun applyButtons() {
        // Without a view yet, or after it is destroyed, nothing is applied; initView calls this
        // again once the binding exists.
        val b = binding ?: return
        positive?.let { (text, listener) ->
            b.positive.text = text
            // dialog is null once the fragment has no dialog, and the click then does nothing;
            // otherwise the listener gets DialogInterface.BUTTON_POSITIVE as which, as an
            // AlertDialog listener would.
            b.positive.setOnClickListener { dialog?.let { d -> listener(d, DialogInterface.BUTTON_POSITIVE) } }
        }
        negative?.let { (text, listener) ->
            b.negative.text = text
            b.negative.setOnClickListener { dialog?.let { d -> listener(d, DialogInterface.BUTTON_NEGATIVE) } }
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESC = "desc"

        @JvmStatic
        fun newInstance(title: CharSequence?, desc: CharSequence?): ConfirmBottomSheet =
            ConfirmBottomSheet().apply {
                arguments = Bundle().apply {
                    putCharSequence(KEY_TITLE, title)
                    putCharSequence(KEY_DESC, desc)
                }
            }
    }
}
