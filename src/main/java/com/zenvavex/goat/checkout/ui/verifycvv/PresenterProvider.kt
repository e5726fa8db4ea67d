/*
 * Declares a read-only source of the VerifyCvvStore for the CVV screen.
 */
package com.zenvavex.goat.checkout.ui.verifycvv

interface PresenterProvider {
    val presenter: VerifyCvvStore
}
