package com.zenvavex.goat.micropost.repo

import com.zenvavex.goat.micropost.models.MicropostDSO
import io.reactivex.c0

interface MicropostRepository {
    fun getMicroposts(productTemplateSlug: String): c0<List<MicropostDSO>>

    fun getMicropost(slug: String): c0<MicropostDSO>

    fun deleteMicropost(id: Int): c0<Any>

    fun reportMicropost(id: Int): c0<Any>

    /**
     * The result emits the micropost looked up by micropostSlug, not the vote response.
     */
    fun upVoteMicropost(userId: Int, micropostId: Int, micropostSlug: String): c0<MicropostDSO>
}
