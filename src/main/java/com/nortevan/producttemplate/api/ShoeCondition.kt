/*
 * Item conditions; each @Json name sets the JSON text, and value holds the same string.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.Json

enum class ShoeCondition(val value: String) {
	@Json(name = "new")
	NEW("new"),
	@Json(name = "new_no_defects")
	NEW_NO_DEFECTS ("new_no_defects"),
	@Json(name = "new_with_defects")
	NEW_WITH_DEFECTS("new_with_defects"),
	@Json(name = "used")
	USED("used"),
	@Json(name = "goat_clean")
	GOAT_CLEAN("goat_clean"),
}
