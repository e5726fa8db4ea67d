/*
 * Hosts the trivia screens in a Conductor activity that injects itself from a TriviaComponent. The
 * component is built lazily from the application's appConfig. It is exposed through an
 * InjectorContextWrapper installed in attachBaseContext, so onCreate can fetch it as a system
 * service by class name. On destroy the shared glow bitmap cache is emptied, and a router without
 * a root gets a TriviaController.
 */
package com.zenvavex.goat.contest.ui.trivia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject

class TriviaActivity : ConductorActivity() {

    @set:Inject lateinit var goatRouter: Router

    private val component: TriviaComponent by lazy {
        TriviaComponent.TriviaComponentFactory.createComponent((application as GoatApplication).appConfig)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase) { component })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector is served by the context wrapped in attachBaseContext.
        val injector = getSystemService(TriviaComponent::class.java.name)
        // Any other object here means the wrapped context did not supply the component, and the
        // message reports what was supplied instead.
        if (injector !is TriviaComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + TriviaComponent::class.java.name +
                    " but actual type was " + injector!!.javaClass.simpleName + ". Context: " + javaClass.name
            )
        }
        injector.injectTriviaActivity(this)
        // Injection runs first, so goatRouter is already set when the base activity's onCreate
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        GlowBitmapCache.clearCache()
        super.onDestroy()
    }

    override fun onRouterCreated(router: com.bluelinelabs.conductor.Router) {
        // A router restored after recreation already has its root, and calling setRoot again would
        // replace the restored backstack.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(TriviaController()))
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, TriviaActivity::class.java)
    }
}
