/*
 * Turns settings-list actions into navigation and logout, and publishes the screen state built
 * from the data source. bind splits one event stream across four mappers. Each mapper turns one
 * action type into Result.Completion objects whose invoke calls the navigator. The merged results
 * feed both a state reducer and a completion runner. States start from the given initial state or
 * from the combined data-source sections, then pass through scan and distinctUntilChanged and
 * reach subscribers through a relay; unbind disposes both subscriptions.
 */
package com.zenvavex.goat.settings.list.presentation

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem
import com.nortevan.config.AppFlavor
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit

@Suppress("LargeClass")
class SettingsListPresenter(
    private val coordinator: SettingsListNavigator,
    private val settingsContext: SettingsDataSource,
    private val buildFlavor: String,
    private val mainThreadScheduler: Scheduler
) : Presenter<SettingsListState, SettingsListAction> {

    /**
     * Holds the latest state for any subscriber to states, including those that subscribe after
     * bind. As a relay it carries no error or completion, so states never terminates.
     */
    private val statesRelay: BehaviorRelay<SettingsListState> = BehaviorRelay.create()
    /**
     * Collects bind's two subscriptions. Once unbind disposes it, anything added later is disposed
     * at once, so a later bind on the same instance delivers nothing.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override
    val states: Observable<SettingsListState> get() = statesRelay

    override
    fun bind(initialState: SettingsListState?, events: Observable<SettingsListAction>) {
        // publish with a selector gives all four mappers one shared subscription to events. share
        // then lets the transform and completion branches below reuse one subscription to the
        // merged results.
        val sharedEvents = events.publish { lifted ->

            Observable.merge(

                mapSectionEvents(lifted),
                mapLogoutEvents(lifted),
                mapAccountEvents(lifted),
                mapAccountDetailsEvents(lifted)

            )

        }.share()

        val startingWith = startingStates(initialState)
        // Each starting state seeds its own scan and is emitted first, so the relay gets a state
        // before any action. With flatMap, a new data-source emission starts a new scan alongside
        // the earlier ones rather than replacing them.
        val states = startingWith.flatMap {
            sharedEvents.ofTransform()
                .scan(it) { state, result -> result.invoke(state) }
                .distinctUntilChanged()
        }

        // With the empty error handler, an upstream error such as a failed logout ends the stream
        // instead of reaching RxJava's global error handler.
        val statesDisposable = states.subscribe({ statesRelay.accept(it) }, { })
        // Completions are invoked on the main-thread scheduler, so every navigator call happens
        // there, whichever thread produced the result.
        val completionDisposable = sharedEvents.ofCompletion()
            .observeOn(mainThreadScheduler)
            .subscribe({ it.invoke() }, { })

        disposables.addAll(statesDisposable, completionDisposable)
    }

    override
    fun unbind() {
        disposables.dispose()
    }

    private fun startingStates(initialState: SettingsListState?): Observable<SettingsListState> {
        // A non-null initial state is emitted once, and the data source is not queried.
        return if (initialState != null) {
            Observable.just(initialState)
        } else {
            combineSettingsStates()
        }
    }

    /**
     * combineLatest emits nothing until all four sources have emitted, then rebuilds the whole
     * state from the latest four lists on any later emission. isChinaBuild is true only when
     * buildFlavor equals the CHINA flavor string, and error keeps its null default.
     */
    private fun combineSettingsStates(): Observable<SettingsListState> {
        return Observable.combineLatest(
            settingsContext.getProfileSections(),
            settingsContext.getPreferenceSections(),
            settingsContext.getSupportSections(),
            settingsContext.getHeaders(),
            Function4 { accountSettingsItems: List<SettingsItem>,
                        preferencesSettingsItems: List<SettingsItem>,
                        supportSettingsItems: List<SettingsItem>,
                        headers: List<String> ->
                SettingsListState(
                    accountSettingsItems,
                    preferencesSettingsItems,
                    supportSettingsItems,
                    headers,
                    isChinaBuild = buildFlavor == AppFlavor.CHINA.flavor
                )
            })
    }

    private fun mapAccountEvents(
        events: Observable<SettingsListAction>
    ): Observable<Result<SettingsListState>> {
        // Every Back action becomes a completion that opens the address book; the action's
        // contents are not read.
        return events.ofType(SettingsListAction.Back::class.java)
            .map { event ->
                val completionResult: Result.Completion =
                    @Suppress("LocalVariableName")
                    object : Result.Completion() {
                        override
                        fun invoke() {
                            coordinator.openAddressBook()
                        }
                    }
                completionResult
            }
    }

    private fun mapSectionEvents(
        events: Observable<SettingsListAction>
    ): Observable<Result<SettingsListState>> {
        return events.ofType(SettingsListAction.SettingsItemClicked::class.java)
            .map { event ->
                val completionResult: Result.Completion =
                    @Suppress("LocalVariableName")
                    object : Result.Completion() {
                        override
                        fun invoke() {
                            // Tags are matched by exact string, and a tag not listed here opens
                            // nothing. Both the privacy-settings tag and the do-not-sell tag open
                            // the privacy settings screen.
                            when (event.settingsItem.tag) {
                                "SECTION_PROFILE" -> coordinator.openProfile()
                                "SECTION_TERMS" -> coordinator.openTerms()
                                "SECTION_CREDITS" -> coordinator.openCredits()
                                "SECTION_PRIVACY_POLICY" -> coordinator.openPrivacyPolicy()
                                "SECTION_FEEDBACK" -> coordinator.openFeedback()
                                "SECTION_CHANGE_PAYMENT_OPTIONS" ->
                                    coordinator.openChangePaymentOptions()
                                "SECTION_RETURN_ADDRESS" -> coordinator.openReturnAddress()
                                "SECTION_RETURN_ADDRESS_LINKED_TO_ALIAS" ->
                                    coordinator.openLinkedReturnAddress()
                                "SECTION_CHANGE_SHIPPING_ADDRESS" ->
                                    coordinator.openChangeShippingAddress()
                                "SECTION_CHANGE_CURRENCY" -> coordinator.openChangeCurrency()
                                "SECTION_SHOPPING_REGION" -> coordinator.openShoppingRegion()
                                "SECTION_CHANGE_SIZE" -> coordinator.openChangeSize()
                                "SECTION_PRIVACY_SETTINGS" -> coordinator.openPrivacySettings()
                                "SECTION_PUSH" -> coordinator.openPushSettings()
                                "SECTION_PROMO_CODE" -> coordinator.openPromoCode()
                                "SECTION_DO_NOT_SELL_MY_INFO" -> coordinator.openPrivacySettings()
                            }

                        }
                    }
                completionResult
            }
    }

    private fun mapAccountDetailsEvents(
        events: Observable<SettingsListAction>
    ): Observable<Result<SettingsListState>> {
        // Every Dismiss action becomes a completion that opens account details; the action's
        // contents are not read.
        return events.ofType(SettingsListAction.Dismiss::class.java)
            .map { event ->
                val completionResult: Result.Completion =
                    @Suppress("LocalVariableName")
                    object : Result.Completion() {
                        override
                        fun invoke() {
                            coordinator.openAccountDetails()
                        }
                    }
                completionResult
            }
    }

    /**
     * Logs out through the settings context, then notifies the coordinator.
     * Repeated events within 300 ms are dropped.
     **/
    private fun mapLogoutEvents(
        events: Observable<SettingsListAction>
    ): Observable<Result<SettingsListState>> {
        return events.ofType(SettingsListAction.Refresh::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .concatMap {
                // concatMap runs logouts one after another. The completion is emitted only after
                // logout completes, so coordinator.logout never runs for a failed logout, and that
                // failure ends the merged results stream.
                return@concatMap settingsContext.logout().andThen(

                    Observable.just<Result<SettingsListState>>(

                        object : Result.Completion() {
                            override
                            fun invoke() {

                                coordinator.logout()

                            }
                        }

                    )

                )

            }
    }

}
