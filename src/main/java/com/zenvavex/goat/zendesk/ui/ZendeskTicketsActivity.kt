/*
 * Activity that hosts the Zendesk ticket screens in a Conductor router attached to one frame
 * container. attachBaseContext wraps the base context in InjectorContextWrapper with a factory
 * that builds the Zendesk Dagger component from the app component. onCreate reads the ticket id
 * from the intent and installs TicketContainerController as the root on first creation. Back and
 * toolbar-up presses go to the router first and finish the activity only when the router has
 * nothing left to pop.
 */
package com.zenvavex.goat.zendesk.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.DaggerZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskAttrIds
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.databinding.FrameLayoutBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class ZendeskTicketsActivity : AppCompatActivity(), NavigationView<ZendeskEvent> {

    private lateinit var router: Router

    companion object {
        @kotlin.jvm.JvmStatic
        fun createIntent(context: Context, ticketId: String?): Intent = Intent(context, ZendeskTicketsActivity::class.java)
            .apply {
                putExtra("TICKET_ID", ticketId)
            }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { baseComponent: AppComponent ->
                DaggerZendeskComponent.builder()
                    .setAppComponent(baseComponent)
                    .build()
            }
        )
    }

    /**
     * Navigation events that reach the activity are ignored.
     */
    override fun onNavigationEvent(event: ZendeskEvent) {

    }

    override fun onBackPressed() {
        // handleBack returns false when the router cannot pop anything; only then does the
        // activity finish with the custom transition.
        if(!router.handleBack()) {
            super.onBackPressed()
            overridePendingTransition(ZendeskAttrIds.attrStyle, ZendeskAttrIds.attrTheme)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val frameLayout = binding.container
        // Passing savedInstanceState lets the router restore its backstack after recreation, which
        // is why the root below is guarded.
        router = Conductor.attachRouter(this, frameLayout, savedInstanceState)

        val ticketId = intent.getStringExtra("TICKET_ID")

        if (router.backstackSize == 0 || (router.backstack[0] as RouterTransaction).controller == null) {
            val ticketContainer = TicketContainerController(ticketId)

            router.setRoot(RouterTransaction.with(ticketContainer))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up behaves like back; returning true marks the event as handled.
        onBackPressed()
        return true
    }
}
