/*
 * Declares the Retrofit GET call that fetches the campaign schedule feed as a ScheduleResponse.
 */
package com.nortevan.blackfriday

import com.nortevan.blackfriday.models.ScheduleResponse
import retrofit2.http.GET

interface ScheduleApiService {
    @GET("cms/cms_articles/campaign-schedule-feed")
    suspend fun getScheduleFeed(): ScheduleResponse
}
