package com.jalnevik.brirolio.bean.common

/**
 * A prompt the wallet screens show: its text, the button's label, the link the button opens and
 * the name the tap is tracked under.
 */
data class AlertDialogData(
    val title: String,
    val button: String,
    val link: String,
    val event: String,
)
