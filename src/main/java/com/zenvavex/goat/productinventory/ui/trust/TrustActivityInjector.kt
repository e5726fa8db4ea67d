/*
 * Dagger component with AppComponent as its only dependency and no modules, used to inject
 * TrustActivity.
 */
package com.zenvavex.goat.productinventory.ui.trust

import com.zenvavex.goat.base.AppComponent
import dagger.Component

@Component(
  dependencies = [AppComponent::class],
  modules = [],
)
internal interface TrustActivityInjector {
  fun inject(target: TrustActivity)
}
