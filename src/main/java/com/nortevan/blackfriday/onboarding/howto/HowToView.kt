/*
 * Hosts a Compose how-to dialog inside an Android view. Callers push a HowToState through render,
 * and taps on Close or FAQ come back as HowToEvent values on events. render writes into a Compose
 * state holder, so Content recomposes and HowToDialog shows the educational items as swipeable
 * pages, each with a media view above a scrollable description. The dialog fades in only while the
 * item list is non-empty. playerViewsManager must be assigned before the view is first composed,
 * because Content reads it and hands it to every media view.
 */
package com.nortevan.blackfriday.onboarding.howto

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.onboarding.ui.R
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.EducationalItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState
import garvizo.design.compose.theme.GoatType

class HowToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), ViewRenderer<HowToState, HowToEvent> {

    /**
     * Read in Content on first composition; if it is still unset then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerViewsManager: PlayerViewsManager

    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors take
     * the event, and an event emitted while nobody collects is dropped.
     */
    private val _events = MutableSharedFlow<HowToEvent>()

    /**
     * Read-only view of _events handed out to collectors.
     */
    override val events: SharedFlow<HowToEvent> = _events.asSharedFlow()

    /**
     * Compose snapshot state, so assigning it from render triggers recomposition of the parts of
     * Content that read it.
     */
    private var state by mutableStateOf(HowToState())

    @Composable
    override fun Content() {
        GoatTheme(true) {
            // Scope tied to this composition; event launches still running when the view leaves
            // composition are cancelled with it.
            val scope = rememberCoroutineScope()

            GoatTheme(true) {
                HowToDialog(
                    howToItems = state.educationalItems,
                    onDismissClick = {
                        scope.emitEvent(HowToEvent.GoBack)
                    },
                    onFaqClick = {
                        scope.emitEvent(HowToEvent.OnFaq)
                    },
                    manager = playerViewsManager,
                )
            }
        }
    }

    /**
     * Emits from a coroutine because emit suspends and click callbacks cannot; each tap launches
     * its own coroutine, so two quick taps emit two events.
     */
    private fun CoroutineScope.emitEvent(event: HowToEvent) {
        launch {
            _events.emit(event)
        }
    }

    /**
     * Only replaces the held state; the redraw happens on the next recomposition.
     */
    override fun render(state: HowToState) {
        this.state = state
    }
}

/**
 * Dialog body: a full-size overlay holding a bordered card with a header row and the item pager.
 * The two click lambdas are attached directly to the header labels, and a null manager means media
 * views get no player listener.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HowToDialog(
    howToItems: List<EducationalItem>,
    onDismissClick: () -> Unit,
    onFaqClick: () -> Unit,
    manager: PlayerViewsManager?
) {
    // Remembered so the tap-absorbing modifier keeps the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Visibility follows the list: an empty list fades the whole dialog out, and a non-empty one
    // fades it in.
    AnimatedVisibility(
        visible = howToItems.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Modifier order sets the tap-absorbing area: the 100dp top and 120dp bottom padding
            // come before clickable, so taps there fall outside it, while the 20dp side padding
            // comes after, so taps in the side margins are still consumed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 100.dp, bottom = 120.dp)
                    // consumes clicks without any visual feedback
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {}
                    )
                    .padding(horizontal = 20.dp),
            ) {
                // Background and border are applied before the 16dp padding, so the border
                // outlines the card edge and the content sits 16dp inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .border(borderStroke())
                        .padding(16.dp)
                ) {
                    Column {
                        // SpaceBetween pushes the title to the left edge and the FAQ/Close group
                        // to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            AnnotationLarge(
                                text = stringResource(id = R.string.goatBf23),
                                fontWeight = FontWeight.Bold
                            )
                            Row {
                                // In HowToView this tap becomes HowToEvent.OnFaq.
                                AnnotationLarge(
                                    text = stringResource(id = R.string.settingsFAQ),
                                    modifier = Modifier.clickable(onClick = onFaqClick)
                                )
                                Spacer(modifier = Modifier.width(24.dp))
                                // In HowToView this tap becomes HowToEvent.GoBack.
                                AnnotationLarge(
                                    text = stringResource(id = R.string.close),
                                    modifier = Modifier.clickable(onClick = onDismissClick)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        HowToScreen(
                            howToItems = howToItems,
                            itemContent = { howToItem ->
                                Column(modifier = Modifier.fillMaxHeight()) {
                                    // The factory runs when the view is created and sets the
                                    // listener and asset at that point; weight 1 makes the media
                                    // take the height left after the 27dp spacer and the
                                    // description list are measured.
                                    AndroidView(
                                        factory = { context ->
                                            BFMediaAssetView(context, null).apply {
                                                // With a null manager, as in previews, the
                                                // listener is left unset.
                                                manager?.let { playerViewListener = it }
                                                mediaAsset = howToItem.asset
                                            }
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f)
                                    )
                                    Spacer(modifier = Modifier.height(27.dp))
                                    // Lets a long description scroll on its own below the media;
                                    // the trailing 16dp item keeps the last line off the card's
                                    // bottom edge.
                                    LazyColumn {
                                        item {
                                            AnnotationLarge(text = howToItem.description)
                                        }
                                        item {
                                            Spacer(modifier = Modifier.height(16.dp))
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composable because it reads the theme's onBackground color; the 0.5dp width gives a hairline
 * outline.
 */
