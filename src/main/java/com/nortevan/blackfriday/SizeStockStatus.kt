/*
 * Serializable record of a size, its optional display label and stock flag.
 */
package com.nortevan.blackfriday

import java.io.Serializable

data class SizeStockStatus(val size: String, val presentationSize: String?, val inStock: Boolean): Serializable
