package com.nortevan.producttemplate.searchmetadata

import com.nortevan.producttemplate.consumersearch.SortType

/**
 * - brand : 브랜드 필터
 * - condition : 상태 필터
 * - sortFilterCalendar : 캘린더 정렬 필터
 * - sortFilterResults : 정렬 필터
 * - color : 색상 필터
 * - gender : 성별 필터
 * - yearBuckets : 연도 필터
 * - priceBuckets : 가격 필터
 */
data class SearchFilterMetadata(
    val sortFilterResults: List<SortFilterMetadata>,
    val sortFilterCalendar: List<SortFilterMetadata>,
    val gender: Map<String, String>,
    val priceBuckets: List<BucketMetadata>,
    val condition: Map<String, ConditionFilterMetadata>,
    val color: Map<String, ColorFilterMetadata>,
    val yearBuckets: List<BucketMetadata>,
    val brand: Map<String, BrandFilterMetadata>,
) {
    /**
     * @property sortType : 정렬 타입
     * @property displayName : 표시 명칭
     * @property filterField : 필터 조회 대상 필드
     * @property filterValue : 필터 조회 값
     * @property filterOperation : 필터 조회 명령
     */
    data class SortFilterMetadata(
        val displayName: String,
        val sortType: SortType?,
        val filterField: FilterField?,
        val filterOperation: FilterOperation?,
        val filterValue: String?,
    )

    /**
     * @property range : 범위
     * @property displayName : 표시 명칭
     * @property sortType : 정렬 타입
     * @property filterField : 필터 조회 대상 필드
     * @property filterOperation : 필터 조회 명령
     */
    data class BucketMetadata(
        val displayName: String,
        val range: List<Int>,
        val sortType: SortType?,
        val filterField: FilterField?,
        val filterOperation: FilterOperation?,
    )

    /**
     * @property displayName : 상태
     * @property description : 상태 설명
     */
    data class ConditionFilterMetadata(
        val displayName: String,
        val description: String,
    )

    /**
     * @property hex : 색상코드
     * @property imageUrl : 이미지 URL
     */
    data class ColorFilterMetadata(
        val hex: String,
        val imageUrl: String?,
    )

    /**
     * @property year : 연도
     * @property location : 위치
     */
    data class BrandFilterMetadata(
        val year: String?,
        val location: String?
    )
}
