/*
 * Holds a won item's id and an optional credit amount.
 */
package com.nortevan.blackfriday

data class PrizeWon(val itemId: String, val creditsWon: Long?)
