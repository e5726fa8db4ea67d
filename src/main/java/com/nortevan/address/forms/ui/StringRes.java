package com.nortevan.address.forms.ui;

/**
 * String resources of the address forms (China and international), by the names the form views use.
 */
public final class StringRes {
    public static final int error_empty = R.string.error_empty;
    public static final int error_cn_id_card_age_below_18 = R.string.error_cn_id_card_age_below_18;
    public static final int error_cn_id_card_not_enough_characters = R.string.error_cn_id_card_not_enough_characters;
    public static final int error_phone_number_invalid = R.string.error_phone_number_invalid;
    public static final int error_no_first_last_name = R.string.error_no_first_last_name;
    public static final int error_name_not_full_chinese = R.string.error_name_not_full_chinese;
    public static final int error_invalid_japanese_name = R.string.error_invalid_japanese_name;
    public static final int addressError = R.string.addressError;
    public static final int addressHint = R.string.addressHint;
    public static final int citizenRadioText = R.string.citizenRadioText;
    public static final int citizenRadioTextNewTab = R.string.citizenRadioTextNewTab;
    public static final int nonCitizenRadioText = R.string.nonCitizenRadioText;
    public static final int nonCitizenRadioTextNewTab = R.string.nonCitizenRadioTextNewTab;
    public static final int districtError = R.string.districtError;
    public static final int familyNameError = R.string.familyNameError;
    public static final int givenNameError = R.string.givenNameError;
    public static final int fullLegalNameError = R.string.fullLegalNameError;
    public static final int idCardError = R.string.idCardError;
    public static final int idCardHintCitizen = R.string.idCardHintCitizen;
    public static final int idCardHintNonCitizen = R.string.idCardHintNonCitizen;
    public static final int phoneNumberError = R.string.phoneNumberError;

    private StringRes() {
    }
}
