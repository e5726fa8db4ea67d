/*
 * Backs a Chinese address form: it fills a ChinaAddressFormsState from an optional existing
 * address and one feature flag, then updates that state as form events arrive. Each field event
 * replaces the state with a copy under the state holder's mutex, sets that field's error flag and
 * then pushes the result to the AddressFormPresenter. The province, city and district lists are
 * built by refreshForm and must be loaded by a Refreshed event before DistrictSelected indexes
 * into them. Saving sends a snapshot of the state to the presenter and then marks every field that
 * fails validation, empty fields included.
 */
package com.nortevan.address.forms.presentation

import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.State
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The AddressFormPresenter supplies all validation, the province data, saving and state
 * forwarding, while the coordinator only opens the ID info and shows the dialog.
 */
class ChinaAddressFormsPresenter(
    private val addressType: AddressType,
    private val addressData: AddressData,
    private val chinaAddressFormsContext: AddressFormPresenter,
    private val featureFlagManager: FeatureFlagManager,
    private val coordinator: AddressFormCoordinator,
) : Presenter<ChinaAddressFormsState, FormEvent> {

    /**
     * Declared before stateHolder so that its `false` initializer runs first and
     * createInitialState then overwrites it while stateHolder is built; if the two were swapped,
     * the flag would be reset to false after the initial state had read it.
     */
    private var featureFlagEnabled: Boolean = false

    /**
     * createInitialState runs here, once, during construction, so the feature flag is read only
     * then and stays fixed for the life of this presenter.
     */
    private val stateHolder: StateHolder<ChinaAddressFormsState> =
        StateHolder(
            createInitialState(),
        )
    override val states: StateFlow<ChinaAddressFormsState?> = stateHolder.states

    private fun createInitialState(): ChinaAddressFormsState {
        val address = addressData.address
        val isFeatureFlagEnabled =
            featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)
        featureFlagEnabled = isFeatureFlagEnabled

        // Missing address fields become empty strings. For example, with no address and the flag
        // on, fullName is "", isUpdate is false, isCitizen is true, showChineseIdImageCaptureView
        // is true and showOldChineseIdInputField is false. With an existing address, isUpdate and
        // isCitizenChangedFlag are true and isCitizen starts false.
        return ChinaAddressFormsState(
            addressType = this.addressType,
            fullName = address?.name ?: "",
            streetAddress = address?.address1 ?: "",
            province = State(name = address?.state ?: "", stateCode = address?.stateCode ?: ""),
            city = address?.city ?: "",
            area = address?.district ?: "",
            phoneNumber = address?.phone ?: "",
            showNewTabStrings = isFeatureFlagEnabled,
            showChineseIdImageCaptureView = isFeatureFlagEnabled,
            showOldChineseIdInputField = !featureFlagEnabled,
            isUpdate = address != null,
            isCitizen = address == null,
            isCitizenChangedFlag = address != null,
        )
    }

    /**
     * coroutineScope returns only when its children finish, and collecting a SharedFlow never
     * completes by itself, so this call suspends until the caller's coroutine is cancelled.
     */
    override suspend fun bind(
        initialState: ChinaAddressFormsState?,
        events: SharedFlow<FormEvent>,
    ): Job =
        coroutineScope {
            launch {
                // One collector handles every event, so each handler, including the suspending
                // refreshForm and submit calls, finishes before the next event is read.
                events.onEach { event ->
                    when (event) {
                        is FormEvent.ChinaIDChanged -> {
                            // The lock keeps the read-copy-emit step from interleaving with any
                            // other writer using the same mutex. The error appears only for a
                            // non-empty invalid value, so clearing the field hides it: "" gives no
                            // error, while an invalid "12" shows one.
                            stateHolder.mutex.withLock {
                                // requireNotNull throws IllegalArgumentException with this message
                                // if the holder has no state yet.
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        citizenId = event.chinaIDNumber,
                                        showCitizenIdError = chinaAddressFormsContext.isValidCitizenId(event.chinaIDNumber).not() && event.chinaIDNumber.isNotEmpty(),
                                    ),
                                )
                            }
                            // Runs after the lock is released and sends the presenter whatever the
                            // holder holds at that point. The `!!` assumes the state is never null
                            // here.
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.FullNameChanged -> {
                            // Follows the same lock, copy and non-empty error rule as the ID
                            // handler, applied to the full name.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        fullName = event.fullName,
                                        showFullNameError = chinaAddressFormsContext.isValidFullName(event.fullName).not() && event.fullName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.FamilyNameChanged -> {
                            // The family name is stored in lastName, and its error follows the
                            // same non-empty rule.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        lastName = event.familyName,
                                        showFamilyNameError = chinaAddressFormsContext.isValidFamilyName(event.familyName).not() && event.familyName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.GivenNameChanged -> {
                            // The given name is stored in firstName, and its error follows the
                            // same non-empty rule.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        firstName = event.givenName,
                                        showGivenNameError = chinaAddressFormsContext.isValidGivenName(event.givenName).not() && event.givenName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.PhoneNumberChanged -> {
                            // The phone number follows the same pattern, and its error is shown
                            // only for non-empty invalid input.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        phoneNumber = event.phoneNumber,
                                        showPhoneNumberError = chinaAddressFormsContext.isValidPhoneNumber(event.phoneNumber).not() && event.phoneNumber.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }

                        is FormEvent.DistrictSelected -> {
                            // The province code comes from a fresh loadProvinces call, while the
                            // names come from the lists stored by refreshForm, so both must list
                            // provinces in the same order for the index to match.
                            val context = chinaAddressFormsContext.loadProvinces()
                            val state = context[event.provinceNum]
                            // The `!!` on provinceList, citiesList and areaList throws if no
                            // Refreshed event has filled them yet, and any index outside a list
                            // throws too.
                            val provinceState = State(
                                name = stateHolder.value!!.provinceList!![event.provinceNum],
                                stateCode = state.code.toString(),
                            )
                            val cityState =
                                stateHolder.value!!.citiesList!![event.provinceNum][event.cityNum]
                            // Indices are nested the way refreshForm built them. For example,
                            // provinceNum 2, cityNum 0 and areaNum 3 pick areaList[2][0][3], which
                            // is a district of the first city of the third province.
                            val areaState = stateHolder.value!!.areaList!![event.provinceNum][event.cityNum][event.areaNum]

                            // Closes the selector. Unlike the text fields, the district error has
                            // no emptiness guard: it is set whenever the presenter reports the
                            // province, city and area as incomplete.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showDistrictSelector = false,
                                        isUpdate = false,
                                        province = provinceState,
                                        city = cityState,
                                        area = areaState,
                                        showDistrictError = !chinaAddressFormsContext.isAddressComplete(
                                            provinceState.name,
                                            cityState,
                                            areaState,
                                        ),
                                    ),
                                )
                            }

                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.DetailAddressChanged -> {
                            // The detail address goes into streetAddress, and its error follows
                            // the same non-empty rule.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        streetAddress = event.detailAddress,
                                        showStreetAddressError = chinaAddressFormsContext.isValidStreetAddress(event.detailAddress).not() && event.detailAddress.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.updateState(stateHolder.value!!)
                        }
                        is FormEvent.CitizenChecked -> {
                            // Not forwarded to the presenter through updateState, unlike the field
                            // edits.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                // Each ID view needs both its flag condition and citizenship. With
                                // the flag on and isCitizen false, both views are hidden; with the
                                // flag off and isCitizen true, only the old input field shows. The
                                // ID and name errors are cleared, but the phone, street and
                                // district errors are kept.
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showChineseIdImageCaptureView = featureFlagEnabled && event.isCitizen,
                                        showOldChineseIdInputField = !featureFlagEnabled && event.isCitizen,
                                        showDistrictSelector = false,
                                        isUpdate = false,
                                        isCitizen = event.isCitizen,
                                        isCitizenChangedFlag = true,
                                        showCitizenIdError = false,
                                        showFullNameError = false,
                                        showFamilyNameError = false,
                                        showGivenNameError = false,
                                    ),
                                )
                            }
                        }
                        is FormEvent.Submitted -> {
                            // Only closes the district selector and clears isUpdate, with no
                            // validation or saving.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showDistrictSelector = false,
                                        isUpdate = false,
                                    ),
                                )
                            }
                        }

                        is FormEvent.Refreshed -> {
                            // Rebuilds the district lists and opens the selector.
                            refreshForm()
                        }
                        is FormEvent.SaveAddressForm -> {
                            // The snapshot is read outside the lock and submitted before any
                            // validation, so data is sent even when fields are invalid. The `!!`
                            // throws if the holder has no state.
                            val currentState = stateHolder.value
                            // streetAddress2 is always empty and postalCode is always "000000".
                            // The country and address type come from the event, not from this
                            // presenter's addressType.
                            chinaAddressFormsContext.submitChineseAddress(
                                ChineseAddressFormData(
                                    country = event.country,
                                    isCitizen = currentState!!.isCitizen,
                                    citizenId = currentState.citizenId,
                                    streetAddress1 = currentState.streetAddress,
                                    streetAddress2 = "",
                                    postalCode = "000000",
                                    state = currentState.province,
                                    city = currentState.city,
                                    fullName = currentState.fullName,
                                    familyName = currentState.lastName,
                                    givenName = currentState.firstName,
                                    phoneNumber = currentState.phoneNumber,
                                    addressType = event.addressType,
                                    district = currentState.area,
                                ),
                            )
                            // Errors are computed from the snapshot without the non-empty guard,
                            // so after a save attempt empty required fields also show errors. Only
                            // the error flags change, and isUpdate is left as it was.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showFullNameError = chinaAddressFormsContext.isValidFullName(
                                            currentState.fullName,
                                        ).not(),
                                        showFamilyNameError = chinaAddressFormsContext.isValidFamilyName(
                                            currentState.lastName,
                                        ).not(),
                                        showGivenNameError = chinaAddressFormsContext.isValidGivenName(
                                            currentState.firstName,
                                        ).not(),
                                        showPhoneNumberError = chinaAddressFormsContext.isValidPhoneNumber(
                                            currentState.phoneNumber,
                                        ).not(),
                                        showCitizenIdError = chinaAddressFormsContext.isValidCitizenId(
                                            currentState.citizenId,
                                        ).not(),
                                        showStreetAddressError = chinaAddressFormsContext.isValidStreetAddress(
                                            currentState.streetAddress,
                                        ).not(),
                                        showDistrictError = chinaAddressFormsContext.isAddressComplete(
                                            currentState.province?.name,
                                            currentState.city,
                                            currentState.area,
                                        ).not(),
                                    ),
                                )
                            }
                        }
                        is FormEvent.Initialized -> coordinator.openIdInfo()
                        is FormEvent.Dismissed -> coordinator.showDialog()
                    }
                }.launchIn(this)
            }

        }

    /**
     * Flattens the province, city and district tree into three parallel lists that share indices:
     * provinceList[p] is a province name, citiesList[p][c] is one of its cities and
     * areaList[p][c][d] is one of that city's districts.
     */
    private suspend fun refreshForm() {
        val linkageStates = chinaAddressFormsContext.loadProvinces()
        val provinceList = mutableListOf<String>()
        val cityList = mutableListOf<List<String>>()
        val areaList = mutableListOf<List<List<String>>>()
        // The outer order follows the order of loadProvinces, which DistrictSelected relies on
        // when it looks up province codes by the same index.
        for (province in linkageStates) {
            provinceList.add(province.name)
            val cities = mutableListOf<String>()
            val areas = mutableListOf<List<String>>()
            for (city in province.cities) {
                cities.add(city.name)
                val districts = mutableListOf<String>()
                districts.addAll(
                    city.districts.map { district ->
                        district.name
                    },
                )
                // One district list is added for each city, so areas and cities always have the
                // same length for a province.
                areas.add(districts)
            }
            cityList.add(cities)
            areaList.add(areas)
        }
        // The lists are built outside the lock, and only the final state swap holds it; this swap
        // also opens the district selector.
        stateHolder.mutex.withLock {
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                current.copy(
                    showDistrictSelector = true,
                    isUpdate = false,
                    provinceList = provinceList,
                    citiesList = cityList,
                    areaList = areaList,
                ),
            )
        }
    }
}
