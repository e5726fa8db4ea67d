/*
 * Keeps Black Friday onboarding state in a Preferences DataStore file: a progress value stored as
 * a string, and a flag showing the user has entered. Reads return Flows that emit again when the
 * file changes, and writes are suspending edits that apply as one transaction.
 */
package com.nortevan.blackfriday.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

class RealBFOnboardingRepository(private val context: Context) : BFOnboardingRepository {

    companion object {
        private const val PREFS_FILE_NAME = "bf_onboarding"

        /**
         * Declared in the companion so every instance shares one DataStore for this file, since
         * two active DataStores on the same file fail at runtime.
         */
        private val Context.dataStore by preferencesDataStore(name = PREFS_FILE_NAME)

        private val KEY_BF_ONBOARDING_PROGRESS = stringPreferencesKey("bf_2022_onboarding_progress")
        private val KEY_BF_USER_ALREADY_ENTERED = booleanPreferencesKey("bf_user_already_entered")
    }

    /**
     * The stored string goes to BFOnboardingProgress.ofValue, and it is null when never set or
     * after clear().
     */
    override fun getOnboardingProgress() = context.dataStore.data.map { preferences ->
        BFOnboardingProgress.ofValue(preferences[KEY_BF_ONBOARDING_PROGRESS])
    }

    /**
     * A missing key reads as false, so a fresh install or clear() reports not entered.
     */
    override fun getUserAlreadyEnteredBf() = context.dataStore.data.map { preferences ->
        preferences[KEY_BF_USER_ALREADY_ENTERED] ?: false
    }

    /**
     * Clears both keys in one edit.
     */
    override suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    override suspend fun setOnboardingProgress(progress: BFOnboardingProgress) {
        context.dataStore.edit { preferences ->
            preferences[KEY_BF_ONBOARDING_PROGRESS] = progress.value
        }
    }

    /**
     * Only clear() turns this flag back to false.
     */
    override suspend fun setUserAlreadyEnteredBf() {
        context.dataStore.edit { preferences ->
            preferences[KEY_BF_USER_ALREADY_ENTERED] = true
        }
    }
}
