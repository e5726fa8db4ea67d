/*
 * Hosts the profile screen as a Conductor controller and serves as the navigation coordinator for
 * its presenter. The lazily built presenter receives this controller through ProfileComponent, and
 * onBindViewEvents hands the ProfileView's event flow to the MVI base class. Navigation either
 * pushes dialogs onto this router (share loading, share, ticket count) or forwards to the target
 * controller cast to Coordinator. The companion factory guarantees that cast by requiring the
 * target to be both types. Between view creation and destruction the controller also observes the
 * hosting activity's lifecycle, so that resume events reach the view.
 */
package com.nortevan.blackfriday.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvavex.goat.conductor.getString
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.ContestEarning
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.protos.buying.blackout.api.v1.BlackoutRound
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.share.ShareViewController
import com.nortevan.videoplayer.ManagersProvider
import kotlinx.coroutines.flow.SharedFlow

class ProfileController(args: Bundle) : MviController<ProfileState, ProfileEvent, ProfileView>(args),
    ProfileCoordinator,
    ShareController.Coordinator,
    TicketCountDialogController.Coordinator,
    DefaultLifecycleObserver {

  /**
   * Only the section is read back from args, so ticket count and earnings stay at their null
   * defaults when the component is built.
   */
  override val presenter: Presenter<ProfileState, ProfileEvent> by lazy {
    val bfSection = args.getSerializable(KEY_BF_SECTION) as? BlackFridaySection
    ProfileComponent(this, bfSection).createProfilePresenter()
  }

  private val profileView: ProfileView
    get() = view as ProfileView

  override fun closeDialog() {
    router.popCurrentController()
  }

  override fun closeProfile() {
    router.popCurrentController()
    (targetController as Coordinator).onProfileClosed()
  }

  override fun closeTicketCountDialog() {
    router.popCurrentController()
    // Deselects the ticket button that navigateToTicketCountDialog selected before it pushed the
    // dialog.
    profileView.changeTicketCountButtonState(isSelected = false)
  }

  override fun handleBack(): Boolean {
    // When goBack returns false, the view had nothing of its own to unwind, so the target is
    // notified and the base handling runs. When it returns true, the back press is consumed.
    return if (!profileView.goBack()) {
      (targetController as Coordinator).onProfileClosed()
      super.handleBack()
    } else {
      true
    }
  }

  override fun hideShareLoadingDialog() {
    // Only pop when the loading dialog is on top of the backstack
    if (router.backstack.last().controller is ShareViewController) {
      router.popCurrentController()
    }
  }

  override fun navigateToBfFaq() {
    (targetController as Coordinator).showBfFaq(getString(R.string.blackFridayFaqUrl))
  }

  override fun navigateToBlackout(blackoutRound: BlackoutRound) {
    (targetController as Coordinator).showBlackout(blackoutRound)
  }

  override fun navigateToCommunitySpaces(url: String) {
    (targetController as Coordinator).showCommunitySpaces(url)
  }

  override fun navigateToOnboardingVideo(videoUrl: String) {
    profileView.playOnboardingVideo(videoUrl)
  }

  override fun navigateToShareProfile(username: String) {
    // When resources is null, as it is for a controller without an activity, nothing is shared.
    resources?.let { resources ->
      val profileUrl = resources.getString(R.string.blackFridayProfileUrl, username)
      Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, profileUrl)
        type = "text/plain"
        // A null chooser title leaves the system's default title.
        startActivity(Intent.createChooser(this, null))
      }
    }
  }

  override fun navigateToShareSpaceDialog(shareContentType: ShareContentType) {
    // Any share loading dialog is popped first, so the share dialog replaces it instead of
    // stacking on top of it.
    hideShareLoadingDialog()
    // The false flag keeps the profile view in place beneath the dialog, which slides in over 300
    // ms and out over 500 ms.
    val shareDialog = RouterTransaction.with(ShareController.create(shareContentType, this@ProfileController))
        .pushChangeHandler(VerticalChangeHandler(300L, false))
        .popChangeHandler(VerticalChangeHandler(500L))
        .tag("ShareController")

    router.pushController(shareDialog)
  }

  override fun navigateToSpaceEditor(spaceId: String) {
    (targetController as Coordinator).showSpaces(spaceId, true)
  }

  override fun navigateToTicketCountDialog(ticketCount: Int?, ticketEarnings: List<ContestEarning>?) {
    // A null count pushes nothing and leaves the button unselected, and null earnings become an
    // empty list.
    ticketCount?.let { count ->
      profileView.changeTicketCountButtonState(isSelected = true)
      val ticketCountDialog = RouterTransaction.with(TicketCountDialogController(this, count, ticketEarnings.orEmpty()))
          .pushChangeHandler(FadeChangeHandler(false))
          .popChangeHandler(FadeChangeHandler())
          .tag("TicketCountDialogController")

      router.pushController(ticketCountDialog)
    }
  }

  override fun onBindViewEvents(view: View): SharedFlow<ProfileEvent> = profileView.events

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    (view as? ProfileView)?.onResume()
  }

  override fun onUserRewarded() {
    profileView.onUserRewarded()
  }

  override fun showShareLoadingDialog() {
    val shareLoadingDialog = RouterTransaction.with(ShareViewController())
        .pushChangeHandler(FadeChangeHandler(false))
        .popChangeHandler(FadeChangeHandler())
        .tag("ShareLoadingController")

    router.pushController(shareLoadingDialog)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): ProfileView {
    val inflatedView = inflater.inflate(R.layout.profile_view, container, false)
    // Fails early, naming the layout resource, when the layout's root is not a ProfileView,
    // because the rest of the class casts view to ProfileView.
    if (inflatedView !is ProfileView) {
      val resourceName = container.resources.getResourceName(R.layout.profile_view)
      throw ClassCastException("Root tag of $resourceName is not ${ProfileView::class.java.canonicalName}")
    }
    return inflatedView.apply {
      (targetController as? ManagersProvider)?.let { provider ->
        playerViewListener = provider.playerViewsManager
      }

      (activity as? ComponentActivity)?.lifecycle?.addObserver(this@ProfileController)
    }
  }

  override fun onDestroyView(view: View) {
    (activity as? ComponentActivity)?.lifecycle?.removeObserver(this@ProfileController)
    super.onDestroyView(view)
  }

  /**
   * Puts the section into a fresh args bundle only when it is non-null, so the lazy presenter
   * reads null back otherwise. The coordinator is kept as the target controller.
   */
  private constructor(coordinator: Controller, blackFridaySection: BlackFridaySection?) : this(
      Bundle().also { args ->
        blackFridaySection?.let { args.putSerializable(KEY_BF_SECTION, it) }
      }
  ) {
    targetController = coordinator
  }

  interface Coordinator {
    fun onProfileClosed()
    fun showBfFaq(url: String)
    fun showBlackout(blackoutRound: BlackoutRound)
    fun showCommunitySpaces(url: String)
    fun showSpaces(spaceId: String, isFromProfile: Boolean)
  }

  companion object {
    private const val KEY_BF_SECTION = "KEY_BF_SECTION"

    /**
     * The type bounds require the coordinator to be both a Controller and a Coordinator, which is
     * what makes the casts of targetController to Coordinator hold.
     */
    operator fun <C> invoke(
        coordinator: C,
        blackFridaySection: BlackFridaySection? = null,
    ): ProfileController
        where C : Controller, C : Coordinator {
      return ProfileController(coordinator, blackFridaySection)
    }
  }
}
