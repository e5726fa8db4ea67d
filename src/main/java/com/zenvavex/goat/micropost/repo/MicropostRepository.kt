/*
 * Declares the micropost data operations as RxJava Singles: listing by product template slug,
 * lookup by slug, deletion, reporting and upvoting.
 */
package com.zenvavex.goat.micropost.repo

import com.zenvavex.goat.micropost.models.MicropostDSO
import io.reactivex.Single

interface MicropostRepository {
    fun getMicroposts(productTemplateSlug: String): Single<List<MicropostDSO>>

    fun getMicropost(slug: String): Single<MicropostDSO>

    fun deleteMicropost(id: Int): Single<Any>

    fun reportMicropost(id: Int): Single<Any>

    fun upVoteMicropost(userId: Int, micropostId: Int, micropostSlug: String): Single<MicropostDSO>
}
