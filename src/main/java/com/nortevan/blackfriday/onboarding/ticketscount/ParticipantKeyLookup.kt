/*
 * Turns an index into a participant key by passing the indexed participant to the selector.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

internal class ParticipantKeyLookup(
    private val key: (index: Int, item: ParticipantEntity) -> Any,
    private val items: List<ParticipantEntity>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
