/*
 * Persists draft ids in SharedPreferences with one key per feed type. Both methods map the type to
 * its key through the same when expression.
 */
package com.zenvavex.goat.repo.feed

import android.content.SharedPreferences

import com.zenvavex.goat.cms.feedmodels.FeedType
import javax.inject.Inject

public class FeedDraftIdCacheImpl @Inject constructor(private val sharedPreferences: SharedPreferences) : FeedDraftIdCache {

    /**
     * Returns -1 when no id was stored. Discovery, fashion and single-home have their own keys,
     * and every other feed type shares the styles key.
     */
    override fun getDraftId(feedType: FeedType): Int {
        return sharedPreferences.getInt(when (feedType) {
            FeedType.DISCOVERY -> PREF_FEED_DRAFT_ID
            FeedType.FASHION -> PREF_FEED_FASHION_DRAFT_ID
            FeedType.SINGLE_HOME -> PREF_FEED_SINGLE_HOME_DRAFT_ID
            else -> PREF_FEED_STYLES_DRAFT_ID
        }, -1)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * following getDraftId sees the new value. Keep this mapping in step with the one in
     * getDraftId.
     */
    override fun setDraftId(draftId: Int, feedType: FeedType) = sharedPreferences.edit()
        .putInt(when (feedType) {
            FeedType.DISCOVERY -> PREF_FEED_DRAFT_ID
            FeedType.FASHION -> PREF_FEED_FASHION_DRAFT_ID
            FeedType.SINGLE_HOME -> PREF_FEED_SINGLE_HOME_DRAFT_ID
            else -> PREF_FEED_STYLES_DRAFT_ID
        }, draftId)
        .apply()

    public companion object {
        public const val PREF_FEED_DRAFT_ID: String = "PREF_FEED_DISCOVERY_DRAFT_ID"
        public const val PREF_FEED_FASHION_DRAFT_ID: String = "PREF_FEED_FASHION_DRAFT_ID"
        public const val PREF_FEED_SINGLE_HOME_DRAFT_ID: String = "PREF_FEED_SINGLE_HOME_DRAFT_ID"
        public const val PREF_FEED_STYLES_DRAFT_ID: String = "PREF_FEED_STYLES_DRAFT_ID"
    }
}
