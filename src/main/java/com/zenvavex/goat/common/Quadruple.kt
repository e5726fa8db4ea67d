package com.zenvavex.goat.common

import java.io.Serializable

/**
 * Holds four values of any types with data-class equality, marked Serializable.
 */
data class Quadruple<A, B, C, D>( val first: A, val second :B, val third: C, val fourth: D) : Serializable
