/*
 * Maps a network response into a NecklaceFeedEntity, using 0, empty strings or -1 for missing
 * fields. The result is null only when sections is null. Only the first section's subsections are
 * kept, and null entries are dropped.
 */
package com.nortevan.home

import com.zenvavex.goat.cms.feedmodels.NecklaceFeedEntity
import com.zenvavex.goat.legacy.response.necklace.NecklaceFeedResponse

fun NecklaceFeedResponse.toFeed(): NecklaceFeedEntity? {
    val sections = sections ?: return null
    val subsectionList = toSubsectionList(sections)
    return NecklaceFeedEntity(
        id = id ?: 0,
        subject = subject ?: "",
        category = category ?: "",
        slug = slug ?: "",
        subsections = subsectionList,
        draftId = draftId ?: -1L,
        timeOfBirth = System.currentTimeMillis()
    )
}

// Only the first section's subsections are mapped
private fun toSubsectionList(sections: List<NecklaceFeedResponse.SectionsItemResponse?>): List<NecklaceFeedEntity.Subsection> {
    val section = sections[0]
    val subsectionList: MutableList<NecklaceFeedEntity.Subsection> = ArrayList()
    // A null first section or a null subsections list gives an empty list.
    val subsections = section?.subsections
    if (subsections != null) {
        for (subsection in subsections.filterNotNull()) {
            subsectionList.add(
                NecklaceFeedEntity.Subsection(
                    id = subsection.id ?: 0,
                    type = subsection.type ?: "",
                    text = subsection.text ?: "",
                    url = subsection.url ?: "",
                    isDefault = subsection.isDefault,
                    isDarkThemed = subsection.isDarkThemed
                )
            )
        }
    }
    return subsectionList
}
