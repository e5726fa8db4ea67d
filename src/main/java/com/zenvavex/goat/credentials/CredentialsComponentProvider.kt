package com.zenvavex.goat.credentials

import android.content.Context
import com.zenvavex.goat.GoatApplication

/**
 * Object to hold [CredentialsComponent] instance.
 */
object CredentialsComponentProvider {
    /**
     * The [CredentialsComponent] instance.
     */
    @Volatile
    private var component: CredentialsComponent? = null


    /**
     * Get the [CredentialsComponent] instance.
     *
     * Initially, this method instantiates a [CredentialsComponent], keeps it's reference in [component] property
     * and then returns it.
     *
     * @param context The context to use to create the component.
     * @return The component instance.
     */
    fun getComponent(context: Context): CredentialsComponent {
        // Only the first call creates the component; later calls return the stored one and ignore
        // their context.
        if(component == null) {
            synchronized(this) {
                // The application context must be a BaseApp, or the cast throws
                // ClassCastException.
                val baseAppComponent = (context.applicationContext as GoatApplication)
                    .appConfig
                component = CredentialsComponent.create(baseAppComponent)
            }
        }
        // Non-null here because the block above assigned it.
        return component!!
    }
}
