/*
 * Component contract that gives holders access to one DropsSheetStateWatcher through a property.
 */
package com.nortevan.blackfriday

interface DropsSheetStateComponent {
    val dropsSheetStateWatcher: DropsSheetStateWatcher
}
