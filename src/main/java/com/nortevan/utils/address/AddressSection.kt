/*
 * ADDRESS, ADDRESS1, MY_ADDRESS1 and VN_ADDRESS1 all fill ADDRESS1, and the seven ID sections from
 * CN_CITIZEN_ID to TAX_ID all fill ID_CARD. STATE and STATE_CITY_DISTRICT are the only selectors,
 * and the two phone sections are the only numeric inputs. All other sections take text.
 */
package com.nortevan.utils.address

/**
 * One section of the address form: the [field] it fills, its input [type], and whether it may be
 * left blank. Country variants of a section fill the same field.
 */
enum class AddressSection(
    val field: AddressField,
    val type: FieldType,
    val isOptional: Boolean = false,
) {
    NAME(AddressField.NAME, FieldType.TEXT),
    ADDRESS(AddressField.ADDRESS1, FieldType.TEXT),
    ADDRESS1(AddressField.ADDRESS1, FieldType.TEXT),
    MY_ADDRESS1(AddressField.ADDRESS1, FieldType.TEXT),
    VN_ADDRESS1(AddressField.ADDRESS1, FieldType.TEXT),
    ADDRESS2(AddressField.ADDRESS2, FieldType.TEXT, isOptional = true),
    US_ADDRESS2(AddressField.ADDRESS2, FieldType.TEXT, isOptional = true),
    MY_VN_ADDRESS2(AddressField.ADDRESS2, FieldType.TEXT, isOptional = true),
    /**
     * Fills ADDRESS2 like the lines above, but it has no isOptional, so it must be filled in.
     */
    SA_AE_ADDRESS(AddressField.ADDRESS2, FieldType.TEXT),
    CITY(AddressField.CITY, FieldType.TEXT),
    EU_CITY(AddressField.CITY, FieldType.TEXT),
    JP_KR_CITY(AddressField.CITY, FieldType.TEXT),
    TH_CITY(AddressField.CITY, FieldType.TEXT),
    PH_CITY(AddressField.CITY, FieldType.TEXT),
    /**
     * The only STATE-field section that uses a selector; the five below fill STATE as text.
     */
    STATE(AddressField.STATE, FieldType.SELECTOR),
    REGION(AddressField.STATE, FieldType.TEXT),
    PROVINCE(AddressField.STATE, FieldType.TEXT),
    CA_PROVINCE(AddressField.STATE, FieldType.TEXT),
    COUNTY(AddressField.STATE, FieldType.TEXT),
    HK_REGION(AddressField.STATE, FieldType.TEXT),
    /**
     * The only section that fills DISTRICT.
     */
    HK_DISTRICT(AddressField.DISTRICT, FieldType.TEXT),
    STATE_CITY_DISTRICT(AddressField.STATE_CITY_DISTRICT, FieldType.SELECTOR),
    POSTAL_CODE(AddressField.POSTAL_CODE, FieldType.TEXT),
    /**
     * The one optional postal code; POSTAL_CODE above stays required.
     */
    JM_IE_POSTAL_CODE(AddressField.POSTAL_CODE, FieldType.TEXT, isOptional = true),
    PHONE(AddressField.PHONE, FieldType.NUMBER),
    PHONE_NUMBER(AddressField.PHONE, FieldType.NUMBER),
    CN_CITIZEN_ID(AddressField.ID_CARD, FieldType.TEXT),
    KR_CITIZEN_ID(AddressField.ID_CARD, FieldType.TEXT),
    KR_NON_CITIZEN_ID(AddressField.ID_CARD, FieldType.TEXT),
    BR_ID(AddressField.ID_CARD, FieldType.TEXT),
    ID_CARD_NUMBER(AddressField.ID_CARD, FieldType.TEXT),
    CUSTOMS_CODE(AddressField.ID_CARD, FieldType.TEXT),
    TAX_ID(AddressField.ID_CARD, FieldType.TEXT),
}
