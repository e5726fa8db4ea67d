/*
 * Shows one onboarding address on a map the user cannot move, inside an MVI fragment whose
 * presenter is built from the address passed in its arguments. The fetch and clear-error intents
 * are pushed into one subject by the fragment itself, while update intents come from
 * continue-button clicks and carry the search input text. Setup runs in order: onAttach stores the
 * host callback, onCreateView inflates the binding, onViewCreated asks for the map, and onMapReady
 * configures it, keeps it and only then emits the fetch intent. Back navigation hands the
 * RETURN_ADDRESS step to the host.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.zenvavex.goat.dialog.showErrorDialog
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.OnboardingStyleIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.databinding.OnboardingSearchBinding
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.ui.StepResultHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class AddressMapFragment : MviFragment<AddressMapView, AddressMapPresenter>(), AddressMapView,
        OnMapReadyCallback, GoatDialogFragment.ButtonListener {

    /**
     * Both clearErrorIntents and fetchAddressIntents filter this one stream by type. Being a
     * PublishSubject, it does not replay intents emitted before a subscriber is attached.
     */
    private val intentsSubject: io.reactivex.subjects.PublishSubject<AddressMapView.AddressMapIntent> = io.reactivex.subjects.PublishSubject.create()
    private lateinit var binding: OnboardingSearchBinding
    private lateinit var callback: StepResultHandler
    /**
     * Assigned only in onMapReady, and render's map code reads it.
     */
    private lateinit var googleMap: GoogleMap

    override fun clearErrorIntents(): Observable<AddressMapView.AddressMapIntent.ClearErrorIntent> =
            intentsSubject.ofType(AddressMapView.AddressMapIntent.ClearErrorIntent::class.java)

    /**
     * Without the parcelable under EXTRA_ADDRESS, which only newInstance puts there, this throws.
     * Otherwise the address is wrapped in AddressMapModule and the presenter comes from the
     * component's mapAddress graph.
     */
    override fun createPresenter(): AddressMapPresenter {
        // get address from arguments
        val module = arguments?.getParcelable<AddressDMO>(EXTRA_ADDRESS)
                ?.let { address -> AddressMapModule(address) } ?: throw IllegalArgumentException(
                        "AddressMapFragment should be created using a newInstance method"
                )

        return OnboardingComponent.Factory.create(context!!).mapAddress(module).presenter()
    }

    override fun fetchAddressIntents(): Observable<AddressMapView.AddressMapIntent.FetchAddressIntent> =
            intentsSubject.ofType(AddressMapView.AddressMapIntent.FetchAddressIntent::class.java)

    override fun onNavigationEvent(event: AddressMapView.AddressMapNavigation) {
        // The when is used as an expression, so each navigation event must be covered;
        // BackNavigation is the only case.
        return when (event) {
            AddressMapView.AddressMapNavigation.BackNavigation ->
                callback.deliverStep(OnboardingStep.RETURN_ADDRESS)
        }
    }

    override fun render(viewState: AddressMapViewState) {
        // show / hide the progress bar
        binding.progressBar.visibility = if (viewState.isLoading) VISIBLE else GONE

        // toggle the submit button
        binding.continueButtonLayout.sellerOnBoardingContinueProgressBar.visibility =
                if (viewState.isSubmitting) VISIBLE else GONE
        // Enabling depends only on isLoading, and visibility only on isSubmitting. For example,
        // isLoading=false and isSubmitting=true leaves the button enabled but INVISIBLE, keeping
        // its space, with its progress bar VISIBLE.
        binding.continueButtonLayout.sellerOnBoardingContinueButton.isEnabled = !viewState.isLoading
        binding.continueButtonLayout.sellerOnBoardingContinueButton.visibility =
                if (viewState.isSubmitting) INVISIBLE else VISIBLE

        // show the address
        binding.titleText.text = viewState.address.primaryText
        binding.emptyText.text = viewState.address.secondaryText

        // center the map on the address and mark it
        viewState.address.latLng?.let { latLng ->
            val gmLatLng = latLng.let { LatLng(it.lat, it.lng) }
            // Each render that carries coordinates animates to a fixed view at zoom 16 with a 10
            // degree tilt on the address.
            val cameraPosition = CameraPosition.builder()
                    .target(gmLatLng)
                    .zoom(16f)
                    .tilt(10f)
                    .build()
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap.animateCamera(cameraUpdate)
            // The default marker is tinted with hue 165, on the library's 0 to 360 degree hue
            // scale.
            val markerOptions = MarkerOptions()
                    .position(gmLatLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(165f))
            googleMap.addMarker(markerOptions)
        }

        // show any errors via dialog
        viewState.error?.let { error -> this.showErrorDialog(error) }
    }

    /**
     * Host navigation goes through this callback, so the host context must implement
     * StepResultHandler; otherwise attaching throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // make sure the parent is implementing the callback
        if (context is StepResultHandler) {
            callback = context
        } else throw RuntimeException(
                Context::class.java.name
                        + " must be an instance of "
                        + StepResultHandler::class.java.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout through its view binding
        binding = OnboardingSearchBinding.inflate(layoutInflater, container, false)
        // The binding stays in the field because render and updateAddressIntents read its views
        // later.
        return binding.root
    }

    /**
     * Zoom, scroll, tilt and rotate gestures and the compass are turned off, so the camera only
     * moves when render moves it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            with(uiSettings) {
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isCompassEnabled = false
            }

            // load the map style
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context!!, OnboardingStyleIds.resourceId))
            // The map is stored before the fetch intent is emitted, so it is already set when the
            // fetched address reaches render.
            this@AddressMapFragment.googleMap = googleMap

            // fetch the address
            intentsSubject.onNext(AddressMapView.AddressMapIntent.FetchAddressIntent)
        }
    }

    /**
     * render shows a dialog whenever the state holds an error. Clearing it first keeps the same
     * error from reopening the dialog on the next render.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        // clear the error before the default handling
        intentsSubject.onNext(AddressMapView.AddressMapIntent.ClearErrorIntent)
        super.onPositiveClick(dialog, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // find the map fragment in the child fragment manager
        val mapFragment = childFragmentManager.findFragmentById(ViewIds.mapFragmentId) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Each click becomes one UpdateAddressIntent holding the search input text as it is at the
     * moment of that click.
     */
    override fun updateAddressIntents(): Observable<AddressMapView.AddressMapIntent.UpdateAddressIntent> =
            binding.continueButtonLayout.sellerOnBoardingContinueButton.clicks()
                    .map { AddressMapView.AddressMapIntent.UpdateAddressIntent(binding.searchInput.text.toString()) }

    companion object {

        /**
         * newInstance writes the address under this key and createPresenter reads it back.
         */
        private const val EXTRA_ADDRESS = "com.zenvavex.goat.seller.onboarding.ui.address.map.extra.Address"

        fun newInstance(address: AddressDMO): AddressMapFragment {
            // The address travels as a parcelable in the fragment arguments, which createPresenter
            // requires.
            val args = Bundle().apply { putParcelable(EXTRA_ADDRESS, address) }
            return with(AddressMapFragment()) {
                arguments = args
                this
            }
        }
    }
}
