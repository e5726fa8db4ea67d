/*
 * Holds one order as read from JSON by Gson, which matches each field to the key in its
 * @SerializedName annotation and fills the private fields by reflection, so the class needs no
 * setters or constructor. Callers only read values back through the getters, which hand out the
 * stored objects and lists themselves. The order carries its product, separate buyer and seller
 * action lists, and lists of addresses and billing infos next to the ids of the chosen ones. Keys
 * missing from the JSON leave ints at 0, booleans at false and references at null.
 */
package com.zenvavex.goat.legacy.models.dto.order;

import com.zenvavex.goat.legacy.models.dto.product.ProductDTO;
import com.zenvavex.goat.legacy.response.addresses.AddressResponse;
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class OrderDTO {
    
    /**
     * Read back through isAddVerification rather than a get-prefixed getter; numInProgress follows
     * the same pattern.
     */
    @SerializedName("addVerification")
    private boolean addVerification;
    /**
     * addressId and billingInfoId are stored apart from the addresses and billingInfos lists, and
     * nothing here checks that an id matches an entry of its list, so callers must match them
     * themselves.
     */
    @SerializedName("addressId")
    private int addressId;
    @SerializedName("addresses")
    private List<AddressResponse> addresses;
    @SerializedName("billingInfoId")
    private int billingInfoId;
    @SerializedName("billingInfos")
    private List<BillingInfoResponse> billingInfos;
    /**
     * buyerActions and sellerActions share one element type but are separate lists; either one is
     * null when its key is absent.
     */
    @SerializedName("buyerActions")
    private List<OrderActionDTO> buyerActions;
    @SerializedName("buyerDescription")
    private String buyerDescription;
    @SerializedName("buyerTitle")
    private String buyerTitle;
    @SerializedName("carrierToBuyer")
    private String carrierToBuyer;
    @SerializedName("carrierToGoat")
    private String carrierToGoat;
    /**
     * Money amounts in this class are whole cents held in an int, so 1999 stands for 19.99 units,
     * and the largest value that fits is 2147483647 cents.
     */
    @SerializedName("creditCents")
    private int creditCents;
    @SerializedName("creditsUsedCents")
    private int creditsUsedCents;
    @SerializedName("finalPriceCents")
    private int finalPriceCents;
    @SerializedName("id")
    private int id;
    /**
     * A flag rather than a counter: Gson reads a JSON boolean into this field, and it is read back
     * through isNumInProgress.
     */
    @SerializedName("numInProgress")
    private boolean numInProgress;

    @SerializedName("number")
    private int number;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("priceCents")
    private int priceCents;
    @SerializedName("product")
    private ProductDTO product;
    @SerializedName("productId")
    private int productId;
    /**
     * Kept as the raw string from the JSON; nothing in this class splits or parses it.
     */
    @SerializedName("progressSequence")
    private String progressSequence;

    /**
     * Gson builds this Date using whatever date format its Gson instance was set up with, and a
     * value it cannot parse makes deserialization throw rather than leaving the field null.
     */
    @SerializedName("purchasedAt")
    private Date purchasedAt;
    @SerializedName("sellerActions")
    private List<OrderActionDTO> sellerActions;
    @SerializedName("sellerAmountMadeCents")
    private int sellerAmountMadeCents;
    @SerializedName("sellerDescription")
    private String sellerDescription;
    @SerializedName("sellerTitle")
    private String sellerTitle;
    @SerializedName("shippingCents")
    private int shippingCents;
    @SerializedName("status")
    private String status;
    /**
     * Each shipping leg named in these fields has its own code and URL string, alongside the
     * carrier strings above; none of them are checked or combined here.
     */
    @SerializedName("trackingToBuyerCode")
    private String trackingToBuyerCode;
    @SerializedName("trackingToBuyerCodeUrl")
    private String trackingToBuyerCodeUrl;
    @SerializedName("trackingToGoatCode")
    private String trackingToGoatCode;
    @SerializedName("trackingToGoatCodeUrl")
    private String trackingToGoatCodeUrl;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("userId")
    private int userId;
    @SerializedName("verificationFeeCents")
    private int verificationFeeCents;

    /**
     * The getters return the fields as stored, so a list obtained here is the same object the DTO
     * holds, and changes made to it show up in later calls.
     */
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
