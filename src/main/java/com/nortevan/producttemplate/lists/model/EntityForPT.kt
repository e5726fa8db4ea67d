/*
 * Models the four kinds of entry a product template list can hold (own, listing, want and offer),
 * all sharing id, size and condition through a sealed interface. Because the interface is sealed,
 * a `when` over it can cover every variant without an else branch. Offers derive their expiry from
 * activation time plus a duration in hours.
 */
package com.nortevan.producttemplate.lists.model

import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.product.SaleStatus
import java.time.Instant
import java.time.temporal.ChronoUnit

sealed interface EntityForPT {
  val id: String
  val size: ProductTemplateListsPT.Size
  val condition: ProductTemplateListsItemCondition

  data class Own(
    override val id: String,
    override val size: ProductTemplateListsPT.Size,
    override val condition: ProductTemplateListsItemCondition,
    val inStorage: Boolean,
  ) : EntityForPT

  data class Listing(
    override val id: String,
    override val size: ProductTemplateListsPT.Size,
    override val condition: ProductTemplateListsItemCondition,
    val inStorage: Boolean,
    val saleStatus: SaleStatus?,
    val listingAmount: LocalizedCurrency?,
  ) : EntityForPT

  data class Want(
    override val id: String,
    override val size: ProductTemplateListsPT.Size,
    override val condition: ProductTemplateListsItemCondition,
    val productId: String?,
  ) : EntityForPT

  data class Offer(
    override val id: String,
    override val size: ProductTemplateListsPT.Size,
    override val condition: ProductTemplateListsItemCondition,
    val activatedAt: Instant,
    val offerDuration: Int,
    val offerAmountCents: Long?,
    val productId: String?,
    val offerAmount: LocalizedCurrency,
  ) : EntityForPT {
    /**
     * Computed once at construction and not part of equals or toString; e.g. activatedAt 10:00
     * with offerDuration 48 gives expiry two days later at 10:00.
     */
    val expireAt: Instant = activatedAt.plus(offerDuration.toLong(), ChronoUnit.HOURS)
    /**
     * Re-read against the current clock on each access, so one instance can turn inactive;
     * reaching exactly expireAt already counts as inactive.
     */
    val isActive: Boolean
      get() = Instant.now() < expireAt
  }
}
