package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

/** Maps an in-house event to the event the host app is given. */
internal interface PublicAnalyticsEventMapper {
    fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent
}
