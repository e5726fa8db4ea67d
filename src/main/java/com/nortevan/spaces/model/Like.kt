/*
 * One like, recorded as a username and a location string.
 */
package com.nortevan.spaces.model

data class Like(val username: String, val location: String)
