/*
 * Function object returning the activity's view-model store, read at each call.
 */
package com.zenvavex.goat.contest.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
