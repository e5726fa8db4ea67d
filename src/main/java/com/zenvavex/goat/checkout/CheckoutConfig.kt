/*
 * Holds the settings for one checkout, and its companion object builds the helpers that checkout
 * needs. The instance keeps the selected billing info id, the price values in cents and the flow
 * flags. It works out whether Afterpay is available from a private eligibility flag and an amount
 * check. The companion builds a Coil image loader that can decode SVG and a Retrofit
 * KlarnaApiService. It also maps an ISO region code to URLs and client ids, and reads that code
 * from the region repository by blocking the calling thread.
 */
package com.zenvavex.goat.checkout

import android.text.SpannableString
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.zenvavex.goat.api.KlarnaApiService
import com.zenvavex.goat.checkout.util.isEligibleAmount
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CheckoutConfig(
    val currentlySelectedBillingInfoId: Int,
    val googlePayAvailable: Boolean,
    val isOffer: Boolean,
    val finalPriceCents: Int,
    private val isAfterpayEligible: Boolean,
    val afterpayInstallmentLearnMore: SpannableString?,
    val isSurpriseDrop: Boolean,
    val fromSettings: Boolean,
    val localizedFinalPriceCents: Long,
    val isAuction: Boolean
) {

    /**
     * True only when the private flag and the amount check on finalPriceCents both pass.
     * localizedFinalPriceCents plays no part in this check.
     */
    fun isAfterpayAvailable() = isAfterpayEligible && isEligibleAmount(finalPriceCents)

    companion object CheckoutConfigFactory {

        @JvmStatic
        fun createImageLoader(): ImageLoader {
            return ImageLoader
                .Builder(AppHost.getComponent().context)
                .components {
                    // Coil does not decode SVG unless this decoder is registered, so SVG sources
                    // would not load without it.
                    add(SvgDecoder.Factory())
                }
                .build()
        }

        @JvmStatic
        fun createKlarnaApiService(
            okHttpClient: OkHttpClient,
            protosGson: Gson,
            baseUrl: String
        ): KlarnaApiService {
            // The one Gson instance converts both requests and responses, and the RxJava2 adapter
            // lets the service methods return Rx types. Retrofit rejects a baseUrl whose path does
            // not end in "/".
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(protosGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(KlarnaApiService::class.java)
        }

        // The match is exact and case-sensitive: only "US" and "CA" get the NA URL. Any other
        // value, including "us" or "", gets the EU URL.
        fun selectOsmUrl(euOsmUrl: String, naOsmUrl: String, shoppingRegionIsoCode: String) =
            if (shoppingRegionIsoCode == "US" || shoppingRegionIsoCode == "CA") naOsmUrl else euOsmUrl

        // This is a three-way split, unlike the URL choice: "CA" gets caOsmClientId here while
        // selectOsmUrl gives it naOsmUrl.
        fun selectOsmClientId(euOsmClientId: String, naOsmClientId: String, caOsmClientId: String, shoppingRegionIsoCode: String) =
            if (shoppingRegionIsoCode == "US") naOsmClientId else if (shoppingRegionIsoCode == "CA") caOsmClientId else euOsmClientId

        // blockingGet holds the caller until the selected region arrives, so avoid calling this on
        // the main thread. The cast throws ClassCastException if the region is not a Country.
        fun getShoppingRegionIsoCode(getShoppingRegionInteractor: RegionRepository) =
            (getShoppingRegionInteractor.getSelectedRegion().blockingGet() as Country).isoCode
    }
}
