/*
 * Carries round and prize ids and whether entry came from a deeplink.
 */
package com.zenvavex.goat.contest.di

class WinnerModule(
    val roundId: String, val prizeId: String, val fromDeeplink: Boolean
)
