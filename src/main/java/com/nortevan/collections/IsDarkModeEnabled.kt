package com.nortevan.collections

/**
 * Flag whether dark mode is enabled?
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IsDarkModeEnabled
