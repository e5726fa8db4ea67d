/*
 * Describes, for Gson, the JSON shape of a feed: a top-level record with identifying fields and a
 * list of sections, each holding its own list of subsections. Each SerializedName string fixes the
 * JSON key, so a property can be renamed freely but changing the string changes the mapping.
 */
package com.zenvavex.goat.legacy.response.necklace

import com.google.gson.annotations.SerializedName

data class NecklaceFeedResponse(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("slug")
	val slug: String?,

	@field:SerializedName("subject")
	val subject: String?,

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("isShoppable")
	val isShoppable: Boolean,

	@field:SerializedName("draftId")
	val draftId: Long?,

	@field:SerializedName("sections")
	val sections: List<SectionsItemResponse?>?
) {

	/**
	 * Only the two flags are non-null Booleans; every other field, including each list and its
	 * elements, may be null, so callers should check before reading.
	 */
	data class SubsectionsItemResponse(

		@field:SerializedName("id")
		val id: Int?,

		@field:SerializedName("type")
		val type: String?,

		@field:SerializedName("text")
		val text: String?,

		@field:SerializedName("url")
		val url: String?,

		@field:SerializedName("isDefault")
		val isDefault: Boolean,

		@field:SerializedName("isDarkThemed")
		val isDarkThemed: Boolean
	)

	data class SectionsItemResponse(

		@field:SerializedName("id")
		val id: Int?,

		@field:SerializedName("type")
		val type: String?,

		@field:SerializedName("title")
		val title: String?,

		@field:SerializedName("text")
		val text: String?,

		@field:SerializedName("subsections")
		val subsections: List<SubsectionsItemResponse?>?
	)
}
