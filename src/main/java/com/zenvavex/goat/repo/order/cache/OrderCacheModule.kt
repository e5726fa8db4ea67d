package com.zenvavex.goat.repo.order.cache

import com.zenvavex.goat.repo.commons.cache.OrderCache

interface OrderCacheModule {

  /**
   * Makes the given SingleOrderCache serve as the OrderCache.
   */
  fun bind(impl: SingleOrderCache): OrderCache

}
