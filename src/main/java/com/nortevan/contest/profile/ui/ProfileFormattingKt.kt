package com.nortevan.contest.profile.ui

import android.text.format.DateUtils
import com.nortevan.trivia.GameDuration

// Elapsed time as "MM:SS" (or "H:MM:SS") followed by "." and the fractional part.
val GameDuration.formatElapsedTimeWithId: String
    /**
     * nanos is appended without padding, so the fraction's digit count varies.
     */
    get () = "${ DateUtils.formatElapsedTime(seconds) }.${ nanos }"
