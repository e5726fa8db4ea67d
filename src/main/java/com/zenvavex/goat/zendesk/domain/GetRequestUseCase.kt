package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.CombinedCommentsEntity
import com.zenvavex.goat.zendesk.domain.mapper.CombinedCommentsMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.CommentsResponse

class GetRequestUseCase(private val zendeskInterface: SupportDataSource) {

    /**
     * Loads one request's comments on the io scheduler and maps them into a single
     * CombinedCommentsEntity.
     */
    fun getRequest(requestId: String): Observable<CombinedCommentsEntity> {
        return zendeskInterface.getComments(requestId)
                .subscribeOn(Schedulers.io())
                .map(RequestResponseToEntity.instance)
    }

    /**
     * Holds no state, so it is kept as one shared instance.
     */
    private class RequestResponseToEntity : Function1<CommentsResponse, CombinedCommentsEntity> {
        companion object {
            val instance = RequestResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): CombinedCommentsEntity {
            return CombinedCommentsMapper.toCombinedCommentsEntity(p1)
        }
    }
}
