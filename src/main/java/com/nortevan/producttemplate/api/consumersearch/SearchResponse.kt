/*
 * Holds one page of search results in which every field is nullable except bucketName and size, so
 * an absent JSON key becomes null. Buckets and values nest inside each other through buckets, so
 * aggregations can form a tree as deep as the JSON makes it.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
  val totalResults: Int?,
  val products: List<SearchProductResponse>?,
  val aggregationValues: List<AggregationBucketResponse>?,
) {
  @JsonClass(generateAdapter = true)
  data class AggregationBucketResponse(
    val bucketName: String,
    val values: List<AggregationValueResponse>?,
  )

  @JsonClass(generateAdapter = true)
  data class AggregationValueResponse(
    val value: String?,
    val slug: String?,
    val count: Int?,
    val buckets: List<AggregationBucketResponse>?,
    val sizeValue: AggregationSizeResponse?,
    val moneyValue: MoneyResponse?,
  ) {
    @JsonClass(generateAdapter = true)
    data class AggregationSizeResponse(
      val productType: String?,
      val gender: String?,
      val sizeUnit: String?,
      val size: String,
    )
  }
}
