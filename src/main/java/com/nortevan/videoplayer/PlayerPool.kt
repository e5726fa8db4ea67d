/*
 * Lends a bounded set of ExoPlayer instances to holders by key. Each player is either free or in
 * use, and an in-use player is stamped with its assignment time. acquire tries the key's own
 * player, then a free one, then a new one below maxPlayers, then one taken from another key,
 * oldest non-playWhenReady first. Each assignment notifies observers.
 */
package com.nortevan.videoplayer

import android.content.Context
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.text.DateFormat
import java.util.Date

class PlayerPool(private val context: Context) {
    /**
     * Assignment time decides which player is taken first.
     */
    private data class CachedPlayer(
        val player: ExoPlayer,
        val cachedAt: Long
    ) {
        override fun toString(): String {
            val date = Date(cachedAt)
            val format = java.text.DateFormat.getTimeInstance()

            return "player ${player.identityHash}, cachedAt ${format.format(date)}, playWhenReady: ${player.playWhenReady}"
        }
    }

    // pool size: half of the smallest value reported by the distinct video decoders, at least one
    private val maxPlayers = run {
        // Decoders listed for both types count once; a minimum of 8 gives 4 players, and a minimum
        // of 1 gives 0, raised to 1.
        val videoDecoders = listOf("video/avc", "video/mp4")
            .flatMap { mimeType ->
                MediaCodecUtil.getDecoderInfos(mimeType, false, false)
            }
            .distinctBy { it.name }

        (videoDecoders.minOf { it.maxSupportedInstances } / 2).coerceAtLeast(1)
    }
    /**
     * No player is ever in this map and in freePlayers at once.
     */
    private val playersInUse: HashMap<String, CachedPlayer> = HashMap()
    /**
     * Returned players are added at the end and reused from the front.
     */
    private val freePlayers: MutableList<ExoPlayer> = mutableListOf()

    private val poolObservers: MutableSet<PoolObserver> = mutableSetOf()

    /**
     * Returns null only when takeOnlyNonActive is set and either the key already holds a player or
     * every in-use player has playWhenReady set.
     */
    fun acquire(view: PlayerHolder, takeOnlyNonActive: Boolean): ExoPlayer? {
        logWithObjectAndClass("acquiring ${if (takeOnlyNonActive) "a non-active" else ""} player for $view")

        if (takeOnlyNonActive && isInUse(view.key)) {
            return null
        }

        // Re-acquiring refreshes the timestamp and notifies observers again.
        return playersInUse[view.key]?.player?.let {
            reassignPlayer(view, null, it)
        } ?: when {
            freePlayers.isNotEmpty() -> reassignPlayer(view, null, freePlayers.first())
            freePlayers.isEmpty() && !isPoolFull() -> createPlayer(view)
            // The pool is full and nothing is free, so another key loses its player.
            takeOnlyNonActive -> reuseIdlePlayer(view)
            else -> reuseOldestPlayer(view)
        }
    }

    fun addObserver(poolObserver: PoolObserver) {
        poolObservers.add(poolObserver)
    }

    /**
     * Only reached for a key without a player or one already holding this player, so the map write
     * drops nothing.
     */
    private fun assignPlayer(view: PlayerHolder, player: ExoPlayer) {
        freePlayers.remove(player)

        // On re-acquire prevKey equals the key, which skips the log below.
        val prevKey = playersInUse.entries.firstOrNull { it.value.player == player }?.key
        prevKey?.also { playersInUse.remove(it) }
        playersInUse[view.key] = CachedPlayer(player, System.currentTimeMillis())

        notifyObservers(view, player)

        if (view.key != prevKey) {
            logWithObjectIdentity("started to use player ${player.identityHash} for $view")
        }
    }

    /**
     * Leaves both counts at zero, so a later acquire builds new players.
     */
    fun release() {
        playersInUse.forEach { (_, cachedPlayer) -> cachedPlayer.player.release() }
        playersInUse.clear()
        freePlayers.forEach { it.release() }
        freePlayers.clear()
        poolObservers.clear() // we delete observers as well
        logWithClassName("cleared")
    }

