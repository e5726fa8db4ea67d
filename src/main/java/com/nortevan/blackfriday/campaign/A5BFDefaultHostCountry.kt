package com.nortevan.blackfriday.campaign

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the CampaignComponent binding of the host country used when a tab names none.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class A5BFDefaultHostCountry
