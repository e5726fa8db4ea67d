/*
 * Turns a LocationServicesError into the text and buttons for the username screen's error dialog.
 * The sealed DialogConfig cases let the screen choose behaviour by type: Deeplink adds a secondary
 * link, SanctionCountry drops the cancel link, and the other case retries the fetch.
 */
package com.nortevan.blackfriday.onboarding.username

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nortevan.blackfriday.onboarding.ui.R
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.FETCH_FAILED
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.LOCATION_SERVICES_DENIED
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.SANCTION_COUNTRY

/**
 * Sealed, so the three subclasses below are the only cases.
 */
sealed class DialogConfig {
    /**
     * Nullable because dialogConfig gives a title only to SomethingWentWrong; the screen hides the
     * title row when it is null.
     */
    abstract val title: String?
    abstract val description: String
    abstract val buttonText: String

    data class SomethingWentWrong(
        override val title: String,
        override val description: String,
        override val buttonText: String
    ) : DialogConfig()

    data class SanctionCountry(
        override val title: String?,
        override val description: String,
        override val buttonText: String
    ) : DialogConfig()

    data class Deeplink(
        override val title: String?,
        override val description: String,
        override val buttonText: String,
        val secondaryButtonText: String
    ) : DialogConfig()
}

/**
 * Returns null when there is no error, which means no dialog. It is composable because it resolves
 * strings with stringResource. The when has no else branch, so a new LocationServicesError value
 * will not compile until it is mapped here. Kotlin's uppercase() is locale-invariant, and the okay
 * label is used as written.
 */
@Composable
fun dialogConfig(
    error: LocationServicesError?,
): DialogConfig? {
    return when (error) {
        null -> null
        LOCATION_SERVICES_DENIED -> {
            DialogConfig.Deeplink(
                title = null,
                description = stringResource(id = R.string.shareYourLocationBf23),
                buttonText = stringResource(id = R.string.turnOnLocationServices).uppercase(),
                secondaryButtonText = stringResource(id = R.string.addLocationManually),
            )
        }
        SANCTION_COUNTRY -> {
            DialogConfig.SanctionCountry(
                title = null,
                description = stringResource(id = R.string.bf23IsUnavailableInYourLocation),
                buttonText = stringResource(id = R.string.okay),
            )
        }
        FETCH_FAILED -> {
            DialogConfig.SomethingWentWrong(
                title = stringResource(id = R.string.somethingWentWrong),
                description = stringResource(id = R.string.CameraErrorMessage),
                buttonText = stringResource(id = R.string.tryAgain).uppercase(),
            )
        }
    }
}
