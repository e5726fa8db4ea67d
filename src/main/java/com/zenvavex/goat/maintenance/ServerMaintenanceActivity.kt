package com.zenvavex.goat.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.R

/**
 * Shown while the server reports a shed load; MaintenanceLifecycleObserver finishes it once the
 * load is gone.
 */
class ServerMaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_maintenance)
    }
}
