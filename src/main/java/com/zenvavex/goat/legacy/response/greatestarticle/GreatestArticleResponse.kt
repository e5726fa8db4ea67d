/*
 * Models an article received as JSON, mapped onto Kotlin properties by Gson through the serialized
 * names. The outer class holds article metadata, a cover picture and an ordered list of sections.
 * Each section holds text, pictures, product templates and videos, and the picture,
 * product-template and video types are shared with other responses.
 */
package com.zenvavex.goat.legacy.response.greatestarticle

import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.google.gson.annotations.SerializedName

data class GreatestArticleResponse(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("slug")
	val slug: String?,

	@field:SerializedName("subject")
	val subject: String?,

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("description")
	val description: String?,

	@field:SerializedName("coverPicture")
	val coverPicture: GreatestPictureResponse?,

	@field:SerializedName("sections")
	val sections: List<SectionsItemResponse>?,

	@field:SerializedName("draftId")
	val draftId: Long?,
) {
	/**
	 * A single flat shape carries the fields of every section kind, so any of them may be null for
	 * a given type value.
	 */
	data class SectionsItemResponse(

		@field:SerializedName("id")
		val id: Int?,

		@field:SerializedName("type")
		val type: String?,

		@field:SerializedName("text")
		val text: String?,

		@field:SerializedName("introduction")
		val introduction: String?,

		@field:SerializedName("teaser")
		val teaser: String?,

		@field:SerializedName("question")
		val question: String?,

		@field:SerializedName("answer")
		val answer: String?,

		@field:SerializedName("quoteSource")
		val quoteSource: String?,

		@field:SerializedName("quote")
		val quote: String?,

		@field:SerializedName("caption")
		val caption: String?,

		@field:SerializedName("credits")
		val credits: String?,

		@field:SerializedName("pictures")
		val pictures: List<GreatestPictureResponse>?,

		@field:SerializedName("productTemplates")
		val productTemplates: List<GreatestProductTemplateResponse>?,

		@field:SerializedName("title")
		val title: String?,

		@field:SerializedName("textAlignment")
		val textAlignment: String?,

		@field:SerializedName("titleOrientation")
		val titleOrientation: String?,

		@field:SerializedName("subtitleOrientation")
		val subtitleOrientation: String?,

		@field:SerializedName("subtitle")
		val subtitle: String?,

		@field:SerializedName("videos")
		val videos: List<VideoItemResponse>?,
	)
}
