package com.nortevan.consumersearch

import com.dravalio.trivia.api.v1.Asset
import com.dravalio.trivia.api.v1.AssetType
import com.dravalio.trivia.api.v1.RedactedGameConfig
import com.nortevan.blackfriday.trivia.Trivia
import com.nortevan.proto.toInstant

/**
 * 서버 응답을 [Trivia] 모델로 변환하는 확장 함수들입니다.
 */
internal fun Asset.toTriviaAsset(): Trivia.Asset =
  Trivia.Asset(
    url,
    asset_type.toTriviaAssetType(),
  )

/**
 * The when has no else branch, so adding an AssetType value stops this from compiling until the
 * new value is mapped.
 */
internal fun AssetType.toTriviaAssetType(): Trivia.AssetType =
  when (this) {
    AssetType.ASSET_TYPE_IMAGE -> Trivia.AssetType.IMAGE
    AssetType.ASSET_TYPE_INVALID -> Trivia.AssetType.INVALID
    AssetType.ASSET_TYPE_VIDEO -> Trivia.AssetType.VIDEO
    AssetType.ASSET_TYPE_AUDIO -> Trivia.AssetType.AUDIO
  }

/**
 * A missing title, host or theme becomes an empty string, and a missing non-live duration becomes
 * 0 seconds. Absent timestamps and assets stay null.
 */
internal fun RedactedGameConfig.toTriviaGame(): Trivia =
  Trivia(
    id,
    title ?: "",            // 이름 없으면 'No name' 같은 기본값을 사용하진 않는다.
    host ?: "",             // nullable 속성
    theme ?: "",            // theme 이 지정되지 않으면 field 는 NULL 이다.
    live_start_time_inclusive_bound?.toInstant(),
    live_end_time_exclusive_bound?.toInstant(),
    non_live_end_time_exclusive_bound?.toInstant(),
    lobby_asset?.toTriviaAsset(),
    schedule_asset?.toTriviaAsset(),
    non_live_duration?.seconds ?: 0L,
  )