    /**
     * Unknown keys are ignored; observers are not told and the player is not stopped here.
     */
    fun returnPlayer(key: String) {
        playersInUse[key]?.player?.also { exoPlayer ->
            playersInUse.remove(key)
            freePlayers.add(exoPlayer)
            logWithObjectAndClass("stopped using player ${exoPlayer.identityHash} for $key")
        }
    }

    private fun describeFreePlayers(): String {
        val sb = StringBuilder("\nfree players[${freePlayers.size}]: ")
        freePlayers.forEachIndexed { index, cachedPlayer ->
            sb.append(cachedPlayer.identityHash)

            if (index < freePlayers.size - 1) {
                sb.append(" ,")
            }
        }
        return sb.toString()
    }

    /**
     * Earliest assigned player with playWhenReady false, or null when there is none.
     */
    private fun findLeastRecentlyUsedEntry(): Map.Entry<String, CachedPlayer>? {
        return playersInUse.asSequence()
            .filterNot { (_, cachedPlayer) -> cachedPlayer.player.playWhenReady }
            .minByOrNull { (_, cachedPlayer) -> cachedPlayer.cachedAt }
    }

    private fun describePlayersInUse(): String {
        val start = "\nplayers in use[${playersInUse.size}]: "
        val sb = StringBuilder(start)
        var i = 0
        playersInUse.forEach { (key, cachedPlayer) ->
            i ++
            sb.append("($key --> $cachedPlayer)")
            // Continuation lines get start.length - 1 spaces, the prefix width without its
            // newline, e.g. 19 for "players in use[2]: ".
            if (i < playersInUse.size) {
                sb.append(",\n")
                for (j in 1 until start.length) {
                    sb.append(" ")
                }
            }
        }
        return sb.toString()
    }

    fun isInUse(key: String) = playersInUse.containsKey(key)

    private fun isPoolFull() = freePlayers.size + playersInUse.size >= maxPlayers

    private fun notifyObservers(owner: PlayerHolder, player: ExoPlayer) {
        poolObservers.forEach { it.onPlayerAssigned(owner, player) }
    }

    fun removeObserver(poolObserver: PoolObserver) {
        poolObservers.remove(poolObserver)
    }

    /**
     * The displaced holder keeps its player field, since the pool never writes
     * PlayerHolder.player.
     */
    private fun reuseIdlePlayer(view: PlayerHolder): ExoPlayer? {
        findLeastRecentlyUsedEntry()?.also { (key, cachedPlayer) ->
            return reassignPlayer(view, key, cachedPlayer.player)
        } ?: run {
            return null
        }
    }

    /**
     * Only reached with a full pool and no free players, so playersInUse is non-empty for the !!
     * below.
     */
    private fun reuseOldestPlayer(view: PlayerHolder): ExoPlayer {
        findLeastRecentlyUsedEntry()?.also { (key, cachedPlayer) ->
            return reassignPlayer(view, key, cachedPlayer.player)
        } ?: run {
            // no idle player: fall back to the oldest player in use
            val (key, cachedPlayer) = playersInUse.entries.minByOrNull { it.value.cachedAt }!!
            return reassignPlayer(view, key, cachedPlayer.player)
        }
    }

    /**
     * Returning first moves the player to freePlayers, so assignPlayer sees no previous key and
     * logs the new owner.
     */
    private fun reassignPlayer(newView: PlayerHolder, oldKey: String?, player: ExoPlayer): ExoPlayer {
        if(oldKey != null) {
            returnPlayer(oldKey)
        }
        return player.also {
            assignPlayer(newView, it)
        }
    }

    private fun createPlayer(view: PlayerHolder): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .build()
            .also {
                logWithObjectAndClass("created player ${it.identityHash} for ${view.key}")
                assignPlayer(view, it)
            }
    }

    override fun toString(): String {
        return "${describeFreePlayers()} ${describePlayersInUse()}"
    }

    /**
     * Called on every assignment, re-acquires included.
     */
    interface PoolObserver {
        fun onPlayerAssigned(newOwner: PlayerHolder, player: ExoPlayer)
    }
}
