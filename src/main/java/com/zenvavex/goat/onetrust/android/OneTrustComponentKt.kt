/*
 * Lets any AppComponent reach the shared OneTrust provider; the receiver itself is unused.
 */
package com.zenvavex.goat.onetrust.android

import com.zenvavex.goat.inject.core.AppComponent

fun <C : AppComponent> C.getOneTrust(): OneTrustProvider = OneTrustComponent.getInstance()
