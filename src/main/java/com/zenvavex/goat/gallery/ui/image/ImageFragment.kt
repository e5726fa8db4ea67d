/*
 * Shows one gallery image in a fragment. newInstance puts the URL in the arguments, and each
 * resume reads it back and loads it with Glide into a custom target. Every callback of that target
 * sends its drawable to applyDrawable. So success, failure and clear all set the image view, hide
 * the progress bar and let the activity's postponed enter transition start. The target is kept in
 * a field so that a new load, or the view's destruction, first clears the earlier request.
 */
package com.zenvavex.goat.gallery.ui.image

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.gallery.GalleryDrawables
import com.zenvavex.goat.gallery.databinding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageFragment : Fragment() {

    private var imageUrl: String? = null

    private lateinit var binding: GalleryItemBinding

    private var imageTarget: CustomTarget<Drawable>? = null

    private fun loadImage(imageUrl: String) {
        // Clearing the old target first stops a request from an earlier resume from later
        // overwriting the image.
        Glide.with(this).clear(imageTarget)
        imageTarget = Glide.with(this)
            .load(imageUrl)
            .placeholder(GalleryDrawables.drawableGalleryPlaceholder)
            .error(GalleryDrawables.drawableGalleryPlaceholder)
            .dontAnimate()
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    applyDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    applyDrawable(errorDrawable)
                }

                // Glide calls this when the request is cleared, as by the clear calls in loadImage
                // and onDestroyView, passing the placeholder back in.
                override fun onLoadCleared(placeholder: Drawable?) {
                    applyDrawable(placeholder)
                }
            })
    }

    private fun loadInitialImage(imageUrl: String) {
        loadImage(imageUrl)
    }

    private fun applyDrawable(drawable: Drawable?) {
        // The enter transition waits until an image has been set
        activity?.startPostponedEnterTransition()
        binding.imageView.setImageDrawable(drawable)
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GalleryItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val initImageUrl = arguments?.getString(INIT_IMAGE_URL_KEY)
        // The argument is set only by newInstance, so a fragment built any other way fails here
        // with IllegalArgumentException.
        require(initImageUrl != null) { "imageUrl == null" }
        imageUrl = initImageUrl
        // This runs on every resume, so coming back to the fragment restarts the load.
        loadInitialImage(initImageUrl)
    }

    override fun onDestroyView() {
        Glide.with(this).clear(imageTarget)
        imageTarget = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views of the item layout are hidden here and never shown by this fragment; only
        // the image view and progress bar change.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.thumbnailView.visibility = View.INVISIBLE
    }

    companion object {
        private val TAG = ImageFragment::class.java.simpleName
        /**
         * Prefixing with the class name gives keys such as "ImageFragment.initImageUrl".
         */
        private val INIT_IMAGE_URL_KEY = "$TAG.initImageUrl"
        private val POSITION_KEY = "$TAG.position"

        fun newInstance(imageUrl: String, position: Int): ImageFragment {
            val args = Bundle()
            args.putString(INIT_IMAGE_URL_KEY, imageUrl)
            args.putInt(POSITION_KEY, position)
            val fragment = ImageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
