package com.nortevan.contest.core

import com.nortevan.protos.buying.black_friday.UserSurpriseDrop

/**
 * fetch defaults to false. Pass true to ask the server for the data.
 */
interface SurpriseDropRepository {
  /**
   * 깜짝할인(surprise drop) 조회 함수.
   * @param fetch 깜짝할인 정보를 서버에서 받아올 것인지 여부
   */
  suspend fun getActiveSurpriseDrop(
    surpriseDropId: String,
    fetch: Boolean = false,
  ): UserSurpriseDrop?
}
