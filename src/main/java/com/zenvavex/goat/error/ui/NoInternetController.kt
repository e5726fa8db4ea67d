/*
 * Screen shown while offline that removes itself once connectivity returns. On attach it
 * subscribes to connectivity changes, seeded with the current state, and pops itself from the
 * router on any connected value. Detaching disposes the subscription. Back presses are consumed,
 * so the user cannot leave this screen manually.
 */
package com.zenvavex.goat.error.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.annotation.LayoutRes
import com.zenvavex.goat.commons.LayoutResources
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.network.NetworkConnectivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NoInternetController : BaseLceController() {
    @LayoutRes
    override val layoutRes = LayoutResources.noInternet

    /**
     * Starts as an empty disposable, so onDetach can dispose it even if no subscription was ever
     * made.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onAttach(view: View) {
        super.onAttach(view)

        disposable = NetworkConnectivity
            .connectivityChanges()
            // Start with the current connection state
            .startWith(
                run {
                    val activeNetwork: NetworkInfo? =
                        (view.context.getSystemService(Context.CONNECTIVITY_SERVICE)
                                as ConnectivityManager)
                            .activeNetworkInfo
                    // A null active network counts as offline.
                    activeNetwork?.isConnectedOrConnecting ?: false
                }
            )
            .filter { hasInternet ->
                hasInternet
            }
            .subscribe {
                // Runs for every connected value that arrives before detach.
                router.popController(this)
            }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        disposable.dispose()
    }

    override fun handleBack(): Boolean {
        return true
    }
}
