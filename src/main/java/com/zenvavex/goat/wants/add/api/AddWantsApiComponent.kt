/*
 * Exposes the wants API service and keeps one shared instance in a volatile field, visible across
 * threads once set.
 */
package com.zenvavex.goat.wants.add.api

interface AddWantsApiComponent {

  fun getApiService(): AddWantsApiService

  companion object Holder {
    @Volatile
    private var mInstance: AddWantsApiComponent? = null

    fun getInstance(): AddWantsApiComponent? = mInstance
    fun setInstance(instance: AddWantsApiComponent?) {
      mInstance = instance
    }
  }
}
