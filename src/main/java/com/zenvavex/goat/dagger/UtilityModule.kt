/*
 * Supplies two Gson configurations and the Firebase Analytics instance; both Gson providers are
 * unscoped, so every injection builds a new Gson.
 */
package com.zenvavex.goat.dagger

import android.content.Context
import com.zenvavex.goat.GsonConverter
import com.zenvavex.goat.api.request.DefaultSizeRequest
import com.zenvavex.goat.api.request.DefaultSizeRequestTypeAdapter
import com.zenvavex.goat.date.DateTimeConverter
import com.zenvavex.goat.date.InstantConverter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.Instant
import java.util.Date
import org.aaronhe.threetengson.ZonedDateTimeConverter
import org.joda.time.DateTime
import org.threeten.bp.ZonedDateTime
import dagger.Module
import dagger.Provides

@Module
interface UtilityModule {

    companion object {

        /**
         * Snake_case naming maps a field like rateExpirationDate to the key rate_expiration_date.
         * registerTypeAdapter matches exact types only, so Date or DateTime subclasses skip these
         * converters.
         */
        @Provides
        fun provideGson(): Gson =
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, GsonConverter())
                .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        /**
         * getInstance returns one shared instance per process, so injections share it even though
         * this provider is unscoped.
         */
        @Provides
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        /**
         * Adds Instant, ZonedDateTime and DefaultSizeRequest adapters but sets no naming policy,
         * so rateExpirationDate keeps that exact key in JSON.
         */
        @Provides
        fun provideDetailedGson(): Gson =
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, GsonConverter())
                .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
                .registerTypeAdapter(Instant::class.java, InstantConverter())
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())
                .registerTypeAdapter(DefaultSizeRequest::class.java, DefaultSizeRequestTypeAdapter())
                .create()
    }
}
