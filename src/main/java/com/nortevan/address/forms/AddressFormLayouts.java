package com.nortevan.address.forms;

/**
 * Resource ids used by the address forms module.
 */
public final class AddressFormLayouts {
  public static final int LAYOUT_ID_1;
  public static final int LAYOUT_ID_2;

  static {
    LAYOUT_ID_1 = 2131558572;
    LAYOUT_ID_2 = 2131558905;
  }
}
