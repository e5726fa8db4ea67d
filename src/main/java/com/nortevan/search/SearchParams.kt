/*
 * Holds an optional query, title and search config, each null by default, and is Serializable so
 * Java serialization can carry it.
 */
package com.nortevan.search

import java.io.Serializable

class SearchParams(
    val searchQuery: String? = null,
    val title: String? = null,
    val searchConfig: SearchConfig? = null
) : Serializable
