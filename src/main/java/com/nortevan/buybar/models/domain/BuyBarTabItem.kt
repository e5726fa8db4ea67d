package com.nortevan.buybar.models.domain

// Buy Bar Tab Items.
enum class BuyBarTabItem {
    NEW, USED, OFFERS
}
