/*
 * Validation failures a text field can report, covering empty, name, address, ID card and phone
 * checks.
 */
package com.nortevan.address

enum class TextFieldError {
    EMPTY, EMPTY_CITY, INVALID_ADDRESS, NO_FIRST_LAST_NAME, NAME_NOT_FULL_CHINESE, INVALID_JAPANESE_NAME,
    CN_ID_CARD_NOT_ENOUGH_CHARACTERS, CN_ID_CARD_AGE_BELOW_18, PHONE_NUMBER_INVALID
}
