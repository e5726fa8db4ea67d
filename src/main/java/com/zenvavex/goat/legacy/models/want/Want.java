/*
 * Models a want that is tied either to one specific product or only to a product template with a
 * size and conditions. Price getters return the attached product's figures when a product is set,
 * and the want's own fields otherwise. The expiration time is derived on first read from the offer
 * start time plus a duration in hours, then cached. The nested Builder sets a default duration and
 * blocks conflicting edits: after a product is attached, template, size and condition calls throw,
 * and a product cannot follow a template. The static toLegacy methods turn a WantDTO and its
 * nested template DTO into these legacy types.
 */
package com.zenvavex.goat.legacy.models.want;

import com.zenvavex.goat.legacy.mapper.LocalizedCurrencyEntityMapperKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity;
import com.zenvavex.goat.legacy.response.WantDTO;

import java.io.Serializable;
import java.util.Date;

public class Want implements Serializable {

  /**
   * Matched case-sensitively against status in isActiveOffer; any other spelling or case counts as
   * inactive.
   */
  public static final String STATUS_ACTIVE = "active";

  private String boxCondition;
  /**
   * Milliseconds since the epoch, as returned by Date.getTime; 0 means not yet known, and
   * getExpirationDate then derives and stores it.
   */
  private long expirationDate;
  private String formattedExpirationDate;
  private int highestOfferCents;
  private int id;
  private boolean isChecked;
  private int lastSoldPriceCents;
  /**
   * These localized fields, like the int price fields, are only read when no product is attached;
   * otherwise the getters return the product's values.
   */
  private LocalizedCurrencyEntity localizedHighestOfferCents;
  private LocalizedCurrencyEntity localizedLastSoldPriceCents;
  private LocalizedCurrencyEntity localizedLowestPriceCents;
  private LocalizedCurrencyEntity localizedOfferAmountCents;
  private LocalizedCurrencyEntity localizedPreviousHighestOfferCents;
  private LocalizedCurrencyEntity localizedPreviousLowestPriceCents;
  private LocalizedCurrencyEntity localizedPreviousSoldPriceCents;
  private int lowestPriceCents;
  private String message;
  private boolean messageRead;
  private int offerAmountCents;
  /**
   * Hours, as used by getExpirationDate; the Builder starts it at 720.
   */
  private int offerDuration;
  private Date offerStartTime;
  private int previousLowestPriceCents;
  private int previousSoldPriceCents;
  /**
   * Non-null marks a product want: isProductWant becomes true, the price getters switch to this
   * product, and the Builder refuses template, size and condition edits.
   */
  private GoatProduct product;
  private int productId;
  private ProductTemplate productTemplate;
  private int productTemplateId;
  private String shoeCondition;
  private float size;
  private String status;

  /**
   * Produces a template-based want that carries only id, template, size, conditions and status. No
   * product is set, so none of the Builder guards fire. offerAmountCents stays 0, so isActiveOffer
   * is false even for an "active" status. A null template DTO throws NullPointerException inside
   * the nested toLegacy.
   */
  public static Want toLegacy(WantDTO wantDTO) {
    return Want.Builder.create()
            .id(wantDTO.getId())
            .productTemplate(toLegacy(wantDTO.getProductTemplate()))
            .size(wantDTO.getSize())
            .shoeCondition(wantDTO.getShoeCondition())
            .boxCondition(wantDTO.getBoxCondition())
            .status(wantDTO.getStatus())
            .build();
  }

  public String getBoxCondition() {
    return boxCondition;
  }

  /**
   * Works only while the field is 0 and a start time exists; a non-zero value set earlier is
   * returned unchanged. The result is cached, so later changes to start time or duration are
   * ignored unless the field is reset to 0. With no start time it returns 0.
   */
  public long getExpirationDate() {
    if (expirationDate == 0 && offerStartTime != null) {
      // offerDuration is in hours
      expirationDate = offerStartTime.getTime() + offerDuration * 3600000L;
    }
    return expirationDate;
  }

  public String getFormattedExpirationDate() {
    return formattedExpirationDate;
  }

