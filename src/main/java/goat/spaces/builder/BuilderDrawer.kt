/*
 * Renders a product-picking drawer: a full-width column with a top border and drag handle drawn
 * over its content, a header that switches between category filter chips and an "Add Items" label,
 * and a four-row horizontal grid of paged search results. Filter choices live in
 * productSearch.filters, a map from lowercase names to booleans. Chips read and flip entries in
 * that map, activeFilters is derived from it, and the remembered paging flow is rebuilt with a
 * category/type filter keyed on that set before the grid collects it. Taps on the drawer surface
 * go to onDrawerTapped, and each grid item reports picks through onItemPicked.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.filter

import goat.spaces.GroupProductSearch
import goat.spaces.items
import goat.spaces.model.ProductData
import garvizo.design.compose.theme.GoatType
import garvizo.design.compose.ui.Text2

import kotlin.math.max

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Chip labels in display case. Each is lowercased before use as a key into productSearch.filters,
 * so "Outerwear" reads and writes "outerwear". The labels also serve as LazyRow keys, so they must
 * stay unique.
 */
private val filters = listOf(
    "Sneakers",
    "Tops",
    "Bottoms",
    "Outerwear",
    "Accessories",
    "Bags",
)

/**
 * A null productSearch hides the chips even when showFilters is true, and it leaves the grid empty
 * because the pager flow falls back to emptyFlow.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun BuilderDrawer(
    showFilters: Boolean,
    state: SpaceState,
    productSearch: GroupProductSearch?,
    onDrawerTapped: () -> Unit,
    onItemPicked: (ProductData, PointerInputChange, LayoutCoordinates) -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    // Kept in dp and converted to pixels inside the draw scope, where density is available.
    val handleWidth = 16.dp
    // Read here in composable scope because the drawWithContent lambda cannot read MaterialTheme
    // itself. The chip borders reuse the same color.
    val color = MaterialTheme.colors.onSurface
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = "Expand drawer",
                onClick = { onDrawerTapped() },
            )
            .drawWithContent {
                // Content is drawn first so the border and handle paint on top of the children.
                // The max keeps the border at least 1px: at density 1, 0.5dp gives 0.5px, which
                // becomes 1px; at density 3 it stays 1.5px.
                drawContent()
                // Top border line
                drawLine(
                    color = color,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = max(0.5.dp.toPx(), 1f),
                )
                // Drag handle centred near the top edge
                val handleWidthPx = handleWidth.toPx()
                // Centres the handle horizontally. With a 360px-wide drawer at density 2, the 16dp
                // handle is 32px wide, so it runs from x=164 to x=196 at y=20px.
                val handleStart = Offset(center.x - handleWidthPx / 2f, 10.dp.toPx())
                val handleEnd = Offset(handleStart.x + handleWidthPx, handleStart.y)
                drawLine(
                    color = color,
                    start = handleStart,
                    end = handleEnd,
                    strokeWidth = 1.5.dp.toPx(),
                )
            }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keeps only the keys mapped to true, lowercased. For example, {"tops": true, "bags":
        // false} gives ["tops"]. A null search or a null map gives an empty list, which turns
        // filtering off.
        val activeFilters by derivedStateOf {
            productSearch?.filters?.filterValues { it }?.keys?.map { it.lowercase() }.orEmpty()
        }

        // Only keep products whose category or type matches one of the active filters
        val lazyPagedItems = remember(productSearch, activeFilters) {
            (productSearch?.pager()?.flow ?: emptyFlow()).map { pagingData ->
                if (activeFilters.isNotEmpty()) {
                    // Keeps an item when its lowercased category or type is active. A set is used
                    // so a category equal to the type is checked once. For example, category
                    // "Apparel" and type "Tops" against ["tops"] is kept.
                    pagingData.filter { item ->
                        setOf(
                            item.productCategory,
                            item.productType
                        ).map { it.lowercase() }.any { it in activeFilters }
                    }
                } else {
                    // With no active filters, the page data passes through untouched.
                    pagingData
                }
            }
        }.collectAsLazyPagingItems()

        // The target is true only when filters are requested and a search exists, and the header
        // animates between the chip row and the label when it changes. The 34dp top padding places
        // the header below the handle drawn at 10dp.
        AnimatedContent(
            targetState = showFilters && productSearch != null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 34.dp),
        ) { showChips ->
            if (showChips && productSearch != null) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    itemsIndexed(
                        filters,
                        key = { _, item -> item },
                    ) { _, filter ->
                        val selected = productSearch.filters?.let { sq -> sq[filter.lowercase()] } ?: false
                        // Writes the opposite of the value read for this composition. When the map
                        // is null, the click changes nothing.
                        FilterChip(
                            selected = selected,
                            onClick = {
                                productSearch.filters?.let { sq -> sq[filter.lowercase()] = !selected }
                            },
                            modifier = Modifier.height(19.dp),
                            enabled = true,
                            shape = RectangleShape,
                            border = BorderStroke(
                                width = 0.5.dp,
                                color = color,
                            ),
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = MaterialTheme.colors.background,
                                contentColor = MaterialTheme.colors.onBackground,
                                selectedBackgroundColor = MaterialTheme.colors.onBackground,
                                selectedContentColor = MaterialTheme.colors.background,
                            )
                        ) {
                            Text(
                                text = filter,
                                modifier = Modifier.padding(horizontal = 4.dp),
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            } else {
                // Same 19dp height as the chips, so the header keeps its size across the switch.
                Text2(
                    text = "Add Items",
                    modifier = Modifier.fillMaxWidth().height(19.dp),
                    textAlign = TextAlign.Center,
                    style = GoatType.Annotation.copy(fontSize = 11.sp),
                )
            }
        }
        // Fixed at four rows and 404dp tall, so items fill column by column and the grid scrolls
        // sideways.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(4),
            modifier = Modifier
                .height(404.dp)
                .fillMaxWidth(),
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(
                12.dp,
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.Top,
            flingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled = true,
        ) {
            // Items are keyed by slug, so slugs must be unique across all loaded pages. Null
            // placeholders for items not yet loaded render nothing.
            items(lazyPagedItems, key = { it.slug }) { item ->
                if (item == null) return@items
                // Animate each item in once it appears
                val visibleState = remember { MutableTransitionState(false) }
                // The state is remembered with a false start, so the first composition of each
                // item plays the enter animation once. Later recompositions set true again without
                // restarting it.
                visibleState.targetState = true
                // Null fade specs leave animateItem to handle placement only, because
                // AnimatedVisibility already handles fading.
                AnimatedVisibility(
                    visibleState = visibleState,
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                ) {
                    // canAddItem is evaluated on every composition of each item and passed to
                    // DrawerItem together with the pick callback.
                    DrawerItem(item, state.canAddItem(), onItemPicked, Modifier)
                }
            }
        }
    }
}
