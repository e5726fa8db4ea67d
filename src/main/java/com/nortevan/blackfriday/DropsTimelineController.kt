/*
 * Hosts the drops timeline screen: launch parameters go into the args bundle, the presenter is
 * built lazily from them, and the controller is passed to it as the coordinator for navigation,
 * sharing, tickets and location. Some navigation requests push or pop on the router; others are
 * forwarded to the target controller, which must implement Coordinator. Location handling runs
 * from validateLocation through a permission request or the settings screen, back through
 * onRequestPermissionsResult or onActivityResult, into submitUserGPS, which hands coordinates and
 * a country code to the view. submitUserGPS relies on fusedLocationClient, which is only set in
 * onCreateView, so the view must be created first. The video player manager and the state storage
 * come from one shared lazily created component.
 */
package com.nortevan.blackfriday

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.dropstimeline.DropsTimelineView
import com.nortevan.blackfriday.dropstimeline.conductor.R
import com.nortevan.contest.tickets.TicketsController
import com.nortevan.enterdrop.EnterDropActivity
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.nortevan.presentation.PresentationController
import java.io.IOException
import java.util.Locale

/**
 * All launch data lives in args, because Conductor recreates a controller through its Bundle
 * constructor, so any value not put in the bundle would be lost on recreation.
 */
