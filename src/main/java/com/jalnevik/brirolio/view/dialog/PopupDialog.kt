/*
 * Shows a PopImageBean, passed as a Parcelable argument, in a layout built in code: a FrameLayout
 * with the bean's image and a cross in the top-end corner. onCreateDialog clears the window
 * background, so only the image and the cross are visible. A tap on the image dismisses the dialog
 * and then passes the bean's uriScheme to UrlRouter.openUrl, while the cross only dismisses.
 */
package com.jalnevik.brirolio.view.dialog

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.utils.UrlRouter

/**
 * Marketing popup: the downloaded popup image; a tap opens its link (uriScheme) through
 * [UrlRouter], the cross closes it.
 */
class PopupDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Null when no argument was set; then no image is decoded and openUrl receives a null
        // uriScheme.
        val bean: PopImageBean? = arguments?.getParcelable(KEY_BEAN)
        val root = FrameLayout(requireContext())
        val image = ImageView(requireContext()).apply {
            // Lets the view resize to keep the bitmap's aspect ratio instead of leaving empty
            // bands.
            adjustViewBounds = true
            // Decoded only when the file exists; a missing file leaves the ImageView empty but
            // still clickable.
            bean?.imageFile?.takeIf { it.exists() }?.let { setImageBitmap(BitmapFactory.decodeFile(it.absolutePath)) }
            setOnClickListener {
                dismiss()
                UrlRouter.openUrl(requireContext(), bean?.uriScheme)
            }
        }
        root.addView(image)
        val close = TextView(requireContext()).apply {
            text = "\u2715"
            setTextColor(Color.WHITE)
            // Padding is in raw pixels, not dp, and it widens the cross's tap area.
            setPadding(24, 24, 24, 24)
            setOnClickListener { dismiss() }
        }
        root.addView(close, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP
        ))
        return root
    }

    companion object {
        private const val KEY_BEAN = "pop_image"

        @JvmStatic
        fun newInstance(bean: PopImageBean): PopupDialog = PopupDialog().apply {
            // Kept in the arguments so a dialog recreated by the system still finds its bean.
            arguments = Bundle().apply { putParcelable(KEY_BEAN, bean) }
        }
    }
}
