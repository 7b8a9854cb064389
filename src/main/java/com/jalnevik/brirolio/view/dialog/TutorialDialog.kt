package com.jalnevik.brirolio.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.binding.DialogPopsTutorialBinding
import app.prefs.GlobalPrefs
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.pops.TutorialData
import com.jalnevik.brirolio.sdk.AnalyticsTracker

/**
 * A dialog that shows a tutorial image with a "do not prompt again" checkbox
 * and an OK button that dismisses it.
 */
class TutorialDialog(context: Context, val data: TutorialData) : Dialog(context, R.style.AppTheme_Dialog_Alert) {

    private fun bindContent(data: TutorialData) {
        setCanceledOnTouchOutside(false)
        // Initialize views
        val binding = DialogPopsTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivImage.setImageResource(data.imageResId)
        binding.btnOk.setOnClickListener {
            dismiss()
        }

        // Records the show time on every show, apart from the permanent mark set on close when the checkbox is ticked.
        this.setOnShowListener {
            AnalyticsTracker.trackPopupShow(data.eventName, data.position)
            GlobalPrefs.setPopsTutorialShowTime(data.id, System.currentTimeMillis())
        }

        // Tracks the close for every dismissal: the OK button or the back key, since outside
        // touches are disabled.
        this.setOnDismissListener {
            AnalyticsTracker.trackPopupClose(data.eventName, data.position)
            // Marks the tutorial only if the checkbox is ticked when the dialog closes.
            if (binding.cbNotPrompt.isChecked) {
                GlobalPrefs.markPopsTutorialShown(data.id)
            }
        }
    }

    /**
     * Content and listeners are set here, so they are in place before the first show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContent(data)
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to its content, centres it and drops the window background, so only the
        // tutorial layout is visible.
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
