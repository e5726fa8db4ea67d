package com.nortevan.blackfriday.onboarding.ticketscount

// The first participant is keyed by its position, all others by their id.
internal val ParticipantKeySelector: (index: Int, item: ParticipantEntity) -> Any =
    { i, item ->
        if (i == 0) i
        else item.id
    }
