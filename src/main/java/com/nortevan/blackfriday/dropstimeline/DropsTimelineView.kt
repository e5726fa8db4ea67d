/*
 * Hosts a Compose bottom sheet inside an Android FrameLayout that shows a timeline of drops and
 * turns user actions into DropsTimelineEvent values for whoever collects events(). Each render
 * call replaces the content of the bound compose view: DropsTimelineScreen builds the sheet
 * scaffold, the error dialogs and the unlock sheet, and DropsTimelineScreenContent draws either a
 * loading header with a progress bar or the scrolling list of drops. Almost every callback pushes
 * an event into the shared _events channel instead of changing state itself, so the screen only
 * changes when a new state is rendered. onFinishInflate must run before render, because render
 * reads the lateinit binding, and setPlayerViewsManager must run before the content is composed,
 * because both Header calls read the lateinit playerViewsManager.
 */
package com.nortevan.blackfriday.dropstimeline

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenvavex.goat.android.performHaptic
import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState
import com.nortevan.blackfriday.DropsTimelineState.Drop
import com.nortevan.blackfriday.dropstimeline.databinding.DropsTimelineViewBinding
import com.nortevan.presentation.PresentationView
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DropsTimelineView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), PresentationView<DropsTimelineState, DropsTimelineEvent> {

    private lateinit var binding: DropsTimelineViewBinding
    private lateinit var playerViewsManager: PlayerViewsManager
    /**
     * Kept on the view rather than in remembered Compose state, so the jump to the initial drop
     * happens once per view instance, however often the list content is composed again.
     */
    private var isScrolledToInitialDrop = false
    /**
     * Set when the user taps to enter a drop with tickets; the unlock sheet, the tickets-history
     * callback and submitUserLocation read it later, and it stays null until the first such tap.
     */
    internal var currentDropToUnlock: Drop? = null
    /**
     * On API 31 and above the default vibrator comes from VibratorManager; older versions use the
     * deprecated vibrator service. It is used only for the haptic pulse when a drop is unlocked.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * Unlimited buffer, so the trySend calls here queue the event even while the collector is busy
     * with a previous one.
     */
    internal val _events = Channel<DropsTimelineEvent>(Channel.UNLIMITED)
    /**
     * Filled in by render from rememberCoroutineScope, so it is null until the first composition;
     * emitEvent and DropsTimelineScreen dereference it with !!.
     */
    internal var coroutineScope: CoroutineScope? = null

    /**
     * Also assigned during render's composition; it is the same state object handed to the
     * scaffold, so expanding it here moves the visible sheet.
     */
    @ExperimentalMaterialApi
    internal var sheetState: BottomSheetState? = null

    @Composable
    private fun DropsTimelineScreenContent(
        coroutineScope: CoroutineScope,
        state: DropsTimelineState,
        sheetState: BottomSheetState,
        closeClickListener: () -> Unit,
        infoClickListener: () -> Unit,
        shareClickListener: () -> Unit,
        timerFinishedListener: (Drop) -> Unit,
        saveClickListener: (Drop) -> Unit,
        enterTicketClickListener: (Drop) -> Unit,
        enterDropClickListener: (Drop) -> Unit,
    ) {
        // While loading, only the header and a thin progress bar are drawn, centred in a black
        // box.
        if (state.isLoading) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = Color.Black)
            ) {
                Header(state.isBlackFridayView, closeClickListener, infoClickListener, shareClickListener, state.dropsHeaderAsset, playerViewsManager)
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(1.dp),
                    color = Color.Red,
                )
            }
            // Keyed on Unit, so the sheet is expanded once each time the loading branch enters the
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                coroutineScope.launch { sheetState.expand() }
            }
        } else {
            val listState = rememberLazyListState()
            // Scrolls to the initial drop once, as soon as the list has items laid out.
            LaunchedEffect(Unit) {
                // Waits for the first layout with a non-zero item count, so scrollToItem is not
                // attempted while the list is still empty.
                snapshotFlow { listState.layoutInfo.totalItemsCount }
                    .filter { it > 0 }
                    .first()
                // The flag is checked after the wait, so a later composition of this branch finds
                // it already set and leaves the user's scroll position alone.
                if (!isScrolledToInitialDrop) {
                    listState.scrollToItem(
                        index = state.initialScrollPosition,
                        scrollOffset = -16
                    )
                    isScrolledToInitialDrop = true
                }
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = Color.Black)
            ) {
                Header(state.isBlackFridayView, closeClickListener, infoClickListener, shareClickListener, state.dropsHeaderAsset, playerViewsManager)
                // Items are keyed by userDrop.id so rows keep their identity when the list
                // changes; Compose rejects duplicate keys, so two drops with the same id would
                // fail here.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    state = listState,
                    content = {
                        itemsIndexed(items = state.dropsList, key = { _, drop -> drop.userDrop.id },
                            itemContent = { index, drop ->
                                DropItem(index, drop, state.ticketsAmount, state.userBadges, state.isBlackFridayView, { timerFinishedListener(drop) },
                                    saveClickListener, {}, enterDropClickListener, enterTicketClickListener)
                            })
                    },
                )
            }
        }
    }

    @Composable
    fun DropsTimelineScreen(
        state: DropsTimelineState,
        scaffoldState: BottomSheetScaffoldState,
        onDismiss: () -> Unit,
        coroutineScope: CoroutineScope,
        sheetState: BottomSheetState,
    ) {
        BottomSheetScaffold(
            sheetContent = {
                Box {
                    // Listener order matters: close, info, share, timer finished, save, enter
                    // ticket, enter drop. A finished timer reloads that drop, and entering with a
                    // ticket goes through showTicketsDialog rather than straight to an event.
                    DropsTimelineScreenContent(
                        coroutineScope,
                        state,
                        sheetState,
                        remember(onDismiss) { { onDismiss() } },
                        { DropsTimelineInfoToast(this@DropsTimelineView)() },
                        { _events.trySend(DropsTimelineEvent.Share) },
                        { _events.trySend(DropsTimelineEvent.ReloadDrop(it.userDrop)) },
                        { _events.trySend(DropsTimelineEvent.SaveDrop(it.userDrop)) },
                        {
                            // The drop is stored before the dialog event is sent, so the unlock
                            // sheet has its drop once the presenter renders
                            // isTicketsDialogShowing.
                            currentDropToUnlock = it
                            showTicketsDialog(true)
                        },
                        { _events.trySend(DropsTimelineEvent.EnterDrop(it.userDrop)) },
                    )
                    // Fades the error dialog in and out over the sheet content. By the time the
                    // exit fade runs, errorDialog is already null, so the let block draws nothing.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = state.errorDialog != null,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        state.errorDialog?.let {
                            when (it) {
                                DropsTimelineState.ErrorDialogState.LOCATION_SERVICES_MODAL -> LocationServicesErrorDialog({ _events.trySend(DropsTimelineEvent.CloseDialog) }, { _events.trySend(DropsTimelineEvent.OpenLocationServicesDeeplink) })
                                // Both buttons of the ineligible-country dialog only close it.
                                DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY -> IneligibleCountryErrorDialog({ _events.trySend(DropsTimelineEvent.CloseDialog) }, { _events.trySend(DropsTimelineEvent.CloseDialog) })
                            }
                        }
                    }
                }
            },
            scaffoldState = scaffoldState,
            sheetBackgroundColor = Color.Red,
            sheetPeekHeight = 0.dp,
            backgroundColor = Color.Black.copy(alpha = 0.5f),
        ) {
            // Once loaded, a full-screen clickable sits behind the sheet, so tapping outside
            // expands the sheet again instead of dismissing it; closing goes only through the
            // header's close listener.
            if (!state.isLoading) {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .clickable { coroutineScope.launch { sheetState.expand() } }
                )
            }
        }
        // Drawn after the scaffold so it sits above the sheet. currentDropToUnlock may still be
        // null here if the flag was set without a ticket tap.
        if (state.isTicketsDialogShowing) {
            UnlockDropSheet(
                currentDropToUnlock,
                state.ticketsAmount,
                state.userBadges,
                { _events.trySend(DropsTimelineEvent.ShowTicketsDialog(false)) },
                {
                    // Opening the tickets history needs a stored drop; without one the tap sends
                    // nothing.
                    currentDropToUnlock?.userDrop?.let {
                        _events.trySend(DropsTimelineEvent.OpenTicketsHistory(it, state.ticketsAmount))
                    }
                },
                { drop ->
                    performHaptic(vibrator, true)
                    // The haptic pulse fires before the unlock event, whatever the outcome of the
                    // unlock.
                    _events.trySend(DropsTimelineEvent.UnlockDrop(drop.userDrop))
                },
            )
        }
    }

    /**
     * receiveAsFlow hands each event to only one collector, so a second collector splits the
     * events instead of seeing all of them.
     */
    override fun events(): Flow<DropsTimelineEvent> = _events.receiveAsFlow().cancellable()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the inflated children; render depends on this binding.
        binding = DropsTimelineViewBinding.bind(this)
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        this.playerViewsManager = playerViewsManager
    }

    fun showLocationServicesRationale() {
        _events.trySend(DropsTimelineEvent.ShowLocationServicesRationale)
    }

    /**
     * Sends only a request; the dialog appears once a state with isTicketsDialogShowing set is
     * rendered.
     */
    fun showTicketsDialog(isShowing: Boolean) {
        _events.trySend(DropsTimelineEvent.ShowTicketsDialog(isShowing))
    }

    /**
     * The location is sent only when the stored drop has a segmentId; otherwise the call does
     * nothing.
     */
    fun submitUserLocation(lat: Double, lng: Double, countryCode: String) {
        currentDropToUnlock?.userDrop?.segmentId?.let {
            _events.trySend(DropsTimelineEvent.SubmitUserLocation(lat, lng, countryCode, it))
        }
    }

    override fun render(state: DropsTimelineState) {
        println("DropsTimelineView render $state")

        // Each render sets the whole Compose tree again with the new state, and the scope and
        // sheet state fields are reassigned during that composition.
        binding.dropsTimelineCompose.setContent {
            // Sends on the composition's scope so the event waits for a collector.
            fun emitEvent(event: DropsTimelineEvent) {
                coroutineScope!!.launch { _events.send(event) }
            }

            // Event callbacks launch on this scope, so they are tied to the composition's
            // lifetime.
            coroutineScope = rememberCoroutineScope()
            sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
            // Starts true so the effect below expands the sheet only the first time, then clears
            // the flag.
            var isDialogShowing by remember {
                mutableStateOf(true)
            }
            val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState!!)
            // Keyed on sheetState, so the effect starts again only if a different sheet state
            // object is remembered.
            LaunchedEffect(sheetState) {
                if (isDialogShowing) {
                    sheetState?.expand()
                    isDialogShowing = false
                }
            }
            GoatTheme(true) {
                DropsTimelineScreen(
                    state,
                    scaffoldState,
                    { emitEvent(DropsTimelineEvent.GoBack) },
                    coroutineScope!!,
                    sheetState!!,
                )
            }
        }
    }
}
