/*
 * Produces a plain Gson instance with default settings, none registered.
 */
package com.zenvavex.goat.sharedprefs.android

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonFactory {
    fun createGson(): Gson {
        // Builds a new instance on every call.
        return GsonBuilder().create()
    }
}
