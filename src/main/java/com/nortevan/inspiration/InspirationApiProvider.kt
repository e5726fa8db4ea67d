/*
 * Holds one process-wide InspirationApiProvider that stays null until setInstance is called;
 * passing null clears it again.
 */
package com.nortevan.inspiration

interface InspirationApiProvider {

  fun apiService(): InspirationApiService

  companion object InspirationApiProviderHolder {

    @Volatile
    private var instance: InspirationApiProvider? = null

    fun getInstance(): InspirationApiProvider? = instance

    fun setInstance(provider: InspirationApiProvider?) {
      this.instance = provider
    }
  }
}
