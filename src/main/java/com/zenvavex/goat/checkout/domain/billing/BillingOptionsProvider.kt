/*
 * Builds the checkout's list of billing options. It starts from saved options in the repository,
 * minus any Giropay or Klarna entries, and adds placeholder entries for methods the buyer could
 * still add. Each placeholder is gated by feature flags, offer status, the selected region or the
 * price. loadBillingOptions runs the add helpers on one shared mutable list in a fixed order, then
 * emits that list once, de-duplicated and sorted by the type list. Whether a Giropay entry exists
 * after the first four helpers decides whether the Afterpay, Alipay and Affirm placeholders are
 * considered at all.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutCache
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.KlarnaSupportedCountries
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxObservable

class BillingOptionsProvider(
    private val billingRepository: BillingRepository,
    private val isOffer: Boolean,
    private val isAfterpayEligible: Boolean,
    private val isGooglePayAvailable: Boolean,
    private val localizedFinalPriceCents: Long,
    private val featureFlagManager: FeatureFlagManager,
    private val regionSettingsRepo: RegionRepository,
    private val checkoutDomainCache: CheckoutCache,
    private val addressRepository: AddressRepository,
) {
    // Display order of the billing options; the index in this list is the sort key.
    private val billingInfoTypes = listOf(
            BillingInfo.CreditCard::class.java,
            BillingInfo.GooglePay::class.java,
            BillingInfo.Klarna::class.java,
            BillingInfo.Giropay::class.java,
            BillingInfo.Affirm::class.java,
            BillingInfo.PayPal::class.java,
            BillingInfo.Afterpay::class.java,
            BillingInfo.AliPay::class.java,
    )

    /**
     * Matching uses isInstance, so subtypes of a listed class share its index. An unlisted type
     * yields -1, which compareValues places ahead of every listed type.
     */
    internal fun indexOfBillingInfoType(billingInfo: BillingInfo): Int {
        return billingInfoTypes.indexOfFirst { clazz ->
            clazz.isInstance(billingInfo)
        }
    }

    fun loadBillingOptions(): Observable<List<BillingInfo>> {
        return rxObservable {
            // Saved Giropay and Klarna entries are removed here. The Giropay and Klarna helpers
            // below therefore never find an existing entry and can only add their placeholders.
            val billingInfos = billingRepository.getAll(true)
                    .await()
                    .map { it.toBillingInfo() }
                    .filterNot { it is BillingInfo.Giropay || it is BillingInfo.Klarna }
                    .toMutableList()

            // Order matters: Giropay must be added before the check below, because its presence
            // skips the next three helpers.
            addDummyGooglePay(billingInfos)
            addDummyKlarna(billingInfos)
            addDummyGiropay(billingInfos)
            addPayPalPlaceholder(billingInfos)

            if (billingInfos.none { it is BillingInfo.Giropay }) {
                addDummyAfterpay(billingInfos)
                addDummyAlipay(billingInfos)
                addDummyAffirm(billingInfos)
            }

            // distinct relies on BillingInfo equality, so a placeholder equal to a saved entry
            // appears once. sortedWith is stable, so entries of the same type keep their
            // repository order.
            send(
                billingInfos
                    .distinct()
                    .sortedWith(BillingInfoOrderComparator(this@BillingOptionsProvider))
            )
        }
    }

    /**
     * Added unconditionally, with no flag, region or offer check.
     */
    private fun addPayPalPlaceholder(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> =
            billingOptions.apply { add(BillingInfo.PAY_PAL_PLACEHOLDER) }

    /**
     * Requires no existing Affirm entry, a non-offer checkout and region US. The region is fetched
     * even when an Affirm entry already exists.
     */
    private suspend fun addDummyAffirm(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        val country = regionSettingsRepo.getSelectedRegion().await()
        val isAffirmOptionAvailable = billingOptions.any { it is BillingInfo.Affirm }
        if (!isAffirmOptionAvailable && !isOffer && country.isoCode == "US") {
            billingOptions.add(BillingInfo.DUMMY_AFFIRM)
        }

        return billingOptions
    }

    private suspend fun addDummyAfterpay(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        val regionSettings = regionSettingsRepo.getSelectedRegion().await()
        val isAfterpayAvailable =
                featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AfterpayEnabled)
                        && isAfterpayEligible

        // Both the flag and the constructor's eligibility must hold before the existing-entry,
        // offer and US checks apply.
        if (isAfterpayAvailable) {
            val hasAfterpayOption = billingOptions.any { it is BillingInfo.Afterpay }

            if (!hasAfterpayOption && !isOffer && regionSettings.isoCode == "US") {
                billingOptions.add(BillingInfo.DUMMY_AFTERPAY)
            }
        }

        return billingOptions
    }

    /**
     * Has no region check: an enabled flag, a non-offer checkout and no existing AliPay entry are
     * enough.
     */
    private fun addDummyAlipay(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        val isAlipayAvailable = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AlipayEnabled)
        if (isAlipayAvailable) {
            val hasAlipayOption = billingOptions.any { it is BillingInfo.AliPay }

            if (!hasAlipayOption && !isOffer) {
                billingOptions.add(BillingInfo.DUMMY_ALIPAY)
            }
        }

        return billingOptions
    }

    private suspend fun addDummyGiropay(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        // A disabled flag returns before any region lookup.
        if (featureFlagManager.isFeatureFlagDisabled(GoatFeatureFlag.GiropayEnabled)) return billingOptions

        val hasGiropay = billingOptions.any { it is BillingInfo.Giropay }
        if (!hasGiropay && !isOffer) {
            // The region is fetched only after the cheaper checks pass, and the placeholder is
            // added only for DE.
            val country = regionSettingsRepo.getSelectedRegion().await()
            if (country.isoCode == "DE") {
                billingOptions.add(BillingInfo.DUMMY_GIROPAY)
            }
        }

        return billingOptions
    }

    private fun addDummyGooglePay(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        if (isGooglePayAvailable) {
            billingOptions.add(BillingInfo.DUMMY_GPAY)
        }

        return billingOptions
    }

    private suspend fun addDummyKlarna(billingOptions: MutableList<BillingInfo>): MutableList<BillingInfo> {
        if (featureFlagManager.isFeatureFlagDisabled(GoatFeatureFlag.KlarnaEnabled)) return billingOptions

        val hasKlarna = billingOptions.any { it is BillingInfo.Klarna }
        if (hasKlarna || isOffer) return billingOptions

        // With no cached checkout, address id 0 is requested.
        val checkout = checkoutDomainCache.observeCachedCheckout().awaitSingleOrNull()
        val addressId = checkout?.addressId ?: 0
        // A NetworkError leaves the address country null, so only the region can match. Any other
        // error propagates and fails the observable.
        val addressCountryCode: String? = try {
            addressRepository.getAddress(addressId).await().countryCode
        } catch (e: NetworkError) {
            null
        }
        val country = regionSettingsRepo.getSelectedRegion().await()
        val finalPrice = localizedFinalPriceCents
        // The selected region wins; the shipping address country is the fallback.
        val klarnaInfo = KlarnaSupportedCountries.infoMap().info.let {
            it[country.isoCode] ?: it[addressCountryCode]
        }
        // The range is inclusive and compared directly with the cent price. For example, bounds
        // 3500..100000 accept a price of 3500 but reject 3499. No matching country gives false.
        val isSupported = klarnaInfo?.let {
            finalPrice in it.financeLowerBound..it.financeUpperBound
        } ?: false

        if (isSupported) {
            billingOptions.add(BillingInfo.DUMMY_KLARNA)
        }

        return billingOptions
    }
}
