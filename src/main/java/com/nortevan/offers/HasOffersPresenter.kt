/*
 * Lets an implementer expose a presenter typed as TransientFlags.
 */
package com.nortevan.offers

interface HasOffersPresenter {
    val presenter: TransientFlags
}
