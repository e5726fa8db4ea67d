/*
 * Forwards app analytics events to mParticle, turning each into an MPEvent with stringified
 * attribute values and a mapped event type. When no mParticle instance is available, events are
 * dropped without error.
 */
package com.zenvavex.goat.inject.core.analytics

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.AnalyticsEvent
import com.nortevan.analytics.AnalyticsEvent.EventType
import com.mparticle.MPEvent
import com.mparticle.MParticle

internal class MParticleAnalytics : AnalyticsListener {
    override fun track(event: AnalyticsEvent) {
        val analytics = MParticle.getInstance() ?: return

        // A missing name is sent as an empty event name rather than skipping the event.
        val builder = MPEvent.Builder(event.name.orEmpty(), event.type.mapEventType())
        event.attributes?.let { attributes ->
            builder.customAttributes(attributes.mapValues { it.value.toString() })
        }
        analytics.logEvent(builder.build())
    }

    /**
     * A null type, or any type without a listed counterpart, maps to Other.
     */
    private fun EventType?.mapEventType(): MParticle.EventType =
        when (this) {
            EventType.NAVIGATION -> MParticle.EventType.Navigation
            EventType.SEARCH -> MParticle.EventType.Search
            EventType.SOCIAL -> MParticle.EventType.Social
            EventType.TRANSACTION -> MParticle.EventType.Transaction
            EventType.USER_PREFERENCE -> MParticle.EventType.UserPreference
            else -> MParticle.EventType.Other
        }
}
