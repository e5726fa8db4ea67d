/*
 * Describes a new purchase as a concrete PaymentOrder, adding a product template id and an
 * instant-ship price to the shared order fields. Instances are made through the nested Builder,
 * whose setters each return the builder so calls can be chained. Builder names differ from the
 * order's properties: for example, shoeCondition becomes orderItemShoeCondition, productUrl
 * becomes orderItemUrl and productName becomes orderItemName.
 */
package com.zenvavex.goat.checkout.models

class NewOrder(
    val productTemplateId: Int,
    val instantShipPriceCents: Int?,
    override var priceCents: Int?,
    override var orderItemShoeCondition: String?,
    override var orderItemBoxCondition: String?,
    override var orderItemName: String?,
    override var orderItemSize: Float,
    override var orderItemSizeUnit: String?,
    override var orderItemSizeGender: String?,
    override var orderItemBrandName: String?,
    override var orderItemUrl: String?,
    override var orderItemSecondaryUrl: String?,
    override var productTemplateSlug: String,
    override var isApparelProduct: Boolean,
    override var instantShippable: Boolean
): PaymentOrder() {

  /**
   * Compares the two nullable prices with ==, so two nulls count as equal and return true. For
   * example, 15000 against 15000 gives true, while 15000 against null gives false.
   */
  fun isInstantShipAlsoLowestPrice() = priceCents == instantShipPriceCents

  class Builder {
    /**
     * Unset numeric and boolean fields fall back to 0, 0f or false in the built order, and
     * nullable ones fall back to null.
     */
    private var productTemplateId: Int = 0
    private var instantShipPriceCents: Int? = null
    private var priceCents: Int? = null
    private var instantShippable: Boolean = false
    /**
     * This field has no default, so build throws UninitializedPropertyAccessException unless
     * shoeCondition was called first.
     */
    private lateinit var shoeCondition: String
    private var boxCondition: String? = null
    private var productName: String? = null
    private var productSize: Float = 0f
    private var sizeUnit: String? = null
    private var sizeGender: String? = null
    private var brandName: String? = null
    private var productUrl: String? = null
    private var productSecondaryUrl: String? = null
    /**
     * Like shoeCondition, this must be set through productTemplateSlug before build is called, or
     * build throws.
     */
    private lateinit var productTemplateSlug: String
    private var isApparelProduct: Boolean = false

    fun productTemplateId(productTemplateId: Int) = apply { this.productTemplateId = productTemplateId }
    fun instantShipPriceCents(instantShipPriceCents: Int?) = apply { this.instantShipPriceCents = instantShipPriceCents }
    fun priceCents(priceCents: Int?) = apply { this.priceCents = priceCents }
    fun shoeCondition(shoeCondition: String) = apply { this.shoeCondition = shoeCondition }
    fun boxCondition(boxCondition: String?) = apply { this.boxCondition = boxCondition }
    fun productName(productName: String?) = apply { this.productName = productName }
    fun productSize(productSize: Float) = apply { this.productSize = productSize }
    fun sizeUnit(sizeUnit: String?) = apply { this.sizeUnit = sizeUnit }
    fun sizeGender(sizeGender: String?) = apply { this.sizeGender = sizeGender }
    fun brandName(brandName: String?) = apply { this.brandName = brandName }
    fun productUrl(productUrl: String?) = apply { this.productUrl = productUrl }
    fun productSecondaryUrl(productSecondaryUrl: String?) = apply { this.productSecondaryUrl = productSecondaryUrl }
    fun productTemplateSlug(productTemplateSlug: String) = apply { this.productTemplateSlug = productTemplateSlug }
    fun isApparelProduct(isApparelProduct: Boolean) = apply { this.isApparelProduct = isApparelProduct }
    fun instantShippable(instantShippable: Boolean) = apply { this.instantShippable = instantShippable }

    /**
     * Each call creates a new NewOrder from the builder's current values. The builder can be
     * reused, and later setter calls leave orders already built unchanged.
     */
    fun build() = NewOrder(
        productTemplateId = productTemplateId,
        instantShipPriceCents = instantShipPriceCents,
        priceCents = priceCents,
        orderItemShoeCondition = shoeCondition,
        orderItemBoxCondition = boxCondition,
        orderItemName = productName,
        orderItemSize = productSize,
        orderItemSizeUnit = sizeUnit,
        orderItemSizeGender = sizeGender,
        orderItemBrandName = brandName,
        orderItemUrl = productUrl,
        orderItemSecondaryUrl = productSecondaryUrl,
        productTemplateSlug = productTemplateSlug,
        isApparelProduct = isApparelProduct,
        instantShippable = instantShippable
    )
  }
}
