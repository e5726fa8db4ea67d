/*
 * Each call looks up the connectivity service again and reports false when no active network
 * exists.
 */
package com.zenvavex.goat.network

import android.content.Context
import android.net.ConnectivityManager

class ContextService(private val context: Context) {

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
