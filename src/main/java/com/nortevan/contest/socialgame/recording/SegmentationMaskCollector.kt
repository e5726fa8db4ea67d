/*
 * Hands each segmentation mask straight to the renderer's invoke operator on the caller's thread,
 * with no filtering added here.
 */
package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.google.mlkit.vision.segmentation.SegmentationMask

/**
 * Feeds each segmentation result to [PrizeRollRenderer.invoke].
 */
internal fun SegmentationMaskCollector(
    orchestrator: PrizeRollRenderer,
    mask: SegmentationMask
) {
    orchestrator.invoke(mask)
}
