package com.nortevan.blackfriday

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class DropsEvent {
    /** ::DROPS SHEET LISTENER EVENTS:: **/
    data class SlideOffsetChanged(val slideOffset: Float) : DropsEvent()

    object DropsSheetCollapsed : DropsEvent()
    object DropsSheetExpanded : DropsEvent()

    /** ::UI EVENTS EVENTS:: **/
    object EnterDropClick : DropsEvent()
    object ReloadDrops : DropsEvent()

}
