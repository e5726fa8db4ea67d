/*
 * Builds a language-country tag from the first configured locale, such as "en-US"; an empty
 * country leaves a trailing hyphen, as in "en-".
 */
package com.zenvavex.goat.utils

import android.content.res.Resources
import java.util.Locale

class LocaleResourcesProvider(
    private val resources: Resources
) : LocaleProvider {

    override fun getLocaleTag(): String {
        val language = resources.configuration.locales[0].language.lowercase(Locale.getDefault())
        val country = resources.configuration.locales[0].country.uppercase(Locale.getDefault())
        return "$language-$country"
    }
}
