package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.owns.add.models.domain.OwnsSize
import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.user.models.User
import com.nortevan.analytics.wantsOwnsSaveTap
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class AddOwnsPresenter(
    private val productTemplateSlug: String,
    private val productTemplateId: Int,
    private val addOwnsContext: OwnsAddPresenter,
    private val coordinator: OwnsAddView,
    private val analyticsLogger: AnalyticsListener,
    private val mainThreadScheduler: Scheduler
) : Presenter<AddOwnsViewState, OwnsAction> {

    /**
     * Relay, where presenter will publish all new states as they occur
     */
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<AddOwnsViewState>()

    /**
     * Disposables for disposing all event subscriptions when the presenter is unbinded
     */
    private val disposables = CompositeDisposable()

    /**
     * Accessor used by view, to observe all state changes from presenter
     */
    override val states: Observable<AddOwnsViewState> get() = statesRelay

    /**
     * Function for unbinding presenter
     */
    override fun unbind() {
        disposables.clear()
    }

    /**
     * Bind function for setting initial state and intent, from which presenter will
     * produce all different states of the view
     */
    override fun bind(
        initialState: AddOwnsViewState?,
        events: Observable<OwnsAction>
    ) {
        // publish subscribes to events once and hands that one stream to all five sources. share()
        // then lets the state stream and the completion stream use the same merged results, so
        // loadUserOwns and each update request run once, not once per subscriber.
        val sharedEvents = events
            .publish { mergeSources(it) }
            .share()

        // scan emits the start state before any reducer. distinctUntilChanged drops a reducer
        // whose result equals the last state, such as an increment of a size already at 99.
        val states =
            initialStateSingle(initialState)
                .flatMapObservable { ScanStatesMapper(sharedEvents).invoke(it) }
                .observeOn(mainThreadScheduler)

        // This subscription is made first, so it connects the shared stream and receives the
        // synchronous LoadingStartedReducer. The completion subscriber joins afterwards and sees
        // only results emitted after it subscribes.
        val stateSubscription =
            states.subscribe(StatesRelayAccept(statesRelay)::acceptState)

        // Effects call the coordinator, so they are delivered on the main thread scheduler.
        val completionFlow =
            sharedEvents.ofCompletion().observeOn(mainThreadScheduler)

        val effectsSubscription =
            completionFlow.subscribe(RunSideEffect::runEffect)

        // Both subscriptions are held here so unbind releases the state and effect flows together,
        // including requests still in flight.
        disposables.addAll(stateSubscription, effectsSubscription)
    }

    //region Intent mapping to reducers

    /**
     * Function for merging all event streams from [events], and mapping all generated events
     * to state reducers.
     *
     * Reducers are used to collect user intent changes on the presenter side as [Result2.Transform]
     * and then apply all changes easily
     *
     * @param [events] Observable, with all entered events by the coordinating view
     * @return Observable, with result of mapping all intents to corresponding flows
     */
    private fun mergeSources(events: Observable<OwnsAction>): ObservableSource<Result2<AddOwnsViewState>> {
        // All sources read the same published events. getUserOwns ignores them and starts loading
        // as soon as bind runs.
        return Observable.mergeArray(
            getUserOwns(),
            saveEvents(events),
            incrementEvents(events),
            decrementEvents(events),
            submitSizes(events)
        )
    }

    /**
     * Function for produce the starting state for presenter. Either reuse the previous state, if
     * exists or create a new blank one
     *
     * @param [initialState] View state from which the view started
     * @return Mapped single, with selected initial view state
     */
    private fun initialStateSingle(initialState: AddOwnsViewState?): Single<AddOwnsViewState> {
        // A passed-in state is kept as the scan seed, but getUserOwns still runs and sets
        // isLoading again before replacing the owns lists.
        return if (initialState != null) {
            Single.just(initialState)
        } else {
            Single.just(AddOwnsViewState())
        }
    }

    /**
     * Function for loading the user owns into a result, which first changes
     * the presenter into loading state and afterwards either:
     *
     * 1. Sends user loaded to reducer, so presenter is switched into content mode
     * 2. Sends load failed to reducer and error to coordinator, so he can show dialog
     *
     * @return [Observable], with loading, content and error states coming from loading operation
     */
    private fun getUserOwns(): Observable<Result2<AddOwnsViewState>> {
        // LoadingStartedReducer is emitted first, before the load result. On failure, both a
        // reducer and an effect are emitted. The reducer reaches the state stream and the effect
        // reaches the completion stream.
        val userObservable = addOwnsContext.loadUserOwns(
            productTemplateSlug,
            productTemplateId
        ).flatMap { result ->
            if (result.isSuccess) {
                // isSuccess was just checked, so getOrNull returns the loaded data here.
                val successData = result.getOrNull()!!
                return@flatMap Observable.just<Result2<AddOwnsViewState>>(
                    UserOwnsLoadedReducer(
                        successData.user,
                        successData.productTemplateEntity,
                        successData.initialOwnsList,
                        successData.ownsList
                    )
                )
            } else {
                return@flatMap Observable.just<Result2<AddOwnsViewState>>(
                    LoadFailedReducer(),
                    LoadFailedEffect(
                        coordinator,
                        result
                    )
                )
            }
        }.startWith(LoadingStartedReducer())

        return userObservable
    }

    /**
     * Function for mapping view [OwnsAction.NoChange] event into a result,
     * which tells the coordinator that the owns status did not change
     *
     * @param [events] Events from whole parent states observable
     * @return [Observable] with the unchanged owns status effect
     */
    private fun saveEvents(
        events: Observable<OwnsAction>
    ): Observable<Result2<AddOwnsViewState>> {
        // NoChange only reports an unchanged status to the coordinator and leaves the view state
        // as it is.
        return events
            .ofType(OwnsAction.NoChange::class.java)
            .map<Result2<AddOwnsViewState>> {
                return@map HideLoadingEffect(coordinator)
            }
    }

    /**
     * Function for mapping view [OwnsAction.IncrementOwn] event into a [IncrementSizeReducer]
     *
     * @param [events] Events from whole parent states observable
     * @return [Observable] with mapping to size increment reducer
     */
    private fun incrementEvents(
        events: Observable<OwnsAction>
    ): Observable<Result2<AddOwnsViewState>> {
        return events
            .ofType(OwnsAction.IncrementOwn::class.java)
            .map(IncrementIntentMapper::invoke)
    }

    /**
     * Function for mapping view [OwnsAction.DecrementOwn] event into a [DecrementSizeReducer]
     *
     * @param [events] Events from whole parent states observable
     * @return [Observable] with mapping to size decrement reducer
     */
    private fun decrementEvents(events: Observable<OwnsAction>): Observable<Result2<AddOwnsViewState>> {
        return events
            .ofType(OwnsAction.DecrementOwn::class.java)
            .map(DecrementIntentMapper::invoke)
    }

    /**
     * Function for mapping view [OwnsAction.UpdateOwns] event and starting a new flow,
     * which tracks the save tap, updates the user owns with the changed sizes and
     * notifies the coordinator about the result
     *
     * @param [events] Events from whole parent states observable
     * @return [Observable] with the effects of the owns update
     */
    private fun submitSizes(
        events: Observable<OwnsAction>
    ): Observable<Result2<AddOwnsViewState>> {
        // throttleFirst keeps the first UpdateOwns and drops others arriving within 300 ms, so a
        // double tap yields one analytics event and one request. switchMap drops the result of an
        // earlier update once a newer tap passes the throttle.
        return events
            .ofType(OwnsAction.UpdateOwns::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Sizes and amounts are sent as two parallel lists in ownsList order. Both are
                // empty when ownsList is null.
                analyticsLogger.track(
                    wantsOwnsSaveTap(
                        productTemplateSlug,
                        "Owns",
                        "pdp",
                        "",
                        it.ownsList?.map { it.sizePresentation } ?: listOf(),
                        it.ownsList?.map { it.currentAmount.toString() } ?: listOf()
                    )
                )
            }
            .switchMap { event ->
                val sizesToAdd = event
                    .ownsList
                    ?.toMutableList()
                    ?.also { mutableSizes ->
                        mutableSizes.removeAll(event.initialOwnsList ?: listOf())
                    }
                    ?.map { size ->
                        UpdateUserOwnsRequest.OwnSize(
                            size = size.size,
                            quantity = size.currentAmount
                        )
                    }
                // sizesToAdd is null only when the event has no ownsList. removeAll drops entries
                // equal to one in initialOwnsList, so only changed or new sizes are sent. With
                // initial [8 x1, 9 x0] and current [8 x1, 9 x2], the request holds only size 9
                // with count 2. If nothing changed, the list is empty and a request is still sent.
                if (sizesToAdd != null) {
                    val request = UpdateUserOwnsRequest(
                        productTemplateId = productTemplateId,
                        ownSizes = sizesToAdd
                    )
                    // A successful update tells the coordinator the owns status changed. A failed
                    // one passes the error to it. Neither changes the view state.
                    return@switchMap addOwnsContext
                        .updateUserOwns(request)
                        .toObservable()
                        .map(SaveResultMapper(this)::invoke)
                } else {
                    return@switchMap Observable.empty<Result2<AddOwnsViewState>>()
                }
            }
    }

    //endregion

    //region Reducers and effects implementation

    /**
     * Reducer for getting last emitted view state, accumulated to a state, which is then emitted
     * to view.
     */
    private object ApplyReducer {
        operator fun invoke(
            previous: AddOwnsViewState,
            reducer: Result2.Transform<AddOwnsViewState>
        ): AddOwnsViewState {
            return reducer.invoke(previous)
        }
    }

    private class ScanStatesMapper(
        private val selectedEvents: Observable<Result2<AddOwnsViewState>>
    ) {

        operator fun invoke(startState: AddOwnsViewState): Observable<AddOwnsViewState> {
            return selectedEvents
                .ofTransform()
                .scan(
                    startState,
                    ApplyReducer::invoke
                )
                .distinctUntilChanged()
        }
    }

    /**
     * Class for accepting new states and passing them to receiver
     *
     * @param [receiver] acts as a receiver
     */
    private class StatesRelayAccept(
        private val receiver: com.jakewharton.rxrelay2.BehaviorRelay<AddOwnsViewState>
    ) {

        fun acceptState(e: AddOwnsViewState) {
            receiver.accept(e)
        }
    }

    /**
     * Reducer for changing the view state, when loading of the user owns starts
     */
    private class LoadingStartedReducer : Result2.Transform<AddOwnsViewState>() {

        override fun invoke(previous: AddOwnsViewState): AddOwnsViewState {
            return previous.copy(
                isLoading = true
            )
        }
    }

    private class UserOwnsLoadedReducer(
        private val user: User,
        private val entity: ProductTemplateEntity,
        private val initialList: List<OwnsSize>,
        private val ownsList: List<OwnsSize>
    ) : Result2.Transform<AddOwnsViewState>() {

        override fun invoke(previous: AddOwnsViewState): AddOwnsViewState {
            // true only for users on US men's sizing. Conversion is shown for everyone else unless
            // the product is a fashion product.
            val sizeCountry =
                user.convertedSizeUnit == "us" && user.sizeGender == "men"

            // Save starts enabled only when the loaded list differs from the initial one.
            // firstIsOwnPosition is -1 when no size has a non-zero amount.
            return previous.copy(
                isLoading = false,
                showAsConversion = !sizeCountry && !entity.isFashionProduct,
                productTemplateImageUrl = entity.mainPictureUrl,
                productTemplateName = entity.name,
                userConvertedSizeUnit = user.convertedSizeUnit,
                userSizeGender = user.sizeGender,
                productGender = entity.singleGender,
                initialOwnsList = initialList,
                ownsList = ownsList,
                saveEnabled = initialList != ownsList,
                firstIsOwnPosition = ownsList.indexOfFirst {
                    it.currentAmount != 0
                }
            )
        }
    }

    /**
     * Reducer for changing the view state, when user loads fails
     */
    private class LoadFailedReducer : Result2.Transform<AddOwnsViewState>() {

        /**
         * Save is disabled so no update can be sent without loaded data.
         */
        override fun invoke(previous: AddOwnsViewState): AddOwnsViewState {
            return previous.copy(
                isLoading = false,
                saveEnabled = false
            )
        }
    }

    /**
     * Effect passing the load error to the coordinator
     */
    private class LoadFailedEffect(
        private val coordinator: OwnsAddView,
        private val result: Result<AddOwnsDataResult>
    ) : Result2.Completion() {
        override fun invoke() {
            // This effect is only created for a failed result, so exceptionOrNull is non-null.
            coordinator.onError(result.exceptionOrNull()!!)
        }
    }

    private object IncrementIntentMapper {
        operator fun invoke(intent: OwnsAction.IncrementOwn): Result2<AddOwnsViewState> {
            return IncrementSizeReducer(intent)
        }
    }

    private object DecrementIntentMapper {
        operator fun invoke(intent: OwnsAction.DecrementOwn): Result2<AddOwnsViewState> {
            return DecrementSizeReducer(intent)
        }
    }

    /**
     * Reducer for raising the amount of the selected size, up to 99
     */
    private class IncrementSizeReducer(private val intent: OwnsAction.IncrementOwn) :
        Result2.Transform<AddOwnsViewState>() {
        override fun invoke(previous: AddOwnsViewState): AddOwnsViewState {
            // A null ownsList stays null. Amounts stop at 99, so 98 becomes 99 and 99 stays 99.
            // Save is recomputed against the initial list, so returning to the loaded amounts
            // disables it again.
            val ownsList = previous.ownsList?.map {
                if (it.size == intent.size) {
                    it.copy(
                        currentAmount = (it.currentAmount + 1).coerceAtMost(99)
                    )
                } else it
            }
            return previous.copy(
                ownsList = ownsList,
                saveEnabled = previous.initialOwnsList != ownsList
            )
        }
    }


    /**
     * Reducer for lowering the amount of the selected size, down to its minimum amount
     */
    private class DecrementSizeReducer(private val intent: OwnsAction.DecrementOwn) :
        Result2.Transform<AddOwnsViewState>() {
        override fun invoke(previous: AddOwnsViewState): AddOwnsViewState {
            // Amounts never drop below the size's minimumAmount; with a minimum of 1, an amount of
            // 1 stays 1.
            val ownsList = previous.ownsList?.map {
                if (it.size == intent.size) {
                    it.copy(
                        currentAmount = (it.currentAmount - 1).coerceAtLeast(it.minimumAmount)
                    )
                } else it
            }
            return previous.copy(
                ownsList = ownsList,
                saveEnabled = previous.initialOwnsList != ownsList
            )
        }
    }

    /**
     * Mapper from the owns update result to the effect notifying the coordinator
     */
    private class SaveResultMapper(private val presenter: AddOwnsPresenter) {

        operator fun invoke(
            result: Result<Any?>
        ): Result2<AddOwnsViewState> {
            return if (result.isSuccess) {
                ShowLoadingEffect(presenter)
            } else {
                SaveFailedEffect(presenter, result)
            }
        }

        private class ShowLoadingEffect(private val presenter: AddOwnsPresenter) :
            Result2.Completion() {
            override fun invoke() {
                presenter.coordinator.onOwnsStatusChanged(true)
            }
        }

        private class SaveFailedEffect(
            private val presenter: AddOwnsPresenter,
            private val result: Result<Any?>
        ) : Result2.Completion() {
            override fun invoke() {
                // Created only when the update result is not a success, so the exception is
                // present.
                presenter.coordinator.onError(result.exceptionOrNull()!!)
            }
        }
    }

    /**
     * Effects class for platform specific side effects, generated by reducing function.
     * Run effect will just call the invoke
     */
    private object RunSideEffect {
        fun runEffect(effect: Result2.Completion) {
            effect.invoke()
        }
    }

    /**
     * Effect telling the coordinator that the owns status did not change
     */
    private class HideLoadingEffect(private val coordinator: OwnsAddView) : Result2.Completion() {
        override fun invoke() {
            coordinator.onOwnsStatusChanged(false)
        }
    }

    companion object

    //endregion
}
