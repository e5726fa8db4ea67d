/*
 * Names the kinds of address form field, including one combined state, city and district field.
 */
package com.nortevan.utils.address

enum class FormFieldType {
    NAME,
    ADDRESS1,
    ADDRESS2,
    CITY,
    STATE,
    DISTRICT,
    POSTAL_CODE,
    PHONE,
    ID_CARD,
    STATE_CITY_DISTRICT,
    COUNTRY_CODE,
    ID_ISSUER_COUNTRY_CODE
}
