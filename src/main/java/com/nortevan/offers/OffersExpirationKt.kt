/*
 * Lets any AppComponent obtain the HasOffersPresenter that OffersComponent2.getComponent returns.
 */
package com.nortevan.offers

import com.zenvavex.goat.inject.core.AppComponent

public fun <C> C.offersExpirationAnimationComponent(): HasOffersPresenter where C : AppComponent = OffersComponent2.getComponent()
