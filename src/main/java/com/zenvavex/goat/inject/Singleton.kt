/*
 * Kotlin object with exactly one instance and no members or state.
 */
package com.zenvavex.goat.inject

object Singleton
