/*
 * Builds the screen where a user arranges products, masks and text items over a swipeable
 * background, and turns a saved SpaceInfo into the SpaceState the screen draws.
 * SpacesBuilderScreen shows SpacesBuilder once the intro state is loaded, and it routes the Done
 * action through a confirmation dialog. SpacesBuilder stacks a background pager, a layer of placed
 * items and a product drawer in a bottom sheet, and it draws a second ItemLayer above the scaffold
 * for the items being dragged. A single pointer handler on the scaffold moves dragged items,
 * removes them when released over the drawer and adds them to the space when released elsewhere.
 * The handler finds the drawer's bounds through State that the drawer updates as it is laid out,
 * and it resumes pager scrolling when the pointer is released.
 */
package goat.spaces.builder

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import goat.spaces.ErrorState
import goat.spaces.SpacesConfig
import goat.spaces.model.ProductData
import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpaceBackground
import goat.spaces.model.SpaceInfo
import goat.spaces.model.SpaceItemInfo
import goat.spaces.model.TextData
import goat.spaces.ui.NotificationHostState

import androidx.compose.material.MaterialTheme
import garvizo.design.compose.theme.GoatTheme

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Outer screen: hosts the theme, a Scaffold whose padding is passed on to SpacesBuilder, and the
 * Done confirmation state, while every edit is delegated to the caller's callbacks.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Suppress("LongMethod")
@Composable
fun SpacesBuilderScreen(
  builderIntroState: BuilderIntroState,
  notificationState: NotificationHostState,
  spacesState: SpacesState,
  errorState: ErrorState,
  isLoading: Boolean,
  showOnboarding: Boolean,
  debugOn: Boolean,
  onExitSpaces: () -> Unit,
  onContinueToProfile: () -> Unit,
  onSpaceDimensionsReady: (heightPx: Int, topPx: Int, density: Density) -> Unit,
  uploadSpace: (String) -> Unit,
  updateSpaceItem: (String, (ItemState) -> ItemState) -> Unit,
  startItemDrag: (draggingItemSid: String, change: PointerId) -> Unit,
  startProductDrag: (
    productData: ProductData,
    startingChange: PointerId,
    rootPosition: Offset
  ) -> Unit,
  removeItem: (String) -> Unit,
  selectBackground: (SpaceBackground) -> Unit,
  toggleSound: () -> Unit,
  takeSnapshot: () -> Unit,
  shareClicked: (String) -> Unit,
  doneClicked: () -> Unit,
  productAddedToSpace: (ItemState) -> Unit
) {
  GoatTheme(true) {
    val scaffoldState = rememberScaffoldState()
    val loadingTransition = updateTransition(builderIntroState, label = "loading transition")
    // Set by the builder's Done button and cleared by either the dialog's dismiss request or its
    // Done button, so the caller's doneClicked runs only after the user confirms.
    var showDoneDialog by remember { mutableStateOf(false) }

    Scaffold(
      modifier = Modifier,
      scaffoldState = scaffoldState
    ) { padding ->
      val density = LocalDensity.current
      // Reports the box width, its height and the density every time the box is positioned.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .onGloballyPositioned { coordinates ->
            onSpaceDimensionsReady(
              coordinates.size.width,
              coordinates.size.height,
              density
            )
          }
      ) {
        // The builder requires an active space (it calls checkNotNull on spacesState.space), so it
        // is composed only after the intro state reports the builder state as loaded.
        if (builderIntroState.builderStateLoaded) SpacesBuilder(
          builderIntroState = builderIntroState,
          spacesState = spacesState,
          showOnboarding = showOnboarding,
          onExitSpaces = onExitSpaces,
          onContinueToProfile = onContinueToProfile,
          uploadSpace = uploadSpace,
          updateItem = updateSpaceItem,
          startItemDrag = startItemDrag,
          startProductDrag = startProductDrag,
          removeItem = removeItem,
          selectBackground = selectBackground,
          toggleSound = toggleSound,
          takeSnapshot = takeSnapshot,
          doneClicked = { showDoneDialog = true },
          productAddedToSpace = productAddedToSpace,
          debugOn = debugOn,
          contentPadding = padding,
        )
      }
    }

    // asks for confirmation before finishing the space
    if (showDoneDialog) {
      // Clicks outside the dialog do not close it, but onDismissRequest still clears the flag for
      // other dismiss requests, such as the back button.
      AlertDialog(
        onDismissRequest = { showDoneDialog = false },
        buttons = {
          BuilderTextButton(
            text = "Done",
            onClick = {
              showDoneDialog = false
              doneClicked()
            }
          )
        },
        modifier = Modifier.border(Dp.Hairline, MaterialTheme.colors.onBackground),
        text = { Text(text = "Finish building this space?") },
        shape = RectangleShape,
        contentColor = MaterialTheme.colors.onBackground,
        properties = DialogProperties(dismissOnClickOutside = false)
      )
    }
  }
}

