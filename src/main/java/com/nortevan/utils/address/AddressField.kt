package com.nortevan.utils.address

/**
 * Enum representing address form fields.
 */
enum class AddressField {
    /**
     * Declaration order sets ordinal(), so inserting constants mid-list shifts later ordinals.
     */
    NAME,
    ADDRESS1,
    ADDRESS2,
    CITY,
    STATE,
    DISTRICT,
    POSTAL_CODE,
    PHONE,
    ID_CARD,
    STATE_CITY_DISTRICT
}
