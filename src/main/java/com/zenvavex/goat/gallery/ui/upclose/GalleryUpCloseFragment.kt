/*
 * Shows one gallery image close up, feeding two intents built from its arguments into
 * UpClosePresenter and drawing each view state it gets back. The arguments must come from
 * newInstance: upCloseInfoIntents throws when the slug is absent, while itemSelections just stays
 * silent when the gallery item is absent. render first loads the image known from the selected
 * item and then loads the fetched image only if its URL differs. It also switches the title label
 * and text between the primary-image and external-image wording.
 */
package com.zenvavex.goat.gallery.ui.upclose

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.gallery.GalleryStrings
import com.zenvavex.goat.gallery.ui.BaseMviFragment
import com.zenvavex.goat.gallery.ui.GalleryExtras
import com.zenvavex.goat.parcel.GalleryItem
import io.reactivex.Observable
import timber.log.Timber

class GalleryUpCloseFragment : BaseMviFragment<GalleryUpCloseView, UpClosePresenter>(), GalleryUpCloseView {

    override val upCloseInfoIntents: Observable<GalleryUpCloseView.GalleryUpCloseInfoIntent>
        get() {
            // Emits exactly one intent; a missing position falls back to 0, which
            // UpCloseInteractor treats as the primary image.
            return arguments
                ?.getString("com.zenvavex.goat.gallery.ui.upclose.productTemplateSlug")
                ?.let { slug ->
                    Observable.just(GalleryUpCloseView.GalleryUpCloseInfoIntent(
                        slug,
                        arguments?.getInt("com.zenvavex.goat.gallery.ui.upclose.position") ?: 0
                    ))
                }
                ?: throw RuntimeException("Fragment should be created using a newInstance method")
        }
    /**
     * Observable.never keeps this intent open without emitting, so a missing gallery item neither
     * completes nor fails the merged stream in the presenter.
     */
    override val itemSelections : Observable<GalleryItem>
        get() = arguments
            ?.takeIf { null != it.getParcelable<GalleryItem>(galleryItemKey) }
            ?.let { Observable.just(it.getParcelable<GalleryItem>(galleryItemKey)) }
            ?: Observable.never()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerContainer.visibility = View.INVISIBLE
        binding.footerLayout.visibility = View.INVISIBLE
        binding.extraContainer.visibility = View.GONE
    }

    override fun createPresenter() : UpClosePresenter {
        return component.upcloseComponent
    }

    override fun render(viewState: GalleryUpCloseViewState) {
        Timber.d("Rendering $viewState")
        // The second argument is the template slug for a primary image and the image URL
        // otherwise.
        if(!(viewState.initImageUrl.isNullOrBlank())) {
            loadImage(viewState.initImageUrl, if(viewState.isPrimaryImage) viewState.slug else viewState.initImageUrl  )
        }

        if(!(viewState.imageUrl.isNullOrBlank())) {
            // Prevents loading the same picture twice, for example when the fetched main picture
            // URL matches the URL already shown from the selected item.
            if(viewState.initImageUrl != viewState.imageUrl) {
                loadImage(viewState.imageUrl)
            }
        }

        if (viewState.isPrimaryImage) {
            binding.titleLabel.setText(GalleryStrings.primaryImageLabel)
            binding.titleText.text = viewState.title
        } else {
            binding.titleLabel.setText(GalleryStrings.externalImageLabel)
            binding.titleText.text = getString(GalleryStrings.externalImageText)
        }
    }

    companion object {
        private val galleryItemKey = GalleryExtras.packageName + ".galleryItem"
        /**
         * The argument keys written here must match the ones the intent getters read, or
         * upCloseInfoIntents throws and itemSelections never emits.
         */
        fun newInstance(productTemplateSlug: String, position: Int, galleryItem: GalleryItem): GalleryUpCloseFragment {
            val args = Bundle()
            args.apply {
                putString("com.zenvavex.goat.gallery.ui.upclose.productTemplateSlug", productTemplateSlug)
                putParcelable(galleryItemKey, galleryItem)
                putInt("com.zenvavex.goat.gallery.ui.upclose.position", position)
            }
            return GalleryUpCloseFragment().apply { arguments = args }
        }
    }
}
