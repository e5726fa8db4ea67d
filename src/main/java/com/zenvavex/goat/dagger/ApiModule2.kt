/*
 * Builds the app's HTTP stack for Dagger. A set of interceptors feeds one OkHttpClient that has
 * cookies, a disk cache and two-minute timeouts. That client backs the Retrofit instances from
 * which each API service interface is created. The base URL is either a stored custom value or a
 * formatted default, with the API version appended and a fallback when it does not parse. Some
 * services reuse the shared Retrofit with a different base URL, while others copy the client and
 * add their own interceptors or converters. None of the providers carries a scope annotation, so
 * Dagger calls them again for each injection.
 */
package com.zenvavex.goat.dagger

import android.content.Context
import com.zenvavex.goat.api.AffirmApiService
import com.zenvavex.goat.api.AlgoliaAnalyticsApiService
import com.zenvavex.goat.api.GoatApiService
import com.zenvavex.goat.api.MobileConfigApiService
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.base.retrofit.RestInterface
import com.zenvavex.goat.contest.api.BlackFridayApiService
import com.zenvavex.goat.contest.api.OrderReservationApiService
import com.zenvavex.goat.error.GrpcErrorInterceptor
import com.zenvavex.goat.network.ConnectivityInterceptor
import com.zenvavex.goat.network.DnsServerUrlProvider
import com.zenvavex.goat.network.HeadersInterceptor
import com.zenvavex.goat.network.ServerUrlSource
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.nortevan.network.GoatNetworkInterceptor
import com.google.gson.Gson
import com.jakewharton.byteunits.DecimalByteUnit
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit
import dagger.Module
import dagger.Provides

