package com.nortevan.blackfriday.campaign

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope are created once per CampaignComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignScope
