package com.zenvavex.goat.legacy.models.dto.order;

import com.zenvavex.goat.legacy.models.dto.product.ProductDTO;
import com.zenvavex.goat.legacy.response.addresses.AddressResponse;
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse;
import com.google.gson.annotations.c;

import java.util.Date;
import java.util.List;

public class OrderDTO {
    
    @c("addVerification")
    private boolean addVerification;
    @c("addressId")
    private int addressId;
    @c("addresses")
    private List<AddressResponse> addresses;
    @c("billingInfoId")
    private int billingInfoId;
    @c("billingInfos")
    private List<BillingInfoResponse> billingInfos;
    @c("buyerActions")
    private List<OrderActionDTO> buyerActions;
    @c("buyerDescription")
    private String buyerDescription;
    @c("buyerTitle")
    private String buyerTitle;
    @c("carrierToBuyer")
    private String carrierToBuyer;
    @c("carrierToGoat")
    private String carrierToGoat;
    @c("creditCents")
    private int creditCents;
    @c("creditsUsedCents")
    private int creditsUsedCents;
    @c("finalPriceCents")
    private int finalPriceCents;
    @c("id")
    private int id;
    @c("numInProgress")
    private boolean numInProgress;

    @c("number")
    private int number;
    @c("paymentType")
    private String paymentType;
    @c("priceCents")
    private int priceCents;
    @c("product")
    private ProductDTO product;
    @c("productId")
    private int productId;
    @c("progressSequence")
    private String progressSequence;

    @c("purchasedAt")
    private Date purchasedAt;
    @c("sellerActions")
    private List<OrderActionDTO> sellerActions;
    @c("sellerAmountMadeCents")
    private int sellerAmountMadeCents;
    @c("sellerDescription")
    private String sellerDescription;
    @c("sellerTitle")
    private String sellerTitle;
    @c("shippingCents")
    private int shippingCents;
    @c("status")
    private String status;
    @c("trackingToBuyerCode")
    private String trackingToBuyerCode;
    @c("trackingToBuyerCodeUrl")
    private String trackingToBuyerCodeUrl;
    @c("trackingToGoatCode")
    private String trackingToGoatCode;
    @c("trackingToGoatCodeUrl")
    private String trackingToGoatCodeUrl;
    @c("updatedAt")
    private Date updatedAt;
    @c("userId")
    private int userId;
    @c("verificationFeeCents")
    private int verificationFeeCents;

    public int getAddressId() {
        return addressId;
    }

    public List<AddressResponse> getAddresses() {
        return addresses;
    }

    public int getBillingInfoId() {
        return billingInfoId;
    }

    public List<BillingInfoResponse> getBillingInfos() {
        return billingInfos;
    }

    public List<OrderActionDTO> getBuyerActions() {
        return buyerActions;
    }

    public String getBuyerDescription() {
        return buyerDescription;
    }

    public String getBuyerTitle() {
        return buyerTitle;
    }

    public String getCarrierToBuyer() {
        return carrierToBuyer;
    }

    public String getCarrierToGoat() {
        return carrierToGoat;
    }

    public int getCreditCents() {
        return creditCents;
    }

    public int getCreditsUsedCents() {
        return creditsUsedCents;
    }

    public int getFinalPriceCents() {
        return finalPriceCents;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPriceCents() {
        return priceCents;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public int getProductId() {
        return productId;
    }

    public String getProgressSequence() {
        return progressSequence;
    }

    public Date getPurchasedAt() {
        return purchasedAt;
    }

    public List<OrderActionDTO> getSellerActions() {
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

    public String getStatus() {
        return status;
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

    public boolean isAddVerification() {
        return addVerification;
    }

    public boolean isNumInProgress() {
        return numInProgress;
    }
}
