/*
 * Screen contract: supply intents, render each state, and receive one-off events from its view
 * model.
 */
package com.nortevan.flyknit

import io.reactivex.Observable

interface MviView<VS : Any, I : Any, E : Any> {

  val viewModel: StateViewModel<VS, I, E>
  fun createIntents(): Observable<I>
  fun render(viewState: VS)
  fun onEvent(event: E)
}
