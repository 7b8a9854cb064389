/*
 * Renders a share card for one NFT decoded from the intent and lets the user save it as an image.
 * saveCard draws the laid-out card view into a bitmap on the main thread. It then writes the
 * bitmap through saveBitmap on the IO dispatcher and reports the outcome in a toast.
 */
package com.jalnevik.brirolio.ui.nft

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.NftShareBinding
import coil.load
import com.google.gson.Gson
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.NftEntity
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.utils.PhotoUtils.saveBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A share card of one NFT (image, name, owner, time); Save stores the card as a picture in the
 * gallery.
 */
class NftShareActivity : BaseBindingActivity<NftShareBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nft = Gson().fromJson(intent.getStringExtra(EXTRA_NFT), NftEntity::class.java)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivNftImage.load(nft.image)
        binding.tvNameId.text = nft.name
        binding.tvOwnersValue.text = nft.owner
        binding.tvTimeValue.text = TimeUtil.format(nft.created, "yyyy/MM/dd HH:mm:ss")
        binding.btnSave.setOnClickListener { saveCard(nft) }
    }

    private fun saveCard(nft: NftEntity) {
        val content = binding.laContent
        // Before layout the card has no size, and Bitmap.createBitmap rejects a zero width or
        // height, so the tap does nothing.
        if (content.width == 0 || content.height == 0) return
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        // The view is drawn here on the main thread; only the file write moves to IO.
        content.draw(Canvas(bitmap))
        lifecycleScope.launch {
            // The token id plus the current millis keeps each saved file name distinct, for
            // example nft_7_<millis>.png for token 7.
            val uri = withContext(Dispatchers.IO) { bitmap.saveBitmap(this@NftShareActivity, "nft_${nft.token_id}_${System.currentTimeMillis()}.png") }
            // A null Uri from saveBitmap counts as a failure.
            showToast(getString(if (uri != null) R.string.save_successful else R.string.image_save_failed))
        }
    }

    companion object {
        private const val EXTRA_NFT = "nft"

        fun createIntent(context: Context, nft: NftEntity): Intent =
            Intent(context, NftShareActivity::class.java).putExtra(EXTRA_NFT, Gson().toJson(nft))
    }
}
