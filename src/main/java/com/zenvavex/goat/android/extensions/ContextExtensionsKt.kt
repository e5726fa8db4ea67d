/*
 * Fetches a system service by name, cast to the caller's type.
 */
package com.zenvavex.goat.android.extensions

import android.content.Context

/**
 * The cast is unchecked, so a wrong T fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Context.getSystemServiceByName(service: String) = getSystemService(service) as T