/**
 * Builder content. Items resting in the space are drawn inside the BottomSheetScaffold, and items
 * being dragged are drawn in a Box composed after the scaffold, which puts them above the sheet.
 * The sheet holds the product drawer.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun SpacesBuilder(
  builderIntroState: BuilderIntroState,
  spacesState: SpacesState,
  showOnboarding: Boolean,
  onExitSpaces: () -> Unit,
  onContinueToProfile: () -> Unit,
  uploadSpace: (String) -> Unit,
  updateItem: (String, (ItemState) -> ItemState) -> Unit,
  startItemDrag: (draggingItemSid: String, change: PointerId) -> Unit,
  startProductDrag: (
    productData: ProductData,
    startingChange: PointerId,
    rootPosition: Offset,
  ) -> Unit,
  removeItem: (String) -> Unit,
  selectBackground: (SpaceBackground) -> Unit,
  toggleSound: () -> Unit,
  takeSnapshot: () -> Unit,
  doneClicked: () -> Unit,
  productAddedToSpace: (ItemState) -> Unit,
  debugOn: Boolean,
  contentPadding: PaddingValues
) {
  // Used only to hide the Done button while the intro state change is still animating.
  val showUi = updateTransition(builderIntroState, label = "animate ui")
  var debugOverlay by remember { mutableStateOf<Rect?>(null) }
  val coroutineScope = rememberCoroutineScope()

  // Throws IllegalStateException with "no active Space" when spacesState has no space.
  // rememberUpdatedState keeps the value current for code that captured it earlier.
  val spaceState by rememberUpdatedState(
    checkNotNull(spacesState.space) {
      "no active Space"
    }
  )
  // Root bounds of the canvas Box. A picked product's start position is made relative to this
  // rect's top-left corner.
  var canvasPosition by remember { mutableStateOf<Rect?>(null) }
  // Held as a MutableState, not a delegated var, so the touch handler can receive it as State and
  // read the drawer's latest bounds on each event without its pointerInput being restarted.
  val drawerPosition = remember {
    mutableStateOf<Rect?>(null)
  }

  val backgrounds = spaceState.config.backgrounds
  // Falls back to the first configured background when the space has none. first() throws if the
  // config lists no backgrounds.
  val background = spaceState.background ?: backgrounds.first()

  // indexOf returns -1 for a background that is not in the list, and max clamps that to page 0.
  val pagerState = rememberPagerState(max(0, backgrounds.indexOf(background)))
  // Keyed on the video URL, so the pager moves to the matching page again whenever the space's
  // background changes from outside the pager.
  LaunchedEffect(background.videoUrl) {
    pagerState.scrollToPage(max(0, backgrounds.indexOf(background)))
  }

  // The same 91dp value sets the sheet's peek height and the bottom padding of the drag layer, so
  // the drag layer stops at the top edge of the collapsed drawer.
  val sheetPeekHeight by remember { mutableStateOf(91.dp) }
  val scaffoldState = rememberBottomSheetScaffoldState()
  val haptics = LocalHapticFeedback.current

  // Supplying null for the ripple configuration turns off the ripple indication for the components
  // inside.
  CompositionLocalProvider(LocalRippleConfiguration provides null) {
    // Example for onItemPicked: a product whose bounds are centred at root (300, 900), with the
    // canvas top-left at (0, 80), starts its drag at (300, 820). If the canvas has not been
    // positioned yet, its offset counts as zero.
    BottomSheetScaffold(
      sheetContent = {
        // A picked product closes the drawer and starts its drag from the item's centre, relative
        // to the canvas.
        BuilderDrawer(
          showFilters = scaffoldState.bottomSheetState.isExpanded,
          state = spaceState,
          productSearch = spaceState.config.productSearch,
          onDrawerTapped = { coroutineScope.launch { scaffoldState.bottomSheetState.collapse() } },
          onItemPicked = { product, change, coords ->
            val canvasOffset = canvasPosition?.topLeft ?: Offset.Zero
            coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
            startProductDrag(product, change.id, coords.boundsInRoot().center - canvasOffset)
          },
          modifier = Modifier.onGloballyPositioned { drawerPosition.value = it.boundsInRoot() },
        )
      },
      modifier = Modifier
        .builderTouchHandler(
          spaceState,
          spaceState.items.values.filter { it.isBeingDragged() },
          drawerPosition,
          pagerState,
          coroutineScope,
          updateItem,
          removeItem = { sid ->
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            removeItem(sid)
          },
          productAddedToSpace = { item ->
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            productAddedToSpace(item)
            coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
          },
          setDebugOverlay = { debugOverlay = it },
        ),
      scaffoldState = scaffoldState,
      snackbarHost = { SnackbarHost(it) },
      sheetPeekHeight = sheetPeekHeight,
    ) {
      // Canvas area. Its root bounds are stored in canvasPosition each time it is positioned.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .onGloballyPositioned { canvasPosition = it.boundsInRoot() }
      ) {
        // Playback and sound are both passed as false here.
        BackgroundSelector(backgrounds, pagerState, false, false, selectBackground)
        // Draws only the items that are in play and not being dragged. Each item's first touch
        // down is passed to ItemPickedHandler, which receives the pager and the startItemDrag
        // callback.
        ItemLayer(
          spaceState,
          ItemLayerMode.SpaceLayer,
          ItemPickedHandler(pagerState, coroutineScope, startItemDrag),
          drawerPosition.value,
          debugOn
        )
        // The Done button stays hidden until the intro transition has finished animating.
        if (!showUi.isRunning) {
          BuilderTextButton(text = "Done", onClick = doneClicked)
        }
      }
    }
  }

  // the layer for the items that are currently being dragged, drawn above the scaffold
  Box(
    modifier = Modifier
      .padding(bottom = sheetPeekHeight)
      .fillMaxSize()
      .aspectRatio(9f / 16f, matchHeightConstraintsFirst = true)
      .drawWithContent {
        // The debug rectangle is painted after the content, so it lies over the dragged items. It
        // shows the bounds last reported by the touch handler.
        drawContent()
        if (debugOn) {
          debugOverlay?.let {
            drawRect(
              color = Color.Gray.copy(alpha = 0.4f),
              topLeft = it.topLeft,
              size = it.size
            )
          }
        }
      }
      .then(
        if (debugOn) {
          Modifier.border(
            width = Dp.Hairline,
            color = Color.Yellow
          )
        } else {
          Modifier
        }
      )
  ) {
    // Drag layer: it draws only the items being dragged and ignores picks, because the scaffold's
    // touch handler already moves these items.
    ItemLayer(
      spaceState,
      ItemLayerMode.DragLayer,
      { _, _ -> },
      drawerPosition.value,
      debugOn
    )
  }
}

/**
 * Starts a scroll at PreventUserInput priority that never finishes, so the user cannot swipe the
 * pager until a later mutation cancels it.
 */
