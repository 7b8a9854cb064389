package com.jalnevik.brirolio.bean.otc.advertise

/**
 * A country as lists and pickers show it: ISO code, name, flag icon and phone area code. The KYC
 * flow keeps it in its saved state, so it is Serializable.
 */
data class CountryContainer(
    @JvmField var code: String = "",
    @JvmField var name: String = "",
    @JvmField var icon: String? = null,
    @JvmField var area_code: String? = null,
    /** The sticky header (initial letter) the pickers group the country under. */
    @JvmField var groupName: String? = null,
) : java.io.Serializable
