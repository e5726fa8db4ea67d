/*
 * Bottom-sheet scaffold content that renders the builder drawer from the current space state and
 * wires up its callbacks. Both a close request and a product pick launch a coroutine that closes
 * the drawer. A pick also starts a product drag at an offset relative to the canvas. On each
 * layout pass the drawer's root bounds are written into the shared drawerPosition holder.
 */
package goat.spaces.builder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import goat.spaces.model.ProductData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/* package */ class SpacesBuilderScaffoldContent(
    private val scaffoldState: BottomSheetScaffoldState,
    private val spaceState: State<SpaceState>,
    private val coroutineScope: CoroutineScope,
    private val startProductDrag: (product: ProductData, pointerId: PointerId, offset: Offset) -> Unit,
    private val canvasPosition: MutableState<Rect?>,
    private val drawerPosition: Ref.ObjectRef<MutableState<Rect?>>
) : (@Composable ColumnScope.(Composer, Int) -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the changed flags masked with 0b1010001 equal 0b10000 while the
        // composer is skipping; in that case the earlier output is kept through skipToGroupEnd.
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2035158543,
                    changed,
                    -1,
                    "goat.spaces.builder.SpacesBuilder.<anonymous>.<anonymous> (Builder.kt:803)"
                )
            }
            BuilderDrawer(
                scaffoldState.drawerState.L(),
                spaceState.value,
                spaceState.value.config.productSearch,
                {
                    // Closing the drawer is a suspending call, so it runs in a launched coroutine.
                    coroutineScope.launch {
                        scaffoldState.drawerState.close()
                    }
                },
                { product: ProductData, change: PointerInputChange, coords: LayoutCoordinates ->
                    val productBounds = coords.boundsInRoot()
                    // Without a known canvas position the offset is taken from the root origin
                    val canvasOffset = canvasPosition.value?.m() ?: Offset.Zero
                    // The launched close is not awaited, so startProductDrag runs at once while
                    // the drawer animates shut.
                    coroutineScope.launch {
                        scaffoldState.drawerState.close()
                    }

                    // The drag offset is productBounds.g() minus the canvas offset. For example,
                    // g() of (120, 400) and m() of (20, 100) give (100, 300). With no canvas
                    // position the offset is g() unchanged.
                    startProductDrag(
                        product,
                        change.id,
                        productBounds.g() - canvasOffset
                    )
                },
                Modifier
                    .onGloballyPositioned { drawerPosition.element.value = it.boundsInRoot() },
                composer,
                512,
                0
            )
            // Closes the trace event opened at the top of the composed branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
