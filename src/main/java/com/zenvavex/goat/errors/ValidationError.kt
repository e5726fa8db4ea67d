package com.zenvavex.goat.errors

/**
 * Reasons an input fails validation; several apply only to Chinese or Japanese name and ID checks.
 */
enum class ValidationError {
    /**
     * Something is empty
     */
    EMPTY,

    /**
     * No full first/last name
     */
    NO_FIRST_LAST_NAME,

    /**
     * Full name is not in chinese
     */
    NAME_NOT_FULL_CHINESE,

    /**
     * Invalid japanese name
     */
    INVALID_JAPANESE_NAME,

    /**
     * Chinese ID card number has too few characters
     */
    CN_ID_CARD_NOT_ENOUGH_CHARACTERS,

    /**
     * Age below 18
     */
    CN_ID_CARD_AGE_BELOW_18,

    /**
     * The phone number is invalid
     */
    PHONE_NUMBER_INVALID
}
