/*
 * Fetches a country's states from the address API service. The call runs through the
 * PerimeterXHandler together with a converter that turns error response bodies into
 * ErrorResponse2.
 */
package com.nortevan.address.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.address.AddressApiService
import com.nortevan.address.repo.AddressRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RemoteAddressRepository(
    private val addressApiService: AddressApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>

) : AddressRepository2 {

    /**
     * withContext(Dispatchers.IO) moves the network call off the caller's dispatcher. The return
     * type is inferred from whatever executeRequest yields for the lambda.
     */
    override suspend fun getStatesByCountry(countryCode: String) = withContext(Dispatchers.IO) {
        perimeterXErrorHandler.executeRequest(
            networkRequest = { addressApiService.getAllStatesByCountryCode(countryCode).body()!! },
            httpErrorConverter = errorConverter
        )
    }
}
