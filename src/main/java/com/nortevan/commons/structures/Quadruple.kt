/*
 * Serializable immutable holder of four covariantly typed values, with data-class equality and
 * copy.
 */
package com.nortevan.commons.structures

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
) : Serializable
