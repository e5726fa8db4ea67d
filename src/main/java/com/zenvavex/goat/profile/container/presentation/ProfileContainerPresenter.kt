/*
 * On bind, fetches the current user, maps the result to a completion that calls either the
 * logged-in or the logged-out menu callback, and runs it on the main-thread scheduler. The initial
 * state and events passed to bind are not read. Subscriptions go into a CompositeDisposable that
 * unbind clears.
 */
package com.zenvavex.goat.profile.container.presentation

import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.UserResult
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.ofCompletion
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class ProfileContainerPresenter(
    private val coordinator: ProfileContainerCallbacks,
    private val getUserInteractor: UserResultInteractor,
    private val mainThreadScheduler: Scheduler,
) : Presenter<ProfileContainerListItemsState, Any> {
    private val statesRelay: BehaviorRelay<ProfileContainerListItemsState> = BehaviorRelay.create()
    override val states: Observable<ProfileContainerListItemsState>
        get() = statesRelay

    private val disposables = CompositeDisposable()

    override fun bind(
        initialState: ProfileContainerListItemsState?,
        events: Observable<Any>,
    ) {
        // Errors fall back to a no-op completion
        val resultObservable = userLoginState().ofCompletion()
            .observeOn(mainThreadScheduler)
            .onErrorReturnItem(Result.Completion.noop)
        // The error consumer can stay empty because onErrorReturnItem already turns upstream
        // errors into an item.
        disposables.add(
            resultObservable.subscribe(
                { it.invoke() },
                { }
            )
        )

    }

    private fun userLoginState(): Observable<Result<ProfileContainerListItemsState>> {
        // Only UserResult.LoggedIn shows the logged-in menu; any other result shows the logged-out
        // menu.
        return getUserInteractor.getUser().toObservable().map { userResult ->
            if (userResult is UserResult.LoggedIn) {
                object : Result.Completion() {
                    override fun invoke() {
                        coordinator.showLoggedInMenu()
                    }
                }
            } else {
                object : Result.Completion() {
                    override fun invoke() {
                        coordinator.showLoggedOutMenu()
                    }
                }
            }
        }
    }

    override fun unbind() {
        // clear() disposes current subscriptions but leaves the container usable, so bind can be
        // called again after unbind.
        disposables.clear()
    }
}
