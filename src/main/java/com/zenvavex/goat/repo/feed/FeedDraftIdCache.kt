/*
 * Stores one integer draft id per feed type; reads default to the discovery feed.
 */
package com.zenvavex.goat.repo.feed

import com.zenvavex.goat.cms.feedmodels.FeedType

public interface FeedDraftIdCache {
    public fun getDraftId(feedType: FeedType = FeedType.DISCOVERY): Int
    public fun setDraftId(draftId: Int, feedType: FeedType)
}
