/*
 * Holds checkout drawable ids, renamed from their snake_case resource names to Java field names.
 */
package com.zenvavex.goat.checkout;

/**
 * The drawable resources this package reads, by their resource names.
 */
public final class CheckoutDrawables {
  /**
   * AUTHENTICITY_BADGE is the only upper-case name here. Its value is still an ordinary drawable
   * id.
   */
  public static final int AUTHENTICITY_BADGE = R.drawable.authenticity_badge;
  /**
   * Payment icons and backgrounds share one list, sorted by resource name.
   */
  public static final int affirmIcon = R.drawable.affirm_icon;
  public static final int afterpayIcon = R.drawable.afterpay_icon;
  public static final int alipayIcon = R.drawable.alipay_icon;
  public static final int errorBackground = R.drawable.error_background;
  public static final int genericCardIcon = R.drawable.generic_card_icon;
  public static final int giropayIcon = R.drawable.giropay_icon;
  public static final int googlePayIcon = R.drawable.google_pay_icon;
  public static final int klarnaIcon = R.drawable.klarna_icon;
  public static final int paypalIcon = R.drawable.paypal_icon;
  /**
   * Shipping options have three backgrounds: plain, locked and selected.
   */
  public static final int shippingOptionBackground = R.drawable.shipping_option_background;
  public static final int shippingOptionLockedBackground = R.drawable.shipping_option_locked_background;
  public static final int shippingOptionSelectedBackground = R.drawable.shipping_option_selected_background;
  /**
   * The submit drawables pair with the submit text colors in CheckoutColors, one for the enabled
   * state and one for the disabled state.
   */
  public static final int submitDisabled = R.drawable.submit_disabled;
  public static final int submitEnabled = R.drawable.submit_enabled;
}
