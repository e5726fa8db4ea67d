/*
 * Holds the checkout layout ids used for inflation, each under a Java name that differs from its
 * resource name. It is the only resource holder in this package with a private constructor.
 */
package com.zenvavex.goat.checkout;

/**
 * Layout resources of the checkout screens, by the names their epoxy models and controllers use.
 */
public final class CheckoutLayouts {
    public static final int emptyState = R.layout.checkout_empty_state;
    public static final int swipeToDeleteMessageItem = R.layout.checkout_swipe_to_delete_message;
    public static final int addAddressItem = R.layout.checkout_add_address_item;
    public static final int addressItem = R.layout.checkout_address_item;
    public static final int paymentListItemAddPaymentMethod = R.layout.checkout_payment_list_item_add_payment_method;
    public static final int paymentListItemBillingInfo = R.layout.checkout_payment_list_item_billing_info;
    /**
     * shippingInfoText points at the shared text_view layout, not a checkout_ one. Editing that
     * layout changes every place that inflates it.
     */
    public static final int shippingInfoText = R.layout.text_view;
    /**
     * change_handler, cardForm and controllerAddAddress also read resource names without the
     * checkout_ prefix.
     */
    public static final int change_handler = R.layout.change_handler;
    public static final int webToolbar = R.layout.checkout_web_toolbar;
    public static final int storage = R.layout.checkout_storage;
    /**
     * Upper-case names such as PRODUCT_IMAGE, CONFIRMATION, AFTERPAY and MULTIPLE_SHIPPING_METHODS
     * are ordinary layout ids like the rest.
     */
    public static final int PRODUCT_IMAGE = R.layout.checkout_product_image;
    public static final int shippingOption = R.layout.checkout_shipping_option;
    public static final int shippingOptionSelected = R.layout.checkout_shipping_option_selected;
    public static final int shippingStandard = R.layout.checkout_shipping_standard;
    public static final int verifyCvv = R.layout.checkout_verify_cvv;
    public static final int promoCodeScreen = R.layout.checkout_promo_code_screen;
    public static final int CONFIRMATION = R.layout.checkout_confirmation;
    public static final int postPurchaseSurvey = R.layout.checkout_post_purchase_survey;
    public static final int webViewLoader = R.layout.checkout_web_view_loader;
    public static final int AFTERPAY = R.layout.checkout_afterpay;
    public static final int goatCredits = R.layout.checkout_goat_credits;
    public static final int cardForm = R.layout.card_form;
    public static final int controllerAddAddress = R.layout.controller_add_address;
    public static final int MULTIPLE_SHIPPING_METHODS = R.layout.checkout_multiple_shipping_methods;

    /**
     * Being private, the constructor leaves the class usable only through its static constants.
     */
    private CheckoutLayouts() {
    }
}
