/*
 * Search scope choices: everything, sneakers only, apparel only, or none.
 */
package com.nortevan.search

enum class SearchCategory {
  SEARCH_ALL,
  SNEAKERS,
  APPAREL,
  NONE
}
