/*
 * Holds the search term from JSON key "term"; it is reassignable.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestEcho(@SerializedName("term") var searchQuery: String
) : Serializable
