/*
 * Wraps an Android Context in a private field and has no other members.
 */
package com.zenvavex.goat.forsale.domain

import android.content.Context

class DomainContext(private val context: Context) {
}
