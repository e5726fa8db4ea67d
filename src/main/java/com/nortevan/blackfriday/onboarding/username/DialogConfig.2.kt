package com.nortevan.blackfriday.onboarding.username

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.nortevan.blackfriday.onboarding.ui.R
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.FETCH_FAILED
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.LOCATION_SERVICES_DENIED
import com.nortevan.blackfriday.onboarding.username.LocationServicesError.SANCTION_COUNTRY

/**
 * Composable only so stringResource can read strings; a null error yields no dialog config.
 */
@Composable
fun dialogConfig(
    error: LocationServicesError?,
): DialogConfig? {
    // The when is exhaustive over the enum, so adding a constant forces a new branch here.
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
