/*
 * Lets any AppComponent reach the shared contest component; the getter ignores its receiver.
 */
package com.nortevan.raffle

import com.zenvavex.goat.inject.core.AppComponent

val <C : AppComponent> C.contestRepoComponent: ContestRepoProvider
  get() = ContestRepoComponent.get()
