/*
 * Hosts the chat in a Conductor router inside one activity. An intent from one of the companion
 * builders carries the step, order and auto-open extras. onCreate attaches the router and sets the
 * root controller built by ChatSession. The activity then acts as the ChatAssistView the chat
 * reports back to. Closing notifies the static coordinator with the order number from the same
 * intent, dismissing pushes the help center, and activity results go to the root controller.
 */
package com.nortevan.cxautomation.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.cxautomation.chat.activity.databinding.ChangeHandlerFrameBinding

class ChatWindowActivity : AppCompatActivity(), ChatAssistView {

    private lateinit var binding: ChangeHandlerFrameBinding
    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeHandlerFrameBinding.inflate(layoutInflater)
        setContentView(binding.container)
        // Passing savedInstanceState lets Conductor restore its backstack after the activity is
        // recreated, and openChatRoute relies on that.
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // Every extra is read as optional. A step intent carries no order number or status, so
        // those arrive as null, and AutoOpen falls back to false.
        openChatRoute(router, intent.getStringExtra("com.zenvavex.goat.cx-automation.chat.StepName"),
            intent.getStringExtra("com.zenvavex.goat.cx-automation.chat.OrderNumber"),
            intent.getStringExtra("com.zenvavex.goat.cx-automation.chat.OrderStatus"),
            intent.getBooleanExtra("com.zenvavex.goat.cx-automation.chat.AutoOpen", false))
    }

    private fun openChatRoute(
        router: Router,
        stepName: String?,
        orderNumber: String?,
        orderStatus: String?,
        autoOpenGoatAssist: Boolean,
    ) {
        // After recreation the restored router already has a root, so this check stops a second
        // chat controller from being stacked on top.
        if (!router.hasRootController()) {
            val chatController = ChatSession.createChatWindow(
                orderNumber = orderNumber,
                orderStatus = orderStatus,
                stepName = stepName,
                autoOpenGoatAssist = autoOpenGoatAssist
            )
            // When ChatSession returns null, no root is set and the container stays empty.
            if (chatController != null) {
                router.setRoot(RouterTransaction.with(chatController))
            }
        }
    }

    companion object {
        // Set by the intent builders and notified when the chat is closed.
        var coordinator: AssistCloseListener? = null

        @JvmStatic
        fun createStepIntent(
            context: Context,
            stepName: String,
            coordinator: AssistCloseListener,
        ): Intent {
            // coordinator is static, so the most recently built intent decides which listener
            // close() notifies. close() notifies no one if neither builder ran first.
            this.coordinator = coordinator
            return Intent(context, ChatWindowActivity::class.java)
                .putExtra("com.zenvavex.goat.cx-automation.chat.StepName", stepName)
        }

        @JvmStatic
        fun createOrderIntent(
            context: Context,
            orderNumber: String,
            orderStatus: String,
            stepName: String,
            autoOpenGoatAssist: Boolean,
            coordinator: AssistCloseListener,
        ): Intent {
            this.coordinator = coordinator
            return Intent(context, ChatWindowActivity::class.java)
                .putExtra("com.zenvavex.goat.cx-automation.chat.OrderNumber", orderNumber)
                .putExtra("com.zenvavex.goat.cx-automation.chat.StepName", stepName)
                .putExtra("com.zenvavex.goat.cx-automation.chat.OrderStatus", orderStatus)
                .putExtra("com.zenvavex.goat.cx-automation.chat.AutoOpen", autoOpenGoatAssist)
        }
    }

    /**
     * Opens the help center with a push-right transition. Unlike close, this does not finish the
     * activity or notify the coordinator.
     */
    override fun dismiss() {
        startActivity(Intent(this, HelpCenterActivity::class.java))
        overridePendingTransition(TransitionAnimations.PUSH_RIGHT_ENTER, TransitionAnimations.PUSH_RIGHT_EXIT)
    }

    /**
     * The coordinator receives the order number from this activity's intent, which is null for
     * step intents, and finish runs after it.
     */
    override fun close(forceCloseAssist: Boolean) {
        coordinator?.closeChat(
            orderNumber = intent.getStringExtra("com.zenvavex.goat.cx-automation.chat.OrderNumber"),
            forceCloseAssist = forceCloseAssist
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var controller: Controller? = null
        // backstack[0] is the bottom entry, meaning the root set in openChatRoute. The size check
        // keeps an empty router from throwing on the index.
        if (router.backstackSize > 0) {
            controller = router.backstack[0].controller
        }
        controller?.onActivityResult(requestCode, resultCode, data)
    }
}
