/*
 * Base for the gallery's Mosby MVI fragments, which all share one item layout. onAttach finds a
 * GalleryHost component on the hosting activity or parent fragment. onCreateView inflates the
 * shared binding. loadImage then fetches a URL with Glide into the binding's image view. Call
 * loadImage only after onCreateView, because binding is lateinit and each Glide callback writes
 * into it. Each callback also starts the activity's postponed enter transition, so a load that
 * fails or is cleared does not leave that transition waiting.
 */
package com.zenvavex.goat.gallery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zenvavex.goat.gallery.GalleryDrawables
import com.zenvavex.goat.gallery.GalleryHost
import com.zenvavex.goat.gallery.databinding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.hannesdorfmann.mosby3.mvi.MviPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

abstract class BaseMviFragment<V : MvpView, P : MviPresenter<V, *>> : MviFragment<V, P>() {
    interface ComponentProvider {
        val component: GalleryHost
    }

    protected val progressBar: ProgressBar
        get() = binding.progressBar

    protected lateinit var component: GalleryHost
    protected lateinit var binding: GalleryItemBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so if both the activity and the parent fragment are
        // providers, the activity's component is used.
        component = when {
            context is ComponentProvider -> {
                context.component
            }
            parentFragment is ComponentProvider -> {
                (parentFragment as ComponentProvider).component
            }
            else -> {
                // If neither is a provider, attaching fails outright rather than leaving component
                // uninitialized for later use.
                throw RuntimeException(
                    "Containing activity or fragment must implement ${ComponentProvider::class.java.name}"
                )
            }
        }
    }

    /**
     * Final, so every subclass gets the same layout; binding can be used once this returns.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GalleryItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    protected fun loadImage(url: String, transitionName: String? = null) {
        // The transition name is set only when one is given; null leaves the view's current name
        // as it is.
        transitionName?.let { binding.imageView.transitionName = it }
        Glide.with(context!!)
            .load(url)
            .dontAnimate()
            .placeholder(GalleryDrawables.drawableGalleryPlaceholder)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    activity?.startPostponedEnterTransition()
                    binding.imageView.setImageDrawable(resource)
                    progressBar.visibility = View.GONE
                }

                // Unlike the ready and failed cases, a cleared load shows the placeholder but does
                // not hide the progress bar.
                override fun onLoadCleared(placeholder: Drawable?) {
                    activity?.startPostponedEnterTransition()
                    binding.imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    activity?.startPostponedEnterTransition()
                    binding.imageView.setImageDrawable(errorDrawable)
                    progressBar.visibility = View.GONE
                }
            })
    }
}
