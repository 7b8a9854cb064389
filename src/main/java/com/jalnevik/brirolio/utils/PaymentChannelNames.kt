/*
 * Maps payment channel codes to localized display names.
 */
package com.jalnevik.brirolio.utils

import android.content.Context
import com.jalnevik.brirolio.R

object PaymentChannelNames {
        /**
         * A null or unrecognized channel returns an empty string, not a placeholder.
         */
        fun getPaymentChannelName(context: Context, channel: String?): String {
            return when (channel) {
                "GIFT_CARD" -> context.getString(R.string.payment_channel_gift)
                "BANK_TRANSFER" -> context.getString(R.string.payment_channel_bank)
                "ONLINE_WALLET" -> context.getString(R.string.payment_channel_online)
                else -> ""
            }
        }
}
