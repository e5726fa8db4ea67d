/*
 * Implements SettingsDataSource by building settings items as Rx streams. Profile and preference
 * lists are rebuilt whenever the selected currency or the user changes, and preferences also
 * rebuild when the region changes. Support items and headers are built once for each subscription.
 * The currency and user sources are published and connect only after two subscribers, so neither
 * section emits until both getProfileSections and getPreferenceSections have been subscribed.
 * logout ends the session first and then clears the repositories and preferences.
 */
package com.zenvavex.goat.settings.list.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.legacy.models.order.toLocationString
import com.zenvavex.goat.onetrust.OneTrustLocationChecker
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.settings.list.presentation.model.SettingsItem
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.interactor.LogoutInteractor
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.UserRepository
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.config.AppFlavor
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Locale

class SettingsListViewModel(
    private val currenciesRepository: CurrencyRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val logoutInteractor: LogoutInteractor,
    private val promocodeRepository: PromocodeRepository,
    private val regionalSettingsRepo: RegionRepository,
    private val sharedPreferencesRepository: AuthPrefs,
    private val userSharedPreferencesRepository: AppPrefs,
    private val userRepo: UserRepository,
    private val oneTrustRepo: OneTrustLocationChecker,
    private val bfOnboardingRepository: BFOnboardingRepository,
    private val buildFlavor: String
) : SettingsDataSource {
    // Shared by the profile and preference section streams
    private val userResultObservable = userRepo.observeUser()
        .publish().autoConnect(2)
    /**
     * autoConnect(2) subscribes upstream only when the second subscriber arrives. Later
     * subscribers join the live stream and receive only items emitted after they subscribe,
     * because publish does not replay.
     */
    private val currencyObservable = currenciesRepository.observeSelectedCurrency()
        .publish().autoConnect(2)

    /**
     * Always returns five items. Only the return-address entry varies.
     */
    private fun buildProfileSections(
        currency: CurrencyEntity.Currency,
        userResult: UserResult
    ): List<SettingsItem> {
        // If toUser throws IllegalAccessException, the user becomes null and the list is still
        // built with empty user-derived fields.
        val user = try {
            userResult.toUser()
        } catch (iae: IllegalAccessException) {
            null
        }
        return buildList {
            add(
                SettingsItem(
                    tag = "SECTION_PROFILE"
                )
            )
            // The alias variant needs all three conditions at once. For example, an approved
            // seller whose flag is disabled still gets the plain return-address item. A null user
            // always takes the else branch.
            if (user?.sellerStatus == "approved" &&
                featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) &&
                user.isHasProxySeller
            ) {
                add(
                    SettingsItem(
                        tag = "SECTION_RETURN_ADDRESS_LINKED_TO_ALIAS"
                    )
                )
            } else {
                // The subtitle is null when there is no user or no return address.
                add(
                    SettingsItem(
                        subtitle = user?.returnAddress?.toLocationString(),
                        tag = "SECTION_RETURN_ADDRESS"
                    )
                )
            }
            add(
                SettingsItem(
                    tag = "SECTION_CHANGE_SHIPPING_ADDRESS"
                )
            )
            add(
                SettingsItem(
                    tag = "SECTION_CHANGE_PAYMENT_OPTIONS"
                )
            )
            add(
                SettingsItem(
                    tag = "SECTION_PROMO_CODE"
                )
            )
        }
    }

    private fun buildHeaderList(): List<String> {
        // Builds a new list on each call. getHeaders calls it inside fromCallable, so it runs at
        // subscription time.
        return buildList {
            add("Account")
            add("App Preferences")
            add("Support")
        }
    }

    private fun buildPreferenceSections(
        selectedCurrency: CurrencyEntity.Currency,
        userResult: UserResult,
        selectedCountry: Country
    ): List<SettingsItem> {
        val user = try {
            userResult.toUser()
        } catch (iae: IllegalAccessException) {
            null
        }
        // Always returns four items, in this order: region, currency, size, push.
        return buildList {
            add(
                SettingsItem(
                    subtitle = selectedCountry.name,
                    tag = "SECTION_SHOPPING_REGION"
                )
            )
            add(
                SettingsItem(
                    subtitle = "${selectedCurrency.isoCode} ${selectedCurrency.symbol}",
                    tag = "SECTION_CHANGE_CURRENCY"
                )
            )
            // The subtitle is shown only for a non-null user with a valid size or converted size.
            // It is built from the converted fields and the first element of sizeGender, then
            // uppercased. For example, unit us, gender element m and converted size 10.5 give US M
            // 10.5.
            add(
                SettingsItem(
                    subtitle = if (user != null && (isValidSize(user.size) || isValidSize(user.convertedSize)))
                        "${user.convertedSizeUnit} ${user.sizeGender.first()} ${user.convertedSize}".uppercase(Locale.getDefault())
                    else null,
                    tag = "SECTION_CHANGE_SIZE"
                )
            )
            add(
                SettingsItem(
                    tag = "SECTION_PUSH"
                )
            )
        }
    }

    /**
     * Returns the three fixed items. Every flavor except China's adds one more privacy item, so
     * the list has three or four items.
     */
    private fun buildSupportSections(): List<SettingsItem> {
        return buildList {
            add(SettingsItem(tag = "SECTION_FEEDBACK"))
            add(SettingsItem(tag = "SECTION_TERMS"))
            add(SettingsItem(tag = "SECTION_PRIVACY_POLICY"))
            if (buildFlavor != AppFlavor.CHINA.flavor) {
                // Restricted regions get the do-not-sell entry, and all other regions get the
                // privacy settings entry.
                if (oneTrustRepo.isRestrictedRegion()) {
                    add(SettingsItem(tag = "SECTION_DO_NOT_SELL_MY_INFO"))
                } else {
                    add(SettingsItem(tag = "SECTION_PRIVACY_SETTINGS"))
                }
            }
        }
    }

    private fun isValidSize(size: Float?): Boolean {
        // Null and negative values fail the check, but zero passes. For example, -1f returns false
        // and 0f returns true.
        return size != null && size >= 0f
    }

    override fun getProfileSections(): Observable<List<SettingsItem>> {
        // combineLatest emits only after both sources have emitted once. After that, every change
        // on either source rebuilds the full list.
        return Observable.combineLatest(
            currencyObservable,
            userResultObservable,
            this::buildProfileSections
        )
    }

    override fun getPreferenceSections(): Observable<List<SettingsItem>> {
        // The region stream is not shared, so each call subscribes to observeSelectedRegion anew.
        return Observable.combineLatest(
            currencyObservable,
            userResultObservable,
            regionalSettingsRepo.observeSelectedRegion(),
            this::buildPreferenceSections
        )
    }

    override fun getSupportSections(): Observable<List<SettingsItem>> {
        // fromCallable builds the list lazily on each subscription, emits it once and completes.
        // This means isRestrictedRegion is checked again on every subscribe.
        return Observable.fromCallable {
            buildSupportSections()
        }
    }

    override fun getHeaders(): Observable<List<String>> {
        return Observable.fromCallable {
            buildHeaderList()
        }
    }

    override fun logout(): Completable {
        // ignoreElement discards the logout result. Because of andThen, clearing starts only after
        // logout succeeds, and a logout error skips all clearing. mergeArray runs all six clears
        // at once, and the first error from any of them ends the Completable with that error.
        // rxCompletable wraps the suspending clear so it can join the merge.
        return logoutInteractor.logout().ignoreElement()
            .andThen(
                Completable.mergeArray(
                    currenciesRepository.clearCache(),
                    promocodeRepository.clearCache(),
                    sharedPreferencesRepository.logout(),
                    userSharedPreferencesRepository.logout(),
                    regionalSettingsRepo.clearRegionCache(),
                    rxCompletable { bfOnboardingRepository.clear() }
                )
            )
    }
}
