/*
 * Brings the stored region preferences in line with the device locale. It reads the saved
 * preferences once, then branches: with no saved country it stores the region from
 * getSelectedRegion plus the current locale and selects that region; with a matching locale it
 * finishes at once; otherwise it saves only the new locale and then re-selects the currently
 * selected region.
 */
package com.zenvavex.goat.main.home

import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.utils.LocaleProvider
import io.reactivex.Completable

class RegionUpdateUseCase @javax.inject.Inject constructor(
    private val regionalSettingsRepository: RegionRepository,
    private val localeResolver: LocaleProvider
) : RegionUpdater {


    override fun updateRegion(): Completable {

        // Its flatMap step runs only if the locale branch below subscribes to it.
        val getRecommended = regionalSettingsRepository.getSelectedRegion().flatMapCompletable { country ->
            regionalSettingsRepository.selectRegion(country)
        }

        // Read once when updateRegion is called, not at subscription, so a locale change in
        // between is not seen.
        val systemLocaleISO = localeResolver.getLocaleTag()

        return regionalSettingsRepository.getPreferencesRegion().flatMapCompletable { (_, countryPreference, localePreference) ->

            when {
                countryPreference == null -> {
                    //Get Recommended country
                    regionalSettingsRepository.getSelectedRegion().flatMapCompletable { recommendedRegion ->
                        regionalSettingsRepository.setCountryPreference(
                            RegionPreferenceRequest.invoke(
                                recommendedRegion.isoCode,
                                systemLocaleISO
                            )
                        ).flatMapCompletable {
                            regionalSettingsRepository.selectRegion(recommendedRegion)
                        }
                    }
                }
                // Reached only with a saved country, so an unchanged locale needs no writes.
                systemLocaleISO == localePreference -> Completable.complete()
                else -> {
                    val request = RegionPreferenceRequest.withLocale(systemLocaleISO)
                    regionalSettingsRepository.setLocalePreference(request).flatMapCompletable {
                        getRecommended
                    }
                }
            }
        }
    }
}
