/*
 * Builds a Places SDK client, initializing the SDK only once with the application context; later
 * calls ignore whatever key they pass.
 */
package com.zenvavex.goat.seller.onboarding

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

abstract class PlacesClientProvider {
  companion object {

    @JvmStatic
    fun createPlacesClient(context: Context, googleApiKey: String): PlacesClient {
      if (!Places.isInitialized()) {
        Places.initialize(context.applicationContext, googleApiKey)
      }

      return Places.createClient(context)
    }
  }
}
