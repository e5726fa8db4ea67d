/*
 * Implemented by a host controller to supply the offer tab's dependencies.
 */
package com.nortevan.buybar.offer

interface OfferTabComponentProvider {
    val dependencies: OfferTabDependencies
}
