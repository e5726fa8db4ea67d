/*
 * Builds a settings screen as a vertical list that is rebuilt from scratch on each state, and
 * turns user taps into a stream of SettingsEvent values. render hands off to renderState, which
 * clears the container and walks the private SettingsRow enum in declaration order. For each row
 * it skips the ones that do not apply, then inflates a header, a version line, a plain item or a
 * two-line item. Item taps and footer link taps go through a channel, close-button clicks are
 * mapped straight to CloseClickedEvent, and both sources meet in events. onFinishInflate must run
 * before render or close is touched, because it sets binding.
 */
package com.nortevan.settings

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.settings.databinding.SettingsFooterBinding
import com.nortevan.settings.databinding.SettingsViewBinding
import com.nortevan.utils.lists.ItemClickListener
import com.nortevan.utils.lists.databinding.CompoundListItemBinding
import com.nortevan.utils.lists.databinding.SimpleListCustomHeaderItemBinding
import com.nortevan.utils.lists.databinding.SimpleListHeaderItemBinding
import com.nortevan.utils.lists.databinding.SimpleListItemBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks

class SettingsView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs), ScreenView<SettingsState, SettingsEvent>, ItemClickListener, ChinaSupportView.SupportClickListener {
    /**
     * Created with the default capacity, so this is a rendezvous channel. trySend succeeds only
     * while a collector of events is suspended waiting, and otherwise the event is dropped without
     * error.
     */
    private val eventChannel = Channel<SettingsEvent>()

    /**
     * Assigned in onFinishInflate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SettingsViewBinding.bind(this)
    }

    override fun render(state: SettingsState) {
        renderState(state)
    }

    /**
     * Every inflate call passes attachToRoot true, so each row is appended to the container at
     * once. On-screen order therefore matches enum declaration order.
     */
    fun renderState(state: SettingsState) {
        val inflater = LayoutInflater.from(context)
        binding.container.removeAllViews()
        // Example of the skip rule: for a user in California, PRIVACY_SETTINGS is dropped and
        // YOUR_PRIVACY_CHOICES is shown, and for anyone else the reverse happens. RETURN_ADDRESS
        // also disappears when showReturnAddress is false.
        for (row in SettingsRow.entries) {
            // Rows that do not apply to the current user or build are skipped
            if ((!state.isUserInCalifornia && row == SettingsRow.YOUR_PRIVACY_CHOICES ||
                        state.isUserInCalifornia && row == SettingsRow.PRIVACY_SETTINGS || (!state.showReturnAddress && row == SettingsRow.RETURN_ADDRESS))
            ) continue
            // Branches are tested in order, so headers and BUILD_VERSION never reach the clickable
            // branches below. Those are the only rows whose event is null, which is why the later
            // event!! calls cannot fail.
            when {
                row.isHeader -> SimpleListHeaderItemBinding.inflate(inflater, binding.container, true)
                    .apply {
                        root.setTitle(context.getString(row.title))
                    }
                row.isVersionRow -> {
                    val additionalInfo = row.getAdditionalInfo(resources, state)
                    SimpleListCustomHeaderItemBinding.inflate(inflater, binding.container, true)
                        .apply {
                            // The version text is used as the title itself, so this row has no
                            // separate label and no click listener.
                            root.setTitle(additionalInfo ?: "")
                        }
                }
                row == SettingsRow.DEBUG_CONFIG -> {
                    // When the flag is false, nothing at all is added for DEBUG_CONFIG.
                    if (state.shouldShowDebugConfig) {
                        SimpleListItemBinding.inflate(inflater, binding.container, true)
                            .apply {
                                root.setTitle(context.getString(row.title))
                                root.data = row.event!!
                                root.itemClickListener = this@SettingsView
                            }
                    }
                }
                else -> {
                    val additionalInfo = row.getAdditionalInfo(resources, state)
                    // A null from getAdditionalInfo falls back to the single-line item. CURRENCY
                    // returns an empty string rather than null when no currency is set, so it
                    // still gets the two-line item with empty info.
                    if (additionalInfo != null) {
                        CompoundListItemBinding.inflate(inflater, binding.container, true)
                            .apply {
                                root.setTitle(context.getString(row.title))
                                root.setAdditionalInfo(additionalInfo)
                                root.data = row.event!!
                                root.itemClickListener = this@SettingsView
                            }
                    } else {
                        SimpleListItemBinding.inflate(inflater, binding.container, true)
                            .apply {
                                root.setTitle(context.getString(row.title))
                                root.data = row.event!!
                                root.itemClickListener = this@SettingsView
                            }
                    }
                }
            }
        }

        // The footer always comes after every row and is added only for China builds.
        if(state.isChinaBuild) {
            SettingsFooterBinding.inflate(inflater, binding.container, true).apply {
                root.supportTextClickListener = this@SettingsView
            }
        }
    }

    internal val close: ImageButton
        get() = binding.close

    /**
     * Each read builds a new merged flow. Because receiveAsFlow fans out, each channel element
     * reaches only one collector if several collect at once.
     */
    override val events: Flow<SettingsEvent>
        get() = merge(eventChannel.receiveAsFlow(), close.clicks().map { SettingsEvent.CloseClickedEvent })

    override fun onItemClick(data: Any) {
        // data is always a row's event set in renderState, so the cast holds for items built
        // there.
        eventChannel.trySend(data as SettingsEvent)
    }

