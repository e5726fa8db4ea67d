/*
 * Three events for the conditional grid; only OnViewProduct carries data, a product slug.
 */
package com.nortevan.pdp.grid

sealed interface PdpConditionalGridEvent {
    data object GoBack : PdpConditionalGridEvent
    data class OnViewProduct(val slug: String) : PdpConditionalGridEvent
    data object LearnMore : PdpConditionalGridEvent
}
