/*
 * Base fragment for MVI views that reports its screen to Firebase Analytics, using the concrete
 * subclass's simple class name as both screen name and class. It reports on resume and whenever
 * the fragment is flagged visible, and does nothing without an activity.
 */
package com.zenvavex.goat.mvi

import androidx.fragment.app.Fragment
import com.nortevan.flyknit.MviView
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

abstract class AnalyticsFragment<VS : Any, I : Any, E : Any>: Fragment(), MviView<VS, I, E> {
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()

        val eventTag = this::class.java.simpleName
        activity?.let { activity ->
            if (this::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.setCurrentScreen(activity, eventTag, eventTag)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            val eventTag = this::class.java.simpleName
            activity?.let { activity ->
                if (this::firebaseAnalytics.isInitialized) {
                    firebaseAnalytics.setCurrentScreen(activity, eventTag, eventTag)
                }
            }
        }
    }
}
