package com.jalnevik.brirolio.bean.otc.advertise

/**
 * A gift-card label: its key, the name shown (or a string resource for it).
 */
data class GiftCardTagBean @JvmOverloads constructor(
    @JvmField var key: String = "",
    @JvmField var name: String? = null,
    @JvmField var nameResId: Int? = null,
    @JvmField var labelRes: Int? = null,
) {
    // AdEditViewModel hands the tag's string as labelRes; the chips read nameResId.
    init { if (nameResId == null) nameResId = labelRes }
}
