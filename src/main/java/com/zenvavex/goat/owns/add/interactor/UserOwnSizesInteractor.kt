/*
 * Contract for loading owned-size entries for one product template.
 */
package com.zenvavex.goat.owns.add.interactor

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import io.reactivex.Single

interface UserOwnSizesInteractor {

    fun getUserOwnSizes(productTemplateId: Int): Single<List<UserOwnSizeEntity>>

}
