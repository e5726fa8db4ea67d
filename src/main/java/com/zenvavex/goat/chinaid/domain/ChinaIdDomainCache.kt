/*
 * Holds the current China ID form in an AtomicReference that starts as a default item. Each update
 * is sent through a PublishSubject. Subscribers only receive items set after they subscribe, never
 * the current one.
 */
package com.zenvavex.goat.chinaid.domain

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

class ChinaIdDomainCache {

    private val subject: PublishSubject<ChinaIdInformationItem> = PublishSubject.create<ChinaIdInformationItem>()
    private val chinaIdInformationItem = AtomicReference<ChinaIdInformationItem>(ChinaIdInformationItem())

    fun observe(): Observable<ChinaIdInformationItem> {
        return subject
    }

    fun getItem(): ChinaIdInformationItem {
        return chinaIdInformationItem.get()
    }


    /**
     * Stores the item before emitting it, so an observer that calls getItem sees the new value.
     */
    fun setItem(item: ChinaIdInformationItem) {
        chinaIdInformationItem.set(item)
        subject.onNext(item)
    }
}
