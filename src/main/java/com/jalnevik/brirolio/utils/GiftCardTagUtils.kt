package com.jalnevik.brirolio.utils

import android.content.Context
import com.jalnevik.brirolio.R

/**
 * Maps gift card tag keys to localized labels.
 */
object GiftCardTagUtils {

    /**
     * Get localized display label for a gift card tag key.
     *
     * @param context Android context for resource access
     * @param tag The tag key (e.g. "CASH_ONLY", "RECEIPT_REQUIRED")
     * @return Localized display label, or the original tag key if no mapping is found
     */
    fun getTagLabel(context: Context, tag: String): String {
        // Matching is exact and case-sensitive. Unknown keys come back unchanged, so a new tag
        // shows its raw key instead of an empty label.
        return when (tag) {
            "CASH_ONLY" -> context.resources.getString(R.string.otc_gift_card_tag_cash_only)
            "RECEIPT_REQUIRED" -> context.resources.getString(R.string.otc_gift_card_tag_receipt_required)
            "RECEIPT_OPTIONAL" -> context.resources.getString(R.string.otc_gift_card_tag_receipt_optional)
            "E_CODES" -> context.resources.getString(R.string.otc_gift_card_tag_electronic_card)
            "PHYSICAL_CARD" -> context.resources.getString(R.string.otc_gift_card_tag_physical_card)
            else -> tag
        }
    }
}
