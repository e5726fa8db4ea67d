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

class ChinaAddressFormsPresenter(
    private val addressType: AddressType,
    private val addressData: AddressData,
    private val chinaAddressFormsContext: AddressFormPresenter,
    private val featureFlagManager: FeatureFlagManager,
    private val coordinator: AddressFormCoordinator,
) : Presenter<ChinaAddressFormsState, FormEvent> {

    private val stateHolder: StateHolder<ChinaAddressFormsState> =
        StateHolder(
            createInitialState(),
        )
    override val states: StateFlow<ChinaAddressFormsState?> = stateHolder.states

    private var featureFlagEnabled: Boolean = false

    /**
     * Runs while stateHolder is being initialised, so it may only read constructor parameters.
     * Every text field falls back to "" when addressData.address is null, and the province then
     * has an empty name and code.
     */
    private fun createInitialState(): ChinaAddressFormsState {
        val address = addressData.address
        val isFeatureFlagEnabled =
            featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)
        featureFlagEnabled = isFeatureFlagEnabled

        return ChinaAddressFormsState(
            addressType = this.addressType,
            fullName = address?.fullName ?: "",
            streetAddress = address?.streetAddress ?: "",
            province = State(name = address?.stateName ?: "", stateCode = address?.stateCode ?: ""),
            city = address?.city ?: "",
            area = address?.area ?: "",
            phoneNumber = address?.phoneNumber ?: "",
            showNewTabStrings = isFeatureFlagEnabled,
            showChineseIdImageCaptureView = isFeatureFlagEnabled,
            showOldChineseIdInputField = !featureFlagEnabled,
            isUpdate = address != null,
            isCitizen = address == null,
            isCitizenChangedFlag = address != null,
        )
    }

    /**
     * Collecting a SharedFlow never completes, and coroutineScope waits for its children. So this
     * call suspends until the calling scope is cancelled, rather than returning the Job right
     * away.
     */
    override suspend fun bind(
        initialState: ChinaAddressFormsState,
        events: SharedFlow<FormEvent>,
    ): Job =
        coroutineScope {
            launch {
                // Every state change below copies the current value while holding
                // stateHolder.mutex. Two events handled concurrently can then not overwrite each
                // other's fields. Every handler except Initialized and Dismissed also sets
                // isUpdate to false, so isUpdate is true only before the first event.
                events.onEach { event ->
                    when (event) {
                        is FormEvent.ChinaIdChanged -> {
                            stateHolder.mutex.withLock {
                                // Throws IllegalArgumentException if the holder has no value. The
                                // copy is built from this read, not from any earlier snapshot.
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        citizenId = event.chinaIdNumber,
                                        showCitizenIdError = chinaAddressFormsContext.isChinaIdValid(event.chinaIdNumber).not() && event.chinaIdNumber.isNotEmpty(),
                                    ),
                                )
                            }
                            // Rendered after the lock is released, so this may already include a
                            // later event's change.
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.FullNameChanged -> {
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        fullName = event.fullName,
                                        showFullNameError = chinaAddressFormsContext.isFullNameValid(event.fullName).not() && event.fullName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.FamilyNameChanged -> {
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        lastName = event.familyName,
                                        showFamilyNameError = chinaAddressFormsContext.isFamilyNameValid(event.familyName).not() && event.familyName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.GivenNameChanged -> {
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        firstName = event.givenName,
                                        showGivenNameError = chinaAddressFormsContext.isGivenNameValid(event.givenName).not() && event.givenName.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.PhoneNumberChanged -> {
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        phoneNumber = event.phoneNumber,
                                        showPhoneNumberError = chinaAddressFormsContext.isPhoneNumberValid(event.phoneNumber).not() && event.phoneNumber.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }

                        is FormEvent.DistrictSelected -> {
                            // provinceNum, cityNum and areaNum index the lists built by
                            // refreshForm. loadLinkageStates must return provinces, cities and
                            // districts in the same order both times. If the lists are still null,
                            // `!!` throws NullPointerException. An index out of range throws
                            // IndexOutOfBoundsException.
                            val context = chinaAddressFormsContext.loadLinkageStates()
                            val state = context[event.provinceNum]
                            val provinceState = State(
                                name = state.code.toString(),
                                stateCode = stateHolder.requireValue()!!.provinceList!![event.provinceNum],
                            )
                            val cityState =
                                stateHolder.requireValue()!!.citiesList!![event.provinceNum][event.cityNum]
                            val areaState = stateHolder.requireValue()!!.areaList!![event.provinceNum][event.cityNum][event.areaNum]

                            // The selected values are worked out before taking the lock. Only the
                            // copy and emit are guarded.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showDistrictSelector = false,
                                        isUpdate = false,
                                        province = provinceState,
                                        city = cityState,
                                        area = areaState,
                                        showDistrictError = !chinaAddressFormsContext.isDistrictValid(
                                            provinceState.name,
                                            cityState,
                                            areaState,
                                        ),
                                    ),
                                )
                            }

                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.DetailAddressChanged -> {
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        isUpdate = false,
                                        streetAddress = event.detailAddress,
                                        showStreetAddressError = chinaAddressFormsContext.isDetailAddressValid(event.detailAddress).not() && event.detailAddress.isNotEmpty(),
                                    ),
                                )
                            }
                            chinaAddressFormsContext.render(stateHolder.requireValue()!!)
                        }
                        is FormEvent.CitizenChecked -> {
                            // Changing citizenship clears the ID and name errors. The ID capture
                            // view and the old ID field are shown only for citizens, and at most
                            // one of them is shown.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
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
                            // Only closes the district selector. No field is validated here.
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
                            refreshForm()
                        }
                        is FormEvent.SaveAddressForm -> {
                            // Snapshot taken before saving. Both the saved data and the error
                            // flags below come from it, so edits applied during saveAddress affect
                            // neither.
                            val currentState = stateHolder.requireValue()
                            // saveAddress is called whatever the field values are. The error flags
                            // are set only after it returns.
                            chinaAddressFormsContext.saveAddress(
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
                            // Unlike the per-field handlers, empty values are flagged here too.
                            // Every field left blank shows an error after a save attempt.
                            stateHolder.mutex.withLock {
                                val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    current.copy(
                                        showFullNameError = chinaAddressFormsContext.isFullNameValid(
                                            currentState.fullName,
                                        ).not(),
                                        showFamilyNameError = chinaAddressFormsContext.isFamilyNameValid(
                                            currentState.lastName,
                                        ).not(),
                                        showGivenNameError = chinaAddressFormsContext.isGivenNameValid(
                                            currentState.firstName,
                                        ).not(),
                                        showPhoneNumberError = chinaAddressFormsContext.isPhoneNumberValid(
                                            currentState.phoneNumber,
                                        ).not(),
                                        showCitizenIdError = chinaAddressFormsContext.isChinaIdValid(
                                            currentState.citizenId,
                                        ).not(),
                                        showStreetAddressError = chinaAddressFormsContext.isDetailAddressValid(
                                            currentState.streetAddress,
                                        ).not(),
                                        showDistrictError = chinaAddressFormsContext.isDistrictValid(
                                            currentState.province?.name,
                                            currentState.city,
                                            currentState.area,
                                        ).not(),
                                    ),
                                )
                            }
                        }
                        is FormEvent.Initialized -> coordinator.onInitialized()
                        is FormEvent.Dismissed -> coordinator.onDismissed()
                    }
                }.launchIn(this)
            }

        }

    /**
     * Flattens the linkage data into lists whose indices line up: provinceList[p],
     * citiesList[p][c] and areaList[p][c][d]. For example, two provinces with 3 and 1 cities give
     * citiesList sizes [3, 1]. Each inner areaList entry holds that city's district names. Empty
     * provinces or cities yield empty inner lists.
     */
    private suspend fun refreshForm() {
        val linkageStates = chinaAddressFormsContext.loadLinkageStates()
        val provinceList = mutableListOf<String>()
        val cityList = mutableListOf<List<String>>()
        val areaList = mutableListOf<List<List<String>>>()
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
                areas.add(districts)
            }
            cityList.add(cities)
            areaList.add(areas)
        }
        // Opens the district selector only after all three lists are in place, so a selection
        // never sees partial lists from this call.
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
