/*
 * Holds one private mutable string that data-class equality and hashCode both use.
 */
package com.nortevan.support.helpcenter

internal data class Subsection(private var sub: String)
