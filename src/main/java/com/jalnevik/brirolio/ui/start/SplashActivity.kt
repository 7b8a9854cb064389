/*
 * First screen of the app: it may show a cached splash image, then forwards the launch to the
 * guide or the main screen once. The image is fetched off the main thread. A missing, failed or
 * undecodable image moves on at once, while a shown image waits SPLASH_MILLIS unless it is skipped
 * or tapped. openNext, guarded by opened, picks the next screen from the stored guide version and
 * carries the launch intent's extras, data and any redirect with it.
 */
package com.jalnevik.brirolio.ui.start

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import butterknife.Unbinder
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.lib.utils.AppUtils
import com.jalnevik.brirolio.model.cache.PopImageCache
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Launcher screen: shows the current splash image (PopImageCache) with a skip button, then opens
 * GuideActivity when this version's guide has not been shown yet, else MainActivity. The launch
 * intent's data and extras (deep links, push payloads) go on to the next screen.
 */
class SplashActivity : BaseActivity() {

    lateinit var rootView: View

    lateinit var rlImage: RelativeLayout

    lateinit var tvJump: TextView

    lateinit var ivSplash: ImageView

    lateinit var ivLogo: ImageView

    private var unbinder: Unbinder? = null
    private var splashDisposable: Disposable? = null
    /**
     * Posted only after an image shows; openNext and onDestroy both remove it.
     */
    private val timeout = Runnable { openNext() }
    /**
     * Set by the first openNext call, so the timeout, skip, image tap and load error cannot start
     * the next screen twice.
     */
    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher tap on a task that is already running returns to that task.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        // From Android P on, the window draws into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(
                lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            )
            window.attributes = lp
        }
        setContentView(R.layout.splash)
        unbinder = SplashActivity_ViewBinding(this)
        // Both views stay hidden until an image has been decoded, so a launch without an image
        // never shows the skip button.
        tvJump.visibility = View.GONE
        rlImage.visibility = View.GONE

        // The load runs on the io scheduler and its result comes back on the main thread; a load
        // error moves on at once.
        splashDisposable = PopImageCache.getInstance().getSplash()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showSplash(it) }, { openNext() })
    }

    private fun showSplash(bean: PopImageBean) {
        // decodeFile returns null for a missing or unreadable file, and that case is handled just
        // below.
        val bitmap = BitmapFactory.decodeFile(bean.imageFile.absolutePath)
        if (bitmap == null) {
            openNext()
            return
        }
        ivSplash.setImageBitmap(bitmap)
        rlImage.visibility = View.VISIBLE
        tvJump.visibility = View.VISIBLE
        ivSplash.setOnClickListener {
            // The image's link opens over the main screen.
            if (!TextUtils.isEmpty(bean.uriScheme)) openNext(bean.uriScheme)
        }
        rootView.postDelayed(timeout, SPLASH_MILLIS)
    }

    fun onJumpClick() {
        openNext()
    }

    private fun openNext(redirect: String? = null) {
        if (opened) return
        opened = true
        // The timeout is removed so it does not fire again after another path has already moved
        // on.
        rootView.removeCallbacks(timeout)
        lifecycleScope.launch {
            // Example: a stored version of 41 and a current version code of 42 send the user to
            // the guide; a stored version of 42 or more goes to the main screen.
            val guideShown = GlobalDataStore.getSplashShownVersion() >= AppUtils.getVersionCode()
            val next = Intent(this@SplashActivity,
                if (guideShown) MainActivity::class.java else GuideActivity::class.java)
            // Extras are copied first, so the data and the redirect below are set on top of them.
            intent.extras?.let { next.putExtras(it) }
            if (intent.data != null) {
                next.action = intent.action
                next.data = intent.data
                // The guide hands on only the extras: the link goes as the redirect MainActivity opens.
                if (!guideShown) next.putExtra("splash_redirect", intent.dataString)
            }
            // Put after the launch link, so a tapped image's link replaces it under the same key.
            if (redirect != null) next.putExtra("splash_redirect", redirect)
            startActivity(next)
            // Finishing removes the splash, so Back from the next screen does not return to it.
            finish()
        }
    }

    override fun onDestroy() {
        // The early return for a relaunched task finishes before rootView is set, hence this
        // check.
        if (::rootView.isInitialized) rootView.removeCallbacks(timeout)
        splashDisposable?.dispose()
        unbinder?.unbind()
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_MILLIS = 3000L
    }
}
