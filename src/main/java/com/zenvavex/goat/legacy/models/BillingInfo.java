/*
 * Serializable holder for one stored payment method, with type checks and a short display label.
 * The payment type is compared against string constants, and that type decides whether the label
 * shows the email or the last card digits.
 */
package com.zenvavex.goat.legacy.models;

import java.io.Serializable;

public class BillingInfo implements Serializable {

    private int billingAddressId;
    private int id;
    private String paymentType;
    private String cardBrand;
    private String last4Digits;
    private String email;

    @Deprecated
    public static final String PAYMENT_TYPE_AFFIRM = "affirm";
    @Deprecated
    public static final String PAYMENT_TYPE_CARD = "card";
    @Deprecated
    public static final String PAYMENT_TYPE_PAYPAL = "payPal";
    @Deprecated
    public static final String PAYMENT_TYPE_GOOGLE = "androidPay";
    @Deprecated
    public static final String PAYMENT_TYPE_STRIPE = "stripe";
    @Deprecated
    public static final String PAYMENT_TYPE_ALI_PAY = "alipay";


    public int getBillingAddressId() {
        return billingAddressId;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * All three type checks call equals on paymentType, so they throw NullPointerException if no
     * type was set. The comparison is case sensitive, so "paypal" does not match "payPal".
     */
    public boolean isAffirm(){
        return paymentType.equals(PAYMENT_TYPE_AFFIRM);
    }

    public boolean isGoogle() {
        return paymentType.equals(PAYMENT_TYPE_GOOGLE);
    }

    public boolean isPaypal() {
        return paymentType.equals(PAYMENT_TYPE_PAYPAL);
    }

    public void setBillingAddressId(int billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * For PayPal this returns the email, which may be null. Otherwise it returns a masked form;
     * for example, last4Digits "4242" gives "**** 4242", and an unset value gives "**** null".
     */
    public String shortText() {
        return isPaypal() ? email : "**** " + getLast4Digits();
    }

}
