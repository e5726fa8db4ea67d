/*
 * Holds one contest earning: a description, a Long count and a type that may be null.
 */
package com.nortevan.blackfriday

data class ContestEarning(val description: String, val count: Long, val type: EarningsType?)
