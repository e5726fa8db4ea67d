/*
 * Serializable sealed type for a share destination; DefaultDestination is a stateless singleton
 * case.
 */
package com.nortevan.share

import java.io.Serializable

sealed interface ShareDestination : Serializable {
    object DefaultDestination : ShareDestination
}
