/*
 * Reads one existing request's comments through SupportDataSource and maps the raw response to the
 * combined comments entity. No write step comes before the read.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.mapper.toCombinedCommentsEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.CommentsResponse

class GetRequestUseCase(private val zendeskInterface: SupportDataSource) {

    /**
     * Loads one request's comments on the io scheduler and maps them into a single
     * ZendeskCombinedCommentsResponse.
     */
    fun getRequest(requestId: String): Observable<ZendeskCombinedCommentsResponse> {
        return zendeskInterface.getComments(requestId)
                .subscribeOn(Schedulers.io())
                .map(RequestResponseToEntity.instance::invoke)
    }

    /**
     * The mapper holds no state, so one shared instance, built on first use of the companion,
     * serves every call. The map runs on whichever thread getComments emits on.
     */
    private class RequestResponseToEntity : Function1<CommentsResponse, ZendeskCombinedCommentsResponse> {
        companion object {
            val instance = RequestResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): ZendeskCombinedCommentsResponse {
            return p1.toCombinedCommentsEntity()
        }
    }
}
