/*
 * Inverts a connectivity flag, so connected (true) becomes false.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

private object ConnectionNegationMapper : (Boolean) -> Boolean { /**
 * Negate the connection availability.
 * */

    override fun invoke(isConnected: Boolean) = !isConnected

}
