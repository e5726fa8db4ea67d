/*
 * Holds a product template's data as a serializable bean: identity and text fields, picture URLs,
 * prices in integer cents, market counts, per-user flags and size data. Instances are filled
 * either by the long constructor or by the no-arg constructor followed by setters. The long
 * constructor sets every field except product category, product type, size unit and size options.
 * Most methods read or write a single field; getAveragePriceForCondition derives a price from the
 * attached PriceInfo, and isSpecialType derives a flag from the special-type string.
 */
package com.zenvavex.goat.legacy.models.productTemplate;

import com.zenvavex.goat.enums.api.ProductCategory;
import com.zenvavex.goat.enums.api.ProductType;
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity;
import com.zenvavex.goat.legacy.response.orders.WantResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it and makes previously serialized instances
 * unreadable.
 */
public class ProductTemplate implements Serializable {

    /**
     * Fixed positions within an available-sizes entry: the size is at index 0 and the price at
     * index 1.
     */
    public static final int AVAILABLE_SIZES_SIZE_INDEX = 0;
    public static final int AVAILABLE_SIZES_PRICE_INDEX = 1;

    public static final String STATUS_ACTIVE = "active";

    /**
     * isSpecialType compares only against SPECIAL_TYPE_STANDARD and its upper-case form, so the
     * vintage, id, custom and sample values, like any other non-null string, all count as special.
     */
    public static final String SPECIAL_TYPE_STANDARD = "standard";
    public static final String SPECIAL_TYPE_VINTAGE = "vintage";
    public static final String SPECIAL_TYPE_ID = "id";
    public static final String SPECIAL_TYPE_CUSTOM = "custom";
    public static final String SPECIAL_TYPE_SAMPLE = "sample";

    private int id;
    private String slug;
    private String name;
    private String sku;
    private String details;
    private String mainPictureUrl;
    private String gridPictureUrl;
    private String bio;
    private String singleGender;
    private String brandName;
    private String sizeBrand;
    private String specialType;
    /**
     * The long constructor leaves category and type null; only their setters assign them.
     */
    private ProductCategory productCategory;
    private ProductType productType;
    private String status;
    /**
     * The price fields here and below hold whole cents as int, so an amount of 12.50 is stored as
     * 1250.
     */
    private int lowestAvailablePriceCents;
    private int lowestPriceCents;
    private int newLowestPriceCents;
    private int usedLowestPriceCents;
    private int priceCents;
    private int minimumOfferCents;
    private int maximumOfferCents;
    /**
     * The list is stored by reference from the constructor or setter, so later changes made by the
     * caller to that list show through this object.
     */
    private List<Float> sizeRange;
    private boolean forAuction;
    private Date auctionEndTime;
    private int withDefectForSaleCount;
    private LocalizedCurrencyEntity localizedLowestPriceCents;
    private LocalizedCurrencyEntity localizedNewLowestPriceCents;
    private int wantCount;
    private int ownCount;
    private int usedForSaleCount;
    private boolean userOwn;
    private boolean userWant;
    private boolean isFashionProduct;
    private boolean isGiftCardProduct;
    private boolean isResellable;
    private boolean isRaffleProduct;
    private boolean isOfferable;
    /**
     * Size unit and size options are not constructor parameters; they stay null until their
     * setters run.
     */
    private String sizeUnit;
    private List<WantResponse.SizeOption> sizeOptions;
    private Date releaseDate;
    /**
     * May be null. getAveragePriceForCondition guards every read of it and returns 0 in that case.
     */
    private PriceInfo priceInfo;
    private List<ExternalImage> productTemplateExternalPictures;
    /**
     * This flag has no setter: only the long constructor gives it a value, so instances built with
     * the no-arg constructor report false.
     */
    private boolean isAvailabilityRestricted;

    /**
     * Leaves reference fields null, numbers 0 and flags false; callers fill in what they need
     * through the setters.
     */
    public ProductTemplate() {
    }

