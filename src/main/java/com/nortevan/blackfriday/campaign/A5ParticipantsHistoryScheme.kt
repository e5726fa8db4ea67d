package com.nortevan.blackfriday.campaign

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the CampaignComponent binding of the participants history handed to the campaign screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class A5ParticipantsHistoryScheme
