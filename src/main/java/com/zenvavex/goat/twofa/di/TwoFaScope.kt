package com.zenvavex.goat.twofa.di

import javax.inject.Scope

/**
 * Scope of TwoFaComponent: scoped bindings live as long as one component instance
 * (DaggerTwoFaComponent keeps them in DoubleCheck providers).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TwoFaScope
