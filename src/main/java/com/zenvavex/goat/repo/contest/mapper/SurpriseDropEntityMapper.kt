/*
 * Builds a SurpriseDropEntity from the active drop in the response, turning each time field into a
 * Joda DateTime through epoch milliseconds, so finer precision is dropped.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.zenvavex.goat.repo.contest.model.SurpriseDropEntity
import com.nortevan.protos.buying.black_friday.GetActiveSurpriseDropResponse
import org.joda.time.DateTime

fun GetActiveSurpriseDropResponse.toEntity(): SurpriseDropEntity {
    // The three null arguments leave those entity fields unset, and sold_out is read from its
    // wrapped value.
    return SurpriseDropEntity(
        null,
        data.id,
        DateTime(data.start_time.toInstant().toEpochMilli()),
        DateTime(data.end_time.toInstant().toEpochMilli()),
        DateTime(data.pre_start_time.toInstant().toEpochMilli()),
        null,
        null,
        data.sold_out.value
    )
}
