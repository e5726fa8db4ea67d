/*
 * Loads the requests with a given status on the io scheduler and maps each raw Request to a
 * ZendeskRequestEntity. The status string is passed to the data source unchanged.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskRequestEntity
import com.zenvavex.goat.zendesk.domain.mapper.toRequestEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.Request

class GetRequestsUseCase(private val zendeskInterface: SupportDataSource) {

    fun getRequests(status: String): Observable<List<ZendeskRequestEntity>> {
        return zendeskInterface.getRequests(status)
                .subscribeOn(Schedulers.io())
                .map(RequestListMapper.instance::invoke)
    }

    private class RequestListMapper : Function1<List<Request>, List<ZendeskRequestEntity>> {
        companion object {
            val instance = RequestListMapper()
        }

        override fun invoke(p1: List<Request>): List<ZendeskRequestEntity> {
            // Each request maps to one entity in the same order, so three requests give three
            // entities, and an empty list gives an empty list.
            return p1.map {
                it.toRequestEntity()
            }
        }
    }
}
