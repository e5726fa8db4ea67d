/*
 * Supplies the bottom-sheet watcher component to the products content graph.
 */
package com.nortevan.search.products_content

interface SearchProductsContentDependencies {
    val stateWatcherComponent: SearchBottomSheetStateWatcherComponent
}
