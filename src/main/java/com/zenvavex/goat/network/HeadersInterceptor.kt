package com.zenvavex.goat.network

import android.content.res.Resources
import android.os.Build
import com.zenvavex.goat.R
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's common headers to every API request: the session token as
 * Token token="<token>" when one is stored, and a user agent of the form
 * App/1.2.0 (Android 14; Model) Locale/en_US, as the app's web views send them.
 * The four strings come in ApiClientFactory's order; the cookie jar is the client's own.
 */
class HeadersInterceptor(
    private val resources: Resources,
    private val sharedPrefs: AuthPrefs,
    private val cookieJar: ClearableCookieJar,
    private val appVersion: String,
    private val deviceId: String,
    private val clientId: String,
    private val locale: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("User-Agent", "${resources.getString(R.string.app_name)}/$appVersion" +
                " (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) Locale/$locale")
        val token = sharedPrefs.authToken
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Token token=\"$token\"")
        }
        return chain.proceed(builder.build())
    }
}
