/*
 * Produces the upcoming-release label for this state, or an empty string when releaseState is
 * anything other than NOT_YET_RELEASED.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import android.content.Context
import com.zenvavex.goat.forsale.Strings
import com.zenvavex.goat.models.release.ReleaseState
import java.text.SimpleDateFormat
import java.util.Locale

fun ProductDisplayViewState.formatReleaseDate(
    context: Context
): String {

    // The pattern comes from resources and the locale from the device default.
    val dateFormat = SimpleDateFormat(context.getString(Strings.release_date_pattern), Locale.getDefault())

    return if (releaseState == ReleaseState.NOT_YET_RELEASED) {
        context.getString(Strings.upcoming_release_date, dateFormat.format(releaseDate))
    } else {
        ""
    }
}
