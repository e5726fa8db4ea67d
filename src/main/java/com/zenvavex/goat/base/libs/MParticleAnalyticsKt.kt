/*
 * Sends a generic AnalyticsEvent to mParticle by copying its name, its mapped type and its
 * attributes, turned into strings, into an MPEvent. The tracker's cart-add and order-ship methods
 * send their events through this function.
 */
@file:JvmName("MParticleAnalyticsKt")

package com.zenvavex.goat.base.libs

import com.nortevan.analytics.AnalyticsEvent
import com.mparticle.MPEvent
import com.mparticle.MParticle

@Deprecated("use AnalyticsLogger class")
fun logAnalyticsEvent(event: AnalyticsEvent) {
  val mParticle = MParticle.getInstance()
  if (mParticle != null) {
    // Throws if the event's name or type is null. When MParticle has no instance, the function
    // returns before it reaches this line.
    val mParticleEvent = MPEvent.Builder(event.name!!, event.type!!.toMParticleEventType())
    event.attributes?.let { input ->
      val map = LinkedHashMap<String, String>(input.size)
      for ((k, v) in input) {
        map[k] = v.toString()
      }

      mParticleEvent.info(map)
    }

    mParticle.logEvent(mParticleEvent.build())
  }
}

/**
 * Maps the app's event types onto mParticle's types. Any type not listed here falls to Other.
 */
private fun AnalyticsEvent.EventType.toMParticleEventType(): MParticle.EventType =
  when (this) {
    AnalyticsEvent.EventType.NAVIGATION -> MParticle.EventType.Navigation
    AnalyticsEvent.EventType.SEARCH -> MParticle.EventType.Search
    AnalyticsEvent.EventType.SOCIAL -> MParticle.EventType.Social
    AnalyticsEvent.EventType.TRANSACTION -> MParticle.EventType.Transaction
    AnalyticsEvent.EventType.USER_PREFERENCE -> MParticle.EventType.UserPreference
    else -> MParticle.EventType.Other
  }
