/*
 * Gathers the string resource ids the address form views use into one final class of public static
 * int fields, each set from the R.string entry with the same name.
 */
package com.nortevan.address.forms.ui;

/**
 * String resources of the address forms (China and international), by the names the form views use.
 */
public final class StringRes {
    /**
     * The entries starting with error_ are validation messages. Besides a general empty-field
     * message, they cover id card age and length, phone number, name presence, and two name-format
     * checks.
     */
    public static final int error_empty = R.string.error_empty;
    public static final int error_cn_id_card_age_below_18 = R.string.error_cn_id_card_age_below_18;
    public static final int error_cn_id_card_not_enough_characters = R.string.error_cn_id_card_not_enough_characters;
    public static final int error_phone_number_invalid = R.string.error_phone_number_invalid;
    public static final int error_no_first_last_name = R.string.error_no_first_last_name;
    public static final int error_name_not_full_chinese = R.string.error_name_not_full_chinese;
    public static final int error_invalid_japanese_name = R.string.error_invalid_japanese_name;
    /**
     * From here the names drop the error_ prefix and use camelCase: an address error and hint come
     * first, then the citizen radio texts.
     */
    public static final int addressError = R.string.addressError;
    public static final int addressHint = R.string.addressHint;
    public static final int citizenRadioText = R.string.citizenRadioText;
    /**
     * Each radio text has a NewTab variant beside its plain one, for both the citizen and the
     * non-citizen option.
     */
    public static final int citizenRadioTextNewTab = R.string.citizenRadioTextNewTab;
    public static final int nonCitizenRadioText = R.string.nonCitizenRadioText;
    public static final int nonCitizenRadioTextNewTab = R.string.nonCitizenRadioTextNewTab;
    /**
     * Per-field error messages for district, family name, given name, full legal name, id card and
     * phone number follow.
     */
    public static final int districtError = R.string.districtError;
    public static final int familyNameError = R.string.familyNameError;
    public static final int givenNameError = R.string.givenNameError;
    public static final int fullLegalNameError = R.string.fullLegalNameError;
    public static final int idCardError = R.string.idCardError;
    /**
     * The id card hint differs by the chosen option: one for citizens, one for non-citizens.
     */
    public static final int idCardHintCitizen = R.string.idCardHintCitizen;
    public static final int idCardHintNonCitizen = R.string.idCardHintNonCitizen;
    public static final int phoneNumberError = R.string.phoneNumberError;
    /**
     * The address_section_ labels start here. Several fields have a plain label plus variants
     * whose names add a short code, such as the cn and jp name labels below.
     */
    public static final int address_section_name_cn_label = R.string.address_section_name_cn_label;
    public static final int address_section_name_jp_label = R.string.address_section_name_jp_label;
    public static final int address_section_name_label = R.string.address_section_name_label;
    public static final int address_section_full_name_label = R.string.address_section_full_name_label;
    public static final int address_section_address_label = R.string.address_section_address_label;
    public static final int address_section_address1_label = R.string.address_section_address1_label;
    public static final int address_section_my_address1_label = R.string.address_section_my_address1_label;
    public static final int address_section_vn_address1_label = R.string.address_section_vn_address1_label;
    public static final int address_section_address2_label = R.string.address_section_address2_label;
    public static final int address_section_us_address2_label = R.string.address_section_us_address2_label;
    public static final int address_section_my_vn_address2_label = R.string.address_section_my_vn_address2_label;
    public static final int address_section_sa_ae_address_label = R.string.address_section_sa_ae_address_label;
    /**
     * City has a plain label and three variants. After it come the phone, state, region, province,
     * county and combined state/city/district labels.
     */
    public static final int address_section_city_label = R.string.address_section_city_label;
    public static final int address_section_eu_city_label = R.string.address_section_eu_city_label;
    public static final int address_section_jp_kr_city_label = R.string.address_section_jp_kr_city_label;
    public static final int address_section_ph_city_label = R.string.address_section_ph_city_label;
    public static final int address_section_phone_label = R.string.address_section_phone_label;
    public static final int address_section_state_label = R.string.address_section_state_label;
    public static final int address_section_region_label = R.string.address_section_region_label;
    public static final int address_section_province_label = R.string.address_section_province_label;
    public static final int address_section_county_label = R.string.address_section_county_label;
    public static final int address_section_hk_region_label = R.string.address_section_hk_region_label;
    public static final int address_section_state_city_district_label = R.string.address_section_state_city_district_label;
    /**
     * The postal code has a plain label and one variant.
     */
    public static final int address_section_postal_code_label = R.string.address_section_postal_code_label;
    public static final int address_section_jm_ie_postal_code_label = R.string.address_section_jm_ie_postal_code_label;
    /**
     * The identity-number labels include separate citizen and non-citizen variants sharing the kr
     * code, followed by customs-code and tax-id labels.
     */
    public static final int address_section_cn_citizen_id_label = R.string.address_section_cn_citizen_id_label;
    public static final int address_section_kr_citizen_id_label = R.string.address_section_kr_citizen_id_label;
    public static final int address_section_kr_non_citizen_id_label = R.string.address_section_kr_non_citizen_id_label;
    public static final int address_section_hk_district_label = R.string.address_section_hk_district_label;
    public static final int address_section_br_id_label = R.string.address_section_br_id_label;
    public static final int address_section_id_card_number_label = R.string.address_section_id_card_number_label;
    public static final int address_section_customs_code_label = R.string.address_section_customs_code_label;
    public static final int address_section_tax_id_label = R.string.address_section_tax_id_label;

    private StringRes() {
    }
}
