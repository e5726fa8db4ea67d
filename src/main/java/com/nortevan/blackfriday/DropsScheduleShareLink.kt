/*
 * Runtime-retained javax.inject qualifier that tells apart injected values tagged
 * DropsScheduleShareLink.
 */
package com.nortevan.blackfriday

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DropsScheduleShareLink
