/*
 * Shows a screenshot with a branded footer and builds a share dialog for it. onCreate reads the
 * Uri, campaign and screen name written by createIntent and loads the image as a software bitmap.
 * composeShareImage then paints a nine-patch band, a slogan and a QR code onto a same-sized copy.
 * On success the result is displayed, tracked when both strings are present, and handed to the
 * share dialog, whose dismissal finishes the activity. Failures are only logged.
 */
package com.jalnevik.brirolio.ui.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import androidx.lifecycle.lifecycleScope
import app.binding.ScreenShotBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.barcodescanner.QRCodeEncoder
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.config.RemoteConfigManager
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.utils.ShareDialogs
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ScreenShotShareActivity : BaseBindingActivity<ScreenShotBinding>() {

    companion object {
        private const val IMAGE_PATH_KEY = "image_path"
        private const val IMAGE_CAMPAIGN_KEY = "image_campaign"
        private const val IMAGE_SCREEN_NAME_KEY = "image_screen_name"

        /**
         * The extra keys are private, so this is the only way to build extras the activity can
         * read. The Uri is stored as a Parcelable and read back with getParcelableExtra.
         */
        @JvmStatic
        fun createIntent(
            context: Context, imgPath: Uri, campaign: String, screenName: String
        ): Intent {
            return Intent(context, ScreenShotShareActivity::class.java).apply {
                putExtra(IMAGE_PATH_KEY, imgPath)
                putExtra(IMAGE_CAMPAIGN_KEY, campaign)
                putExtra(IMAGE_SCREEN_NAME_KEY, screenName)
            }
        }
    }

    private var campaign: String? = null
    private var screenName: String? = null

    // Draws the slogan and a share QR code over the bottom band of the screenshot.
    private fun composeShareImage(originalBitMap: Bitmap): Bitmap {
        val orgHeight = originalBitMap.height
        val orgWidth = originalBitMap.width
        // The output keeps the source's size and config, so the footer covers the bottom of the
        // screenshot instead of extending it.
        val shareBitmap = Bitmap.createBitmap(orgWidth, orgHeight, originalBitMap.config)
        val canvas = Canvas(shareBitmap)
        canvas.drawBitmap(originalBitMap, 0f, 0f, null)
        val bottom = BitmapFactory.decodeResource(resources, R.drawable.screen_shot_bottom_background)
        val p = NinePatch(bottom, bottom.ninePatchChunk, null)
        val bottomBackTop = orgHeight - bottom.height

        val bottomHeight = SystemUtils.dip2px(80f)
        val bottomBound = RectF(
            0f, bottomBackTop.toFloat(), orgWidth.toFloat(), orgHeight.toFloat()
        )
        p.draw(canvas, bottomBound)

        val brand = BitmapFactory.decodeResource(resources, R.drawable.slogan)
        // Centres the slogan vertically in an 80dp strip. For example, with a 240px strip and a
        // 60px slogan, top = height - 240 + 90.
        val sloganPosTop = orgHeight - bottomHeight + (bottomHeight - brand.height) / 2f
        canvas.drawBitmap(brand, SystemUtils.dip2px(16f).toFloat(), sloganPosTop, null)

        val appIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val lang = LanguageUtils.getLanguageCode(this@ScreenShotShareActivity)
        val qrBitmap =
            QRCodeEncoder.createQRCode(RemoteConfigManager.getShareUrl(lang, "screenshots"), 160, 160, 0, appIcon)!!

        val qrPosTop = orgHeight - bottomHeight + (bottomHeight - qrBitmap.height) / 2f
        canvas.drawBitmap(
            qrBitmap, (orgWidth - SystemUtils.dip2px(17f) - qrBitmap.width).toFloat(), qrPosTop, null
        )

        canvas.save()

        canvas.restore()
        return shareBitmap
    }

    private fun trackScreenshot(channel: String, screenName: String) {
        try {
            val properties: JSONObject = JSONObject()
            properties.put("channel", channel)
            properties.put("screen_name", screenName)
            // Only a JSONException from building the properties is caught; it is printed and no
            // event is tracked.
            SensorsDataAPI.sharedInstance().track("screenshot", properties)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so this fade pair replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the window has its transitions before any content is
        // attached.
        window.exitTransition = Fade(Fade.MODE_OUT)
        window.enterTransition = Fade(Fade.MODE_IN)
        super.onCreate(savedInstanceState)
        val imgPath: Uri? = intent.getParcelableExtra(IMAGE_PATH_KEY)
        campaign = intent.getStringExtra(IMAGE_CAMPAIGN_KEY)
        screenName = intent.getStringExtra(IMAGE_SCREEN_NAME_KEY)
        // A missing Uri leaves the screen empty and the activity open.
        if (imgPath != null) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    runCatching {
                        val loader = imageLoader
                        val request = ImageRequest.Builder(this@ScreenShotShareActivity).data(
                            imgPath
                        ).allowHardware(false).build()
                        val result = loader.execute(request).drawable
                        // A non-bitmap drawable or a null result becomes a Throwable, so it takes
                        // the same logged-failure path.
                        val bitMap = (result as BitmapDrawable?)?.bitmap ?: throw Throwable()
                        return@runCatching composeShareImage(bitMap)
                    }
                }.apply {
                    getOrNull()?.let { bitmap ->
                        binding.ivScreenShot.setImageBitmap(bitmap)

                        if (null != campaign && null != screenName) {
                            trackScreenshot(campaign!!, screenName!!)
                        }

                        val dialog: Dialog = ShareDialogs.shareImage(
                            this@ScreenShotShareActivity, campaign, screenName,
                            Bitmap.createBitmap(bitmap)
                        )
                        val window = dialog.window!!
                        window.setDimAmount(0f)
                        // Dismissing the share dialog finishes the activity, which plays the
                        // fade-out set in finish().
                        dialog.setOnDismissListener { finish() }
                    }
                    exceptionOrNull()?.let {
                        Logger.w("ScreenShotShareActivity", it.localizedMessage)
                    }
                }
            }
        }
    }
}
