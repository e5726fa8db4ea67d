/*
 * Runs a social game screen as a Conductor controller. Its view splits into a content router for
 * the intro, camera-permission and recording screens, and a dialog router for error and share
 * dialogs. Both routers exist only between onCreateView and onDestroyView, so callbacks reach them
 * through null-safe calls and do nothing without a view. The flow goes from showLoading setting
 * the intro as root, to onIntroFinished swapping in the permission screen, to showGame placing the
 * recording screen, and onPrizeWon hands the outcome to the target controller.
 */
package com.nortevan.contest.socialgame

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.asTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.contest.intro.IntroController
import com.nortevan.contest.socialgame.conductor.R
import com.nortevan.contest.socialgame.databinding.SocialGameViewBinding
import com.nortevan.contest.socialgame.permissions.CameraPermissionController
import com.nortevan.contest.socialgame.recording.RecordingCoordinator
import com.nortevan.contest.socialgame.recording.SocialGameRecordingFragment
import com.nortevan.presentation.PresentationController
import com.nortevan.presentation.Presenter
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialGameController : PresentationController<SocialGameState, Any, SocialGameView>,
	AlertDialogController.ButtonListener,
	SocialGameView2,
	IntroController.IntroCoordinator,
	CameraPermissionController.Callbacks,
	RecordingCoordinator,
	ShareController.Coordinator {
	/**
	 * NONE mode does no locking, so the presenter should first be read on a single thread.
	 */
	override val presenter: Presenter<SocialGameState, Any> by lazy(LazyThreadSafetyMode.NONE) {
		SocialGameScreenComponent.createComponent(this).coordinator
	}
	private var contentRouter: Router? = null
	private var dialogRouter: Router? = null
	private val socialGameSource: SocialGameSource
	private val triviaId: String
	private val socialGameView: SocialGameView?
		get() = view as SocialGameView?

	constructor(args: Bundle?) : super(args) {
		// The bundle and both keys are required; a missing value makes a !! throw during
		// construction.
		val bundle = args!!
		// From API 33 the typed lookup is used; older versions cast the untyped result, so a value
		// of another type becomes null and fails the !! below.
		socialGameSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			bundle.getParcelable(KEY_SOCIAL_GAME_SOURCE, SocialGameSource::class.java)
		} else {
			@Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(
				KEY_SOCIAL_GAME_SOURCE
			) as? SocialGameSource)
		}!!
		triviaId = bundle.getString(KEY_TRIVIA_ID)!!
	}

	/**
	 * Arguments go into a bundle so that the public constructor can rebuild the controller from it
	 * when Conductor restores it.
	 */
	private constructor(
		coordinator: Controller, triviaId: String, socialGameSource: SocialGameSource
	) : this(
		bundleOf(
			KEY_SOCIAL_GAME_SOURCE to socialGameSource,
			KEY_TRIVIA_ID to triviaId
		)
	) {
		targetController = coordinator
	}

	interface TriviaResultsTarget {
		fun openTriviaResults(triviaId: String, userId: String, socialGameResult: SocialGameResult?)
	}

	override fun onIntroFinished() {
		lifecycleScope.launch {
			// Suspends until the lifecycle is at least STARTED, so the root is never swapped while
			// the controller is stopped.
			lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
				contentRouter?.setRoot(
					CameraPermissionController.create(this@SocialGameController)
						.asTransaction(FadeChangeHandler(), FadeChangeHandler())
				)
			}
		}
	}

	override fun onPrizeWon(prize: Prize?) {
		lifecycleScope.launch {
			lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
				// A null prize gives a null result, and triviaTheme is filled only for a
				// NonLiveTrivia source. A prize from any other source gets a null theme.
				val result = prize?.let {
					SocialGameResult(prize.prizeName, prize.type, (socialGameSource as? SocialGameSource.NonLiveTrivia)?.triviaTheme)
				}
				(targetController as? TriviaResultsTarget
					?: error("targetController not instance of ${TriviaResultsTarget::class.java.canonicalName}"))
						.openTriviaResults(triviaId, "", result)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): SocialGameView {
		val binding = SocialGameViewBinding.inflate(inflater, container, false)
		// frameTop holds the game content and frameBottom holds dialogs. Allowing the dialog
		// router to pop its root lets the last open dialog be removed completely.
		contentRouter = getChildRouter(binding.frameTop)
		dialogRouter = getChildRouter(binding.frameBottom).apply {
			setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
		}
		return binding.root
	}

	/**
	 * Without a view, this returns false and leaves back handling to the parent. Otherwise it
	 * always consumes the press, and the dialog router is asked first so that an open dialog
	 * closes before the content.
	 */
	override fun handleBack(): Boolean {
		val contentRouter = contentRouter ?: return false
		val dialogRouter = dialogRouter ?: return false
		// Leave the game only when neither child router consumed the back press
		if (!dialogRouter.handleBack() && !contentRouter.handleBack()) {
			closeGame()
		}
		return true
	}

	override fun onDestroyView(view: View) {
		super.onDestroyView(view)
		contentRouter = null
		dialogRouter = null
	}

	override fun showGame(game: SocialGame) {
		contentRouter?.setRoot(
			SocialGameRecordingFragment.create(
				this, game
			).asTransaction(FadeChangeHandler(), FadeChangeHandler())
		)
	}

	override fun showErrorMessage(throwable: Throwable) {
		dialogRouter?.run {
			// Resources are null while the controller is detached, and then no dialog is shown.
			val res = resources ?: return
			// Falls back to a generic message when the throwable has none. Because the dialog
			// cannot be cancelled, only its button closes it, and the button closes the game.
			AlertDialogController.create(
				title = res.getString(R.string.social_game_error_title),
				message = throwable.message ?: res.getString(R.string.oops_something_went_wrong),
				leftButton = res.getString(R.string.social_game_dialog_dismiss),
				isCancelable = false,
				listener = this@SocialGameController
			).show(this, "errorDialogTag")
		}
	}

	override fun onPermissionGranted() {
		refreshView()
	}

	override fun onPermissionDenied() {
		refreshView()
	}

	/**
	 * A granted and a denied permission both lead here, re-emitting the view event on the main
	 * dispatcher.
	 */
	private fun refreshView() {
		lifecycleScope.launch(Dispatchers.Main) {
			launch(Dispatchers.Main) {
				socialGameView?.emitEvent()
			}
		}
	}

	override fun showLoading() {
		contentRouter?.run {
			// Only show the intro when nothing has been set as root yet
			if (hasRootController()) return
			setRoot(
				IntroController.create(getOptions(this@SocialGameController, socialGameSource), this@SocialGameController)
					.asTransaction()
			)
		}
	}

	override fun closeDialog() {
		dialogRouter?.run {
			// Removes only the tagged share dialog and leaves any other dialog in place.
			getControllerWithTag(SHARE_CONTROLLER_TAG)?.let { popController(it) }
		}
	}

	override fun onUserRewarded() {}

	/**
	 * Every button, whichever ButtonType, ends the game.
	 */
	override fun onDialogButtonClicked(
		dialog: TaggedDismissible, button: AlertDialogController.ButtonType
	) {
		dialog.dismiss()
		closeGame()
	}

	override fun shareContent(shareContentType: ShareContentType) {
		dialogRouter?.run {
			val shareController =
				ShareController.create(shareContentType, this@SocialGameController)
			val shareTransaction = RouterTransaction.with(shareController)
				.pushChangeHandler(FadeChangeHandler(false))
				.popChangeHandler(FadeChangeHandler()).apply {
					tag(SHARE_CONTROLLER_TAG)
				}
			// Avoid stacking a second share dialog on top of an open one
			if (getControllerWithTag(SHARE_CONTROLLER_TAG) == null) {
				pushController(shareTransaction)
			}
		}
	}

	companion object {
		private const val KEY_SOCIAL_GAME_SOURCE = "com.nortevan.contest.socialgame.socialGameSource"
		private const val KEY_TRIVIA_ID = "com.nortevan.contest.socialgame.triviaId"
		private const val SHARE_CONTROLLER_TAG = "com.nortevan.contest.socialgame.ShareController"
		/**
		 * Requiring C to be both a Controller and a TriviaResultsTarget lets onPrizeWon rely on
		 * the target's type.
		 */
		fun <C> create(
			coordinator: C,
			triviaId: String,
			socialGameSource: SocialGameSource
		): SocialGameController  where C: Controller, C: TriviaResultsTarget {
			return SocialGameController(coordinator, triviaId, socialGameSource)
		}
	}
}
