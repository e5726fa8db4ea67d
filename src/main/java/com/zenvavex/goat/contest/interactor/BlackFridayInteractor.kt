/*
 * Submits a surprise-drop captcha for a drop and asset through the contest repository, then maps
 * the single response's data into an active surprise-drop entity.
 */
package com.zenvavex.goat.contest.interactor

import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.repo.contest.mapper.toActiveEntity
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.nortevan.protos.buying.black_friday.SubmitSurpriseDropCaptchaResponse
import io.reactivex.Single

class BlackFridayInteractor(
  private val blackFridayApiClient: BlackFridayContestRepository
) {
  fun fetchActiveSurpriseDrop(
    dropId: String,
    assetId: String
  ): Single<ActiveSurpriseDropEntity> {
    return blackFridayApiClient.submitSurpriseDropCaptcha(dropId, assetId)
      .map(ActiveDropMapper)
  }

  /**
   * Stateless singleton passed to Single.map; it reads only the response's data field and leaves
   * the conversion to toActiveEntity.
   */
  private object ActiveDropMapper : (SubmitSurpriseDropCaptchaResponse) -> ActiveSurpriseDropEntity {
    override fun invoke(response: SubmitSurpriseDropCaptchaResponse): ActiveSurpriseDropEntity {
      return response.data.toActiveEntity()
    }
  }
}
