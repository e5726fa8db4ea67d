package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.forsale.domain.mapper.toMicropostModel
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.micropost.models.MicropostDSO

/**
 * Maps the fetched microposts to the models the product page shows, in the same order.
 */
internal object MicropostsMapper {
    fun map(microposts: List<MicropostDSO>): List<MicropostModel> = microposts.map { it.toMicropostModel() }
}
