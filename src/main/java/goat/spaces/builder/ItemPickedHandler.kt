/*
 * Pointer handler that starts dragging a picked item. It first disables pager scrolling in the
 * given coroutine scope, then passes the item id and the pointer's id to startItemDrag.
 */
package goat.spaces.builder

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
/* package */ class ItemPickedHandler(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val startItemDrag: (id: String, pointerId: PointerId) -> Unit
) : (String, PointerInputChange) -> Unit {

    override fun invoke(id: String, change: PointerInputChange) {
        // Pager scrolling is disabled while an item is being dragged
        pagerState.disableScrolling(coroutineScope)
        startItemDrag(id, change.id)
    }
}
