/*
 * Binding contract that exposes DefaultDropsSheetStateWatcher as the DropsSheetStateWatcher
 * interface.
 */
package com.nortevan.blackfriday

interface DropsSheetMovingWatcherModule {
    fun bind(watcher: DefaultDropsSheetStateWatcher): DropsSheetStateWatcher
}
