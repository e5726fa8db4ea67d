package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.google.mlkit.vision.segmentation.b

/**
 * Feeds each segmentation result to [PrizeRollRenderer.onSegmentationMask].
 */
internal fun SegmentationMaskCollector(
    orchestrator: PrizeRollRenderer,
    mask: b
) {
    // Each mask is forwarded unchanged, with no filtering here.
    orchestrator.onSegmentationMask(mask)
}
