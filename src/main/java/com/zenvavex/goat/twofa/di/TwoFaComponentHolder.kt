/*
 * Holds one lazily built TwoFaComponent for the whole process.
 */
package com.zenvavex.goat.twofa.di

import android.content.Context
import com.zenvavex.goat.GoatApplication

object TwoFaComponentHolder {
    @Volatile private var component: TwoFaComponent? = null
    /**
     * Double-checked locking: the volatile field and the second check inside synchronized let only
     * one thread build the component. The application context has to be a GoatApplication.
     */
    fun getComponent(context: Context): TwoFaComponent {
        if (component == null) {
            synchronized(this) {
                component = component ?: (context.applicationContext as GoatApplication).run {
                    DaggerTwoFaComponent.builder()
                        .appComponent(appConfig)
                        .build()
                }
            }
        }
        return component!!
    }
}
