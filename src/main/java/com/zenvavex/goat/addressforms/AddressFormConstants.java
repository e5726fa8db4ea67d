package com.zenvavex.goat.addressforms;

/**
 * The layouts of the address-form screens and selector rows, read by their controllers and
 * Epoxy models.
 */
public final class AddressFormConstants {
  /**
   * ChinaAddressFormController's layout; the controller binds it with ExtendedAddressFormBinding.
   */
  public static final int addChinaAddressForm = R.layout.extended_address_form;

  /**
   * StateSelectionDialog's layout; the dialog binds it with AddressListWithHeaderBinding.
   */
  public static final int e = R.layout.address_list_with_header;

  /**
   * OkButtonModel's row: the button found by ViewIds.Z.
   */
  public static final int g = R.layout.empty_state_item;

  /**
   * StateItemModel's row: the state name shown in the text view found by ViewIds.a0.
   */
  public static final int h = R.layout.state_item;

  private AddressFormConstants() {}
}
