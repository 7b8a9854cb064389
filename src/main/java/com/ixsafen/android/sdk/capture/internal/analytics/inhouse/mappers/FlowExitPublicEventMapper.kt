/*
 * Converts an internal flow-exit analytics event into a public ACTION event that carries only the
 * step, when one is present.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

internal class FlowExitPublicEventMapper : PublicAnalyticsEventMapper {

    override fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent {
        // A missing key gives null, but a non-String value throws ClassCastException.
        val step = event.properties["step"] as String?

        val properties = mutableMapOf<IxsafenAnalyticsPropertyKey, String>()

        // Without a step, the public event gets an empty property map.
        step?.let {
            properties[IxsafenAnalyticsPropertyKey.STEP] = it
        }

        return IxsafenAnalyticsEvent(
            IxsafenAnalyticsEventType.ACTION,
            properties
        )
    }
}
