/*
 * Wraps an Offer with product context, size as both text and a Float, gender, and optional
 * currency prices.
 */
package com.nortevan.profile.userv2.dialog.offer

import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.lists.model.Offer
import java.io.Serializable

/**
 * Java serialization fails with NotSerializableException unless the Offer, Gender and
 * LocalizedCurrency values are serializable too.
 */
data class OfferSummaryExtras(
    val offer: Offer,
    val productTemplateSlug: String,
    val imageUrl: String?,
    val productName: String,
    val sizePresentation: String,
    val sizeUnit: String,
    val size: Float,
    val gender: Gender,
    val topOfferPrice: LocalizedCurrency?,
    val bestPrice: LocalizedCurrency?,
) : Serializable
