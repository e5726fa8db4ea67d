/*
 * Wraps the Places SDK's callback Tasks in RxJava Observables for address entry. search turns a
 * query into autocomplete predictions mapped to AddressDMO with placeId and display texts.
 * resolveAddress fetches that place's address components and coordinates and fills in the
 * structured fields. Both subscribe on the io scheduler, and each Task result is pushed into the
 * emitter from its completion listener. resolveAddress needs placeId, so it expects an AddressDMO
 * that came from search.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class PlacesAddressInteractor(
  private val placesClient: PlacesClient
) {

  companion object

  /**
   * Each subscription sends one request and emits either one list or one error.
   */
  fun search(query: String): Observable<List<AddressDMO>> {
    return Observable.create<List<AddressDMO>> { emitter ->
      searchPredictions(query, emitter)
    }.subscribeOn(Schedulers.io())
  }

  fun resolveAddress(address: AddressDMO): Observable<AddressDMO> {
    return Observable.create<AddressDMO> { emitter ->
      fetchPlaceDetails(address, emitter)
    }.subscribeOn(Schedulers.io())
  }

  private fun searchPredictions(
    query: String,
    emitter: ObservableEmitter<List<AddressDMO>>
  ) {

    // TypeFilter.ADDRESS limits predictions to addresses.
    val request = FindAutocompletePredictionsRequest.builder()
      .setQuery(query)
      .setTypeFilter(TypeFilter.ADDRESS)
      .build()

    placesClient.findAutocompletePredictions(request)
      .addOnCompleteListener { task ->
        handlePredictions(emitter, task)
      }
  }

  private fun handlePredictions(
    emitter: ObservableEmitter<List<AddressDMO>>,
    task: Task<FindAutocompletePredictionsResponse>
  ) {
    // A task that fails without an exception gets an IllegalStateException instead. The error is
    // skipped once the subscriber has disposed, so a late failure is not routed to RxJava's global
    // error handler.
    if (!task.isSuccessful) {
      if (!emitter.isDisposed) {
        emitter.onError(task.exception ?: IllegalStateException("Prediction request failed"))
      }
      return
    }

    // A null result or prediction list yields an empty list, not an error. getPrimaryText(null)
    // returns the text without style spans.
    val addresses = task.result
      ?.autocompletePredictions
      ?.map { prediction ->
        AddressDMO(
          placeId = prediction.placeId,
          primaryText = prediction.getPrimaryText(null).toString(),
          secondaryText = prediction.getSecondaryText(null).toString()
        )
      }
      ?: emptyList()

    if (!emitter.isDisposed) {
      emitter.onNext(addresses)
    }
  }

  private fun fetchPlaceDetails(
    address: AddressDMO,
    emitter: ObservableEmitter<AddressDMO>
  ) {

    val placeFields = mutableListOf(
      Place.Field.ADDRESS_COMPONENTS,
      Place.Field.LAT_LNG
    )

    // Only address components and coordinates are requested, the two things toAddressDmo reads.
    // placeId must be non-null; the !! throw inside create reaches the subscriber as onError.
    placesClient.fetchPlace(
      FetchPlaceRequest.newInstance(address.placeId!!, placeFields)
    ).addOnCompleteListener { task ->
      handleFetchedPlace(address, emitter, task)
    }
  }

  private fun handleFetchedPlace(
    address: AddressDMO,
    emitter: ObservableEmitter<AddressDMO>,
    task: Task<FetchPlaceResponse>
  ) {

    if (!task.isSuccessful) {
      if (!emitter.isDisposed) {
        emitter.onError(task.exception ?: IllegalStateException("Place details request failed"))
      }
      return
    }

    // If the response carries no place, the input address passes through unchanged.
    val fetched = task.result
      ?.place
      ?.toAddressDmo()
      ?: address

    // toAddressDmo does not set id or display texts, so they are copied from the input, keeping
    // what the user picked alongside the parsed fields.
    emitter.onNext(
      fetched.copy(
        placeId = address.placeId,
        primaryText = address.primaryText,
        secondaryText = address.secondaryText
      )
    )
  }

  /**
   * Maps address components onto fields by Places type name; latLng is set only when the place has
   * coordinates. Example: 12 (street_number), Main St (route), Springfield (locality), Illinois
   * (administrative_area_level_1) and short name US (country), with no postal_code, give street 12
   * Main St, city Springfield, state Illinois, countryCode US and zip 00000.
   */
  private fun Place.toAddressDmo(): AddressDMO {
    var lat: Double? = null
    var lng: Double? = null

    latLng?.let {
      lat = it.latitude
      lng = it.longitude
    }

    val latLng = if (lat != null && lng != null) {
      LatLng(lat!!, lng!!)
    } else {
      null
    }

    var snum = ""
    var sname = ""
    var citytown = ""
    var statepro = ""
    var zp = ""
    var country = ""

    // A component may carry several types, and each matching type writes its field. A later match
    // overwrites an earlier one, so a sublocality listed after the locality replaces the city,
    // unless all six fields were already filled and the loop stopped.
    for (component in addressComponents?.asList().orEmpty()) {
      component.types.forEach { type ->
        val longName = component.name
        val shortName = component.shortName

        // Components without a short name are skipped entirely, even for fields that take the long
        // name.
        if (shortName != null && type != null) {
          when (type) {
            "street_number" -> snum = longName
            "route" -> sname = longName
            "locality",
            "sublocality",
            "sublocality_level_1",
            "sublocality_level_2",
            "sublocality_level_3",
            "sublocality_level_4",
            "sublocality_level_5" -> citytown = longName
            "administrative_area_level_1" -> statepro = longName
            "postal_code" -> zp = longName
            "country" -> country = shortName  // short country code
          }
        }
      }

      // Stop scanning once every address part has been found
      if (snum.isNotEmpty() &&
          sname.isNotEmpty() &&
          citytown.isNotEmpty() &&
          statepro.isNotEmpty() &&
          zp.isNotEmpty() &&
          country.isNotEmpty()
      ) {
        break
      }
    }

    // Ensures zip is never empty in the result.
    if (zp.isEmpty()) {
      zp = "00000"
    }

    return AddressDMO(
      streetNumber = snum,
      streetName = sname,
      city = citytown,
      state = statepro,
      zip = zp,
      countryCode = country,
      latLng = latLng
    )
  }
}
