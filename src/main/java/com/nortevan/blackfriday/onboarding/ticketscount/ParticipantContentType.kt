package com.nortevan.blackfriday.onboarding.ticketscount

// Reads the item but assigns no content type.
internal class ParticipantContentType(
    private val items: List<ParticipantEntity>
) : (Int) -> Any? {
    /**
     * The lookup still throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
