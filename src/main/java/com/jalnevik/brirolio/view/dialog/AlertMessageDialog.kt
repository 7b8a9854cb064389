/*
 * Shows a modal message with a single OK button that closes it; back press and outside taps are
 * disabled, so OK is the only way out.
 */
package com.jalnevik.brirolio.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.jalnevik.brirolio.R

class AlertMessageDialog(context: Context) : Dialog(context, R.style.AppTheme_Dialog_Alert) {
    private lateinit var btnOK: TextView
    private lateinit var tvMessage: TextView

    init {
        initViews()
    }

    private fun initViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_alert_message)
        btnOK = findViewById(R.id.btnOK)
        tvMessage = findViewById(R.id.tvMessage)
        btnOK.setOnClickListener { dismiss() }
    }

    /**
     * Views are bound in init, so this can be called right after construction and chained before
     * show().
     */
    fun setMessage(message: CharSequence): AlertMessageDialog {
        tvMessage.text = message
        return this
    }
}
