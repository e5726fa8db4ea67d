/*
 * Turns a stream of recording-screen events into Compose state and side effects. Save results go
 * to the coordinator as notifications, and Share events become share requests for the game's
 * video. Every event also passes through collectAsState, with a ResetLambda as the starting value.
 * The private Flow extensions each narrow or cast the event stream. SocialGameStateUpdateLambda
 * and emitReducerFor's reducer set saveVideo and videoSaved by returning copies of the state,
 * never by changing it in place.
 */
package com.nortevan.contest.socialgame.recording

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.share.ShareContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Uses game for its id and as the subject of notifications, and coordinator as the receiver of
 * notifications and share requests.
 */
internal class SocialGameRecordingPresenter(
    private val game: SocialGame,
    private val application: GoatApplication,
    private val coordinator: SocialGameCoordinator
) : Presenter<SocialGameRecordingState, SocialGameRecordingEvent> {

    @Composable
    override fun present(events: Flow<SocialGameRecordingEvent>): SocialGameRecordingState {
        // Keyed on events, so this collector restarts when a new flow instance is passed and is
        // cancelled when present leaves composition.
        LaunchedEffect(events) {
            events.filterIsInstance<SocialGameRecordingEvent.VideoSavingResult>().collect {
                coordinator.notify(game, it)
            }
        }
        // Every event, Record2 or otherwise, maps to a reducer that returns its input unchanged.
        val state=events.collectAsState(ResetLambda()) { event ->
            when (event) {
                is SocialGameRecordingEvent.Record2 -> {
                    { state -> state }
                }
                else -> {
                    { state -> state }
                }
            }
        }
        LaunchedEffect(events) {
            // The empty collect is what drives share(). That flow does its work only while it is
            // collected, so without this call no request would reach the coordinator.
            events.filterIsInstance<SocialGameRecordingEvent.Share>().share().collect {}
        }
        return  state.value
    }

    /**
     * For example, a state with cancelRecording = true and saveVideo = true becomes
     * cancelRecording = false, saveVideo = true.
     */
    class ResetLambda:(SocialGameRecordingState) -> SocialGameRecordingState{
        override fun invoke(previous: SocialGameRecordingState): SocialGameRecordingState {
           return previous.copy(cancelRecording = false)
        }
    }

    // Hands every share request to the coordinator and emits Unit for it.
    private fun Flow<SocialGameRecordingEvent>.share(): Flow<Unit> {
            // Cold flow: nothing runs until it is collected, and each collection collects the
            // upstream again.
            return object:Flow<Unit>{
            override suspend fun collect(collector: FlowCollector<Unit>) {
               this@share.collect(object:FlowCollector<SocialGameRecordingEvent>{

                   override suspend fun emit(value: SocialGameRecordingEvent) {
                       // Relies on the upstream holding only Share events, as the filterIsInstance
                       // in present ensures; any other event fails this cast.
                       value as SocialGameRecordingEvent.Share
                           // Builds the payload from the game's id, the social-game item type, a
                           // normal share type and the event's video URI.
                           coordinator.share(ShareContentType(game.id, ShareItemType.SHARE_ITEM_TYPE_SOCIAL_GAME,ShareType.SHARE_TYPE_NORMAL,"", "","",value.videoUri))
                       // Sent only after coordinator.share returns, so downstream gets one Unit
                       // per request.
                       collector.emit(Unit)
                   }

               })

            }

        }}



    /**
     * Passes Pause events through and drops all others, so the output holds only Pause values
     * despite its Any type.
     */
    private fun Flow<SocialGameRecordingEvent>.commands():Flow<Any>{
        return object :Flow<Any>{
            override suspend fun collect(collector: FlowCollector<Any>) {

                this@commands.collect(object :FlowCollector<SocialGameRecordingEvent>{
                    override suspend fun emit(value: SocialGameRecordingEvent) {
                        when(value){
                           is SocialGameRecordingEvent.Pause -> {
                                collector.emit(value)
                            }
                            else->{

                            }
                        }
                    }

                })
            }

        }



    }



    /**
     * Keeps only Record2 values, which is the input eventHandling's cast requires.
     */
    private fun Flow<Any>.events():Flow<Any>{
        return object :Flow<Any>{
            override suspend fun collect(collector: FlowCollector<Any>) {
                this@events.collect(object :FlowCollector<Any>{
                    override suspend fun emit(value: Any) {
                        when(value){
                           is SocialGameRecordingEvent.Record2 -> {
                                collector.emit(value)
                            }
                            else->{

                            }
                        }
                    }

                })
            }

        }



    }


    /**
     * Keeps only VideoSavingResult events, which is the input StateUpdate's cast requires.
     */
    private fun Flow<SocialGameRecordingEvent>.notifications():Flow<Any>{
        return object :Flow<Any>{
            override suspend fun collect(collector: FlowCollector<Any>) {
                this@notifications.collect(object :FlowCollector<SocialGameRecordingEvent>{
                    override suspend fun emit(value: SocialGameRecordingEvent) {
                        when(value){
                           is SocialGameRecordingEvent.VideoSavingResult -> {
                                collector.emit(value)
                            }
                            else->{

                            }
                        }
                    }
                })
            }

        }
    }


/**
 * Wraps each save result in a SocialGameStateUpdateLambda. Any upstream value other than a
 * VideoSavingResult fails the cast below with a ClassCastException.
 */
private fun Flow<Any>.StateUpdate(): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
    return object:Flow<(SocialGameRecordingState) -> SocialGameRecordingState>{
        override suspend fun collect(collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
            this@StateUpdate.collect(object :FlowCollector<Any>{
                override suspend fun emit(value: Any) {
                    value as SocialGameRecordingEvent.VideoSavingResult
                         collector.emit(
                            SocialGameStateUpdateLambda(
                                value
                            )
                        )
                }

            })
        }

    }

}

        private class SocialGameStateUpdateLambda(
            private val videoSavingResult: SocialGameRecordingEvent.VideoSavingResult
        ) :
            (SocialGameRecordingState) -> SocialGameRecordingState {
            /**
             * Ends a save. For example, a result with success = true turns saveVideo = true,
             * videoSaved = false into saveVideo = false, videoSaved = true.
             */
            override operator fun invoke(previous: SocialGameRecordingState): SocialGameRecordingState {
                return previous.copy(
                    saveVideo = false,
                    videoSaved = videoSavingResult.success
                )
            }
        }

    /**
     * Emits one emitReducerFor reducer per Record2. The cast is unchecked, so the upstream must
     * hold only Record2 values, such as the output of events().
     */
    private fun Flow<Any>.eventHandling():Flow<(SocialGameRecordingState) -> SocialGameRecordingState>{
        return object : Flow<(SocialGameRecordingState) -> SocialGameRecordingState>{
            override suspend fun collect(
                collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>
            ) {
             this@eventHandling.collect(object : FlowCollector<Any>{
                 override suspend fun emit(value: Any) {
                     value as SocialGameRecordingEvent.Record2
                     with(collector) {
                         emitReducerFor()
                     }
                 }

             })
            }

         }


    }


    /**
     * The collector is the context receiver, so emit goes to it. The reducer starts a save and
     * clears videoSaved, the reverse of SocialGameStateUpdateLambda.
     */
    context(FlowCollector<(SocialGameRecordingState)->SocialGameRecordingState>) private suspend fun emitReducerFor(){
        emit( { state -> state.copy(saveVideo = true, videoSaved = false) })
    }

}
