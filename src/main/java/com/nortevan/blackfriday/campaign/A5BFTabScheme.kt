package com.nortevan.blackfriday.campaign

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the CampaignComponent binding of the schedule tab the campaign screen shows.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class A5BFTabScheme
