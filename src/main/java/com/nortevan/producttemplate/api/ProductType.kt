/*
 * Product categories as lowercase constants, whose names serve as their text form.
 */
package com.nortevan.producttemplate.api

enum class ProductType {
	sneakers,
	sandals,
	boots,
	cleats,
	tops,
	bottoms,
	outerwear,
	caps,
	bags,
	hats,
	socks,
	miscellaneous,
}
