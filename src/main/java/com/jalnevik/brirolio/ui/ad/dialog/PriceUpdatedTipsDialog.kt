/*
 * Shows a price-change notice for an ad in one of three layouts chosen by an integer kind, and
 * passes the user's choice to callbacks supplied by the caller. newInstance puts the old price,
 * new price, unit and kind into the fragment arguments, while the two callbacks go into plain
 * fields. onCreate reads the arguments back, and onViewCreated then fills the title, description
 * and buttons for the chosen kind. Every button dismisses the dialog before it runs its callback.
 */
package com.jalnevik.brirolio.ui.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.jalnevik.brirolio.R
import app.binding.DialogOtcAdPriceUpdatedTipsBinding

class PriceUpdatedTipsDialog : DialogFragment() {

    companion object {
        private const val EXTRA_OLD_PRICE = "old_price"
        private const val EXTRA_NEW_PRICE = "new_price"
        private const val EXTRA_UNIT = "unit"
        private const val EXTRA_TYPE = "type"

        /**
         * Kind values are checked only at compile time through DialogKind; Tip offers two choices,
         * while Alert and Limit offer a single explore button.
         */
        @DialogKind
        const val Tip = 0

        @DialogKind
        const val Alert = 1

        @DialogKind
        const val Limit = 2

        @JvmStatic
        fun newInstance(
            oldPrice: String,
            newPrice: String,
            unit: String,
            @DialogKind type: Int,
            onContinued: () -> Unit,
            onExploreOther: () -> Unit
        ) = PriceUpdatedTipsDialog().apply {
            // The callbacks are assigned as fields; only the strings and the kind go into the
            // arguments Bundle.
            this.onContinued = onContinued
            this.onExploreOther = onExploreOther
            arguments = Bundle().apply {
                putString(EXTRA_OLD_PRICE, oldPrice)
                putString(EXTRA_NEW_PRICE, newPrice)
                putString(EXTRA_UNIT, unit)
                putInt(EXTRA_TYPE, type)
            }
        }
    }

    private lateinit var binding: DialogOtcAdPriceUpdatedTipsBinding
    private lateinit var oldPrice: String
    private lateinit var newPrice: String
    private lateinit var unit: String
    /**
     * Holds Tip until onCreate replaces it with the value from the arguments.
     */
    @DialogKind
    private var type: Int = Tip
    var onContinued: (() -> Unit)? = null
    var onExploreOther: (() -> Unit)? = null

    /**
     * The source-retained IntDef lets lint flag any int other than Tip, Alert or Limit where
     * DialogKind is required; it has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(Tip, Alert, Limit)
    annotation class DialogKind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
        // Each !! throws if the arguments are absent or a string key is missing, so the dialog has
        // to be built through newInstance; if the arguments exist but lack the type key, getInt
        // returns 0, which is Tip.
        oldPrice = arguments?.getString(EXTRA_OLD_PRICE)!!
        newPrice = arguments?.getString(EXTRA_NEW_PRICE)!!
        unit = arguments?.getString(EXTRA_UNIT)!!
        type = arguments?.getInt(EXTRA_TYPE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOtcAdPriceUpdatedTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tip: the continue button calls onContinued and a second, visible button calls
        // onExploreOther. The description is a format string filled in order with oldPrice,
        // newPrice and unit, then parsed as HTML so that markup in the resource is rendered.
        if (type == Tip) {
            binding.tvTitle.text = getString(R.string.otc_ad_price_updated_title)
            binding.btnContinue.text = getString(R.string.otc_ad_price_updated_continue)
            binding.btnContinue.setOnClickListener {
                dismiss()
                onContinued?.invoke()
            }
            binding.btnExplore.isVisible = true
            binding.btnExplore.setOnClickListener {
                dismiss()
                onExploreOther?.invoke()
            }
            binding.tvDesc.text = HtmlCompat.fromHtml(
                getString(
                    R.string.otc_ad_price_updated_desc,
                    oldPrice,
                    newPrice,
                    unit
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (type == Limit) {
            // Limit: the primary button is relabelled to explore and calls onExploreOther, the
            // second button is hidden, and the description is a fixed string with no prices.
            binding.tvTitle.text = getString(R.string.otc_ad_price_updated_title_alert)
            binding.btnContinue.text = getString(R.string.otc_ad_price_updated_explore)
            binding.btnContinue.setOnClickListener {
                dismiss()
                onExploreOther?.invoke()
            }
            binding.btnExplore.isVisible = false
            binding.tvDesc.text = getString(R.string.otc_ad_price_updated_desc_limit)
        } else {
            // Alert, and any other int that reaches this branch, uses the alert title and the
            // single explore button, with the prices formatted into HTML the same way as in the
            // Tip case.
            binding.tvTitle.text = getString(R.string.otc_ad_price_updated_title_alert)
            binding.btnContinue.text = getString(R.string.otc_ad_price_updated_explore)
            binding.btnContinue.setOnClickListener {
                dismiss()
                onExploreOther?.invoke()
            }
            binding.btnExplore.isVisible = false
            binding.tvDesc.text = HtmlCompat.fromHtml(
                getString(
                    R.string.otc_ad_price_updated_desc_alert,
                    oldPrice,
                    newPrice,
                    unit
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
