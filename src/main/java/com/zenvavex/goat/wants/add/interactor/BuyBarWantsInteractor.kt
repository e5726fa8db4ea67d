/*
 * Serves the wants screen's data by delegating to two repositories, and bridges the suspending buy
 * bar call into an Rx Single.
 */
package com.zenvavex.goat.wants.add.interactor

import com.zenvavex.goat.wants.add.repo.AddWantsRepository
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.repo.BuyBarRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class BuyBarWantsInteractor(
    private val addWantsRepository: AddWantsRepository,
    private val buyBarRepository: BuyBarRepository
) :
    WantsInteractor {

    override fun fetchBuyBarData(productTemplateSlug:String): Single<List<BuyBarDataItem>> {
        // rxSingle starts the suspend call on each subscription and emits its result or its error.
        return rxSingle { buyBarRepository.getBuyBarData(productTemplateSlug) }
    }

    override fun getUserWants(productTemplateId:Int): Single<List<Float?>> {
       return  addWantsRepository.getUserWants(productTemplateId).map<List<Float?>> { it }
    }

}
