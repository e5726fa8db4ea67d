package com.zenvavex.goat.productinventory

object ProductInventoryExtras {
    /**
     * Package.toString() returns text starting with "package " rather than the bare name, so every
     * key below carries that prefix too.
     */
    private val packageName = ProductInventoryExtras::class.java.getPackage().toString()

    /**
     * Each key is that prefix plus a dot and a field name, keeping the keys distinct from one
     * another.
     */
    val productTemplateSlugKey = packageName + ".productTemplateSlug"
    val usSizeKey = packageName + ".usSize"
    val conditionKey = packageName + ".condition"
    val productSlugKey = packageName + ".productSlug"
    val productPreviewKey = packageName + ".productPreview"
    val specialTypeKey = packageName + ".specialType"

    val listPositionKey = packageName + ".listPosition"
}
