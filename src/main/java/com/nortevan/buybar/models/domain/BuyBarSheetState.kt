package com.nortevan.buybar.models.domain

// Buy Bar sheet states
enum class BuyBarSheetState(state: Int) {
    STATE_EXPANDED(3),
    STATE_COLLAPSED(4),
}
