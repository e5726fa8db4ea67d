/*
 * Declares how one WantedProducts value is saved, cleared and read back as an Observable stream.
 */
package com.zenvavex.goat.user.wants.repo.android.cache

import com.zenvavex.goat.user.wants.models.response.WantedProducts
import io.reactivex.Observable

public interface WantedProductsCache {
  public fun save(wantedProducts: WantedProducts)

  public fun clear()

  public fun getWantedProducts(): Observable<WantedProducts>
}
