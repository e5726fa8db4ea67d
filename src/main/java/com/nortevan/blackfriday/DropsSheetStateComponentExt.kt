/*
 * Gives any AppComponent a property that returns InternalDropsSheetStateComponent.get(); JvmName
 * fixes the Java-facing class name.
 */
@file:JvmName("DropsSheetStateComponentKt")

package com.nortevan.blackfriday

import com.zenvavex.goat.inject.core.AppComponent

val <C : AppComponent> C.dropsSheetStateComponent: DropsSheetStateComponent
    get() = InternalDropsSheetStateComponent.get()
