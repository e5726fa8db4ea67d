/*
 * Declares an MviIntent type with no data, constructible only within this module.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.mvi.MviIntent

final class OrderOverviewControllerPassThroughBinding internal constructor() : MviIntent
