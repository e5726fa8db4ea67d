/*
 * Special types as lowercase constants, written and read by their names.
 */
package com.nortevan.producttemplate.api

enum class SpecialType {
	standard,
	custom,
	vintage,
	id,
	sample,
}
