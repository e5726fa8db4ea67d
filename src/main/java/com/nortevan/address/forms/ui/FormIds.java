/*
 * Int constants: two fixed numeric ids and the R.layout references for the international address
 * selector and text layouts.
 */
package com.nortevan.address.forms.ui;

public final class FormIds {

  public static final int firstId = 2131558903;
  public static final int secondId = 2131558904;

  public static final int selectorLayout = R.layout.international_address_selector;

  public static final int textLayout = R.layout.international_address_text;
}
