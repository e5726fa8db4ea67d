package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Runs each navigation completion of the profile home; a completion that throws is logged, so one
 * failed navigation does not end the navigation stream.
 */
object ProfileErrorLogger : Consumer<Result2.Completion> {
    override fun accept(completion: Result2.Completion) {
        try {
            completion()
        } catch (error: Exception) {
            Timber.e(error)
        }
    }
}
