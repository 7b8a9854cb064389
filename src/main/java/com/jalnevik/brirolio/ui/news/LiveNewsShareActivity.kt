/*
 * Builds a shareable card for one live news item and hands a screenshot of it to a share dialog.
 * onCreate fills the text views from the intent's LiveNewsBean and generates a QR code through a
 * Single. ShareBitmapCallback puts the QR image in place and calls observeLayoutChange. On the
 * next layout pass the content view is captured, scaled to screen width and shown in the dialog.
 * Dismissing the dialog finishes the activity with a fade.
 */
package com.jalnevik.brirolio.ui.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.widget.ImageView

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.news.LiveNewsBean
import com.jalnevik.brirolio.lib.barcodescanner.QRCodeEncoder
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers
import com.jalnevik.brirolio.model.config.RemoteConfigManager
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.utils.ShareDialogs

import app.binding.LiveNewsShareBinding

import io.reactivex.Single

class LiveNewsShareActivity : BaseBindingActivity<LiveNewsShareBinding>() {
    private var liveNews: LiveNewsBean? = null

    private lateinit var weeks: Array<String>


    private fun captureViewBitmap(): Bitmap {
        binding.llContent.isDrawingCacheEnabled = true
        binding.llContent.buildDrawingCache()
        val matrix = Matrix()
        // 按屏幕宽度计算截图的缩放比例
        val scale = SystemUtils.getScreenDisplayWidth(this) / binding.llContent.width.toFloat()
        matrix.postScale(scale, scale)
        var drawingCache = binding.llContent.drawingCache
        // The drawing cache can be null, for example when the view is too large for it. In that
        // case the view is drawn onto a new RGB_565 bitmap instead.
        if (drawingCache == null) {
            drawingCache = Bitmap.createBitmap(binding.llContent.width, binding.llContent.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(drawingCache)
            binding.llContent.draw(canvas)
        } else {
            // Copies the cache so the bitmap outlives destroyDrawingCache below, then frees the
            // cache's own bitmap.
            val bitmap = Bitmap.createBitmap(drawingCache)
            drawingCache.recycle()
            drawingCache = bitmap
        }
        val scaledBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache!!.width, drawingCache.height, matrix, true)
        binding.llContent.destroyDrawingCache()
        binding.llContent.isDrawingCacheEnabled = false
        // Only the scaled copy is returned; the source bitmap is freed here unless it is that same bitmap.
        if (scaledBitmap !== drawingCache) {
            drawingCache.recycle()
        }
        return scaledBitmap
    }

    /**
     * Internal so ShareBitmapCallback can call it once the QR image is set. Capture waits for the
     * relayout that image causes.
     */
    internal fun observeLayoutChange() {
        binding.llContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Unregisters first so the listener fires only once and the dialog is not opened
                // again on later layouts.
                binding.llContent.removeOnLayoutChangeListener(this)
                val bitmap = captureViewBitmap()
                showShareDialog(bitmap)
            }
        })
    }


    private fun showShareDialog(bitmap: Bitmap) {
        val dialog = ShareDialogs.shareImage(this, "brief", "brief", bitmap)
        // Zero dim keeps the card behind the dialog undimmed. Dismissal ends the activity.
        dialog.window?.setDimAmount(0.0f)
        dialog.setOnDismissListener { finish() }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing animation is the fade pair.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window transitions are set before super.onCreate.
        window.exitTransition = Fade(Fade.OUT)
        window.enterTransition = Fade(Fade.IN)
        super.onCreate(savedInstanceState)

        val view: ImageView = findViewById(R.id.iv_qrcode)
        weeks = resources.getStringArray(R.array.week)
        // The safe cast makes a missing or mismatched extra null, in which case nothing is filled
        // or shared.
        liveNews = intent.getSerializableExtra(EXTRA_LIVE_NEWS_BEAN) as? LiveNewsBean
        liveNews?.let {
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.content
            binding.tvSource.text = getString(R.string.news_source, it.source)
            // getDayOfWeek's result is treated as 1-based: a return of 1 reads weeks[0].
            binding.tvTime.text = "${TimeUtil.format(it.created, "yyyy年MM月dd HH:mm")} ${weeks[TimeUtil.getDayOfWeek(it.created) - 1]}"

            // Encodes a 160x160 QR code with zero margin and the launcher icon as logo. A null
            // result throws inside create, which RxJava delivers to the observer's error path.
            Single.create<Bitmap> {
                val logBitmap = BitmapFactory.decodeResource(this@LiveNewsShareActivity.resources, R.mipmap.ic_launcher)
                val bitmap = QRCodeEncoder.createQRCode(RemoteConfigManager.getShareUrl(LanguageUtils.getLanguageCode(this@LiveNewsShareActivity), "news"), 160, 160, 0, logBitmap)
                it.onSuccess(bitmap!!)
            }.compose(RxSchedulers.applySingleAsync()).compose(bindToLifecycle())
                    .subscribe(ShareBitmapCallback(view, this))
        }
    }

    companion object {
        private const val EXTRA_LIVE_NEWS_BEAN = "LiveNewsBean"

        /**
         * Stores the bean as a Serializable extra under the key that onCreate reads back.
         */
        fun createIntent(context: Context, liveNewsBean: LiveNewsBean): Intent {
            return Intent(context, LiveNewsShareActivity::class.java)
                    .putExtra(EXTRA_LIVE_NEWS_BEAN, liveNewsBean)
        }
    }
}
