/*
 * The two payload-free events the pre-contest view emits through its events flow to the presenter.
 */
package com.nortevan.blackfriday.precontest

sealed class PreContestEvent {

    object CountdownIsOver : PreContestEvent()

    object ShareClicked : PreContestEvent()
}
