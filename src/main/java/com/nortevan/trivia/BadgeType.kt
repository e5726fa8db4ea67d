package com.nortevan.trivia

/**
 * Represents the various types of badges that can be earned in achievements.
 *
 * @property value The internal integer value associated with the badge type.
 */
enum class BadgeType(private val value: Int) {
    /** Represents an invalid badge type. */
    ACHIEVEMENT_BADGE_TYPE_INVALID(0),

    /**
     * Values run 1 to 30 in declaration order, so each entry's ordinal matches its value;
     * inserting or reordering entries would break that match.
     */
    TOP_TRIVIA_JAPAN(1),

    TOP_TRIVIA_FRANCE(2),

    TOP_TRIVIA_US(3),

    TECHNOLOGY_SONY(4),

    TECHNOLOGY_NINTENDO(5),

    TECHNOLOGY_YAMAHA(6),

    ANIMATION_ANIME(7),

    ANIMATION_MANGA(8),

    ANIMATION_ANIMATED_FILM(9),

    STYLE_AESTHETICS(10),

    STYLE_STREET(11),

    STYLE_FASHION(12),

    ART_MOVEMENT_IMPRESSIONISM(13),

    ART_MOVEMENT_CUBISM(14),

    ART_MOVEMENT_SURREALISM(15),

    FASHION_HOUSE_SAINT_LAURENT(16),

    FASHION_HOUSE_BALENCIAGA(17),

    FASHION_HOUSE_MAISON_MARGIELA(18),

    UN_VOYAGE_EN_FRANCE_LE_SUD(19),

    UN_VOYAGE_EN_FRANCE_PARIS(20),

    UN_VOYAGE_EN_FRANCE_LEST(21),

    SPORTS_BASKETBALL(22),

    SPORTS_BASEBALL(23),

    SPORTS_SKATEBOARDING(24),

    FOOD_AMERICAN_ITALIAN(25),

    FOOD_AMERICAN_TACO(26),

    FOOD_AMERICAN_BURGER(27),

    POP_CULTURE_MUSIC(28),

    POP_CULTURE_TELEVISION(29),

    POP_CULTURE_HOLLYWOOD(30)
}
