package com.nortevan.blackfriday.community

enum class CommunityBubbleDataType {
    // Earned ticket type notification
    TICKET_EARNED,
    EXCLUSIVE_TICKET_EARNED,
    // Spaces type notifications
    SPACES_RANDOM_WINNER,
    SPACES_EDITORS_PICK_WINNER,
    RAFFLE_WINNER,
    SPACE_CREATED_EVENT,
    // Auction specific notification
    AUCTION_WINNER,
    // Round one notification
    ROUND_ONE_WINNER,
    // Drop notifications
    DROP_WINNER,
    /**
     * DEFAULT is the type a CommunityBubbleData starts with, and it yields no share model.
     */
    DEFAULT;
}
