/*
 * Implements the micropost repository by combining the remote API with a local cache. Network
 * calls are subscribed on the injected ioScheduler. Fetched posts are mapped to DSOs and written
 * to the cache before they are emitted, so later slug lookups can be answered from the cache.
 * Single-post reads try the cache first and fall back to fetchMicropost. Upvoting reuses
 * fetchMicropost to refresh the stored copy after the vote.
 */
package com.zenvavex.goat.micropost.repo.android

import com.zenvavex.goat.micropost.api.MicropostApiService
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.models.mapper.toDSO
import com.zenvavex.goat.micropost.models.mapper.toMicropostDSOs
import com.zenvavex.goat.micropost.models.requests.MicropostUpVoteRequest
import com.zenvavex.goat.micropost.models.requests.ReportMicropostRequest
import com.zenvavex.goat.micropost.repo.MicropostRepository
import com.zenvavex.goat.micropost.repo.cache.MicropostCache
import io.reactivex.Scheduler
import io.reactivex.Single

class MicropostRepositoryImpl internal constructor(
        private val micropostApiService: MicropostApiService,
        private val cache: MicropostCache,
        private val ioScheduler: Scheduler
) : MicropostRepository {

    /**
     * Each post is saved in turn with Single.concat, the save results are discarded, and the
     * original mapped list is emitted. One failed save fails the whole call, and an empty list is
     * emitted unchanged.
     */
    override fun getMicroposts(productTemplateSlug: String): Single<List<MicropostDSO>> =
            micropostApiService.getMicroposts(USER_FILTER, productTemplateSlug, FIELD_APPROVED_BOOLEAN_TRUE)
                    .subscribeOn(ioScheduler)
                    .map { it.toMicropostDSOs() }
                    .flatMap { list -> Single.concat(list.map { cache.save(it) }).ignoreElements().toSingleDefault(list) }

    // Falls back to the network when the cache lookup fails.
    override fun getMicropost(slug: String): Single<MicropostDSO> {
        return cache.getMicropost(slug).onErrorResumeNext { fetchMicropost(slug) }
    }

    /**
     * The cache entry is removed only after the API delete succeeds, and the cache result replaces
     * the API's.
     */
    override fun deleteMicropost(id: Int): Single<Any> {
        return micropostApiService.deleteMicropost(id)
                .subscribeOn(ioScheduler)
                .flatMap { cache.deleteMicropost(id) }

    }

    /**
     * Only the server is notified; the cached copy of the post stays as it was.
     */
    override fun reportMicropost(id: Int): Single<Any> {
        val reportMicropostRequest =
                ReportMicropostRequest(ReportMicropostRequest.Body(id, MODEL_NAME_MICROPOST))
        return micropostApiService.reportMicropost(reportMicropostRequest).subscribeOn(ioScheduler)
    }

    override fun upVoteMicropost(userId: Int, micropostId: Int, micropostSlug: String): Single<MicropostDSO> {
        val upVoteRequestBody = MicropostUpVoteRequest.Body(userId, micropostId, MODEL_NAME_MICROPOST, true)
        val upVoteRequest = MicropostUpVoteRequest(upVoteRequestBody)
        // After the vote succeeds, the micropost is fetched fresh from the network, and
        // that result is saved again.
        return micropostApiService.upVoteMicropost(upVoteRequest).subscribeOn(ioScheduler).flatMap { fetchMicropost(micropostSlug).flatMap { cache.save(it) } }
    }


    /**
     * Maps the API response to a DSO and returns the value emitted by cache.save, so every network
     * read also updates the cache.
     */
    fun fetchMicropost(slug: String): Single<MicropostDSO> {
        return micropostApiService.getMicropost(slug)
                .subscribeOn(ioScheduler)
                .map { it.toDSO() }
                .flatMap { cache.save(it) }
    }

    companion object {
        const val USER_FILTER = "onfeet"

        const val FIELD_APPROVED_BOOLEAN_TRUE = 1

        const val MODEL_NAME_MICROPOST = "Micropost"
    }


}
