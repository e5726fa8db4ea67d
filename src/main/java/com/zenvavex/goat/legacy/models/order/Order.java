/*
 * Holds one order: raw cent amounts, the same amounts as LocalizedCurrency pairs, chosen address
 * and billing ids with candidate lists, buyer and seller actions, shipping options and tracking
 * codes. getCurrentAddress and getCurrentBillingInfo resolve the stored ids against those lists by
 * linear scan, while canBePurchased checks only that both ids are positive. Formatting getters
 * pass a localized amount and the transient selectedCurrency to CurrencyExtensionsKt, so
 * setSelectedCurrency must run after construction or deserialization before any of them. Some
 * formatters tolerate a missing amount by returning null or formatting zero; the rest need the
 * field set.
 */
package com.zenvavex.goat.legacy.models.order;

import com.zenvavex.goat.currency.v2.extensions.CurrencyExtensionsKt;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.legacy.models.BillingInfo;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.currency.LocalizedCurrency;
import com.nortevan.address.Address;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Order implements Serializable {
    /**
     * Seller-side status values recording which party canceled the order.
     */
    public static final String SELLER_STATUS_CANCELED_BY_BUYER = "canceled_by_buyer";
    public static final String SELLER_STATUS_CANCELED_BY_SELLER = "canceled_by_seller";

    /**
     * Buyer-side status value for an order still waiting for payment.
     */
    public static final String BUYER_STATUS_AWAITING_PAYMENT = "awaiting_payment";

    /**
     * Non-static inner class: every instance holds a hidden reference to its enclosing Order, so
     * it is created through an Order instance and, being Serializable, serializes that Order with
     * it. All four fields are boxed, so each getter returns null when the value was never set.
     */
    public class AutomatedCustomerSupport implements Serializable {
        private Boolean autoOpen;

        public Boolean getAutoOpen() {
            return autoOpen;
        }
        public Boolean getHideBuyerActions() {
            return hideBuyerActions;
        }

        public Boolean getOpenHalfSheet() {
            return openHalfSheet;
        }

        public String getStartingStepName() {
            return startingStepName;
        }

        private Boolean hideBuyerActions;
        private Boolean openHalfSheet;
        private String startingStepName;
    }

    /**
     * Non-static inner class for one selectable shipping tier, also carrying an implicit reference
     * to its Order. The price appears twice: priceCents as a raw long that defaults to 0 when
     * unset, and localizedPriceCents as a currency pair that stays null when unset.
     */
    public class ShippingServiceLevelOption implements Serializable {
        private Boolean available;
        private String description;

        public Boolean getAvailable() {
            return available;
        }

        public String getDescription() {
            return description;
        }

        public String getEstimation() {
            return estimation;
        }

        public String getId() {
            return id;
        }

        public LocalizedCurrency getLocalizedPriceCents() {
            return localizedPriceCents;
        }

        public String getName() {
            return name;
        }

        public long getPriceCents() {
            return priceCents;
        }

        public void setAvailable(Boolean available) {
            this.available = available;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEstimation(String estimation) {
            this.estimation = estimation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocalizedPriceCents(LocalizedCurrency localizedPriceCents) {
            this.localizedPriceCents = localizedPriceCents;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriceCents(long priceCents) {
            this.priceCents = priceCents;
        }

        private String estimation;
        private String id;
        private LocalizedCurrency localizedPriceCents;
        private String name;
        private long priceCents;
    }

    private boolean addVerification;

    /**
     * Id of the chosen address; the int default 0 fails canBePurchased, and getCurrentAddress then
     * returns null unless some address actually has id 0.
     */
    private int addressId;

    /**
     * True only when both ids are positive; for example addressId 12 with billingInfoId 0 gives
     * false. Only the ids are checked, not whether they match an entry in addresses or
     * billingInfos.
     */
    public boolean canBePurchased() {
        if (addressId <= 0 || billingInfoId <= 0) {
            return false;
        }

        return true;
    }

    /**
     * Linear scan returning the first address whose id equals the argument, so with duplicate ids
     * the earliest entry wins; null when the list is null, empty or has no match.
     */
    public Address getAddressForId(int selectedAddressId) {
        if (addresses != null && addresses.size() > 0) {
            for (Address address : addresses) {
                if (selectedAddressId == address.getId()) {
                    return address;
                }
            }
        }
        return null;
    }

    public int getAddressId() {
        return addressId;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Replaces the list getAddressForId searches but keeps addressId, so the current address can
     * change or become null after this call.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public AutomatedCustomerSupport getAutomatedCustomerSupport() {
        return automatedCustomerSupport;
    }

    private List<Address> addresses;

    private AutomatedCustomerSupport automatedCustomerSupport;

    /**
     * Same lookup as getAddressForId over billingInfos: the first id match wins, and a null list,
     * empty list or missing id gives null.
     */
    public BillingInfo getBillingInfoForId(int selectedBillingInfoId) {
        if (billingInfos != null && billingInfos.size() > 0) {
            for (BillingInfo billingInfo : billingInfos) {
                if (selectedBillingInfoId == billingInfo.getId()) {
                    return billingInfo;
                }
            }
        }

        return null;
    }

    public int getBillingInfoId() {
        return billingInfoId;
    }

    public List<BillingInfo> getBillingInfos() {
        return billingInfos;
    }

    public List<OrderAction> getBuyerActions() {
        return buyerActions;
    }

    public String getBuyerDescription() {
        return buyerDescription;
    }

    public String getBuyerTitle() {
        return buyerTitle;
    }

    public int getCreditCents() {
        return creditCents;
    }

    public int getCreditsUsedCents() {
        return creditsUsedCents;
    }

    /**
     * Resolves the stored addressId through getAddressForId, so an id matching no entry yields
     * null rather than an error.
     */
    public Address getCurrentAddress() {
        return getAddressForId(getAddressId());
    }

    /**
     * Billing counterpart of getCurrentAddress; null when billingInfoId matches no entry in
     * billingInfos.
     */
    public BillingInfo getCurrentBillingInfo() {
        return getBillingInfoForId(getBillingInfoId());
    }

    /**
     * Returns the first seller action whose carrier equals "drop_off" exactly; equals is called on
     * the literal, so a null carrier is skipped, and the result is null when none matches. The
     * seller action list is iterated without a check and must be non-null.
     */
    public OrderAction getDropOffOrderAction() {
        for (OrderAction orderAction : getSellerActions()) {
            if ("drop_off".equals(orderAction.getCarrier())) {
                return orderAction;
            }
        }

        return null;
    }

    public int getFinalPriceCents() {
        return finalPriceCents;
    }

    /**
     * Returns null when the applicable costs amount is absent, keeping a missing value distinct
     * from a formatted zero.
     */
    public String getFormattedLocalizedApplicableCostsCents() {
        return localizedApplicableCostsCents != null ? CurrencyExtensionsKt.formatPriceWithIso(selectedCurrency, localizedApplicableCostsCents.getAmount()) : null;
    }

    /**
     * This getter and the credits-to-use, credits-used, duty, final price, price, seller amount,
     * shipping, tax and VAT formatters dereference their LocalizedCurrency with no null check, so
     * the field must be present.
     */
    public String getFormattedLocalizedCreditCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedCreditCents.getAmount());
    }

    public String getFormattedLocalizedCreditsToUseCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedCreditsToUseCents.getAmount());
    }

    /**
     * Uses formatPriceWithIso, whereas the credit balance and credits-to-use getters use
     * formatWithFormatter.
     */
    public String getFormattedLocalizedCreditsUsedCents() {
        return CurrencyExtensionsKt.formatPriceWithIso(selectedCurrency, localizedCreditsUsedCents.getAmount());
    }

    public String getFormattedLocalizedDutyCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedDutyCents.getAmount());
    }

    /**
     * Uses formatPriceTrimmedWithIso, the same function as getFormattedLocalizedGiftCardValue, so
     * the total and gift card values go through one formatter.
     */
    public String getFormattedLocalizedFinalPriceCents() {
        return CurrencyExtensionsKt.formatPriceTrimmedWithIso(selectedCurrency, localizedFinalPriceCents.getAmount());
    }

    /**
     * Formats a caller-supplied amount instead of a field; the boxed Long is passed straight
     * through with selectedCurrency.
     */
    public String getFormattedLocalizedGiftCardValue(Long value) {
        return CurrencyExtensionsKt.formatPriceTrimmedWithIso(selectedCurrency, value);
    }

    public String getFormattedLocalizedPriceCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedPriceCents.getAmount());
    }

    /**
     * An absent processing fee is formatted as 0L instead of returning null, so this getter yields
     * a string whenever selectedCurrency allows formatting.
     */
    public String getFormattedLocalizedProcessingFeeCents() {
        long processingFeeAmount;
        processingFeeAmount = localizedProcessingFeeCents == null ? 0L : localizedProcessingFeeCents.getAmount();
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, processingFeeAmount);
    }

    /**
     * Same zero fallback as the processing fee: a null promo code value is formatted as 0L.
     */
    public String getFormattedLocalizedPromoCodeCents() {
        long promo;

        promo = localizedPromoCodeValueCents == null ? 0L : localizedPromoCodeValueCents.getAmount();
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, promo);
    }

    public String getFormattedLocalizedSellerAmountMadeCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedSellerAmountMadeCents.getAmount());
    }

    public String getFormattedLocalizedShippingCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedShippingCents.getAmount());
    }

    /**
     * Null when no surcharge is present; otherwise formatted with formatPriceWithIso.
     */
    public String getFormattedLocalizedSurchargeFeeCents() {
        return localizedSurchargeFeeCents != null ? CurrencyExtensionsKt.formatPriceWithIso(selectedCurrency, localizedSurchargeFeeCents.getAmount()) : null;
    }

    public String getFormattedLocalizedTaxCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedTaxCents.getAmount());
    }

    public String getFormattedLocalizedVATCents() {
        return CurrencyExtensionsKt.formatWithFormatter(selectedCurrency, localizedVatCents.getAmount());
    }

    public List<UsableGiftCard> getGiftCards() {
        return giftCards;
    }

    public GoatProduct getGoatProduct() {
        return product;
    }

    public int getId() {
        return id;
    }

    /**
     * Boxed Float, so null when no markup percentage was supplied rather than 0.
     */
    public Float getInstantShipMarkupFeePercentage() {
        return instantShipMarkupFeePercentage;
    }

    public LocalizedCurrency getLocalizedApplicableCostsCents() {
        return localizedApplicableCostsCents;
    }

    public LocalizedCurrency getLocalizedCreditCents() {
        return localizedCreditCents;
    }

    public LocalizedCurrency getLocalizedCreditsToUseCents() {
        return localizedCreditsToUseCents;
    }

    public LocalizedCurrency getLocalizedCreditsUsedCents() {
        return localizedCreditsUsedCents;
    }

    public LocalizedCurrency getLocalizedDutyCents() {
        return localizedDutyCents;
    }

    public LocalizedCurrency getLocalizedFinalPriceCents() {
        return localizedFinalPriceCents;
    }

    /**
     * Formats the instant-ship markup only when it exists and is above zero; a null field or an
     * amount of 0 returns null, while an amount of 1500 is formatted.
     */
    public String getLocalizedInstantShipMarkupFeeCents() {
        if (localizedInstantShipMarkupFeeCents != null && localizedInstantShipMarkupFeeCents.getAmount() > 0) {
            return CurrencyExtensionsKt.formatPriceWithIso(selectedCurrency, localizedInstantShipMarkupFeeCents.getAmount());
        } else {
            return null;
        }
    }

    /**
     * Returns a formatted string rather than the LocalizedCurrency, and null when no list price is
     * present.
     */
    public String getLocalizedListPriceCents() {
        return localizedListPriceCents != null ? CurrencyExtensionsKt.formatPriceWithIso(selectedCurrency, localizedListPriceCents.getAmount()) : null;
    }

    public LocalizedCurrency getLocalizedPriceCents() {
        return localizedPriceCents;
    }

    public LocalizedCurrency getLocalizedPromoCodeValueCents() {
        return localizedPromoCodeValueCents;
    }

    public LocalizedCurrency getLocalizedSellerAmountMadeCents() {
        return localizedSellerAmountMadeCents;
    }

    public LocalizedCurrency getLocalizedShippingCents() {
        return localizedShippingCents;
    }

    public LocalizedCurrency getLocalizedSurchargeFeeCents() {
        return localizedSurchargeFeeCents;
    }

    public LocalizedCurrency getLocalizedVatCents() {
        return localizedVatCents;
    }

    public int getNumber() {
        return number;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Both branches of the conditional yield the field, so the stored value is returned as is,
     * null included.
     */
    public String getPriceBreakdownType() {
        return priceBreakdownType != null ? priceBreakdownType : null;
    }

    public int getPriceCents() {
        return priceCents;
    }

    /**
     * Reads the US-cent figure of the localized processing fee, falling back to 0 when the fee is
     * absent; getFormattedLocalizedProcessingFeeCents shows the same fee in the selected currency.
     */
    public int getProcessingFeeUsdCents() {
        return localizedProcessingFeeCents == null ? 0 : localizedProcessingFeeCents.getAmountUsdCents();
    }

    public int getProductId() {
        return productId;
    }

    /**
     * Boxed Integer that may be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getPromoCodeValueCents() {
        return promoCodeValueCents;
    }

    public Date getPurchasedAt() {
        return purchasedAt;
    }

    public CurrencyEntity.Currency getSelectedCurrency() {
        return selectedCurrency;
    }

    public List<OrderAction> getSellerActions() {
        return sellerActions;
    }

    public int getSellerAmountMadeCents() {
        return sellerAmountMadeCents;
    }

    public String getSellerDescription() {
        return sellerDescription;
    }

    public String getSellerTitle() {
        return sellerTitle;
    }

    public int getShippingCents() {
        return shippingCents;
    }

    public String getShippingServiceLevel() {
        return shippingServiceLevel;
    }

    /**
     * Holds instances of the inner ShippingServiceLevelOption type; null until populated.
     */
    public List<ShippingServiceLevelOption> getShippingServiceLevelOptions() {
        return shippingServiceLevelOptions;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Boxed Integer, so a missing tax reads as null here rather than 0.
     */
    public Integer getTaxCents() {
        return taxCents;
    }

    public String getTrackingToBuyerCode() {
        return trackingToBuyerCode;
    }

    public String getTrackingToBuyerCodeUrl() {
        return trackingToBuyerCodeUrl;
    }

    public String getTrackingToGoatCode() {
        return trackingToGoatCode;
    }

    public String getTrackingToGoatCodeUrl() {
        return trackingToGoatCodeUrl;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public int getVerificationFeeCents() {
        return verificationFeeCents;
    }

    public boolean isAutoConsign() {
        return autoConsign;
    }

    /**
     * Changes what getCurrentAddress resolves and whether canBePurchased passes; the id is not
     * checked against addresses.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * Changes what getCurrentBillingInfo resolves and whether canBePurchased passes; the id is not
     * checked against billingInfos.
     */
    public void setBillingInfoId(int billingInfoId) {
        this.billingInfoId = billingInfoId;
    }

    /**
     * Sets only the product object; productId is a separate field and is left unchanged.
     */
    public void setGoatProduct(GoatProduct product) {
        this.product = product;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPurchasedAt(Date purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    /**
     * Must run before any formatting getter, since the field it sets is transient and starts out
     * null.
     */
    public void setSelectedCurrency(CurrencyEntity.Currency currency) {
        this.selectedCurrency = currency;
    }

    public void setTaxCents(Integer taxCents) {
        this.taxCents = taxCents;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    private boolean autoConsign;

    private int billingInfoId;

    private List<BillingInfo> billingInfos;

    private List<OrderAction> buyerActions;

    private String buyerDescription;

    private String buyerTitle;

    private int creditCents;

    private int creditsUsedCents;

    private String progressSequence;

    /**
     * Boxed Long, so null when absent rather than 0; the duty getters read localizedDutyCents
     * instead.
     */
    private Long dutyCents;

    private int finalPriceCents;

    private List<UsableGiftCard> giftCards;

    private int id;

    private Float instantShipMarkupFeePercentage;

    /**
     * Each localized field pairs an amount in the order's currency with its US-cent value; the
     * formatting getters read only the amount, and getProcessingFeeUsdCents reads only the US-cent
     * value.
     */
    private LocalizedCurrency localizedApplicableCostsCents;
    private LocalizedCurrency localizedCreditCents;
    private LocalizedCurrency localizedCreditsToUseCents;
    private LocalizedCurrency localizedCreditsUsedCents;
    private LocalizedCurrency localizedDutyCents;
    private LocalizedCurrency localizedFinalPriceCents;
    private LocalizedCurrency localizedInstantShipMarkupFeeCents;
    private LocalizedCurrency localizedListPriceCents;
    private LocalizedCurrency localizedPriceCents;
    private LocalizedCurrency localizedProcessingFeeCents;
    private LocalizedCurrency localizedPromoCodeValueCents;
    private LocalizedCurrency localizedSellerAmountMadeCents;
    private LocalizedCurrency localizedShippingCents;
    private LocalizedCurrency localizedSurchargeFeeCents;
    private LocalizedCurrency localizedTaxCents;
    private LocalizedCurrency localizedVatCents;

    private boolean numInProgress;

    private int number;

    private String paymentType;

    private String priceBreakdownType;

    private int priceCents;

    private GoatProduct product;

    private int productId;

    private Integer promoCodeValueCents;

    private Date purchasedAt;

    /**
     * transient: Java serialization skips it, so a deserialized Order has a null currency until
     * setSelectedCurrency runs, and every formatting getter passes this value on.
     */
    private transient CurrencyEntity.Currency selectedCurrency;

    private List<OrderAction> sellerActions;

    private int sellerAmountMadeCents;

    private String sellerDescription;

    private String sellerTitle;

    private int shippingCents;

    private String shippingServiceLevel;

    private List<ShippingServiceLevelOption> shippingServiceLevelOptions;

    private String status;

    private Integer taxCents;

    private String trackingToBuyerCode;

    private String trackingToBuyerCodeUrl;

    private String trackingToGoatCode;

    private String trackingToGoatCodeUrl;

    private String transactionId;

    private Date updatedAt;

    private int userId;

    private int verificationFeeCents;

    private String carrierToBuyer;
    private String carrierToGoat;

    /**
     * Boxed Long like dutyCents; the VAT getters read localizedVatCents instead.
     */
    private Long vatCents;
}
