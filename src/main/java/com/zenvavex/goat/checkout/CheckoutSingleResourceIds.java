/*
 * Holds three int constants: a literal RESOURCE_ID and two aliases of R.menu entries from this
 * package's R class.
 */
package com.zenvavex.goat.checkout;

public final class CheckoutSingleResourceIds {
  public static final int RESOURCE_ID = 2131623955;

  public static final int addCreditCardMenu = R.menu.add_credit_card_menu;

  public static final int goatCreditsMenu = R.menu.goat_credits_menu;
}
