/*
 * Ties maintenance polling to a lifecycle and turns the checker's show and dismiss calls into
 * starting and finishing ServerMaintenanceActivity. ON_START starts MaintenanceChecker polling,
 * and ON_STOP stops it, which also dismisses the screen. Registered for activity callbacks on the
 * Application, it records the maintenance activity when it is created and clears it on destroy.
 * showMaintenance checks that reference before launching, and dismissMaintenance finishes it.
 */
package com.zenvavex.goat.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.api.MobileConfigApiService
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Manages the lifecycle of polling mobile configs to show/hide maintenance mode
 * when foregrounded.
 */
class MaintenanceLifecycleObserver
constructor(
    private val context: Context,
    private val configApiService: MobileConfigApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler
) : LifecycleObserver, Application.ActivityLifecycleCallbacks, MaintenanceChecker.MaintenanceView {
    private var maintenanceActivity: ServerMaintenanceActivity? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    // Passes itself as the view, so polling results reach showMaintenance and dismissMaintenance
    // below.
    private val maintenanceChecker = MaintenanceChecker(this, configApiService, errorConverter, pXErrorHandler)
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        maintenanceChecker.startPolling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        maintenanceChecker.stopPolling()
    }

    override fun dismissMaintenance() {
        // Posted to the main looper because the checker calls these methods from RxJava worker
        // threads.
        mainHandler.post {
            maintenanceActivity?.finish()
            maintenanceActivity = null
        }
    }

    override fun showMaintenance() {
        // The reference is only set when onActivityCreated runs, some time after the 300 ms delay.
        if (maintenanceActivity == null) {
            mainHandler.postDelayed({
                val intent = Intent(context, ServerMaintenanceActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an Activity.
                context.startActivity(intent)
            }, 300)
        }
    }

    /**
     * Keeps a reference to the maintenance activity when it is created.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ServerMaintenanceActivity) {
            maintenanceActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is ServerMaintenanceActivity) {
            maintenanceActivity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
