/*
 * Declares the streams a settings screen reads: profile, preference and support item lists,
 * section header titles, and a Completable that logs the user out.
 */
package com.zenvavex.goat.settings.list.presentation

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem
import io.reactivex.Completable
import io.reactivex.Observable

interface SettingsDataSource {
    fun getProfileSections(): Observable<List<SettingsItem>>

    fun getPreferenceSections(): Observable<List<SettingsItem>>

    fun getSupportSections(): Observable<List<SettingsItem>>

    fun getHeaders(): Observable<List<String>>

    fun logout(): Completable
}