class DropsTimelineController(args: Bundle) : PresentationController<DropsTimelineState, DropsTimelineEvent, DropsTimelineView>(
        args
), DropsTimelineCoordinator, ManagersProvider, TicketsController.Coordinator, ShareController.Coordinator {

    /**
     * Must be implemented by the target controller; onAuthNeeded and onSubscribedForDropUpdates
     * cast targetController to this type to forward calls upward.
     */
    interface Coordinator {
        fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean)
        fun goBack()
        fun onAuthNeeded()
    }

    /**
     * Called only from the companion invoke, which already checks at compile time that the
     * coordinator is both a Controller and a Coordinator.
     */
    private constructor(
            initialDropID: String,
            dropsHeaderAsset: BFMediaAsset?,
            shareAsset: BFMediaAsset?,
            isBlackFridayTimeline: Boolean,
            dropsScheduleShareLink: String,
            dropsScheduleShareText: String,
            coordinator: Controller
    ) : this(
            Bundle().apply {
                putString(EXTRA_DROP_ID, initialDropID)
                putString(EXTRA_DROPS_SHARE_LINK, dropsScheduleShareLink)
                putString(EXTRA_DROPS_SHARE_TEXT, dropsScheduleShareText)
                putBoolean(EXTRA_IS_BLACK_FRIDAY_TIMELINE, isBlackFridayTimeline)

                // Assets are stored only when present; the presenter reads them back with a safe
                // cast, so a missing key becomes null.
                if (dropsHeaderAsset != null) {
                    putSerializable(EXTRA_DROP_HEADER_ASSET, dropsHeaderAsset)
                }

                if (shareAsset != null) {
                    putSerializable(EXTRA_DROP_SHARE_ASSET, shareAsset)
                }
            }
    ) {
        // This controller later receives the forwarded Coordinator callbacks.
        targetController = coordinator
    }

    /**
     * Missing strings fall back to "", and a missing boolean reads as false.
     */
    override val presenter: DropsTimelinePresenter by lazy(LazyThreadSafetyMode.NONE) {
        DropsTimelineComponent(
                initialDropId = args.getString(EXTRA_DROP_ID) ?: "",
                dropsScheduleShareLink = args.getString(EXTRA_DROPS_SHARE_LINK) ?: "",
                dropsScheduleShareText = args.getString(EXTRA_DROPS_SHARE_TEXT) ?: "",
                dropsCoordinator = this,
                isBlackFridayTimeline = args.getBoolean(EXTRA_IS_BLACK_FRIDAY_TIMELINE),
                dropsHeaderAsset = args.getSerializable(EXTRA_DROP_HEADER_ASSET) as? BFMediaAsset,
                shareAsset = args.getSerializable(EXTRA_DROP_SHARE_ASSET) as? BFMediaAsset
        ).createPresenter()
    }

    /**
     * One instance backs both playerViewsManager and videoStatesStorage, so the manager and the
     * storage come from the same component.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy(LazyThreadSafetyMode.NONE) {
        VideoPlayerComponent.createDefaultComponent()
    }

    /**
     * First accessed in onCreateView, at which point the manager is registered to observe this
     * controller's lifecycle.
     */
    override val playerViewsManager: PlayerViewsManager by lazy(LazyThreadSafetyMode.NONE) {
        playerViewsContainerComponent.providePlayerViewsManager().also {
            lifecycle.addObserver(it)
        }
    }

    override val videoStatesStorage: VideoStatesStorage by lazy(LazyThreadSafetyMode.NONE) {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Delegates back handling to the activity's OnBackPressedDispatcher and returns true so the
     * router does not also pop; requires the activity to be a ComponentActivity.
     */
    override fun handleBack(): Boolean {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun closeDialog() {
        router.popCurrentController()
    }

    override fun goBack() {
        router.popCurrentController()
    }

    /**
     * A target that does not implement Coordinator fails here with a ClassCastException, whereas
     * onSubscribedForDropUpdates fails with an IllegalStateException naming the expected type.
     */
    override fun onAuthNeeded() {
        (targetController as DropsTimelineController.Coordinator).onAuthNeeded()
    }

    override fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean) {
        val coordinator = targetController as? DropsTimelineController.Coordinator
                ?: error("targetController not instance of ${DropsTimelineController.Coordinator::class.java.canonicalName}")

        coordinator.onSubscribedForDropUpdates(eventIconUrl, isTicketsUnlocked)
    }

    /**
     * The user's return from the system settings screen is handled in onActivityResult under
     * LOCATION_SETTINGS_REQUEST_CODE.
     */
    override fun openLocationServicesDeeplink() {
        val locationServiceSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(locationServiceSettingsIntent, LOCATION_SETTINGS_REQUEST_CODE)
    }

    override fun openDropFlow(id: String) {
        // Does nothing while detached from an activity; the transition override must follow
        // startActivity to apply to that launch.
        activity?.also { activity ->
            startActivity(EnterDropActivity.createIntent(activity, id))
            activity.overridePendingTransition(R.anim.right_to_left, R.anim.darken)
        }
    }

    override fun openTicketsHistory(availableTickets: Int) {
        (view as DropsTimelineView).showTicketsDialog(false)

        // Tickets slide in over 300 ms and out over 500 ms; the Int count is widened to Long for
        // TicketsController.create.
        router.pushController(
                RouterTransaction.with(TicketsController.create(availableTickets.toLong(), 0L, this))
                        .pushChangeHandler(VerticalChangeHandler(300L, false))
                        .popChangeHandler(VerticalChangeHandler(500L))
                        .tag(TICKETS_CONTROLLER_TAG)
        )
    }

    override fun onUserRewarded() {
        println(":tada:")
    }

    override fun closeTickets() {
        // Pops first so the dialog reappears on this screen once the tickets controller is gone.
        router.popCurrentController()

        (view as DropsTimelineView).showTicketsDialog(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After the user returns from settings, a still-missing permission is requested under
            // the additional code, whose denial shows nothing; otherwise the location is sent
            // straight away.
            LOCATION_SETTINGS_REQUEST_CODE -> {
                if (locationPermissionGranted().not()) {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE)
                } else {
                    submitUserGPS()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // Exactly one permission is requested, so one result is expected; an empty array,
                // as from a cancelled request, takes the denied branch.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // We can now safely use the API we requested access to
                    submitUserGPS()
                } else {
                    // Permission was denied, show alert to explain permission
                    (view as DropsTimelineView).showLocationServicesRationale()
                }
            }
            LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE -> {
                // Unlike the first request code, a denial here is silent.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    submitUserGPS()
                }
            }
        }
    }

    private fun shouldShowRationaleDialog() = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * True when the permission is not granted and the system reports that no rationale should be
     * shown.
     */
    private fun locationPermissionPermanentlyDenied() = locationPermissionGranted().not() && shouldShowRationaleDialog().not()

    /**
     * Throws if the controller is not attached to an activity.
     */
    private fun locationPermissionGranted() = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun submitUserGPS() {
        // The listener fires only when the Task succeeds; a failed Task or a null location submits
        // nothing.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            // Got last known location. In some rare situations this can be null.
            if (location != null) {
                // Any geocoding failure, including an IOException or a null country code, yields
                // "" while still submitting the coordinates.
                val countryCode = try {
                    reverseGeocodingForCountryCode(location.latitude, location.longitude)
                } catch (e: Exception) {
                    ""
                }
                (view as DropsTimelineView).submitUserLocation(location.latitude, location.longitude, countryCode)
            }
        }
    }

    @Throws(IOException::class)
    private fun reverseGeocodingForCountryCode(latitude: Double, longitude: Double): String {
        // Asks for at most one address; a null or empty list returns "", otherwise the code is
        // uppercased with Locale.ROOT, so "br" becomes "BR" regardless of device language.
        val addresses = Geocoder(activity!!, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        return addresses?.takeIf { it.isNotEmpty() }
                ?.let { it[0].countryCode.uppercase(Locale.ROOT) }
                ?: ""
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun validateLocation(segmentId: String) {
        // when(true) takes the first branch whose condition holds, so the order matters: the
        // permanently-denied check runs before the rationale and granted checks.
        when (true) {
            locationPermissionPermanentlyDenied() -> {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
                // Tratar o onRequestPermissionsResult, requestCode == 1
            }
            shouldShowRationaleDialog() -> {
                // chama o dialogo para o user habilitar os serviços de localização.
                // tratar o resultado no método onActivityResult
                (view as DropsTimelineView).showLocationServicesRationale()
            }
            locationPermissionGranted() -> {
                submitUserGPS()
            }
            else -> {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
            }
        }
    }

    override fun share(dropsScheduleShareLink: String, dropsScheduleShareText: String, shareAsset: BFMediaAsset?) {
        // Only one of the two URLs can be non-empty, since the asset is either a picture or a
        // video; a null asset leaves both empty.
        val url = (shareAsset as? BFMediaAsset.PictureAsset)?.url ?: ""
        val video = (shareAsset as? BFMediaAsset.VideoAsset?)?.url ?: ""
        with(router) {
            val content = ShareContentType(
                    shareAsset?.id.toString(),
                    ShareItemType.SHARE_ITEM_TYPE_DROP,
                    ShareType.SHARE_TYPE_NORMAL,
                    dropsScheduleShareText,
                    dropsScheduleShareLink,
                    url,
                    video
            )
            // The share screen reports back to this controller through
            // ShareController.Coordinator, and closeDialog pops it.
            val transaction = RouterTransaction.with(ShareController.create(shareContentType = content, coordinator = this@DropsTimelineController))
                    .pushChangeHandler(
                            VerticalChangeHandler(
                                    false
                            )
                    )
                    .popChangeHandler(VerticalChangeHandler())
                    .tag("Share Controller")

            pushController(transaction)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedViewState: Bundle?
    ): DropsTimelineView {
        val layoutRes = R.layout.drops_timeline_view
        val view = inflater.inflate(layoutRes, container, false)
        // Fails fast with the layout's resource name if the inflated root is not a
        // DropsTimelineView, since the return type requires one.
        if (view !is DropsTimelineView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException("Root tag of $resourceName is not ${DropsTimelineView::class.java.canonicalName}")
        }
        // Initialised here rather than at construction because it needs an attached activity.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        // Touching playerViewsManager here creates the shared video component and registers the
        // lifecycle observer.
        view.setPlayerViewsManager(playerViewsManager)
        return view
    }

    companion object {
        private const val PACKAGE = "com.nortevan.blackfriday.dropsTimeline"
        /**
         * The three request codes keep the permission-request and settings-return callbacks apart;
         * codes 1 and 3 both arrive in onRequestPermissionsResult but react differently to denial.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE = 3
        private const val LOCATION_SETTINGS_REQUEST_CODE = 2
        private const val EXTRA_DROP_ID = "$PACKAGE.initialDropID"
        private const val TICKETS_CONTROLLER_TAG = "$PACKAGE.ticektsControllerTag"
        private const val EXTRA_DROPS_SHARE_LINK = "$PACKAGE.dropsScheduleShareLink"
        private const val EXTRA_DROPS_SHARE_TEXT = "$PACKAGE.dropsScheduleShareText"
        private const val EXTRA_IS_BLACK_FRIDAY_TIMELINE = "$PACKAGE.isBlackFriday"
        private const val EXTRA_DROP_HEADER_ASSET = "$PACKAGE.headerAsset"
        private const val EXTRA_DROP_SHARE_ASSET = "$PACKAGE.shareAsset"

        /**
         * Lets callers write DropsTimelineController(...) while the generic bound makes the
         * coordinator both a Controller and a Coordinator; defaults are no share asset, a Black
         * Friday timeline and empty share link and text.
         */
        operator fun <C> invoke(
                initialDropID: String,
                dropsHeaderAsset: BFMediaAsset?,
                shareAsset: BFMediaAsset? = null,
                isBlackFridayTimeline: Boolean = true,
                dropsScheduleShareLink: String = "",
                dropsScheduleShareText: String = "",
                coordinator: C
        ): DropsTimelineController where C : Controller, C : Coordinator = DropsTimelineController(
                initialDropID,
                dropsHeaderAsset,
                shareAsset,
                isBlackFridayTimeline,
                dropsScheduleShareLink,
                dropsScheduleShareText,
                coordinator
        )
    }
}
