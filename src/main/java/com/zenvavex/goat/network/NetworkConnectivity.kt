package com.zenvavex.goat.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The companion is the receiver registered for connectivity broadcasts; each broadcast emits
 * whether the device is connected.
 */
class NetworkConnectivity {

    companion object : BroadcastReceiver() {
        private val connectivitySubject = PublishSubject.create<Boolean>()

        fun connectivityChanges(): Observable<Boolean> = connectivitySubject.hide()

        override fun onReceive(context: Context, intent: Intent) {
            connectivitySubject.onNext(ContextService(context).isConnected())
        }
    }
}
