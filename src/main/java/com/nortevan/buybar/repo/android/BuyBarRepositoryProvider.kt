/*
 * Exposes the buy-bar repository that the Dagger component supplies.
 */
package com.nortevan.buybar.repo.android

import com.nortevan.buybar.repo.BuyBarRepository

interface BuyBarRepositoryProvider {

  val buyBarRepository: BuyBarRepository
}
