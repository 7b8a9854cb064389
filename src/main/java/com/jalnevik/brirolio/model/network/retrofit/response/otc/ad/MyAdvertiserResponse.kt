/*
 * Holds one page of advertiser items together with a total count that defaults to zero.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad

import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean

data class MyAdvertiserResponse(
    var advertisements: ArrayList<MyAdvertiserItemBean>,
    var total: Int = 0
)
