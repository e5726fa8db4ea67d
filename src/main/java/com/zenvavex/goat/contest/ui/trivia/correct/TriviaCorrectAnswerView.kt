/*
 * Root view of the correct-answer layout. It binds its children once inflation finishes, sets up
 * the embedded video view and reports taps on the next button to listener.
 */
package com.zenvavex.goat.contest.ui.trivia.correct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.contest.LayoutIds
import com.zenvavex.goat.contest.databinding.TriviaCorrectAnswerBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer

class TriviaCorrectAnswerView(
        context: Context,
        attrs: AttributeSet?
) : BasePlayerContainer(context, attrs), View.OnClickListener {
    var listener: TriviaCorrectAnswerListener? = null
    /**
     * The controller assigns this in onCreateView; reading it before then throws.
     */
    override lateinit var playerViewListener: PlayerViewListener
    private lateinit var binding: TriviaCorrectAnswerBinding

    /**
     * Delegates to binding, so it is valid only after onFinishInflate has run.
     */
    override val playerView: BaseVideoView
        get() = binding.asset

    override fun onClick(v: View) {
        // Only taps on the next button are forwarded; any other view that routes clicks here is
        // ignored.
        if (v == binding.nextButton) {
            listener?.onContinue()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to wait for onFinishInflate because the children exist only after inflation.
        // The video view gets this container as both its player listener and its view container.
        binding = TriviaCorrectAnswerBinding.bind(this).also {
            it.nextButton.setOnClickListener(this)

            it.asset.let { videoView ->
                videoView.playerListener = this
                videoView.playerViewContainer = this
                videoView.props = FeedVideoProps(-1, url = "trivia_correct_answer_url", aspectRatio = 1.0f)
                videoView.videoResId = LayoutIds.ID_7F110006
            }
        }
    }

    companion object
}
