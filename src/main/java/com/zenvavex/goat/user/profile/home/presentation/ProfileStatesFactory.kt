package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Folds the transforms from the navigation stream and from the data streams, in arrival order,
 * onto the initial state. A transform whose result equals the previous state emits nothing.
 */
class ProfileStatesFactory(
    private val navigations: Observable<Result2<UserProfileState>>,
    private val states: Observable<Result2<UserProfileState>>,
) : Function<UserProfileState, ObservableSource<UserProfileState>> {
    override fun apply(initialState: UserProfileState): ObservableSource<UserProfileState> =
        Observable.merge(navigations.ofTransform(), states.ofTransform())
            .scan(initialState) { state, transform -> transform.invoke(state) }
            .distinctUntilChanged()
}
