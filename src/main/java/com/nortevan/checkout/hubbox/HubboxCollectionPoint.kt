/*
 * Immutable collection point that combines identity, display texts and transport texts with its
 * HubboxAddress, a distance and its OpeningHours.
 */
package com.nortevan.checkout.hubbox

/**
 * Generated equality compares every field, including nested address and hours, not only id.
 */
data class HubboxCollectionPoint(val id: String,
                                 val name: String,
                                 val shortName: String,
                                 val type: String,
                                 val marketingText: String,
                                 val transportType: String,
                                 val transportText: String,
                                 val address: HubboxAddress,
                                 val distance: Double,
                                 val telephone: String,
                                 val openingHours: OpeningHours)
