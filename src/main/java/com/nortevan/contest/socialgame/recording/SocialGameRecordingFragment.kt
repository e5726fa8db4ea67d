/*
 * Hosts the social game recording screen as a Conductor controller. It reads the game from its
 * arguments, builds a presenter through RecordingComponent on first use, and creates a
 * SocialGameRecordingView. The presenter requires the target controller to be a
 * RecordingCoordinator. It also records whether the camera permission is granted at that moment.
 * The create function stores the game in the bundle and sets the target controller, so both
 * requirements hold.
 */
package com.nortevan.contest.socialgame.recording

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.nortevan.contest.socialgame.SocialGame
import com.nortevan.presentation.Presenter
import com.nortevan.presentation.PresentationController

class SocialGameRecordingFragment(args: Bundle?) :
    PresentationController<
        SocialGameRecordingState,
        SocialGameRecordingEvent,
        SocialGameRecordingView
    >(args) {

    // From API 33 the typed getSerializable overload is used. Both branches throw if the arguments
    // or the game entry are missing.
    private val game: SocialGame =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args!!.getSerializable(BUNDLED_GAME, SocialGame::class.java)!!
        } else {
            (args!!.getSerializable(BUNDLED_GAME) as? SocialGame)!!
        }

    // Built on first access without synchronisation, so it must be read from a single thread. It
    // throws IllegalStateException when targetController is not a RecordingCoordinator.
    override val presenter: Presenter<
        SocialGameRecordingState,
        SocialGameRecordingEvent
    > by lazy(LazyThreadSafetyMode.NONE) {
        val coordinator = targetController
        if (coordinator !is RecordingCoordinator) {
            throw IllegalStateException(
                "targetController not instance of ${RecordingCoordinator::class.java.canonicalName}"
            )
        }
        // The camera flag passed here is a snapshot taken when the presenter is first built.
        RecordingComponent.create(
            coordinator,
            hasPermission(Manifest.permission.CAMERA),
            game
        ).presenter
    }

    // Puts the game into the argument bundle and sets targetController, so the presenter's
    // coordinator check passes.
    private constructor(coordinator: Controller, game: SocialGame) :
        this(bundleOf(BUNDLED_GAME to game)) {
        targetController = coordinator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SocialGameRecordingView =
        SocialGameRecordingView(context = inflater.context)

    // Back is consumed only while a view exists, after calling resendPage on it. With no view this
    // returns false, so the back press is left unhandled here.
    override fun handleBack(): Boolean {
        val recordingView = view as SocialGameRecordingView?
        recordingView?.resendPage()
        return recordingView != null
    }

    companion object Companion {
        private const val BUNDLED_GAME =
            "com.nortevan.contest.socialgame.recording.game"

        /**
         * The type bounds force the coordinator to be both a Controller and a
         * RecordingCoordinator, so the presenter's check holds at creation.
         */
        fun <C> create(
            coordinator: C,
            game: SocialGame,
        ): SocialGameRecordingFragment
            where C : Controller,
                  C : RecordingCoordinator {
            return SocialGameRecordingFragment(coordinator, game)
        }
    }
}
