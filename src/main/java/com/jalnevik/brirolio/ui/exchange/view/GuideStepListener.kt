/*
 * Callbacks a guide flow uses to report moving forward, moving back and finishing.
 */
package com.jalnevik.brirolio.ui.exchange.view

interface GuideStepListener {
    fun onNext()
    fun onPrevious()
    fun onCompleted()
}