  /**
   * The product's value wins even when it is 0; the want's own field is used only when no product
   * is attached.
   */
  public int getHighestOfferCents() {
    if (product != null) {
      return product.getHighestOfferCents();
    } else {
      return highestOfferCents;
    }
  }

  public int getId() {
    return id;
  }

  public int getLastSoldPriceCents() {
    if (product != null) {
      return product.getLastSoldPriceCents();
    } else {
      return lastSoldPriceCents;
    }
  }

  public LocalizedCurrencyEntity getLocalizedHighestOfferCents() {
    if (product != null) {
      return getProduct().getLocalizedProductHighestOfferCents();
    } else {
      return localizedHighestOfferCents;
    }
  }

  public LocalizedCurrencyEntity getLocalizedLastSoldPriceCents() {
    if (product != null) {
      return product.getLocalizedLastSoldPriceCents();
    } else {
      return localizedLastSoldPriceCents;
    }
  }

  /**
   * Unlike the other localized getters, this one also falls back to the want's own value when the
   * attached product has no localized lowest price.
   */
  public LocalizedCurrencyEntity getLocalizedLowestPriceCents() {
    if (product != null && product.getLocalizedLowestPriceCents() != null) {
      return product.getLocalizedLowestPriceCents();
    } else {
      return localizedLowestPriceCents;
    }
  }

  /**
   * Offer amounts belong to the want itself, so there is no product fallback here or in
   * getOfferAmountCents.
   */
  public LocalizedCurrencyEntity getLocalizedOfferAmountCents() {
    return localizedOfferAmountCents;
  }

  public LocalizedCurrencyEntity getLocalizedPreviousHighestOfferCents() {
    if (product != null) {
      return product.getLocalizedPreviousHighestOfferCents();
    } else {
      return localizedPreviousHighestOfferCents;
    }
  }

  public LocalizedCurrencyEntity getLocalizedPreviousLowestPriceCents() {
    if (product != null) {
      return product.getLocalizedPreviousLowestPriceCents();
    } else {
      return localizedPreviousLowestPriceCents;
    }
  }

  public LocalizedCurrencyEntity getLocalizedPreviousSoldPriceCents() {
    if (product != null) {
      return product.getLocalizedPreviousSoldPriceCents();
    } else {
      return localizedPreviousSoldPriceCents;
    }
  }

  public int getLowestPriceCents() {
    if (product != null) {
      return product.getLowestPriceCents();
    } else {
      return lowestPriceCents;
    }
  }

  public String getMessage() {
    return message;
  }

  public int getOfferAmountCents() {
    return offerAmountCents;
  }

  public int getOfferDuration() {
    return offerDuration;
  }

  public Date getOfferStartTime() {
    return offerStartTime;
  }

  public int getPreviousLowestPriceCents() {
    if (product != null) {
      return product.getPreviousLowestPriceCents();
    } else {
      return previousLowestPriceCents;
    }
  }

  public int getPreviousSoldPriceCents() {
    if (product != null) {
      return product.getPreviousSoldPriceCents();
    } else {
      return previousSoldPriceCents;
    }
  }

  public GoatProduct getProduct() {
    return product;
  }

  public int getProductId() {
    return productId;
  }

  public ProductTemplate getProductTemplate() {
    return productTemplate;
  }

  public int getProductTemplateId() {
    return productTemplateId;
  }

  public String getShoeCondition() {
    return shoeCondition;
  }

  public float getSize() {
    return size;
  }

  public String getStatus() {
    return status;
  }

  /**
   * The null check must come before equals to avoid a NullPointerException. Example: status
   * "active" with offerAmountCents 0 returns false.
   */
  public boolean isActiveOffer() {
    return status != null && offerAmountCents > 0 && status.equals(STATUS_ACTIVE);
  }

  public boolean isChecked() {
    return isChecked;
  }

  public boolean isMessageRead() {
    return messageRead;
  }

  public boolean isProductWant() {
    return product != null;
  }

  public void setBoxCondition(String boxCondition) {
    this.boxCondition = boxCondition;
  }