    override fun onEmailClick() {
        eventChannel.trySend(SettingsEvent.SupportEvent)
    }

    override fun onWechatClick() {
        eventChannel.trySend(SettingsEvent.ResetEvent)
    }

    /**
     * title is a string resource id. event is null only for rows that are not clickable.
     */
    private enum class SettingsRow(val title: Int, val event: SettingsEvent? = null) {
        ACCOUNT_HEADER(SettingsStrings.account),
        PROFILE(SettingsStrings.profile, SettingsEvent.ProfileEvent),
        RETURN_ADDRESS(SettingsStrings.returnAddress, SettingsEvent.ReturnAddressEvent) {
            override fun getAdditionalInfo(resources: Resources, state: SettingsState): String? {
                return when {
                    // The alias label takes precedence over the stored address whenever
                    // showLinkedToAlias is set.
                    state.showLinkedToAlias -> resources.getString(SettingsStrings.linkedToAlias)
                    else -> state.returnAddress
                }
            }
        },
        SHIPPING_ADDRESS(SettingsStrings.shippingAddress, SettingsEvent.ShippingAddressEvent),
        PAYMENT_METHODS(SettingsStrings.paymentMethods, SettingsEvent.PaymentMethodsEvent),
        PROMO_CODE(SettingsStrings.promoCode, SettingsEvent.PromoCodeEvent),
        APP_PREFERENCES_HEADER(SettingsStrings.appPreferences),
        SHOPPING_REGION(SettingsStrings.shoppingRegion, SettingsEvent.ShoppingRegionEvent) {
            override fun getAdditionalInfo(resources: Resources, state: SettingsState): String? {
                return state.shoppingRegion?.name
            }
        },
        CURRENCY(SettingsStrings.currency, SettingsEvent.CurrencyEvent) {
            override fun getAdditionalInfo(resources: Resources, state: SettingsState): String {
                val currency = state.currency ?: return ""
                // The resource format receives the currency's first component and its symbol. When
                // currency is null the function returns early with an empty string.
                return resources.getString(SettingsStrings.currencyFormat, currency.component1(), currency.symbol)
            }
        },
        SIZE(SettingsStrings.size, SettingsEvent.SizeEvent) {
            override fun getAdditionalInfo(resources: Resources, state: SettingsState): String? {
                val sizeInfo = state.sizeInfo ?: return null
                val category = sizeInfo.category
                // Known categories map to localized labels. Any other category is shown as its
                // first letter upper-cased, for example "kids" becomes "K", and an empty category
                // makes category[0] throw.
                val sizeStyle = when (category) {
                    "women" -> resources.getString(SettingsStrings.sizeWomen)
                    "men" -> resources.getString(SettingsStrings.sizeMen)
                    "infant" -> resources.getString(SettingsStrings.sizeInfant)
                    "youth" -> resources.getString(SettingsStrings.sizeYouth)
                    else -> category[0].uppercaseChar().toString()
                }
                // The unit is upper-cased using the first configured locale, so "eu" becomes "EU"
                // before it fills the format together with the style and size.
                return resources.getString(
                    SettingsStrings.sizeFormat,
                    sizeInfo.unit.uppercase(resources.configuration.locales[0]),
                    sizeStyle,
                    sizeInfo.size
                )
            }
        },
        NOTIFICATIONS(SettingsStrings.notifications, SettingsEvent.NotificationsEvent),
        SUPPORT_HEADER(SettingsStrings.support),
        SUPPORT(SettingsStrings.support, SettingsEvent.SupportEvent),
        TERMS_OF_USE(SettingsStrings.termsOfUse, SettingsEvent.TermsOfUseEvent),
        PRIVACY_POLICY(SettingsStrings.privacyPolicy, SettingsEvent.PrivacyPolicyEvent),
        PRIVACY_SETTINGS(SettingsStrings.privacySettings, SettingsEvent.PrivacySettingsEvent),
        YOUR_PRIVACY_CHOICES(SettingsStrings.yourPrivacyChoices, SettingsEvent.YourPrivacyChoicesEvent),
        LOG_OUT(SettingsStrings.logOut, SettingsEvent.LogOutEvent),
        DEBUG_CONFIG(SettingsStrings.debugConfig, SettingsEvent.DebugConfigEvent),
        BUILD_VERSION(SettingsStrings.buildVersion) {
            override fun getAdditionalInfo(resources: Resources, state: SettingsState): String? {
                var version = resources.getString(
                    SettingsStrings.buildVersionFormat,
                    state.buildVersionInfo.versionName,
                    state.buildVersionInfo.versionCode
                )
                // The China suffix is appended after five spaces, and only for China builds.
                if (state.isChinaBuild) {
                    version += "     " + resources.getString(SettingsStrings.chinaBuildSuffix)
                }
                return version
            }
        };

        /**
         * The default returns null, so rows that do not override it render as single-line items.
         */
        open fun getAdditionalInfo(resources: Resources, state: SettingsState): String? {
            return null
        }

        /**
         * Used by renderState to route this row to the custom header layout.
         */
        val isVersionRow: Boolean
            get() = this == BUILD_VERSION
        /**
         * Exactly three rows count as headers. They are drawn with the header layout and get no
         * click listener.
         */
        val isHeader: Boolean
            get() = this == ACCOUNT_HEADER || this == APP_PREFERENCES_HEADER || this == SUPPORT_HEADER
    }
}
