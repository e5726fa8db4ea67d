package com.nortevan.blackfriday

import java.io.Serializable

/**
 * What the Black Friday profile does on opening, carried by [ScheduleDestination.Profile]
 * (the game-unlock deep link passes [BlackFridayGameUnlock]).
 */
sealed interface ProfileAction : Serializable {
    data object BlackFridayGameUnlock : ProfileAction
}
