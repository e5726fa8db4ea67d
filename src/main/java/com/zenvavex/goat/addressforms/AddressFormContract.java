/*
 * The constant name gives the string's role, while the resource name can differ: citizenLabel
 * reads R.string.citizenRadioText.
 */
package com.zenvavex.goat.addressforms;

/**
 * String resources of the China address form, by the names ChinaAddressFormController reads
 * (radio labels, hints, field errors, the ID card dialog).
 */
public final class AddressFormContract {
  public static final int citizenLabel = R.string.citizenRadioText;
  /**
   * Each label has a China variant read from a NewTab string, so the citizen and non-citizen
   * labels come in two pairs.
   */
  public static final int citizenLabelChina = R.string.citizenRadioTextNewTab;
  public static final int nonCitizenLabel = R.string.nonCitizenRadioText;
  public static final int nonCitizenLabelChina = R.string.nonCitizenRadioTextNewTab;
  public static final int idCardHint = R.string.idCardHintCitizen;
  /**
   * idCardHintSplitName reads the non-citizen hint; idCardHint reads the citizen one.
   */
  public static final int idCardHintSplitName = R.string.idCardHintNonCitizen;
  public static final int idCardInvalid = R.string.idCardError;
  public static final int fullLegalNameInvalid = R.string.fullLegalNameError;
  /**
   * Family name and given name each have their own error, besides fullLegalNameInvalid.
   */
  public static final int familyNameInvalid = R.string.familyNameError;
  public static final int givenNameInvalid = R.string.givenNameError;
  public static final int address1Invalid = R.string.addressError;
  /**
   * The errors from cityInvalid down to postalCodeInvalid use snake_case resource names, unlike
   * the others.
   */
  public static final int cityInvalid = R.string.city_error;
  public static final int stateInvalid = R.string.state_error;
  public static final int postalCodeInvalid = R.string.postal_code_error;
  public static final int phoneNumberInvalid = R.string.phoneNumberError;
  public static final int idCardDialogTitle = R.string.chinaIdInfoDialogTitle;
  public static final int idCardDialogMessage = R.string.chinaIdInfoDialogMessage;
  public static final int idCardDialogConfirm = R.string.chinaIdInfoDialogButton;

  private AddressFormContract() {}
}