@Module
abstract class ApiModule2 {
    /**
     * Sends each line from HttpLoggingInterceptor to Timber at debug level under the "Okhttp" tag.
     */
    class OkHttpTimberLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag("Okhttp").d(message)
        }
    }

    /**
     * Adds the two Algolia credential headers to every request that passes through it. addHeader
     * appends rather than replaces, so a request that already has these headers ends up with two
     * values for each.
     */
    class AlgoliaAuthInterceptor(private val algoliaApplicationId: String, private val algoliaSearchApiKey: String) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().addHeader("X-Algolia-Application-Id", algoliaApplicationId).addHeader("X-Algolia-API-Key", algoliaSearchApiKey).build()
            return chain.proceed(request)
        }
    }

    companion object {
        @Provides
        @JvmStatic
        fun provideInterceptors(context: Context, connectionInterceptor: ConnectivityInterceptor, headersInterceptor: HeadersInterceptor, errorInterceptor: GrpcErrorInterceptor, debug: Boolean): Set<Interceptor> {
            // mutableSetOf keeps insertion order, and toSet below keeps it too. OkHttp runs
            // application interceptors in the order they are added, so connectivity, headers and
            // error handling come first.
            val interceptors = mutableSetOf<Interceptor>(connectionInterceptor, headersInterceptor, errorInterceptor)
            if (debug) {
                val httpLoggingInterceptor = HttpLoggingInterceptor(OkHttpTimberLogger())
                // An empty redaction set means no header is masked in the captured traffic.
                val chuckerInterceptor = ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context)).redactHeaders(emptySet<String>()).alwaysReadResponseBody(false).build()
                // BODY level logs request and response headers and full bodies.
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptors.add(httpLoggingInterceptor)
                interceptors.add(GoatNetworkInterceptor())
                interceptors.add(chuckerInterceptor)
            }
            return interceptors.toSet()
        }

        @Provides
        @JvmStatic
        fun provideOkHttpClient(context: Context, interceptors: Set<Interceptor>, cookieJar: ClearableCookieJar): OkHttpClient {
            // DecimalByteUnit uses powers of ten, so the cache limit is 16 × 1,000,000 =
            // 16,000,000 bytes in the app cache directory.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder().cookieJar(cookieJar)
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES).cache(Cache(context.cacheDir, DecimalByteUnit.MEGABYTES.toBytes(16)))
            // Each interceptor is added in the set's iteration order, and that order decides which
            // interceptor sees a request first.
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            // As a network interceptor, Stetho only sees requests that actually reach the network,
            // not responses served from the cache.
            builder.addNetworkInterceptor(StethoInterceptor())
            return builder.build()
        }

        @Provides
        @JvmStatic
        fun provideRestInterface(retrofit: Retrofit): RestInterface {
            return retrofit.create<RestInterface>(RestInterface::class.java)
        }

        @Provides
        @JvmStatic
        fun provideStethoRetrofit(baseUrl: String, gsonConverterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): Retrofit {
            // newBuilder copies the injected client's settings, cache and interceptors, including
            // the Stetho interceptor added in provideOkHttpClient, and then appends another one.
            val builder: OkHttpClient.Builder = okHttpClient.newBuilder().addNetworkInterceptor(StethoInterceptor())
            return Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build())
                    .build()
        }

        @Provides
        @JvmStatic
        fun provideApiErrorConverter(retrofit: Retrofit): Converter<ResponseBody, ErrorResponse2> {
            // The Retrofit's converter factories decode an error response body into
            // ErrorResponse2. The empty annotation array means no annotation influences which
            // converter is picked.
            return retrofit.responseBodyConverter<ErrorResponse2>(ErrorResponse2::class.java, arrayOfNulls<Annotation>(0))
        }

        @Provides
        @JvmStatic
        fun provideGoatApiService(retrofit: Retrofit): GoatApiService {
            return retrofit.create<GoatApiService>(GoatApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideMobileConfigApiService(retrofit: Retrofit): MobileConfigApiService {
            return retrofit.create<MobileConfigApiService>(MobileConfigApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideOrderReservationApiService(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): OrderReservationApiService {
            val builder = okHttpClient.newBuilder().addNetworkInterceptor(StethoInterceptor())
            return Retrofit.Builder().baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create<OrderReservationApiService>(OrderReservationApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideBlackFridayApiService(okHttpClient: OkHttpClient, bfUrl: String, gson: Gson): BlackFridayApiService {
            val builder: OkHttpClient.Builder = okHttpClient.newBuilder().addNetworkInterceptor(StethoInterceptor())
            return Retrofit.Builder().baseUrl(bfUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create<BlackFridayApiService>(BlackFridayApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAlgoliaAnalyticsApiService(retrofit: Retrofit, okHttpClient: OkHttpClient, algoliaApplicationId: String, algoliaSearchApiKey: String): AlgoliaAnalyticsApiService {
            val builder: OkHttpClient.Builder = okHttpClient.newBuilder()
            // This is appended after the interceptors copied from the shared client, which run
            // earlier. In debug builds, the logging and Chucker interceptors therefore see these
            // requests before the Algolia headers are added.
            builder.addInterceptor(AlgoliaAuthInterceptor(algoliaApplicationId, algoliaSearchApiKey))
            builder.addNetworkInterceptor(StethoInterceptor())
            // retrofit.newBuilder keeps the shared converter and call adapter factories and swaps
            // only the base URL and the client. The shared client and Retrofit are left unchanged.
            return retrofit.newBuilder()
                    .baseUrl("https://analytics.algolia.com/")
                    .client(builder.build())
                    .build()
                    .create<AlgoliaAnalyticsApiService>(AlgoliaAnalyticsApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAffirmApiService(retrofit: Retrofit, affirmBaseUrl: String): AffirmApiService {
            // Only the base URL changes, so Affirm calls use the shared client with all of its
            // interceptors.
            return retrofit.newBuilder().baseUrl(affirmBaseUrl).build().create<AffirmApiService>(AffirmApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideNetworkMonitor(context: Context): ServerUrlSource {
            return DnsServerUrlProvider(context)
        }

        @Provides
        @JvmStatic
        fun provideRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
            // Retrofit.Builder.baseUrl throws if the URL does not parse or its path does not end
            // with "/". provideBaseUrl's result must therefore meet that rule.
            return Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
        }

        @Provides
        @JvmStatic
        fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory.create(gson)
        }

        @Provides
        @JvmStatic
        fun provideBaseUrl(sharedPrefsRepo: AuthPrefs, apiUrl: String, defaultNameSpace: String, apiVersion: String): String {
            // A stored custom URL, when present, takes precedence over the namespace-formatted
            // default.
            var baseUrl: String? = sharedPrefsRepo.customBaseUrl
            if (baseUrl.isNullOrEmpty()) {
                // With a namespace, apiUrl is used as a format pattern. For example, "%s-api/"
                // with namespace "x" becomes "x-api/". If apiUrl has no placeholder, String.format
                // ignores the extra argument and returns apiUrl unchanged.
                baseUrl = if (defaultNameSpace.isEmpty()) apiUrl else String.format(apiUrl, defaultNameSpace)
            }
            // The version is appended to both the custom URL and the default one.
            baseUrl += apiVersion
            // An unparsable stored URL is replaced by the default one and saved back
            if (baseUrl.toHttpUrlOrNull() == null) {
                // This fallback uses apiUrl without the namespace substitution, and the saved
                // value leaves out apiVersion, which is appended on every call.
                baseUrl = apiUrl + apiVersion
                // The next call therefore skips the stored value only if this saved apiUrl reads
                // back as null or empty. Otherwise it is used as-is and the version is appended
                // again.
                sharedPrefsRepo.customBaseUrl = apiUrl
            }
            return baseUrl
        }
    }
}
