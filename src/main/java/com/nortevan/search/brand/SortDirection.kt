/*
 * Direction of a brand column sort; repeated selections toggle it.
 */
package com.nortevan.search.brand

enum class SortDirection { ASCENDING, DESCENDING }
