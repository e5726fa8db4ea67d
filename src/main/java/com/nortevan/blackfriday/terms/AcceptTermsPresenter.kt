/*
 * Turns terms-screen events into navigation and terms acceptance. Bind collects events; the agree
 * event calls the interactor, stores acceptance in preferences, logs analytics, then opens
 * username confirmation. Any exception instead stores false and shows an error through the
 * coordinator.
 */
package com.nortevan.blackfriday.terms

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.nortevan.analytics.contestAgreeAndPlayTap
import com.nortevan.blackfriday.AcceptTermsInteractor
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class AcceptTermsPresenter(
	private val coordinator: AcceptTermsCoordinator,
	private val dispatchers: DispatcherProvider,
	private val userPrefs: AppPrefs,
	private val acceptTermsInteractor: AcceptTermsInteractor,
	private val analyticsLogger: AnalyticsListener
) : Presenter<AcceptTermsState, AcceptTermsEvent> {
	/**
	 * Starts from the default state, whose isLoading is true.
	 */
	private val stateHolder = StateHolder(AcceptTermsState())
	override val states = stateHolder.states

	/**
	 * initialState is not read; coroutineScope waits for the launched collection, and a SharedFlow
	 * never completes, so bind suspends until cancelled.
	 */
	override suspend fun bind(initialState: AcceptTermsState?, events: SharedFlow<AcceptTermsEvent>) =
		coroutineScope {
			events.onEach { event ->
				when (event) {
					AcceptTermsEvent.AcceptTermsAndConditionsClicked -> acceptTermsAndConditions()
					AcceptTermsEvent.TermsAndConditionsClicked -> coordinator.showTermsPromotions()
				}
			}.launchIn(this)
		}

	private suspend fun acceptTermsAndConditions() {
		withContext(dispatchers.defaultDispatcher) {
			try {
				acceptTermsInteractor.acceptTermsAndConditions()
				// Written only after the interactor call returns without throwing.
				userPrefs.setAcceptedBlackFridayTerms(true)
				analyticsLogger.track(contestAgreeAndPlayTap())
				// The username confirmation is shown only once accepting succeeded.
				withContext(dispatchers.ioDispatcher) {
					coordinator.showConfirmUsername()
				}
			} catch (e: Exception) {
				// Also reached if storing or tracking throws after the interactor succeeded, so a
				// stored true is reset.
				userPrefs.setAcceptedBlackFridayTerms(false)
				withContext(dispatchers.ioDispatcher) {
					coordinator.showErrorMessage(e)
				}
			}
		}
	}

}
