package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.utils.StringUtils

/**
 * Tells whether the selected region has a global pricing notice: its short copy is set
 * and global offers are not enabled for it.
 */
object GlobalPricingPredicate : (Country, List<CountryEntity>) -> Boolean {
    /**
    * Compute a boolean value indicating whether the global pricing notice applies.
    *
    * @param selectedRegion the user's [Country]
    * @param countryList the known countries; must contain [selectedRegion]
    */
    override operator fun invoke(
        selectedRegion: Country,
        countryList: List<CountryEntity>,
    ): Boolean =
        countryList.first { it.isoCode == selectedRegion.isoCode }.let { countryEntity ->
            StringUtils.hasText(countryEntity.globalPricingShortCopy) && !countryEntity.globalOffersEnabled
        }
}
