package com.zenvavex.goat

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Gives the Robolectric device the AVC video decoder that a phone has: the app's video player pool
 * (`PlayerPool`) sizes itself by the decoders listed and fails on a device that lists none. The
 * player's decoder cache is cleared too, since it outlives a test in the same sandbox.
 */
object HostVideoDecoder {
    fun install() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.host.avc.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        MediaCodecUtil.clearDecoderInfoCache()
    }
}