fun PagerState.disableScrolling(scope: CoroutineScope) {
  scope.launch {
    scroll(MutatePriority.PreventUserInput) {
      // holds the scroll until it is cancelled, which blocks scrolling by the user
      awaitCancellation()
    }
  }
}

/**
 * Launches an empty scroll at the same priority. A new mutation at equal or higher priority
 * cancels the one in progress, which ends the endless scroll from disableScrolling and returns
 * control of the pager to the user.
 */
fun PagerState.enableScrolling(scope: CoroutineScope) {
  scope.launch {
    scroll(MutatePriority.PreventUserInput) {
      // a new scroll at the same priority cancels the one started by disableScrolling
    }
  }
}

/**
 * Horizontal pager of background images. The page it settles on becomes the selected background.
 * isPlaying and soundEnabled are accepted but not used in the body.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BackgroundSelector(
  backgrounds: List<SpaceBackground>,
  pagerState: PagerState,
  isPlaying: Boolean,
  soundEnabled: Boolean,
  selectBackground: (SpaceBackground) -> Unit,
  modifier: Modifier = Modifier
) {
  // snapshotFlow emits the current page once when collection starts and then each time the page
  // changes. This means the background on the initial page is also reported through
  // selectBackground.
  LaunchedEffect(pagerState) {
    snapshotFlow {
      pagerState.currentPage
    }.collect { page ->
      selectBackground(backgrounds[page])
    } // selects the background that was swiped to
  }

  // Pages are keyed by each background's hashCode, which lets the pager keep track of a page's
  // state when the list changes.
  HorizontalPager(
    count = backgrounds.size,
    modifier = modifier.fillMaxSize(),
    state = pagerState,
    key = { backgrounds[it].hashCode() }
  ) {
    // Crop scaling fills the page width and cuts off whatever spills past the page bounds.
    Image(
      bitmap = backgrounds[it].imageBitmap,
      contentDescription = "",
      modifier = Modifier.fillMaxWidth(),
      contentScale = ContentScale.Crop
    )
  }
}

/**
 * Text button in white button typography, with a 4dp blurred shadow so the label stays readable
 * over any background.
 */
