/*
 * Shows a dialog-style activity that hosts a WebView and loads the URL passed in its intent,
 * sending language and user-agent headers with it. Page progress callbacks inject the JsBridge
 * into the page once, and JS prompts from file pages or hosts accepted by AppConfig.isTrustedHost
 * are handed to that bridge. The WebView client switches between the progress bar, the error text
 * and the page as each load starts, fails or finishes. The refresh button reloads the page, the
 * close button ends with RESULT_CANCELED, and onDestroy releases the bridge before destroying the
 * WebView.
 */
package com.jalnevik.brirolio.ui.auth

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.ColaApplication
import app.binding.VaptchaBinding
import com.jalnevik.brirolio.lib.utils.AppUtils
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.AppContextHelper
import com.jalnevik.brirolio.support.jsbridge.JsBridge

class VaptchaDialog : AppCompatActivity() {
    inner class WebChromeClientEx : WebChromeClient() {
        private var bridgeInjected = false

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
            // Returning true marks the prompt as handled, so once the activity is destroyed no
            // prompt reaches the bridge or the default handler.
            if (isDestroyed) return true
            val host = Uri.parse(url).host
            // Only local pages and trusted hosts may talk to the JS bridge
            return if (url.startsWith("file://") || AppConfig.isTrustedHost(host)) {
                jsBridge.handlePrompt(message, result)
            } else {
                super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (isDestroyed) return
            // Each new load starts at low progress and clears the flag. For example, progress 50
            // clears it, 90 injects the bridge, and 100 is skipped, so injection happens once per
            // load.
            if (newProgress <= 80) {
                bridgeInjected = false
                return
            }
            if (bridgeInjected) return
            jsBridge.injectBridge(view)
            bridgeInjected = true
        }
    }

    inner class WebViewClientEx : WebViewClient() {
        /**
         * Set by onReceivedError and cleared in onPageStarted. It keeps onPageFinished, which
         * still fires after a failure, from hiding the error text.
         */
        var hasError = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (hasError) return
            binding.progressBar.visibility = View.INVISIBLE
            binding.errorMessage.visibility = View.INVISIBLE
            binding.webView.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Cleared at the start of every load, so a reload after a failure can show the page
            // again.
            hasError = false
            binding.progressBar.visibility = View.VISIBLE
            binding.webView.visibility = View.INVISIBLE
            binding.errorMessage.visibility = View.INVISIBLE
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            hasError = true
            binding.progressBar.visibility = View.INVISIBLE
            binding.webView.visibility = View.INVISIBLE
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text = description
        }
    }


    // Fields

    private lateinit var binding: VaptchaBinding

    private lateinit var jsBridge: JsBridge


    // Events

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touches outside the dialog do not close it, so it is closed by the close button or by
        // other means such as back.
        setFinishOnTouchOutside(false)

        // Initialize JS Bridge
        jsBridge = JsBridge.loadModule()

        // Configure web view
        binding.webView.webChromeClient = WebChromeClientEx()
        binding.webView.webViewClient = WebViewClientEx()

        // Configure web view settings
        val settings = binding.webView.settings
        settings.setSupportMultipleWindows(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSavePassword(false)
        settings.setSaveFormData(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = false
        val txtUa = settings.userAgentString
        // Puts the app name, version, package and API language in front of the WebView's default
        // user agent, which is kept at the end.
        settings.userAgentString = "BriroLio/" + AppUtils.getVersionName() + " (" + ColaApplication.getContext().packageName + ";" + AppContextHelper.getApiLanguage() + ") " + txtUa

        // Load url
        val url = intent.getStringExtra(EXTRA_URL)
        // If the extra is missing, nothing is loaded and the views keep their layout defaults.
        url?.let { loadUrlWithHeaders(it) }

        // Initialize buttons
        binding.refreshBtn.setOnClickListener { onReloadClick(it) }
        binding.closeBtn.setOnClickListener { onCloseClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bridge is released while the WebView still exists; the WebView is destroyed last.
        jsBridge.release()
        binding.webView.destroy()
    }


    // Actions

    /** Loads a url with HTTP headers. */
    private fun loadUrlWithHeaders(url: String) {
        val map = mutableMapOf<String, String>()

        // Add Accept-Language HTTP header
        val accept = AppContextHelper.getApiLanguage()
        map["Accept-Language"] = accept

        // Add X-User-Agent HTTP header
        val ua = RetrofitClient.instance.baseUserAgent
        // This value is sent as a header, separately from the user agent string set in onCreate.
        map["X-User-Agent"] = ua

        // Load url
        binding.webView.loadUrl(url, map)
    }

    private fun onReloadClick(view: View?) {
        binding.webView.reload()
    }

    private fun onCloseClick(view: View?) {
        // Closing reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED)
        finish()
    }


    // Statics

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * The URL is stored under EXTRA_URL, the same key onCreate reads.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, VaptchaDialog::class.java)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
