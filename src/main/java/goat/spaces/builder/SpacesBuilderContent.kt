/*
 * Builds the scaffold body of the spaces builder from the padding it receives. It turns error
 * events into snackbars. It then shows the full builder once builderIntroState reports it loaded,
 * or else a 9:16 placeholder whose measured size goes to onSpaceDimensionsReady. It also fades a
 * loading view in and out on loadingTransition and places the notification host at the top of the
 * padded area. The dirty, dirty1 and dirty2 fields carry the enclosing screen's change flags,
 * which are regrouped for SpacesBuilder.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.x
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import goat.spaces.ErrorState
import goat.spaces.model.ProductData
import goat.spaces.model.SpaceBackground
import goat.spaces.ui.NotificationHost
import goat.spaces.ui.NotificationHostState
import kotlinx.coroutines.flow.collectLatest

/** Compose content lambda split out of the [SpacesBuilderScreen] body. */
internal class SpacesBuilderContent(
  private val errorState: ErrorState,
  private val scaffoldState: ScaffoldState,
  private val onExitSpaces: () -> Unit,
  private val dirty: Int,
  private val builderIntroState: BuilderIntroState,
  private val spacesState: SpacesState,
  private val showOnboarding: Boolean,
  private val onContinueToProfile: () -> Unit,
  private val uploadSpace: (String) -> Unit,
  private val updateSpaceItem: (String, (ItemState) -> ItemState) -> Unit,
  private val dirty1: Int,
  private val startItemDrag: (String, x) -> Unit,
  private val startProductDrag: (ProductData, x, Offset) -> Unit,
  private val removeItem: (String) -> Unit,
  private val selectBackground: (SpaceBackground) -> Unit,
  private val toggleSound: () -> Unit,
  private val takeSnapshot: () -> Unit,
  private val submitPrompt: MutableState<Boolean>,
  private val productAddedToSpace: (ItemState) -> Unit,
  private val debugOn: Boolean,
  private val dirty2: Int,
  private val onSpaceDimensionsReady: (Int, Int, Density) -> Unit,
  private val loadingTransition: Transition<BuilderIntroState>,
  private val notificationState: NotificationHostState,
) : (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
    @Suppress("NAME_SHADOWING") var changed = changed
    // A zero slot for contentPadding means its state is uncertain. The composer then compares it
    // with the last value and records 0b0100 if it differs or 0b0010 if it is the same.
    if ((changed and 0b1110) == 0) {
      changed =
        changed or
          if (composer.changed(contentPadding)) {
            0b0100
          } else {
            0b0010
          }
    }
    // The whole body is skipped only when the flags show no change and the composer is skipping.
    if ((changed and 0b1011011) != 0b010010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          -616256326,
          changed,
          -1,
          "goat.spaces.builder.SpacesBuilderScreen.<anonymous>.<anonymous> (Builder.kt:452)",
        )
      }
      // Keyed on errorState, so collection restarts only when that object changes. collectLatest
      // cancels the handling of an earlier event when a newer one arrives.
      LaunchedEffect(errorState) {
        errorState.errorEvents.collectLatest { errorType ->
          when (errorType) {
            is Unauthorized -> {
              // showSnackbar suspends until the snackbar is dismissed, so the exit waits for that.
              // If a newer event arrives first, this branch is cancelled and onExitSpaces is not
              // called.
              scaffoldState.snackbarHostState.showSnackbar(errorType.error)
              onExitSpaces()
            }

            is GeneralError -> scaffoldState.snackbarHostState.showSnackbar(errorType.error)
            is Cleared -> scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
          }
        }
      }
      // Each branch sits in its own replaceable group with a distinct key, so switching between
      // the builder and the placeholder swaps whole groups instead of mixing their remembered
      // state.
      if (builderIntroState.builderStateLoaded) {
        composer.startReplaceableGroup(509789905)
        // The updateSpaceItem wrapper and onComplete are remembered, so SpacesBuilder gets the
        // same instances until their keys change. The changed and changed1 values regroup
        // three-bit slots of the dirty flags into SpacesBuilder's parameter positions. For
        // example, changed shl 18 and 0x380000 moves contentPadding's bits 1–3 up to bits 19–21.
        SpacesBuilder(
          builderIntroState = builderIntroState,
          spacesState = spacesState,
          showOnboarding = showOnboarding,
          onExitSpaces = onExitSpaces,
          onContinueToProfile = onContinueToProfile,
          uploadSpace = uploadSpace,
          updateSpaceItem = remember(updateSpaceItem) { { id, update -> updateSpaceItem(id, update) } },
          startItemDrag = startItemDrag,
          startProductDrag = startProductDrag,
          removeItem = removeItem,
          selectBackground = selectBackground,
          toggleSound = toggleSound,
          takeSnapshot = takeSnapshot,
          onComplete = remember(submitPrompt) { SetSubmitPromptTrue(submitPrompt) },
          productAddedToSpace = productAddedToSpace,
          debugOn = debugOn,
          contentPadding = contentPadding,
          composer = composer,
          changed =
            (dirty and 0xe) or
              (dirty shr 3 and 0x70) or
              (dirty shr 9 and 0x380) or
              (dirty shr 12 and 0x1c00) or
              (dirty shr 12 and 0xe000) or
              (dirty1 shl 15 and 0x70000) or
              (dirty1 shl 15 and 0x1c00000) or
              (dirty1 shl 15 and 0xe000000) or
              (dirty1 shl 15 and 0x70000000),
          changed1 =
            (dirty shr 3 and 0x70000) or
              (dirty1 shr 15 and 0xe) or
              (dirty1 shr 15 and 0x70) or
              (dirty1 shr 15 and 0x380) or
              (dirty2 shl 12 and 0xe000) or
              (changed shl 18 and 0x380000),
        )
        composer.endReplaceableGroup()
      } else {
        composer.startReplaceableGroup(509790983)
        // One State object follows LocalDensity, so the size callback is not rebuilt when density
        // changes, yet it still reads the newest density.
        val density = rememberUpdatedState(LocalDensity.current)
        // This Spacer exists only to be measured. For example, a 360 px wide area becomes 640 px
        // tall at ratio 0.5625, which reports onSpaceDimensionsReady(360, 640, density).
        Spacer(
          modifier =
            Modifier.fillMaxSize()
              .aspectRatio(ratio = .5625f) // 9:16 aspect ratio
              .onSizeChanged(
                remember(onSpaceDimensionsReady, density) {
                  DimensionsReadyCallback(onSpaceDimensionsReady, density)
                },
              ),
        )
        composer.endReplaceableGroup()
      }

      // Visibility comes from the transition's states through ShowLoadingSelector, with fade-in
      // and fade-out.
      loadingTransition.AnimatedVisibility(
        visible = ShowLoadingSelector,
        enter = fadeIn(),
        exit = fadeOut(),
        content = composableLambda(composer, 1625428611, true,
          LoadingAnimationContent(builderIntroState, dirty)),
      )

      // Padded by contentPadding so the notifications sit inside the scaffold padding, centred at
      // the top and lowered 20 dp.
      Box(modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        NotificationHost(
          state = notificationState,
          modifier = Modifier.align(Alignment.TopCenter).padding(top = 20.dp),
        )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