@Composable
private fun borderStroke(): BorderStroke = BorderStroke(0.5.dp, MaterialTheme.colors.onBackground)

/**
 * Thin wrapper around Text with GoatType.Annotation as the default style. Explicit arguments take
 * precedence over the style: fontWeight defaults to Normal rather than null, so the style's own
 * weight is always overridden, while Color.Unspecified, a null textAlign and an unspecified
 * lineHeight let the style's values apply. maxLines of Int.MAX_VALUE means no line limit.
 */
@Composable
fun AnnotationLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle = GoatType.Annotation,
    maxLines: Int = Int.MAX_VALUE,
    textDecoration: TextDecoration? = null,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        style = textStyle,
        maxLines = maxLines,
        textDecoration = textDecoration,
        fontWeight = fontWeight
    )
}

/**
 * Two picture items give the pager two pages, and the null manager takes the path where media
 * views get no player listener.
 */
@Preview
@Composable
fun HowToDialogPreview() {
    HowToDialog(
        howToItems = listOf(
            EducationalItem(
                asset = BFMediaAsset.PictureAsset(
                    id = 1,
                    url = "",
                    aspectRatio = 1f,
                    thumbUrl = "",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = ""
                ),
                description = "Lorem Ipsum"
            ),
            EducationalItem(
                asset = BFMediaAsset.PictureAsset(
                    id = 1,
                    url = "",
                    aspectRatio = 1f,
                    thumbUrl = "",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = ""
                ),
                description = "Lorem Ipsum"
            )
        ),
        onDismissClick = { },
        onFaqClick = { },
        manager = null
    )
}

/**
 * Pager of educational items with a segmented indicator and a gradient strip layered in one box.
 * Box children stack in order, so the indicator is drawn first, the pager over it and the gradient
 * strip on top.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HowToScreen(
    howToItems: List<EducationalItem>,
    itemContent: @Composable PagerScope.(howToItem: EducationalItem) -> Unit
) {
    // Shared by the pager and the indicator, so the highlighted segment follows swipes.
    val pagerState = rememberPagerState()
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Black at the left edge blending into the theme background by 80% of the width; the last
        // 20% is plain background.
        val gradient = Brush.horizontalGradient(
            0f to Color.Black,
            0.8f to MaterialTheme.colors.background
        )
        // Each segment is a third of the available width with no gaps, e.g. 300dp wide gives 100dp
        // segments, so three items span the full width.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.align(Alignment.BottomCenter),
            indicatorWidth = maxWidth / 3,
            indicatorHeight = 3.dp,
            spacing = 0.dp
        )
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page indices run from 0 until howToItems.size, so each page maps to one list
            // element; the 16dp bottom padding leaves the band where the 3dp indicator shows.
            HorizontalPager(
                count = howToItems.size,
                modifier = Modifier.padding(bottom = 16.dp),
                state = pagerState
            ) { page ->
                itemContent(howToItems[page])
            }
        }
        // Offset 16dp up from the bottom and 16dp tall, so it covers the lowest 16dp of the pages,
        // just above the indicator band.
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .height(16.dp)
                .background(gradient)
        )
    }
}
