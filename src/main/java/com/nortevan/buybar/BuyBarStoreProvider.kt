/*
 * Gives access to the sheet state store through a read-only property.
 */
package com.nortevan.buybar

interface BuyBarStoreProvider {
    val sheetStore: BuyBarSheetStateStore
}
