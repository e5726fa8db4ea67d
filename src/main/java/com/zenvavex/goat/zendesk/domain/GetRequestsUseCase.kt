package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.RequestEntity
import com.zenvavex.goat.zendesk.domain.mapper.RequestMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.Request

class GetRequestsUseCase(private val zendeskInterface: SupportDataSource) {

    /**
     * status goes to the data source as given and is not checked here.
     */
    fun getRequests(status: String): Observable<List<RequestEntity>> {
        return zendeskInterface.getRequests(status)
                .subscribeOn(Schedulers.io())
                .map(RequestListMapper.instance)
    }

    private class RequestListMapper : Function1<List<Request>, List<RequestEntity>> {
        companion object {
            val instance = RequestListMapper()
        }

        /**
         * Maps each request in order. An empty list yields an empty list.
         */
        override fun invoke(p1: List<Request>): List<RequestEntity> {
            return p1.map {
                RequestMapper.toRequestEntity(it)
            }
        }
    }
}
