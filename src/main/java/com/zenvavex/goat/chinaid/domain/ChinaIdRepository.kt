/*
 * Declares the China ID form operations. Setters store the card number and photo URIs, and
 * saveCnId checks and submits them. The observe methods stream the form and an enabled flag.
 */
package com.zenvavex.goat.chinaid.domain

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import com.zenvavex.goat.chinaid.model.CnIdValidationState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChinaIdRepository {
    fun setBackPhoto(backPhotoUri: String): Completable

    fun setFrontPhoto(frontPhotoUri: String): Completable

    fun saveCnId(): Single<CnIdValidationState>

    fun observeInfo(): Observable<ChinaIdInformationItem>

    fun setCardNumber(chineseIdCardNumber: String): Completable

    fun validateCardNumber(chineseIdCardNumber: String): Single<Boolean>

    fun observeEnabled(): Observable<Boolean>
}
