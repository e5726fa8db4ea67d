/*
 * Opening hours stored as weekday groups that share one Detail, plus an optional warning.
 */
package com.nortevan.checkout.hubbox

data class OpeningHours( val groupWeekDays: List<Pair<List<WeekDays>, Detail>>, val warning: String? ) {
    data class Detail(val open: String, val close: String){
        /**
         * Closed only when open exactly equals the text Closed, case-sensitively; close is never
         * checked.
         */
        fun isClosed() : Boolean = open == CLOSED

        companion object{
            private const val CLOSED = "Closed"
        }
    }

    enum class WeekDays {
        Mon,
        Tue,
        Wed,
        Thu,
        Fri,
        Sat,
        Sun
    }
}
