/*
 * Receives a two-button dialog's choice: onConfirm or onCancel.
 */
package com.jalnevik.brirolio.view.dialog

interface OnDialogActionListener {
    fun onConfirm()
    fun onCancel()
}
