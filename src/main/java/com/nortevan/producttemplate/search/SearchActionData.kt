/*
 * Search action whose title, config and request string are all nullable and default to null.
 */
package com.nortevan.producttemplate.search

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

/**
 * Both the kotlinx annotation and the java.io interface apply, so either serialization mechanism
 * can handle this class.
 */
@KSerializable
data class SearchActionData(
    val title: String? = null,
    val searchConfig: SearchConfig? = null,
    val searchRequestString: String? = null
) : Serializable
