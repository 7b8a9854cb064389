/*
 * Fills a card with one ad taken from the launching intent, then renders a QR code of the ad's
 * link on a worker thread. When the code arrives it is set on the card, the next layout pass
 * captures the card into a bitmap, and that bitmap goes to the share dialog, whose dismissal
 * finishes the screen. The card has to be fully laid out before the capture, which is why the
 * capture waits for the layout listener.
 */
package com.jalnevik.brirolio.ui.ad.manage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.transition.Fade
import android.view.View
import account.CoinAccountManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OtcAdShareBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.lib.barcodescanner.QRCodeEncoder
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import com.jalnevik.brirolio.support.LogErrorSingleObserver
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.ad.adapter.ConstrainListAdapter
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.utils.ShareDialogs
import com.jalnevik.brirolio.utils.UrlRouter
import io.reactivex.Single
import javax.inject.Inject

/**
 * Share card of one of my ads: advertiser, side, crypto, price, limits and a QR code of the ad's
 * link (cc://…/advertisement/view?id=). Once the card is laid out it is captured and handed to
 * the share dialog; closing the dialog closes the screen. Opened from my ads (PublishListAdapter).
 */
class AdShareActivity : BaseBindingActivity<OtcAdShareBinding>(), Injectable {

    @Inject
    lateinit var otcMarketRepository: OtcMarketRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the fade transitions are already on the window before the
        // base class sets anything up.
        window.exitTransition = Fade(Fade.OUT)
        window.enterTransition = Fade(Fade.IN)
        super.onCreate(savedInstanceState)
        // Without the parcelable extra there is nothing to show, so the screen finishes and
        // onCreate returns before any view is touched.
        val ad = intent.getParcelableExtra<MyAdvertiserItemBean>(EXTRA_ADVERTISEMENT) ?: run {
            finish()
            return
        }
        // The ad is the signed-in user's own.
        binding.tvNickName.text = CoinAccountManager.getInstance().getName()
        // The advertiser of a SELL ad sells; the reader is offered the other side.
        binding.tvDoing.setText(if (ad.type == "ONLINE_SELL" || ad.type == "SELL") R.string.ad_detail_buy else R.string.ad_detail_sell)
        binding.tvCryptoCurrencyValue.text = ad.crypto_currency
        binding.tvPriceValue.text = "${PriceFormatter.formatNumberTwoDecimals(ad.price, true)} ${ad.currency}"
        binding.tvLimitValue.text = "${PriceFormatter.formatNumberTwoDecimals(ad.min_amount, false)}-" +
            "${PriceFormatter.formatNumberTwoDecimals(ad.max_amount, true)} ${ad.currency}"
        // The ad's payment methods as the ad list rows show them.
        binding.paymentTypeView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.paymentTypeView.adapter = ConstrainListAdapter(ad.payment_providers.orEmpty().map {
            // Each provider's key fills both code and key, and a null provider list becomes an
            // empty row.
            OldPaymentProvider().apply { code = it.key; key = it.key; name = it.name; channel = it.channel }
        })

        val link = "${UrlRouter.SCHEME_HOST_URL}${UrlRouter.PATH_ADVERTISEMENT_VIEW}?id=${ad.id}"
        // The launcher icon is decoded and the code encoded inside the Single, so applySingleAsync
        // keeps both off the main thread. bindToLifecycle stops delivery once the activity's
        // lifecycle ends the subscription.
        Single.create<Bitmap> {
            val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            // A null result from the encoder makes !! throw. The Single turns that into an error
            // for the observer, so no card is shared.
            it.onSuccess(QRCodeEncoder.createQRCode(link, 160, 160, 0, logo)!!)
        }.compose(RxSchedulers.applySingleAsync()).compose(bindToLifecycle())
            .subscribe(object : LogErrorSingleObserver<Bitmap>() {
                override fun onSuccess(bitmap: Bitmap) {
                    binding.ivQrCode.setImageBitmap(bitmap)
                    // Captured on the first layout after the QR image is set.
                    binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                            // Removed first so the card is captured and shared only once, however
                            // many layouts follow.
                            binding.clContent.removeOnLayoutChangeListener(this)
                            showShareDialog(captureContent())
                        }
                    })
                    // Forces a layout pass so the listener runs even when setting the image does
                    // not change the card's size.
                    binding.clContent.requestLayout()
                }
            })
    }

    private fun captureContent(): Bitmap {
        val content = binding.clContent
        // Sized from the laid-out card, which is why this runs only from the layout listener: a
        // width or height of 0 would make createBitmap throw. RGB_565 keeps no alpha channel.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.RGB_565)
        content.draw(Canvas(bitmap))
        return bitmap
    }

    private fun showShareDialog(bitmap: Bitmap) {
        val dialog = ShareDialogs.shareImage(this, "advertisement", "advertisement", bitmap)
        // A dim amount of 0 leaves the card behind the dialog undimmed. Dismissing the dialog in
        // any way finishes the screen.
        dialog.window?.setDimAmount(0.0f)
        dialog.setOnDismissListener { finish() }
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so the closing uses the fade animations, whichever path calls
        // finish.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        private const val EXTRA_ADVERTISEMENT = "advertisement"

        fun newIntent(context: Context, advertisement: MyAdvertiserItemBean): Intent =
            Intent(context, AdShareActivity::class.java).putExtra(EXTRA_ADVERTISEMENT, advertisement)
    }
}
