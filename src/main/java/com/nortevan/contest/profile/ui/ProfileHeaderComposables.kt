/*
 * Holds reusable composable lambdas: a button label shown through annotation, and a profile header
 * filled with fixed sample values.
 */
package com.nortevan.contest.profile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nortevan.contest.profile.ContestResources
import garvizo.design.compose.ui.annotation

object ProfileHeaderComposables {
    val textButtonContent: @Composable RowScope.() -> Unit = {
        annotation(stringResource(ContestResources.textButtonLabel))
    }
    /**
     * The second argument is passed by position as null, so it binds to profileHeader's second
     * parameter.
     */
    val profileHeaderContent: @Composable () -> Unit =
        {
            profileHeader(
                handle = "sampleuser01",
                null,
                countryId = "USA",
                carsCount = 567,
                reputationCount = 12999,
            )
        }
}
