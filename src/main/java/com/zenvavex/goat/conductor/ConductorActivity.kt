/*
 * Activity that hosts a Conductor router inside the layout_container view of contentView. The
 * router is created in onCreate and handed to subclasses through onRouterCreated, and back and up
 * navigation go to it first.
 */
package com.zenvavex.goat.conductor

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.commons.IdResources
import com.zenvavex.goat.commons.LayoutResources
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router

open class ConductorActivity : AppCompatActivity() {

    /**
     * Subclasses that override this layout must still provide a view with id layout_container.
     */
    protected open val contentView: Int = LayoutResources.ctrl_scaffold_activity

    protected lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(contentView)

        val container = findViewById<ViewGroup>(IdResources.layout_container)
        router = Conductor.attachRouter(this, container, savedInstanceState)

        onRouterCreated(router)

    }

    open fun onRouterCreated(router: Router) {}

    override fun onBackPressed() {
        // Falls back to the default activity behaviour only when the router does not handle back
        // itself.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
