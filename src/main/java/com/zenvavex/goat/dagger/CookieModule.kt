package com.zenvavex.goat.dagger

import android.content.Context
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import dagger.Module
import dagger.Provides

/**
 * The HTTP cookie jar of the API client: cookies are kept in shared preferences, so a session
 * outlives the process, and the jar can be cleared on logout.
 */
@Module
class CookieModule {

    @Provides
    fun provideCookiePersistor(context: Context): CookiePersistor = SharedPrefsCookiePersistor(context)

    @Provides
    fun provideCookieJar(cookiePersistor: CookiePersistor): ClearableCookieJar = PersistentCookieJar(cookiePersistor)
}