    /**
     * Parameter order differs from field order: releaseDate, priceInfo and the picture list come
     * before the product flags, and isGiftCardProduct sits near the end. Neighbouring arguments of
     * the same type can be swapped without a compile error, so check positions against this
     * signature when calling it or adding a field.
     */
    public ProductTemplate(int id, String slug, String name, String sku, String details, String mainPictureUrl,
                           String gridPictureUrl, String bio, String singleGender,
                           String brandName, String sizeBrand, String specialType, String status,
                           int lowestAvailablePriceCents, int lowestPriceCents,  int newLowestPriceCents, int usedLowestPriceCents,
                           int priceCents, int minimumOfferCents, int maximumOfferCents, List<Float> sizeRange, int withDefectForSaleCount,
                           LocalizedCurrencyEntity localizedLowestPriceCents,
                           LocalizedCurrencyEntity localizedNewLowestPriceCents, int wantCount, int ownCount, int usedForSaleCount,
                           boolean userOwn, boolean userWant, Date releaseDate, PriceInfo priceInfo,
                           List<ExternalImage> productTemplateExternalPictures, boolean isFashionProduct, boolean isResellable, boolean isRaffleProduct, boolean isOfferable, boolean forAuction, Date auctionEndTime,
                           boolean isGiftCardProduct, boolean isAvailabilityRestricted) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.sku = sku;
        this.details = details;
        this.mainPictureUrl = mainPictureUrl;
        this.gridPictureUrl = gridPictureUrl;
        this.bio = bio;
        this.singleGender = singleGender;
        this.brandName = brandName;
        this.sizeBrand = sizeBrand;
        this.specialType = specialType;
        this.status = status;
        this.lowestAvailablePriceCents = lowestAvailablePriceCents;
        this.lowestPriceCents = lowestPriceCents;
        this.newLowestPriceCents = newLowestPriceCents;
        this.usedLowestPriceCents = usedLowestPriceCents;
        this.priceCents = priceCents;
        this.minimumOfferCents = minimumOfferCents;
        this.maximumOfferCents = maximumOfferCents;
        this.sizeRange = sizeRange;
        this.withDefectForSaleCount = withDefectForSaleCount;
        this.localizedLowestPriceCents = localizedLowestPriceCents;
        this.localizedNewLowestPriceCents = localizedNewLowestPriceCents;
        this.wantCount = wantCount;
        this.ownCount = ownCount;
        this.usedForSaleCount = usedForSaleCount;
        this.userOwn = userOwn;
        this.userWant = userWant;
        this.releaseDate = releaseDate;
        this.priceInfo = priceInfo;
        this.productTemplateExternalPictures = productTemplateExternalPictures;
        this.isFashionProduct = isFashionProduct;
        this.isResellable = isResellable;
        this.isRaffleProduct = isRaffleProduct;
        this.isOfferable = isOfferable;
        this.forAuction = forAuction;
        this.auctionEndTime = auctionEndTime;
        this.isGiftCardProduct = isGiftCardProduct;
        this.isAvailabilityRestricted = isAvailabilityRestricted;
    }

    public Date getAuctionEndTime() {
        return auctionEndTime;
    }

    /**
     * Picks one PriceInfo average and multiplies it by 100. The checks run in order: used
     * condition first, then defects, then grade. conditionType must be non-null, and
     * conditionGrade must be non-null whenever the first two checks fail. A null PriceInfo always
     * gives 0, because every branch that reads it is guarded. Example: conditionType "new",
     * withDefects false, a grade other than good_condition and an average-without-box of 180
     * returns 18000.
     */
    public int getAveragePriceForCondition(String conditionType, String conditionGrade, boolean withDefects) {
        // This check comes first, so a used item ignores withDefects: ("used", any grade, true)
        // returns the worn average, not the with-defects average.
        if(conditionType.equals("used") && getPriceInfo() != null) {
            return getPriceInfo().getAveragePriceWorn() * 100;
        }

        // This point is reached by non-used items, and by used items with no PriceInfo, which then
        // fall through to 0.
        if(withDefects && getPriceInfo() != null) {
            return getPriceInfo().getAveragePriceNewWithDefects() * 100;
        } else {
            // A grade of good_condition yields 0 even when PriceInfo exists. conditionGrade is
            // tested before PriceInfo, so a null grade throws NullPointerException here.
            if(conditionGrade.equals("good_condition") || getPriceInfo() == null) {
                return 0;
            } else {
                return getPriceInfo().getAveragePriceNewWithoutBox() * 100;
            }
        }
    }

    public String getBio() {
        return bio;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDetails() {
        return details;
    }

    public String getGridPictureUrl() {
        return gridPictureUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * Getter and setter keep the "Is" prefix (getIsFashionProduct and setIsFashionProduct), while
     * isGiftCardProduct and isRaffleProduct pair with setters that drop it. Renaming either side
     * changes the bean property name that reflection-based mapping sees.
     */
    public boolean getIsFashionProduct() {
        return isFashionProduct;
    }

    public boolean getIsOfferable() {
        return isOfferable;
    }

    public boolean getIsResellable() {
        return isResellable;
    }
    public LocalizedCurrencyEntity getLocalizedLowestPriceCents() {
        return localizedLowestPriceCents;
    }

    public LocalizedCurrencyEntity getLocalizedNewLowestPriceCents() {
        return localizedNewLowestPriceCents;
    }

    public int getLowestAvailablePriceCents() {
        return lowestAvailablePriceCents;
    }

    public int getLowestPriceCents() {
        return lowestPriceCents;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public int getMaximumOfferCents() {
        return maximumOfferCents;
    }

    public int getMinimumOfferCents() {
        return minimumOfferCents;
    }

    public String getName() {
        return name;
    }

    public int getNewLowestPriceCents() {
        return newLowestPriceCents;
    }

    public int getOwnCount() {
        return ownCount;
    }

    public int getPriceCents() {
        return priceCents;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object's picture list.
     */
    public List<ExternalImage> getProductTemplateExternalPictures() {
        return productTemplateExternalPictures;
    }

    public ProductType getProductType() {
        return productType;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public String getSingleGender() {
        return singleGender;
    }

    public String getSizeBrand() {
        return sizeBrand;
    }

    public List<WantResponse.SizeOption> getSizeOptions() {
        return sizeOptions;
    }

    public List<Float> getSizeRange() {
        return sizeRange;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getStatus() {
        return status;
    }

    public int getUsedForSaleCount() {
        return usedForSaleCount;
    }

    public int getUsedLowestPriceCents() {
        return usedLowestPriceCents;
    }


    public int getWantCount() {
        return wantCount;
    }

    public int getWithDefectForSaleCount() {
        return withDefectForSaleCount;
    }

    /**
     * Reports the flag set only by the long constructor.
     */
    public boolean isAvailabilityRestricted() {
        return isAvailabilityRestricted;
    }

    public boolean isForAuction() {
        return forAuction;
    }

    public boolean isGiftCardProduct() {
        return isGiftCardProduct;
    }

    public boolean isRaffleProduct() {
        return isRaffleProduct;
    }

    /**
     * Returns false for null, "standard" and "STANDARD". Any other string returns true, because
     * the comparison is otherwise case-sensitive: "Standard" and "vintage" both count as special.
     */
    public boolean isSpecialType() {
        return this.specialType != null && !this.specialType.equals(SPECIAL_TYPE_STANDARD) && !this.specialType.equals(SPECIAL_TYPE_STANDARD.toUpperCase());
    }

    public boolean isUserOwn() {
        return userOwn;
    }

    public boolean isUserWant() {
        return userWant;
    }

    /**
     * Reads the same userWant field as isUserWant. setIsWanted and setUserWant both write that
     * field, so the two pairs are interchangeable.
     */
    public boolean isWanted() {
        return userWant;
    }

    public void setAuctionEndTime(Date auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setForAuction(boolean forAuction) {
        this.forAuction = forAuction;
    }

    public void setGiftCardProduct(boolean isGiftCardProduct) {
        this.isGiftCardProduct = isGiftCardProduct;
    }

    public void setGridPictureUrl(String gridPictureUrl) {
        this.gridPictureUrl = gridPictureUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFashionProduct(boolean isFashionProduct) {
        this.isFashionProduct = isFashionProduct;
    }

    public void setIsOfferable(boolean isOfferable) {
        this.isOfferable = isOfferable;
    }

    public void setIsResellable(boolean isResellable) {
        this.isResellable = isResellable;
    }

    /**
     * Writes userWant, the same field setUserWant writes.
     */
    public void setIsWanted(boolean wanted) {
        userWant = wanted;
    }

    public void setLocalizedLowestPriceCents(LocalizedCurrencyEntity localizedLowestPriceCents) {
        this.localizedLowestPriceCents = localizedLowestPriceCents;
    }

    public void setLocalizedNewLowestPriceCents(LocalizedCurrencyEntity localizedNewLowestPriceCents) {
        this.localizedNewLowestPriceCents = localizedNewLowestPriceCents;
    }

    public void setLowestAvailablePriceCents(int lowestAvailablePriceCents) {
        this.lowestAvailablePriceCents = lowestAvailablePriceCents;
    }

    public void setLowestPriceCents(int lowestPriceCents) {
        this.lowestPriceCents = lowestPriceCents;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public void setMaximumOfferCents(int maximumOfferCents) {
        this.maximumOfferCents = maximumOfferCents;
    }

    public void setMinimumOfferCents(int minimumOfferCents) {
        this.minimumOfferCents = minimumOfferCents;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewLowestPriceCents(int newLowestPriceCents) {
        this.newLowestPriceCents = newLowestPriceCents;
    }

    public void setOwnCount(int ownCount) {
        this.ownCount = ownCount;
    }

    public void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    /**
     * With null, getAveragePriceForCondition returns 0 for every input whose condition strings are
     * non-null.
     */
    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductTemplateExternalPictures(List<ExternalImage> productTemplateExternalPictures) {
        this.productTemplateExternalPictures = productTemplateExternalPictures;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    /**
     * Pairs with isRaffleProduct() under the bean property name raffleProduct.
     */
    public void setRaffleProduct(boolean raffleProduct) {
        isRaffleProduct = raffleProduct;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSingleGender(String singleGender) {
        this.singleGender = singleGender;
    }

    public void setSizeBrand(String sizeBrand) {
        this.sizeBrand = sizeBrand;
    }

    public void setSizeOptions(List<WantResponse.SizeOption> sizeOptions) {
        this.sizeOptions = sizeOptions;
    }

    public void setSizeRange(List<Float> sizeRange) {
        this.sizeRange = sizeRange;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Stored as given, with no case change, so the exact spelling decides what isSpecialType
     * returns.
     */
    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    /**
     * Stored without comparison to STATUS_ACTIVE or any other value; any string, including null,
     * is accepted.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsedForSaleCount(int usedForSaleCount) {
        this.usedForSaleCount = usedForSaleCount;
    }

    public void setUsedLowestPriceCents(int usedLowestPriceCents) {
        this.usedLowestPriceCents = usedLowestPriceCents;
    }

    public void setUserOwn(boolean userOwn) {
        this.userOwn = userOwn;
    }

    /**
     * Same effect as setIsWanted; both are kept so either property name can set the flag.
     */
    public void setUserWant(boolean userWant) {
        this.userWant = userWant;
    }

    public void setWantCount(int wantCount) {
        this.wantCount = wantCount;
    }

    public void setWithDefectForSaleCount(int withDefectForSaleCount) {
        this.withDefectForSaleCount = withDefectForSaleCount;
    }
}
