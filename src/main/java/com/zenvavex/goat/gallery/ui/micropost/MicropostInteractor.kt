/*
 * Wraps a micropost repository and a user cache for the gallery's micropost screen, turning each
 * repository call into an RxJava Observable. Fetch and up-vote results are mapped into
 * MicropostDMO through toGalleryModel. Delete, report and up-vote failures are each replaced by
 * their own GalleryException subtype that carries the original throwable, so callers can tell
 * which action failed. The cached user supplies the identity for ownership checks and up-votes.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.error.ErrorException
import com.zenvavex.goat.gallery.GalleryException
import com.zenvavex.goat.gallery.model.MicropostDMO
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.repo.MicropostRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable

class MicropostInteractor(private val repo: MicropostRepository, private val userCache: UserCache) {

    fun deleteMicropost(micropostId: Int) : Observable<Any> {
        return repo.deleteMicropost(micropostId).toObservable()
            .onErrorResumeNext { t: Throwable ->
                Observable.error<Any>(GalleryException.WrappedCauseFirst(t))
            }
    }

    /**
     * Unlike the other calls, repository errors pass through here without being wrapped.
     */
    fun getMicropost(slug: String) : Observable<MicropostDMO> {
        return repo.getMicropost(slug).toObservable().map { toGalleryModel(it) }
    }

    /**
     * With no cached user this returns false, because a null id never equals an Int.
     */
    fun isOwner(userId: Int) : Boolean {
        return userCache.read()?.id == userId
    }

    fun reportMicropost(micropostId: Int) : Observable<Any> {
        return repo.reportMicropost(micropostId).toObservable()
            .onErrorResumeNext { t: Throwable ->
                Observable.error<Any>(GalleryException.WrappedCauseSecond(t))
            }
    }

    fun upVoteMicropost(micropostId: Int, micropostSlug: String) : Observable<MicropostDMO> {
        val user = userCache.read()
        // Without a cached user the call fails at once with ErrorException and the repository is
        // never contacted.
        return if (user == null) {
            Observable.error(ErrorException())
        } else {
            repo.upVoteMicropost(user.id, micropostId, micropostSlug)
                .toObservable()
                .map { toGalleryModel(it) }
                .onErrorResumeNext { t: Throwable ->
                    Observable.error<MicropostDMO>(GalleryException.WrappedCauseThird(t))
                }
        }
    }

    /**
     * Fills gaps with defaults: a missing picture URL becomes an empty string, and a missing user
     * gives a null username and image URL and a userId of 0.
     */
    private fun toGalleryModel(it: MicropostDSO): MicropostDMO {
        return MicropostDMO(
            id = it.id,
            slug = it.slug,
            pictureUrl = it.pictureUrl ?: "",
            category = it.postCategory,
            likes = it.voteScore,
            userUsername = it.user?.username,
            userImageUrl = it.user?.imageUrl,
            userId = it.user?.id ?: 0,
            canVote = it.canVote,
            productTemplateSlug = it.productTemplateSlug,
            isFashionProduct = it.isFashionProduct
        )
    }
}
