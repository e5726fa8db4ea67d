/*
 * Builds progressive MP4 media sources for ExoPlayer, choosing the data source by URI scheme. A
 * scheme containing "http" reads through a disk cache over an HTTP source that sends an
 * "Android/<versionName>" user agent. file: URIs read directly, and any other URI, such as a raw
 * resource one, goes through the same cache over the default data source. One SimpleCache, made on
 * first use, is shared by every source this instance builds.
 */
package com.nortevan.videoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Default [MediaSource] provider for ExoPlayer instances.
 */
public class MediaSourceProvider internal constructor(
    private val context: Context,
    private val versionName: String,
) {

    /**
     * Created on first cached request; NONE mode takes no lock, so first access must not race
     * between threads.
     */
    private val cache: SimpleCache by lazy(LazyThreadSafetyMode.NONE) {
        SimpleCache(
            File(context.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
            StandaloneDatabaseProvider(context),
        )
    }

    /** Builds a [MediaSource] for the provided [uri]. */
    public fun createMediaSource(uri: Uri): MediaSource = when {
        // Uses contains, so both http and https match; a null scheme falls to the else branch.
        uri.scheme?.contains("http") == true -> {
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("Android/$versionName")
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setCache(cache)
            // Only this branch tags the MediaItem with its URI.
            ProgressiveMediaSource.Factory(
                cacheDataSourceFactory,
                com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.FACTORY,
            ).createMediaSource(
                MediaItem
                    .Builder()
                    .setUri(uri)
                    .setTag(uri)
                    .build(),
            )
        }
        else -> {
            val dataSourceFactory = run {
                val upstreamFactory = DefaultDataSource.Factory(context)
                // file: URIs skip the cache layer entirely; other non-http URIs are cached.
                if (uri.isFile()) {
                    upstreamFactory
                } else {
                    CacheDataSource.Factory()
                        .setUpstreamDataSourceFactory(upstreamFactory)
                        .setCache(cache)
                }
            }
            ProgressiveMediaSource.Factory(
                dataSourceFactory,
                com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.FACTORY,
            ).createMediaSource(
                MediaItem
                    .Builder()
                    .setUri(uri)
                    .build(),
            )
        }
    }
}

/**
 * Eviction cap: 20 × 1024 × 1024 = 20,971,520 bytes, least recently used data dropped first.
 */
private const val CACHE_SIZE = 20 * 1024 * 1024L

private fun Uri.isFile(): Boolean {
    val scheme = this.scheme
    // Exact, case-sensitive match, so "FILE" does not count.
    return scheme != null && scheme == "file"
}
