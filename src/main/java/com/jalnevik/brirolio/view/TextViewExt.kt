/*
 * Turns each text change into one coroutine launched in the caller's scope.
 */
package com.jalnevik.brirolio.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in [scope] with the text after each change. */
fun TextView.textChangeWithAfter(scope: CoroutineScope, block: suspend (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Each change launches its own coroutine and earlier ones keep running, so blocks can
            // overlap; s is the view's live Editable, not a snapshot.
            scope.launch { block(s) }
        }
    })
}
