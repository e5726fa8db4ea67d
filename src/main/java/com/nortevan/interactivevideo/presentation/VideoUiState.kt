/*
 * What the screen renders: Loading holds only the setup, while HasVideo adds the loaded video and
 * a flag, false by default, for a share asset that is still loading.
 */
package com.nortevan.interactivevideo.presentation

import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup
import com.nortevan.interactivevideo.models.Video

sealed class VideoUiState {
    data class HasVideo(
        val video: Video,
        val setup: InteractiveVideoScreenSetup,
        val isLoadingShareAsset: Boolean = false,
    ) : VideoUiState()

    data class Loading(
        val setup: InteractiveVideoScreenSetup,
    ) : VideoUiState()
}
