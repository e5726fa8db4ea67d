/*
 * Records in SharedPreferences which content ids were shared on each channel type. Each channel
 * has its own string set, stored under "CHANNEL_ID" followed by the channel's toString. A second
 * set lists every channel written so far, so that clear can find those per-channel keys.
 */
package com.nortevan.implementation

import android.content.SharedPreferences
import com.dravalio.community_sharing.api.v1.ChannelType
import com.nortevan.blackfriday.ShareIntoSocialNetworksCacheInteractor
import java.util.HashSet

internal class SharedChannelsCache(
    private val sharedPreferences: SharedPreferences
) : ShareIntoSocialNetworksCacheInteractor {

    companion object {
        private const val ALL_SHARED_CHANNEL_IDS = "ALL_SHARED_CHANNELS"
    }

    override fun setChannelTypeShared(channel: ChannelType, contentId: String) {
        val editor = sharedPreferences.edit()
        // The stored set is copied into a new HashSet before adding, because the set returned by
        // getStringSet must not be modified.
        val contestChannels = HashSet(sharedPreferences.getStringSet("CHANNEL_ID$channel", hashSetOf()))
        contestChannels.add(contentId)

        val allChannelsIds = HashSet(sharedPreferences.getStringSet(ALL_SHARED_CHANNEL_IDS, hashSetOf()))
        allChannelsIds.add(channel.toString())

        editor.putStringSet("CHANNEL_ID$channel", contestChannels)
        editor.putStringSet(ALL_SHARED_CHANNEL_IDS, allChannelsIds)
        // Both sets go into one editor, and apply writes them to memory at once and to disk in the
        // background.
        editor.apply()
    }

    override fun isChannelTypeShared(channel: ChannelType, contentId: String): Boolean {
        val contestChannels = sharedPreferences.getStringSet("CHANNEL_ID$channel", hashSetOf())
        // The elvis operator covers the nullable platform type that getStringSet returns.
        return contestChannels?.contains(contentId) ?: false
    }

    /**
     * Removes the set of each recorded channel, after which isChannelTypeShared returns false for
     * those channels. The list of channel names itself stays stored.
     */
    override fun clear() {
        val editor = sharedPreferences.edit()
        val allChannelsIds = sharedPreferences.getStringSet(ALL_SHARED_CHANNEL_IDS, hashSetOf())

        allChannelsIds?.forEach { channelId ->
            editor.remove("CHANNEL_ID$channelId")
        }
        editor.apply()
    }
}
