package com.nortevan.enterdrop

import javax.inject.Scope

/**
 * Scope of one enter-drop presenter graph (PresenterComponent).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PresentationScope
