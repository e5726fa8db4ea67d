/*
 * Abstract base that holds the order fields shared by payment flows and implements
 * java.io.Serializable. Every field has a default, so subclasses override only what they carry.
 */
package com.zenvavex.goat.checkout.models

import java.io.Serializable

/**
 * The protected constructor allows construction only through subclasses. NewOrder calls it with no
 * arguments and overrides most of these properties with var.
 */
abstract class PaymentOrder protected constructor(
  open var priceCents: Int? = null,
  open val orderItemShoeCondition: String? = null,
  open val orderItemBoxCondition: String? = null,
  open var orderItemName: String? = null,
  open val orderItemSize: Float = 0f,
  open val orderItemSizeUnit: String? = null,
  open val orderItemSizeGender: String? = null,
  open val orderItemBrandName: String? = null,
  open val orderItemUrl: String? = null,
  open val orderItemSecondaryUrl: String? = null,
  open val productSlug: String? = null,
  open val productTemplateSlug: String = "",
  open var instantShippable: Boolean = false,
  open var isApparelProduct: Boolean = false,
  open var shoeDefects: String? = null
): Serializable
