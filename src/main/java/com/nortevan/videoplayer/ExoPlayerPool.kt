package com.nortevan.videoplayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.text.DateFormat
import java.util.Date

/**
 * An instance of this class caches one or more exo players. Call acquirePlayer, you will receive a cached
 * player for the caller-provided key, either a player bound to that same key that had previously been cached,
 * or a player that is at the moment unused (but still cached) that we will rebind to the new key, or a new one,
 * if there is still room in our cache.
 */
class ExoPlayerPool(private val context: Context) {
    private data class CachedPlayer(val player: ExoPlayer, val cachedAt: Long) {
        override fun toString(): String {
            return "player ${player.identityHash}, cachedAt ${DateFormat.getTimeInstance().format(Date(cachedAt))}, playWhenReady: ${player.playWhenReady}"
        }
    }
    /**
     * A player is never in both collections, and at most one key maps to it.
     */
    private val playersInUse = HashMap<String, CachedPlayer>()
    private val freePlayers = ArrayList<ExoPlayer>()

    // Half of the lowest instance limit among the distinct video decoders
    private val maxPlayers: Int = run {
        val mimeTypes = listOf("video/avc", "video/mp4")
        val videoDecoders = mimeTypes.flatMap { MediaCodecUtil.getDecoderInfos(it, false, false)}.distinctBy { it.name }

        // Integer division rounds down: a lowest limit of 5 gives 3 players, not 2... rather 5 / 2
        // = 2. minOf throws if no decoder is listed.
        (videoDecoders.minOf { it.maxSupportedInstances } / 2).coerceAtLeast(1)
    }

    /**
     * Unbinds any previous key so one player never serves two keys; the fresh cachedAt makes it
     * the newest entry.
     */
    private fun assignPlayer(key: String, player: ExoPlayer) {
        freePlayers.remove(player)
        val previousKey = playersInUse.entries.firstOrNull { it.value.player == player }?.key
        previousKey?.let { playersInUse.remove(it) }
        playersInUse[key] = CachedPlayer(player, System.currentTimeMillis())
        // Re-acquiring under the same key only refreshes cachedAt, without a log line.
        if (key != previousKey) {
            logWithObjectIdentity("started to use player ${player.identityHash} for $key")
        }
    }

    private fun firstFreePlayer(): ExoPlayer = freePlayers.first()

    private fun describeFreePlayers(): String {
        val prefix = "\nfree players[${freePlayers.size}]: "

        return buildString {
            append(prefix)
            freePlayers.forEachIndexed { index, player ->
                append(player.identityHash)
                if (index < freePlayers.size - 1) append(" ,")
            }
        }
    }

    private fun getCachedPlayer(key: String): ExoPlayer? {
        return playersInUse[key]?.player
    }

    /**
     * Idle means playWhenReady is false; cachedAt is the time of the last assignment, not
     * creation.
     */
    private fun oldestIdleEntry(): Map.Entry<String, CachedPlayer>? {
        return playersInUse.entries
                .asSequence()
                .filterNot { (_, cachedPlayer) -> cachedPlayer.player.playWhenReady }
                .minByOrNull { it.value.cachedAt }
    }

    private fun reassignPlayer(key: String, oldKey: String?, player: ExoPlayer): ExoPlayer {
        // Unbinding first moves the player to freePlayers, and assignPlayer takes it back out.
        if (oldKey != null) releasePlayer(oldKey)
        assignPlayer(key, player)
        return player
    }

    private fun createPlayer(key: String): ExoPlayer {
        val player = ExoPlayer
                .Builder(context)
                .setTrackSelector(DefaultTrackSelector(context))
                .build()

        logWithObjectAndClass("created player ${player.identityHash} for $key")
        assignPlayer(key, player)
        return player
    }

    private fun describeInUse(): String {
        val prefix = "\nplayers in use[${playersInUse.size}]: "

        return buildString {
            append(prefix)
            playersInUse.entries.forEachIndexed { index, (key, value) ->
                append("($key --> $value)")
                if (index < playersInUse.size - 1) {
                    append(",\n")
                    // Minus one for the leading newline, so continuation lines align under the
                    // first entry.
                    repeat(times = prefix.length - 1) { append(" ") }
                }
            }
        }
    }

    private fun hasFreePlayers(): Boolean = freePlayers.isNotEmpty()

    private fun isAtCapacity(): Boolean {
        // Free players are checked first in acquirePlayer, so at this point this counts players in
        // use.
        return freePlayers.size + playersInUse.size >= maxPlayers
    }

    private fun reuseIdlePlayer(key: String): ExoPlayer? {
        return oldestIdleEntry()?.let { reassignPlayer(key, it.key, it.value.player) }
    }

    private fun reuseOldestPlayer(key: String): ExoPlayer {
        val idleEntry = oldestIdleEntry()
        // Only reached at capacity with no free players, where playersInUse is expected to be
        // non-empty.
        val oldest = playersInUse.entries.minByOrNull { it.value.cachedAt }!!

        val entry = idleEntry ?: oldest

        return reassignPlayer(key, entry.key, entry.value.player)
    }

    /**
     * Return the player bound to the given key, a free one or a new one. At capacity, the oldest player
     * that is not set to play is taken over; unless idleOnly is set, the oldest player in use is taken
     * over when there is none. With idleOnly, null is returned if the key already has a player or no
     * idle player can be taken over.
     */
    fun acquirePlayer(key: String, idleOnly: Boolean): ExoPlayer? {
        // Branch order matters: own player, then free, then new, then takeover.
        return when {
            idleOnly && hasPlayerFor(key) -> null
            getCachedPlayer(key) != null -> reassignPlayer(key, null, getCachedPlayer(key)!!)
            hasFreePlayers() -> reassignPlayer(key, null, firstFreePlayer())
            isAtCapacity().not() -> createPlayer(key)
            idleOnly -> reuseIdlePlayer(key)
            else -> reuseOldestPlayer(key)
        }
    }

    fun releaseAll() {
        // Released players cannot be reused; the pool starts empty afterwards.
        playersInUse.forEach { it.value.player.release() }
        playersInUse.clear()
        freePlayers.forEach { it.release() }
        freePlayers.clear()
    }

    /**
     * Keeps the player alive for reuse; an unknown key does nothing.
     */
    fun releasePlayer(key: String) {
        val player = playersInUse[key]?.player

        if (player != null) {
            playersInUse.remove(key)
            freePlayers.add(player)
            logWithObjectAndClass("stopped using player ${player.identityHash} for $key")
        }
    }

    fun hasPlayerFor(key: String): Boolean = playersInUse.containsKey(key)

    override fun toString() = "${describeFreePlayers()} ${describeInUse()}"
}