@Composable
fun BuilderTextButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
) {
  TextButton(
    onClick = onClick,
    modifier = modifier
  ) {
    Text(
      text = text,
      modifier = textModifier,
      color = Color.White,
      style = MaterialTheme.typography.button.copy(
        shadow = Shadow(blurRadius = 4.dp.value)
      )
    )
  }
}

/**
 * Draws the items of [spaceState] that belong to the given [mode].
 */
@Composable
fun ItemLayer(
  spaceState: SpaceState,
  mode: ItemLayerMode,
  onItemPicked: (String, PointerInputChange) -> Unit,
  drawerCoords: Rect? = null,
  debugOn: Boolean,
) {
  // Only ViewOnly draws the background here, using !!. That mode therefore needs a SpaceState with
  // a background, or it throws NullPointerException.
  if (mode == ItemLayerMode.ViewOnly) {
    Image(
      bitmap = spaceState.background!!.imageBitmap,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
  }

  // Chooses the items for each mode. SpaceLayer and DragLayer split the in-play set by drag state,
  // so an item appears in only one of the two layers. ViewOnly and ItemsOnly draw every in-play
  // item.
  val itemsDrawn = spaceState.items.values.filter {
    when (mode) {
      ItemLayerMode.SpaceLayer -> {
        it.inPlay && !it.isBeingDragged()
      }
      ItemLayerMode.DragLayer -> {
        it.isBeingDragged()
      }
      ItemLayerMode.ViewOnly, ItemLayerMode.ItemsOnly -> {
        it.inPlay
      }
    }
  }

  // The pointerInput below is keyed on a constant and never restarts, so it reads the latest
  // callback through this state.
  val currentOnItemPicked by rememberUpdatedState(onItemPicked)
  itemsDrawn.forEach { item ->
    key(item.sid) {
      // Runs again whenever the item enters or leaves play or starts or stops hovering over the
      // drawer. It animates toward 1.2 only for an in-play item that is not over the drawer, and
      // toward 1.0 in every other case.
      LaunchedEffect(item.inPlay, item.isHoveringOverDrawer) {
        item.scaleAnimationState.animateTo(
          if (item.inPlay && !item.isHoveringOverDrawer) {
            1.2f
          } else {
            1.0f
          }
        )
      }

      // A transition driven by the hover flag, so scale and alpha animate together whenever the
      // item moves onto or off the drawer.
      val transition = updateTransition(
        item.isHoveringOverDrawer,
        label = "item transition on drawer hover"
      )

      // scale the item
      val animatedScale by transition.animateFloat(label = "item scale") { isHoveringOverDrawer ->
        if (isHoveringOverDrawer) {
          item.getBaseScaleFactor()
        } else {
          item.getScaleFactor()
        }
      }

      // fade the item while it hovers over the drawer
      val animatedAlpha by transition.animateFloat(label = "item alpha") { isHoveringOverDrawer ->
        if (isHoveringOverDrawer) {
          0.5f
        } else {
          1.0f
        }
      }

      // draws the `item` at the correct `x` & `y` stored in the `ItemState`
      val modifier: Modifier = Modifier
        .absoluteOffset {
          val position = item.position
          IntOffset(
            x = position.x.roundToInt(),
            y = position.y.roundToInt()
          )
        }
        .zIndex(item.z)
        .rotate(item.rotation)
        .scale(animatedScale)
        .alpha(animatedAlpha)

      // Picking is attached only in SpaceLayer. The drag layer and the view modes get no touch
      // handling here.
      val layerModifier = when (mode) {
        ItemLayerMode.SpaceLayer -> {
          Modifier
            .pointerInput(true) {
              // Reports each gesture's first down to the picker with the item's sid. The sid stays
              // correct even though the pointer block never restarts, because the item is keyed by
              // that sid.
              awaitEachGesture {
                currentOnItemPicked(item.sid, awaitFirstDown())
              }
            }
            .then(
              if (debugOn) Modifier.border(width = 1.dp, color = Color.Cyan) else Modifier
            )
        }

        ItemLayerMode.DragLayer -> {
          Modifier
            .then(
              if (debugOn) Modifier.border(width = 1.dp, color = Color.Yellow) else Modifier
            )
        }

        ItemLayerMode.ViewOnly, ItemLayerMode.ItemsOnly -> {
          Modifier
        }
      }

      var modifierContent = modifier.then(layerModifier)
      // Debug highlight: the item is shaded only when drawerCoords is known and contains the
      // centre of the item's calculated bounds.
      if (debugOn) {
        // highlights the item while it lies over the drawer
        val bounds = item.calculateBounds()
        // Applies only when drawerCoords is known and contains the centre of bounds.
        if (drawerCoords != null && drawerCoords.contains(bounds.center)) {
          modifierContent = modifierContent.drawWithContent {
            drawContent()
            drawRect(color = Color.Gray.copy(alpha = 0.4f))
          }
        }
      }

      // An image takes precedence over text. If the item has neither an image nor text, nothing is
      // drawn for it. The description describes products by release year and brand.
      item.getImage()?.let {
        Image(
          bitmap = it,
          contentDescription = if (item.product != null) {
            "${item.product.releaseYear} ${item.product.brandName}"
          } else if (item.mask != null) {
            "mask"
          } else {
            "item image"
          },
          modifier = modifierContent,
        )
      } ?: item.text?.let {
        Text(
          it.text,
          modifierContent,
          color = it.color,
          fontSize = it.fontSize,
        )
      }
    }
  }
}

/**
 * Rebuilds a SpaceState from saved SpaceInfo. Positions scale with the saving device's size, and
 * each item is marked in play. The background is the first configured one whose image URL matches,
 * or null if none matches.
 */
suspend fun SpaceState(
  spacesConfig: SpacesConfig,
  spaceInfo: SpaceInfo,
  productDataMapper: ProductDataMapper,
  spaceSize: IntSize,
  density: Float = 1f
): SpaceState {
  val background = spacesConfig.backgrounds
    .firstOrNull { it.imageUrl == spaceInfo.background.imageUrl }

  // The index from mapIndexed is not used. Each item is mapped by its subtype, and the shared
  // placement fields are then applied with copy.
  val items = spaceInfo.items
    .mapIndexed { _, item ->
      // the device coordinates start at the bottom, Compose starts at the top
      val position = Offset(
        x = item.x * spaceInfo.deviceWidth,
        y = spaceInfo.deviceHeight - (item.y * spaceInfo.deviceHeight)
      )
      when (item) {
        is SpaceItemInfo.Mask -> {
          ItemState(
            mask = spacesConfig.maskData,
            scale = item.scaleHeight / (density * 75f / spaceInfo.deviceHeight)
          )
        }
        is SpaceItemInfo.Product -> {
          ItemState(
            product = productDataMapper.fromProductDetails(item.product),
            scale = item.scaleHeight / (density * 75f / spaceInfo.deviceHeight)
          )
        }
        is SpaceItemInfo.Text -> {
          val text = item.text
          // The color string is parsed by android.graphics.Color.parseColor, which throws
          // IllegalArgumentException for strings it does not recognise. Text items take
          // scaleHeight as their scale without converting it.
          ItemState(
            text = TextData(
              text.text,
              text.font,
              text.fontSize.sp,
              Color(android.graphics.Color.parseColor(text.color))
            ),
            scale = item.scaleHeight
          )
        }
      }.copy(
        inPlay = true,
        position = position,
        z = item.z,
        rotation = item.rotation,
        serverId = item.itemId.ifEmpty { null }
      )
    }
    .associateBy { item ->
      item.sid
    }

  return SpaceState(
    spacesConfig,
    spaceSize,
    background,
    items = items,
    published = spaceInfo.published,
    serverId = spaceInfo.id.ifEmpty { null }
  )
}

/**
 * Drag handler for the whole builder. pointerInput is keyed on the dragged items, so the loop
 * restarts with a fresh list whenever the set of dragged items changes.
 */
@OptIn(ExperimentalPagerApi::class)
private fun Modifier.builderTouchHandler(
  spaceState: SpaceState,
  draggables: List<ItemState>,
  drawerPosition: State<Rect?>,
  pagerState: PagerState,
  coroutineScope: CoroutineScope,
  updateItem: (String, (ItemState) -> ItemState) -> Unit,
  removeItem: (String) -> Unit,
  productAddedToSpace: (ItemState) -> Unit,
  setDebugOverlay: (Rect?) -> Unit,
): Modifier = pointerInput(draggables) {
  awaitPointerEventScope {
    // moves the dragged items with the pointer and drops them when it is released
    while (true) {
      // Only the first pointer change in each event is used, so other fingers are ignored. Events
      // with no changes are skipped.
      val change = awaitPointerEvent().changes.firstOrNull() ?: continue
      // Read once per event, so a drop is tested against the drawer's most recent bounds.
      val drawer = drawerPosition.value
      draggables.forEach { draggable ->
        if (change.pressed) {
          val delta = change.positionChange()
          updateItem(draggable.sid) { it.copy(position = it.position + delta) }
          setDebugOverlay(draggable.calculateBounds())
        } else if (drawer != null && drawer.contains(change.position)) {
          removeItem(draggable.sid)
        } else {
          productAddedToSpace(draggable)
        }
      }
      // On release, the debug overlay is cleared and pager scrolling resumes. This ends any hold
      // started through disableScrolling.
      if (!change.pressed) {
        setDebugOverlay(null)
        pagerState.enableScrolling(coroutineScope)
      }
      // Consuming the change marks it as handled for other pointer input handlers.
      change.consume()
    }
  }
}
