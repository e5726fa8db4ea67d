/*
 * Turns a list of price items plus a sold-out flag for the selected drop size into Epoxy models
 * for the new-condition tab. Epoxy calls buildModels when data is set. Each item becomes one model
 * chosen by its PriceItem subtype, and the model gets an id, the item and usually the shared
 * listener before it is added in list order. A null list adds no models. A retail flag is worked
 * out once per item and passed only to the models that take it.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.zenvavex.goat.enums.api.BoxCondition
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.R

class NewTabEpoxyController(
    private val context: Context,
    private val listener: BuyBarItemListener
) : Typed2EpoxyController<List<PriceItem>?, Boolean>() {

    /**
     * These are id parts. Models join them with an order size so that rows of the same kind get
     * distinct ids, which Epoxy uses to match models between builds.
     */
    companion object {
        const val APPAREL = "apparel"
        const val NEW_LOWEST_PRICE_ITEM = "newLowestPriceItem"
        const val NEW_SURPRISE_DROP_PRICE_ITEM = "newSurpriseDropPriceItem"
        const val NEW_LOWEST_PRICE_BAD_BOX_ITEM = "newLowestPriceBadBoxItem"
        const val NEW_WITH_DEFECTS_ITEM = "newWithDefectsItem"
        const val NEW_INSTANT_SHIP_LOWEST_PRICE_ITEM = "newInstantShipLowestPriceItem"
        const val OUT_OF_STOCK_ITEM = "outOfStockItem"
        const val SNEAKERS = "sneakers"
    }

    override fun buildModels(
        data: List<PriceItem>?,
        isSelectedDropItemSizeSoldOut: Boolean
    ) {
        data?.forEach { priceItem ->
            val lowestPrice = if (priceItem is PriceItem.NewInstantShipLowestPriceItem) {
                priceItem.newOrder.instantShipPriceCents
            } else {
                priceItem.lowestPrice?.toInt()
            }
            // Missing values count as zero. Retail 15000 against lowest 12000 shows retail. A null
            // retail price never shows it, and a null lowest price shows retail whenever retail is
            // positive.
            val showRetailPrice = (priceItem.retailPrice ?: 0L) > (lowestPrice ?: 0)
            // This is a when statement, so a PriceItem whose subtype matches no branch adds no
            // model.
            when (priceItem) {
                is PriceItem.FashionPriceItem -> {
                    val fashionItemModel = FashionItemModel()
                    fashionItemModel.id(NEW_LOWEST_PRICE_ITEM, APPAREL, priceItem.newOrder.orderItemSize.toString())
                    fashionItemModel.setShowRetail(showRetailPrice)
                    fashionItemModel.setBuyBarDataItem(priceItem)
                    fashionItemModel.setBuyClickListener(listener)
                    add(fashionItemModel)
                }
                is PriceItem.DropPriceItem -> {
                    val dropItemModel = DropItemModel()
                    // The id has no size part, so every drop row built here gets the same id. Only
                    // this model receives the sold-out flag.
                    dropItemModel.id(NEW_SURPRISE_DROP_PRICE_ITEM)
                    dropItemModel.setSoldOutVisibility(isSelectedDropItemSizeSoldOut)
                    dropItemModel.setBuyBarDataItem(priceItem)
                    dropItemModel.setBuyClickListener(listener)
                    add(dropItemModel)
                }

                is PriceItem.NewLowestPriceItem -> {
                    val itemModel = SneakerLowestPriceItemModel()
                    itemModel.id(NEW_LOWEST_PRICE_ITEM, SNEAKERS, priceItem.newOrder.orderItemSize.toString())
                    itemModel.setShowRetail(showRetailPrice)
                    itemModel.setBuyBarDataItem(priceItem)
                    itemModel.setBuyClickListener(listener)
                    add(itemModel)
                }

                is PriceItem.NewInstantShipLowestPriceItem -> {
                    val itemModel = InstantShipItemModel()
                    itemModel.id(NEW_INSTANT_SHIP_LOWEST_PRICE_ITEM, priceItem.newOrder.orderItemSize.toString())
                    itemModel.setBuyBarDataItem(priceItem)
                    // Instant-ship rows show retail only for fashion or apparel items, even when
                    // retail is above the price.
                    itemModel.setShowRetail(showRetailPrice && priceItem.isFashionOrApparel)
                    itemModel.setBuyClickListener(listener)
                    add(itemModel)
                }

                is PriceItem.NewLowestPriceBadBoxItem -> {
                    // Any condition other than the three listed falls back to the box-not-included
                    // text.
                    val boxConditionText = when (priceItem.boxCondition) {
                        BoxCondition.MISSING_LID -> context.getString(R.string.missing_lid)
                        BoxCondition.BADLY_DAMAGED -> context.getString(R.string.badly_damaged)
                        BoxCondition.NOT_ORIGINAL -> context.getString(R.string.not_original)
                        else -> context.getString(R.string.box_not_included)
                    }
                    val badBoxItemModel = BadBoxItemModel()
                    badBoxItemModel.id(NEW_LOWEST_PRICE_BAD_BOX_ITEM, priceItem.newOrder.orderItemSize.toString())
                    badBoxItemModel.setBoxCondition(boxConditionText)
                    badBoxItemModel.setBuyBarDataItem(priceItem)
                    badBoxItemModel.setBuyClickListener(listener)
                    add(badBoxItemModel)
                }

                is PriceItem.NewAndDefectsItem -> {
                    val withDefectsSneakerItemModel = WithDefectsSneakerItemModel()
                    // This row is keyed by shoeSize instead of the order size used by the other
                    // rows, and its taps go through the view-product listener.
                    withDefectsSneakerItemModel.id(NEW_WITH_DEFECTS_ITEM, priceItem.shoeSize.toString())
                    withDefectsSneakerItemModel.setBuyBarDataItem(priceItem)
                    withDefectsSneakerItemModel.setViewProductListener(listener)
                    add(withDefectsSneakerItemModel)
                }

                is PriceItem.NewOutOfStockItem -> {
                    // No listener is set, so this row gets no tap callback from the controller.
                    // Like the drop row, it uses a fixed id.
                    val outOfStockItemModel = OutOfStockItemModel()
                    outOfStockItemModel.id(OUT_OF_STOCK_ITEM)
                    outOfStockItemModel.setBuyBarDataItem(priceItem)
                    add(outOfStockItemModel)
                }
            }
        }
    }
}
