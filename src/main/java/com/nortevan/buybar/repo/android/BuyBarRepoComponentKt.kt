/*
 * Extension that gets the shared buy-bar repository provider from any ApiConfig.
 */
package com.nortevan.buybar.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig> C.buyBarRepoComponent(): BuyBarRepositoryProvider =
  BuyBarRepoComponent.create(this)
