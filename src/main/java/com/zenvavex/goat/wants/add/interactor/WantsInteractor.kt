/*
 * Declares two reads: buy bar data by template slug, and the user's wants as nullable floats by
 * template id.
 */
package com.zenvavex.goat.wants.add.interactor

import com.nortevan.buybar.models.responses.BuyBarDataItem
import io.reactivex.Single

interface WantsInteractor {
    fun fetchBuyBarData(productTemplateSlug:String): Single<List<BuyBarDataItem>>
    fun getUserWants(productTemplateId:Int): Single<List<Float?>>
}
