/*
 * Conductor controller for the username and location step that hosts an MVI presenter and also
 * acts as that presenter's coordinator. The presenter is built lazily through the Dagger
 * component, with this controller passed in as coordinator. View events flow from BFUsernameView
 * to the presenter, while location work happens here: permission checks, the system settings
 * screen, the last known fused location and reverse geocoding. Each of these ends in an event
 * emitted back on the main dispatcher. Navigation calls are forwarded to the target controller,
 * and onCreateView must run before any location fetch because it creates the location client.
 */
package com.nortevan.blackfriday.onboarding.username

import android.view.View
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.zenvavex.goat.conductor.hideKeyboard
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BFUsernameController: MviController<BFUsernameState,
        BFUsernameEvent,
        BFUsernameView>,
    BFUsernameCoordinator {

    companion object {
        private const val PACKAGE = "com.nortevan.blackfriday.onboarding.username"
        private const val EXTRA_HAS_BACK_NAVIGATION = "$PACKAGE.has_back_navigation"

        /**
         * Request codes for the first permission prompt, the return from location settings, and
         * the second prompt after settings.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val LOCATION_SETTINGS_REQUEST_CODE = 2

        private const val LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE = 3

        /**
         * Requires the coordinator to be both a Controller and a Coordinator, so it can become the
         * target controller that the forwarding methods cast.
         */
        operator fun <C> invoke(coordinator: C, hasBackNavigation: Boolean)
          where C: Controller, C: BFUsernameController.Coordinator = BFUsernameController(coordinator, hasBackNavigation)
    }
    /**
     * Created on first access without synchronisation; building it hands this controller to the
     * component as coordinator.
     */
    override val presenter: Presenter<BFUsernameState, BFUsernameEvent> by lazy(LazyThreadSafetyMode.NONE) {
        BFUsernameComponent(this).createBFUsernamePresenter()
    }

    /**
     * Lets Conductor recreate the controller from its args bundle.
     */
    constructor(args: Bundle) : super(args)

    private constructor(coordinator: Controller, hasBackNavigation: Boolean) : this(
        bundleOf(EXTRA_HAS_BACK_NAVIGATION to hasBackNavigation)
    ) {
        targetController = coordinator
    }

    /**
     * SupervisorJob keeps one failed emission from cancelling the scope, and Main.immediate runs
     * emissions without redispatching when already on the main thread.
     */
    private val scopeJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * Assigned in onCreateView; setUserLocation before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Wraps the suspending fireEvent so permission, activity-result and location-task callbacks
     * can send events without their own coroutine.
     */
    private fun emitEvent(event: BFUsernameEvent) {
        coroutineScope.launch {
            fireEvent(event)
        }
    }

    /**
     * Only coarse location is checked and requested, and the controller must be attached to an
     * activity.
     */
    private fun locationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for one address. For example, country code "us", a null locality and a set country name
     * yield name equal to the country name, countryCode "US" and state taken from the admin area.
     * A null or empty address list returns null.
     */
    private fun reverseGeocoding(lat: Double, lng: Double): CommunityUserLocation? {
        val geocoder = Geocoder(activity!!, Locale.getDefault())
        val addresses = geocoder.getFromLocation(lat, lng, 1) ?: return null
        return if (addresses.isNotEmpty()) {
            val countryCode = addresses[0].countryCode.uppercase()
            val countryName = addresses[0].countryName
            // The name falls back from locality to country name to an empty string.
            val location = addresses[0].locality ?: countryName ?: ""
            // Only US locations carry the administrative area
            if (countryCode == "US") {
                CommunityUserLocation(
                    name = location,
                    country = countryName,
                    countryCode = countryCode,
                    state = addresses[0].adminArea
                )
            } else {
                CommunityUserLocation(
                    name = location,
                    country = countryName,
                    countryCode = countryCode,
                    state = null
                )
            }
        } else {
            null
        }
    }

    /**
     * Turns the last known location into a VerifyAndSetLocation event or a FETCH_FAILED dialog
     * event. A null location, a geocoding exception, a missing address and a task failure all map
     * to the same error.
     */
    @SuppressLint("MissingPermission")
    private fun setUserLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                // Geocoder exceptions are caught so they surface as a fetch error rather than
                // escaping the listener.
                val countryLocation = try {
                    reverseGeocoding(location.latitude, location.longitude)
                } catch (e: Exception) {
                    null
                }
                if (countryLocation != null) {
                    emitEvent(BFUsernameEvent.VerifyAndSetLocation(
                        lat = location.latitude,
                        long = location.longitude,
                        userLocationInfo = countryLocation
                    ))
                } else {
                    emitEvent(BFUsernameEvent.TriggerErrorDialog(LocationServicesError.FETCH_FAILED))
                }
            } else {
                emitEvent(BFUsernameEvent.TriggerErrorDialog(LocationServicesError.FETCH_FAILED))
            }
        }.addOnFailureListener {
            emitEvent(BFUsernameEvent.TriggerErrorDialog(LocationServicesError.FETCH_FAILED))
        }
    }

    /**
     * Navigation methods forward to the target controller and throw IllegalStateException if it is
     * absent or not a Coordinator.
     */
    override fun close() {
        (targetController as? BFUsernameController.Coordinator)?.close() ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    override fun goBack() {
        (targetController as? BFUsernameController.Coordinator)?.goBack() ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    override fun hideSoftKeyboard() {
        hideKeyboard()
    }

    /**
     * Only the settings result is handled, and its result code is ignored. Permission is
     * rechecked, and if it is still missing the request is made again under a separate request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            if (!locationPermissionGranted()) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE)
            } else {
                setUserLocation()
            }
        }
    }

    /**
     * The view must be a BFUsernameView, and its events flow feeds the presenter.
     */
    override fun onBindViewEvents(view: View): SharedFlow<BFUsernameEvent> = (view as BFUsernameView).events

    /**
     * A location chosen from the list becomes an event for the presenter.
     */
    fun onLocationPicked(location: CommunityUserLocation) {
        emitEvent(BFUsernameEvent.OnLocationFromListPicked(location))
    }

    /**
     * Both codes treat exactly one granted result as success. Anything else, including an empty
     * array from a cancelled prompt, falls back to manual location picking.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUserLocation()
                } else {
                    emitEvent(BFUsernameEvent.GoToLocationList)
                }
            }

            LOCATION_PERMISSION_ADDITIONAL_REQUEST_CODE-> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUserLocation()
                } else {
                    emitEvent(BFUsernameEvent.GoToLocationList)
                }
            }
        }
    }

    override fun onUsernameAndLocationConfirmed() {
        (targetController as? BFUsernameController.Coordinator)?.onUsernameAndLocationConfirmed() ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    /**
     * Opened for a result so onActivityResult can recheck permission and fetch.
     */
    override fun openLocationServicesDeeplink() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_REQUEST_CODE)
    }

    /**
     * When the rationale flag is set, shows the LOCATION_SERVICES_DENIED dialog instead of
     * prompting. Otherwise it requests permission, or fetches directly if permission is already
     * granted.
     */
    override fun requestLocation() {
        if (!locationPermissionGranted()) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                emitEvent(BFUsernameEvent.TriggerErrorDialog(LocationServicesError.LOCATION_SERVICES_DENIED))
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
            }
        } else {
            setUserLocation()
        }
    }

    override fun showErrorMessage(throwable: Throwable) {
        (targetController as? BFUsernameController.Coordinator)?.showErrorMessage(throwable) ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    /**
     * Hides the keyboard before handing off to the chooser.
     */
    override fun showLocationChooser(preselectedLocation: CommunityUserLocation?) {
        hideSoftKeyboard()
        (targetController as? BFUsernameController.Coordinator)?.showLocationChooser(preselectedLocation) ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    /**
     * Retries the fetch without rechecking permission.
     */
    override fun tryAgainFetch() = setUserLocation()

    /**
     * Also creates the fused location client, which needs the attached activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): BFUsernameView {
        val view = BFUsernameView(inflater.context, null)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        return view
    }

    /**
     * Implemented by the target controller; every forwarding method above depends on it.
     */
    interface Coordinator {

        fun close()

        fun goBack()

        fun onUsernameAndLocationConfirmed()

        fun showErrorMessage(throwable: Throwable)

        fun showLocationChooser(preselectedLocation: CommunityUserLocation?)
    }
}
