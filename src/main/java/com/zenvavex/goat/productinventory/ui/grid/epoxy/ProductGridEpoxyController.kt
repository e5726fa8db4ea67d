/*
 * Rebuilds the product grid's Epoxy models from each ProductGridViewState. It adds one header
 * model, with a description picked from the condition or special type and a white, clickable
 * learn-more text. It then adds one tappable item per distinct product slug. Taps on items are
 * pushed into the shared PublishSubject as ProductClicked intents carrying the slug and list
 * index. The learn-more span receives this controller and the current condition.
 */
package com.zenvavex.goat.productinventory.ui.grid.epoxy

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.productinventory.ProductGridStrings
import com.zenvavex.goat.productinventory.ui.grid.ProductGridView
import com.zenvavex.goat.productinventory.ui.grid.ProductGridViewState
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem
import com.nortevan.buybar.used.epoxy.NewUsedItemViewModel
import com.nortevan.product.core.models.Product

class ProductGridEpoxyController(private val context: Context, val subject: io.reactivex.subjects.PublishSubject<MviIntent>) : TypedEpoxyController<ProductGridViewState>() {

    /**
     * A null product list adds only the header. distinctBy keeps the first product for each slug,
     * so indices count distinct products only. Item ids join index and slug, for example index 2
     * with slug "abc" gives "2abc".
     */
    override fun buildModels(viewState: ProductGridViewState) {

        val condition = viewState.condition
        val type = viewState.specialType

        val learnMoreText = SpannableStringBuilder(context.getString(ProductGridStrings.learnMoreText))
        // Condition is checked before special type, so a USED product of type VINTAGE gets the
        // used text. With no matching condition or type, the general description is used.
        val description =
            when {
                condition == Condition.USED -> context.getString(ProductGridStrings.usedDescription)
                condition == Condition.DEFECTS -> context.getString(ProductGridStrings.defectsDescription)
                condition == Condition.CLEAN -> context.getString(ProductGridStrings.cleanDescription)
                type == SpecialType.VINTAGE -> context.getString(ProductGridStrings.vintageDescription)
                type == SpecialType.ID -> context.getString(ProductGridStrings.idDescription)
                else -> context.getString(ProductGridStrings.description)
            }

        // Both spans cover the whole string. INCLUSIVE_EXCLUSIVE lets text inserted at the start
        // join a span, but not text added at the end.
        learnMoreText.setSpan(LearnMoreSpan(this, condition), 0, learnMoreText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        learnMoreText.setSpan(ForegroundColorSpan(Color.WHITE), 0, learnMoreText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // A fixed id keeps the header as the same Epoxy model across rebuilds. A missing template
        // name shows as an empty title.
        ListHeaderModel()
            .id(PRODUCTS_HEADER)
            .description(description)
            .productTitle(viewState.productTemplateName ?: "")
            .learnMore(learnMoreText)
            .condition(condition)
            .addTo(this)

        // One grid item per product slug
        viewState.products?.distinctBy { it.slug }?.forEachIndexed { index, product ->
            NewUsedItemViewModel()
                .id("$index${product.slug}")
                .shoesItem(
                    NewUsedShoesDataItem(
                        product.slug, "", product.boxCondition, product.displayPrice, product.outerPictureUrl ?: "", product.isGoatClean, product.priceCents)
                )
                .itemClickListener { subject.onNext(ProductGridView.ProductGridIntent.ProductClicked(product.slug, index)) }
                .addTo(this)
        }
    }

    companion object {
        private const val PRODUCTS_HEADER = 0
    }
}
