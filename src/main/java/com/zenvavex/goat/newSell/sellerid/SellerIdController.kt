/*
 * Shows the seller ID screen: the user's slug in a text field and a QR code decoded from bytes
 * held in the view state. The controller gets its injector lazily from the activity context. It
 * injects itself in onAttach and builds its view model through SellerIdViewModel.Factory with that
 * injector. Intents begin with LoadBarCode, followed by anything pushed on intentsSubject. Each
 * render either reports the state's error or loads the QR bytes with Glide. A Glide load failure
 * comes back into the stream as an ErrorIntent.
 */
package com.zenvavex.goat.newSell.sellerid

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.R
import com.zenvavex.goat.databinding.SellerIdBinding
import com.zenvavex.goat.dagger.GlideRequestManagers
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SellerIdController : BaseMviController<SellerIdViewModel.ViewState, SellerIdViewModel.Intent,
    SellerIdViewModel.Event>() {

    override val layoutRes: Int = R.layout.controller_seller_id

    @Inject
    lateinit var appResources: Resources

    /**
     * Carries intents raised from callbacks rather than direct user input, such as image load
     * failures.
     */
    private val intentsSubject = PublishSubject.create<SellerIdViewModel.Intent>()

    private lateinit var binding: SellerIdBinding

    // The injector is provided by the hosting activity as a system service keyed by the injector's class name
    private val injector by lazy {
        // The lazy injector must be first read while an activity is attached, or this throws.
        val context: Context = activity ?: throw IllegalStateException("Activity must not be null")
        val systemService = context.getSystemService(SellerIdInjector::class.java.name)
        // This check also catches a null result, which is reported as type null in the message.
        if (systemService !is SellerIdInjector) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + SellerIdInjector::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }

    override val viewModel: StateViewModel<SellerIdViewModel.ViewState, SellerIdViewModel.Intent, SellerIdViewModel.Event>
        get() = getViewModelProvider(SellerIdViewModel.Factory(injector)).get(SellerIdViewModel::class.java)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // appResources stays uninitialised until the first attach has run this injection.
        injector.inject(this)
    }

    override fun onViewCreated(view: View) {
        // render reads binding, so this must run before the first render.
        binding = SellerIdBinding.bind(view)
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            with(it.supportActionBar) {
                this?.setTitle(R.string.sellerId)
                this?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun createIntents(): Observable<SellerIdViewModel.Intent> {
        // Putting LoadBarCode first makes the view model start loading as soon as it subscribes to
        // the intents.
        return intentsSubject.hide().startWith(SellerIdViewModel.Intent.LoadBarCode)
    }

    override fun render(viewState: SellerIdViewModel.ViewState) {
        // Calling render with no activity attached throws IllegalArgumentException.
        activity?.let { context ->
            viewState.userSlug?.let {
                binding.username.setText(it)
            }
            // An error takes precedence, so the QR bytes are ignored whenever the state also holds
            // an error.
            if (viewState.error != null) {
                setError(viewState.error, this)
            } else if (viewState.qrCodeByteStream != null) {
                GlideRequestManagers.getRequestManagerForContext(context)
                    .load(viewState.qrCodeByteStream)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Sending the failure back as an intent lets the view model put it
                            // into a later state, and render then shows it through setError.
                            intentsSubject.onNext(SellerIdViewModel.Intent.ErrorIntent(e as Throwable))
                            // Returning false lets Glide go on to apply its usual failure handling
                            // to the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide set the loaded drawable on qrImage.
                            return false
                        }
                    })
                    .into(binding.qrImage)
            }
        } ?: throw IllegalArgumentException("Context must not be null")
    }

    override fun onEvent(event: SellerIdViewModel.Event) {
    }
}
