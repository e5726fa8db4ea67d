/*
 * Dagger module that builds Android-side objects from a Context bound elsewhere in the graph: the
 * OneTrust SDK, resources, a private preferences file and an SQLCipher open-helper factory for
 * Room-style databases.
 */
package com.zenvavex.goat.inject.android

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.security.crypto.MasterKeys
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import dagger.Module
import dagger.Provides

@Module
object AndroidModule {
    /**
     * The method is unscoped, so Dagger calls it for every injection request and each request gets
     * a new SDK instance.
     */
    @Provides
    fun createOneTrustSdk(context: Context) = OTPublishersHeadlessSDK(context)

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * MODE_PRIVATE limits the file to this app, and every call opens the same named file.
     */
    @Provides
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            "goatSharedPrefs",
            Context.MODE_PRIVATE,
        )

    // The master key alias returned by getOrCreate is used as the passphrase; it is not cleared after use.
    @Provides
    fun provideDatabaseFactory(): SupportSQLiteOpenHelper.Factory =
        run {
            val databaseKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // The alias string is turned into the passphrase bytes, and the null second argument
            // means no database hook is installed.
            SupportFactory(SQLiteDatabase.getBytes(databaseKey.toCharArray()), null, false)
        }
}
