package com.nortevan.cms

import com.nortevan.cms.api.SearchConfigResponse
import com.nortevan.producttemplate.search.SearchConfig

/**
 * Converts between the API's search configuration and the app's [SearchConfig]; the type travels
 * as the enum's name, and a type the app does not know becomes NONE.
 */
object SearchConfigMapper {

    fun toSearchConfig(response: SearchConfigResponse): SearchConfig = SearchConfig(
        type = SearchConfig.SearchConfigType.entries.firstOrNull { it.name == response.type }
            ?: SearchConfig.SearchConfigType.NONE,
        query = response.query.orEmpty(),
        filterKey = response.filterKey.orEmpty(),
        filterValue = response.filterValue.orEmpty(),
        collectionId = response.collectionId.orEmpty(),
        options = response.options,
        ruleId = response.ruleId,
        subCollectionId = response.subCollectionId,
    )

    fun toResponse(config: SearchConfig): SearchConfigResponse = SearchConfigResponse(
        type = config.type.name,
        query = config.query,
        filterKey = config.filterKey,
        filterValue = config.filterValue,
        collectionId = config.collectionId,
        options = config.options,
        ruleId = config.ruleId,
        subCollectionId = config.subCollectionId,
    )
}
