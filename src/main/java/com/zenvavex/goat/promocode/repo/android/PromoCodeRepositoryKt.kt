/*
 * Gives any ApiConfig a shortcut to the promo code repository provider.
 */
package com.zenvavex.goat.promocode.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig> C.promocodeRepoComponent(): PromoCodeRepositoryProvider =
    PromocodeRepositoryComponent.getRepositoryComponent(this)
