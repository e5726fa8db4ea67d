/*
 * Turns BuyingEvent messages into CommunityBubbleData and emits them one at a time on a StateFlow
 * for the screen to collect. On creation it replays the constructor's history list with random
 * 300–600 ms gaps. Live messages from handlePubnubMessage go into a buffer instead, which a
 * main-looper Runnable drains every 4 s, and each drained bubble is emitted after its own random
 * delay. The flags plottingFromHistory, communityFeedPaused and pushLoopRunning are shared by the
 * history coroutine, the live path and the pause and resume calls. onPauseAnimation blocks new
 * emissions and flushes the buffer, onResumeAnimation replays history again unless it is still
 * running, and onCleared stops the push loop.
 */
package com.nortevan.blackfriday.community

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.zenvavex.goat.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CommunityViewModel(private val pubnubHistory : List<BuyingEvent>) : ViewModel() {
    /**
     * True while the history replay is collecting; while set, handlePubnubMessage buffers messages
     * but does not start the push loop.
     */
    private var plottingFromHistory =  false
    private var communityFeedPaused = false
    private val communityBuffer by mutableStateOf(CommunityBuffer())
    private var historyJob: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Guards the Runnable so it is posted only once; after that it reschedules itself and only
     * onCleared removes it.
     */
    private var pushLoopRunning = false
    /**
     * Drains the buffer, then reposts itself 4000 ms later, so the drain repeats for the
     * ViewModel's whole life.
     */
    private val pushRunnable = object : Runnable {
        override fun run() {
            pushBufferedBubblesToCanvas()
            mainHandler.postDelayed(this, 4000L)
        }
    }

    /**
     * A StateFlow holds only its latest value, so a collector sees a bubble only if it collects
     * before the next emission replaces it; the random delays spread emissions apart.
     */
    private val _bubbleInputFlow = MutableStateFlow(CommunityBubbleData())
    val bubbleInputFlow: StateFlow<CommunityBubbleData> = _bubbleInputFlow


    init {
        // Play history when the view model is created
        if( !communityFeedPaused) {
            // communityFeedPaused is declared false above this block, so the replay always starts
            // at construction.
            plotFromHistory()
        }
    }

    /**
     * Adds a single Bubble to the canvas
     */
    private fun addBubble(communityBubbleData: CommunityBubbleData){
        // Each call launches its own coroutine, so bubbles added close together are emitted in the
        // order their random delays end, not in call order.
        viewModelScope.launch {
            // Random delay between 300 and 600 milliseconds
            val randomDelayRange = 300..600
            // Random delay from updating flow, so that bubbles don't show at exactly same time
            val start = randomDelayRange.random()
            delay(start.toLong())
            _bubbleInputFlow.emit(communityBubbleData)
        }
    }

    /**
     * Adds a single event to the buffer for displaying as bubbles on canvas
     */
    private fun addBubbleToBuffer(communityBubbleData: CommunityBubbleData){
        // When the buffer is full, the oldest bubble is taken out and emitted at once, and the
        // bubble passed to this call is not stored.
        if(!communityBuffer.isFull()){
            communityBuffer.add(communityBubbleData)
        }else{
            communityBuffer.remove()?.let {
                addBubble(it)
            }
        }
    }

    /**
     * Transforms BuyingEvent from pubnub or history data to community bubble data
     */
    private fun getBubbleDataFromPubnubMessage(pubnubMessage: BuyingEvent) : CommunityBubbleData{
        val bubbleData = CommunityBubbleData(message = pubnubMessage.message, cta = pubnubMessage.cta, deepLink = pubnubMessage.deeplink)
        // Each let block ends in an assignment and returns Unit, which is non-null, so the elvis
        // chain stops at the first metadata block that is set. A message carrying both
        // ticket_earned and raffle_winner metadata therefore becomes TICKET_EARNED.
        pubnubMessage.ticket_earned_community_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.TICKET_EARNED
            bubbleData.ticketId = it.ticket_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
            bubbleData.shareText = it.share_text
            bubbleData.shareLink = it.share_link
        }?: pubnubMessage.exclusive_ticket_earned_community_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.EXCLUSIVE_TICKET_EARNED
            bubbleData.ticketId = it.ticket_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
            bubbleData.shareText = it.share_text
            bubbleData.shareLink = it.share_link
        }?: pubnubMessage.spaces_random_winner_community_bubble_metadata?.let{
            bubbleData.bubbleDataType = CommunityBubbleDataType.SPACES_RANDOM_WINNER
            bubbleData.spaceId = it.space_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
        }?: pubnubMessage.spaces_editors_pick_winner_community_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.SPACES_EDITORS_PICK_WINNER
            bubbleData.spaceId = it.space_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
        }?: pubnubMessage.raffle_winner_community_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.RAFFLE_WINNER
            bubbleData.raffleId = it.raffle_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
            bubbleData.shareText = it.share_text
            bubbleData.shareLink = it.share_link
        }?: pubnubMessage.space_created_event_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.SPACE_CREATED_EVENT
            bubbleData.spaceId = it.space_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
        }?: pubnubMessage.auction_winner_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.AUCTION_WINNER
            bubbleData.auctionId = it.auction_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username

        }?: pubnubMessage.round_one_winner_bubble_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.ROUND_ONE_WINNER
            bubbleData.auctionId = it.auction_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
            bubbleData.roundOneRank = it.round_number
        }?: pubnubMessage.public_drop_won_metadata?.let {
            bubbleData.bubbleDataType = CommunityBubbleDataType.DROP_WINNER
            bubbleData.dropId = it.drop_id
            bubbleData.maskUrl = it.mask_asset_url
            bubbleData.assetUrl = it.image_asset_url
            bubbleData.location = it.location
            bubbleData.username = it.username
            bubbleData.shareText = it.share_text
            bubbleData.shareLink = it.share_link
        }

        // If no metadata block is set, only message, cta and deepLink are filled and
        // bubbleDataType keeps its default.
        return bubbleData
    }

    /**
     * Plays the pubnub history of BuyingEvent messages as bubbles
     */
    private fun plotFromHistory(){
        // The job is kept so onResumeAnimation can tell whether a replay is still in progress.
        historyJob = viewModelScope.launch {
            // With an empty history the coroutine does nothing, so plottingFromHistory stays false
            // and the first live message starts the push loop.
            if(pubnubHistory.isNotEmpty()) {
                pubnubHistory.filter { StringUtils.isNotNullOrEmpty(it.message) }.asFlow()
                    .onStart { plottingFromHistory = true }
                    .onEach {
                        // Delay Flow emission by using onEach {} followed by a delay
                        val randomDelayRange = 300..600
                        // Random delay from updating flow, so that bubbles don't show at exactly same time
                        val start = randomDelayRange.random()
                        // The delay also runs while paused, so a replay always takes its full
                        // time; 20 entries take 6 to 12 seconds.
                        delay(start.toLong())
                    }
                    .catch {
                        // The flag is cleared here, when the replay finishes, and in
                        // onResumeAnimation.
                        plottingFromHistory = false
                    }
                    .collect {
                        // Entries reached while paused are skipped, not held back for resume.
                        if(!communityFeedPaused){
                            _bubbleInputFlow.emit(getBubbleDataFromPubnubMessage(it))
                        }
                    }
                // Reached both on normal completion and after catch absorbs an upstream exception,
                // because that catch does not rethrow.
                plottingFromHistory = false
            }
        }
    }

    /**
     * Pushes all buffered bubbles to the canvas
     */
    private fun pushBufferedBubblesToCanvas(){
        // Empties the buffer in one pass; N buffered bubbles become N coroutines, each emitting
        // 300–600 ms later.
        while(!communityBuffer.isEmpty()){
            communityBuffer.remove()?.let { addBubble(it) }
        }
    }

    /**
     * Adds the pubnub event to the buffer
     *
     * A runnable then loops every 4 seconds, pushing buffered bubbles
     * to the Flow which is observed in CommunityScreen
     */
    fun handlePubnubMessage(pubnubMessage : BuyingEvent){
        if(communityFeedPaused){
            return
        }
        addBubbleToBuffer(getBubbleDataFromPubnubMessage(pubnubMessage))

        /**
         * While plotting from history, no push loop is started
         */
        if(plottingFromHistory){
            // Messages that arrive during replay stay buffered until a later message, after
            // replay, starts the loop, or until overflow in addBubbleToBuffer emits the oldest.
            return
        }


        // Without this check every message would post another self-repeating Runnable, and several
        // drain loops would run side by side.
        if(!pushLoopRunning){
            pushLoopRunning = true
            mainHandler.post(pushRunnable)
        }


    }


    fun onPauseAnimation(){
        communityFeedPaused = true
        // Pausing does not cancel coroutines already launched by addBubble, so those bubbles still
        // emit after their delay.
        communityBuffer.flush()

    }

    fun onResumeAnimation(){
        communityFeedPaused = false
        // A running replay simply resumes emitting; otherwise the whole history is replayed from
        // the start.
        if(historyJob?.isActive == true){
            return
        }
        plottingFromHistory = false
        plotFromHistory()
    }

    override fun onCleared() {
        // Removing the callback ends the 4 s loop; coroutines in viewModelScope are cancelled when
        // the ViewModel is cleared.
        mainHandler.removeCallbacks(pushRunnable)
        pushLoopRunning = false
        super.onCleared()
    }
}