  public void setExpirationDate(long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setFormattedExpirationDate(String formattedExpirationDate) {
    this.formattedExpirationDate = formattedExpirationDate;
  }

  public void setHighestOfferCents(int highestOfferCents) {
    this.highestOfferCents = highestOfferCents;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsChecked(boolean checked) {
    isChecked = checked;
  }

  public void setLastSoldPriceCents(int lastSoldPriceCents) {
    this.lastSoldPriceCents = lastSoldPriceCents;
  }

  public void setLocalizedHighestOfferCents(LocalizedCurrencyEntity localizedHighestOfferCents) {
    this.localizedHighestOfferCents = localizedHighestOfferCents;
  }

  public void setLocalizedLastSoldPriceCents(LocalizedCurrencyEntity localizedLastSoldPriceCents) {
    this.localizedLastSoldPriceCents = localizedLastSoldPriceCents;
  }

  public void setLocalizedLowestPriceCents(LocalizedCurrencyEntity localizedLowestPriceCents) {
    this.localizedLowestPriceCents = localizedLowestPriceCents;
  }

  public void setLocalizedOfferAmountCents(LocalizedCurrencyEntity localizedOfferAmountCents) {
    this.localizedOfferAmountCents = localizedOfferAmountCents;
  }

  public void setLocalizedPreviousHighestOfferCents(LocalizedCurrencyEntity localizedPreviousHighestOfferCents) {
    this.localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents;
  }

  public void setLocalizedPreviousLowestPriceCents(LocalizedCurrencyEntity localizedPreviousLowestPriceCents) {
    this.localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents;
  }

  public void setLocalizedPreviousSoldPriceCents(LocalizedCurrencyEntity localizedPreviousSoldPriceCents) {
    this.localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents;
  }

  public void setLowestPriceCents(int lowestPriceCents) {
    this.lowestPriceCents = lowestPriceCents;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMessageRead(boolean messageRead) {
    this.messageRead = messageRead;
  }

  public void setOfferAmountCents(int offerAmountCents) {
    this.offerAmountCents = offerAmountCents;
  }

  public void setOfferDuration(int offerDuration) {
    this.offerDuration = offerDuration;
  }

  public void setOfferStartTime(Date offerStartTime) {
    this.offerStartTime = offerStartTime;
  }

  public void setPreviousLowestPriceCents(int previousLowestPriceCents) {
    this.previousLowestPriceCents = previousLowestPriceCents;
  }

  public void setPreviousSoldPriceCents(int previousSoldPriceCents) {
    this.previousSoldPriceCents = previousSoldPriceCents;
  }

  public void setProduct(GoatProduct product) {
    this.product = product;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public void setProductTemplate(ProductTemplate productTemplate) {
    this.productTemplate = productTemplate;
  }

  public void setProductTemplateId(int productTemplateId) {
    this.productTemplateId = productTemplateId;
  }

  public void setShoeCondition(String shoeCondition) {
    this.shoeCondition = shoeCondition;
  }

  public void setSize(float size) {
    this.size = size;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Fills the positional ProductTemplate constructor from the DTO; arguments with no DTO source
   * are passed as 0, false or null. Boxed counts and prices are narrowed with intValue, so a null
   * one throws NullPointerException. Localized prices are mapped only when present and are
   * otherwise null.
   */
  public static ProductTemplate toLegacy(WantDTO.ProductTemplateDTO productTemplateDto) {
    return new ProductTemplate(
            productTemplateDto.getId(),
            productTemplateDto.getSlug(),
            productTemplateDto.getName(),
            productTemplateDto.getSku(),
            productTemplateDto.getDetails(),
            productTemplateDto.getMainPictureUrl(),
            productTemplateDto.getGridPictureUrl(),
            null,
            productTemplateDto.getSingleGender(),
            productTemplateDto.getBrandName(),
            productTemplateDto.getSizeBrand(),
            productTemplateDto.getSpecialType(),
            productTemplateDto.getStatus(),
            0,
            productTemplateDto.getLowestPriceCents().intValue(),
            productTemplateDto.getNewLowestPriceCents().intValue(),
            0,
            0,
            productTemplateDto.getMinimumOfferCents().intValue(),
            productTemplateDto.getMaximumOfferCents().intValue(),
            null,
            productTemplateDto.getWithDefectForSaleCount().intValue(),
            productTemplateDto.getLocalizedLowestPriceCents() != null ? LocalizedCurrencyEntityMapperKt.toEntity(productTemplateDto.getLocalizedLowestPriceCents()) : null,
            productTemplateDto.getLocalizedNewLowestPriceCents() != null ? LocalizedCurrencyEntityMapperKt.toEntity(productTemplateDto.getLocalizedNewLowestPriceCents()) : null,
            0,
            0,
            productTemplateDto.getUsedForSaleCount().intValue(),
            false,
            false,
            null,
            null,
            null,
            productTemplateDto.isFashion(),
            productTemplateDto.isResellable(),
            productTemplateDto.isRaffleProduct(),
            productTemplateDto.isOfferable(),
            productTemplateDto.getForAuction(),
            productTemplateDto.getAuctionEndTime(),
            productTemplateDto.isGiftCardProduct(),
            productTemplateDto.isAvailabilityRestricted()
    );
  }

  /**
   * Builds a Want in steps. Calls on a product want, or a product after a template, throw
   * IllegalArgumentException.
   */
  public static class Builder {
    /**
     * Set to null by build, so any builder call after build throws NullPointerException; one
     * builder yields exactly one Want.
     */
    private Want want = null;

    public Builder() {
      want = new Want();
      // 90 × 8 = 720 hours, which is 30 days when getExpirationDate turns it into an expiry.
      want.setOfferDuration(90 * 8);
    }

    public static Builder create() {
      return new Builder();
    }

    /**
     * Box condition is copied from the product in product(), so it cannot be changed once a
     * product is attached.
     */
    public Builder boxCondition(String boxCondition) {
      if (want.getProduct() != null) {
        throw new IllegalArgumentException("Can't edit Product Want");
      } else {
        want.setBoxCondition(boxCondition);
        return this;
      }
    }

    /**
     * Gives up the reference so this builder can no longer change the returned Want.
     */
    public Want build() {
      Want wantInstance = want;
      want = null;
      return wantInstance;
    }

    public Builder id(int id) {
      want.setId(id);
      return this;
    }

    public Builder offerAmountCents(int offerAmountCents) {
      want.setOfferAmountCents(offerAmountCents);
      return this;
    }

    /**
     * Copies id, size, conditions and template from the product, so it must come before any
     * template, size or condition call, which would then throw. Both the product and its template
     * must be non-null. A second call throws, because the first one already set the template.
     */
    public Builder product(GoatProduct product) {
      if (want.getProductTemplate() != null) {
        throw new IllegalArgumentException("Can't add Product to ProductTemplate Want");
      } else {
        want.setProduct(product);
        want.setProductId(product.getId());
        want.setSize(product.getSize());
        want.setShoeCondition(product.getShoeCondition());
        want.setBoxCondition(product.getBoxCondition());
        want.setProductTemplate(product.getProductTemplate());
        want.setProductTemplateId(product.getProductTemplate().getId());
        return this;
      }
    }

    /**
     * Stores the template's id as well, so a null template throws NullPointerException. It also
     * blocks a later product() call.
     */
    public Builder productTemplate(ProductTemplate productTemplate) {
      if (want.getProduct() != null) {
        throw new IllegalArgumentException("Can't edit Product Want");
      } else {
        want.setProductTemplate(productTemplate);
        want.setProductTemplateId(productTemplate.getId());
        return this;
      }
    }

    public Builder shoeCondition(String shoeCondition) {
      if (want.getProduct() != null) {
        throw new IllegalArgumentException("Can't edit Product Want");
      } else {
        want.setShoeCondition(shoeCondition);
        return this;
      }
    }

    public Builder size(float size) {
      if (want.getProduct() != null) {
        throw new IllegalArgumentException("Can't edit Product Want");
      } else {
        want.setSize(size);
        return this;
      }
    }

    /**
     * Allowed on both kinds of want, like id and offerAmountCents, because it is not copied from a
     * product.
     */
    public Builder status(String status) {
      want.setStatus(status);
      return this;
    }
  }
}
