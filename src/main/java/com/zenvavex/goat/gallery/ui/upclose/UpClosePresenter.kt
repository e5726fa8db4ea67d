/*
 * Turns the up-close fragment's two intents into view-state partials for the state-reducing base
 * class, starting from an empty GalleryUpCloseViewState. Info intents fetch image details through
 * UpCloseInteractor and become Data partials, while item selections become InitData partials right
 * away. A failure on either path is replaced by the no-op partial. The final filter drops that
 * partial, so errors never reach the reducer and never end the merged stream.
 */
package com.zenvavex.goat.gallery.ui.upclose

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import io.reactivex.Observable
import java.util.concurrent.Callable

class UpClosePresenter(private val interactor: UpCloseInteractor) : GoatStateReducingPresenter<GalleryUpCloseView, GalleryUpCloseViewState, GalleryUpCloseViewState.GalleryUpCloseViewStatePartial>() {

    override fun getInitialStateCallable(): Callable<GalleryUpCloseViewState> = Callable { GalleryUpCloseViewState() }

    override fun createViewStateObservable()
    = Observable.merge(
        intent(GalleryUpCloseView::upCloseInfoIntents).flatMap {
            // Errors are caught on this inner stream, which keeps the outer intent stream alive.
            // For example, a position past 0 with an empty external image list throws
            // ArithmeticException in the interactor and becomes a no-op.
            interactor.getUpCloseInfo(it.slug, it.position)
                .map<GalleryUpCloseViewState.GalleryUpCloseViewStatePartial> { productTemplateImageDMO ->
                    GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.Data(
                        productTemplateImageDMO.isPrimaryImage,
                        productTemplateImageDMO.imageUrl,
                        productTemplateImageDMO.title,
                        productTemplateImageDMO.attributionUrl,
                        productTemplateImageDMO.sourceUrl
                    )
                }
                .onErrorReturn { GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.GalleryUpCloseNoopPartial }
        },
        intent(GalleryUpCloseView::itemSelections).map<GalleryUpCloseViewState.GalleryUpCloseViewStatePartial> { galleryItem ->
            if(galleryItem.isPrimaryImage) {
                // For a primary image the template slug is passed as the slug.
                GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.InitData(
                    imageUrl = galleryItem.imageUrl,
                    slug = galleryItem.productTemplateSlug,
                    isPrimaryImage = galleryItem.isPrimaryImage
                )
            } else {
                // For an external image the image URL is reused as the slug, which the fragment
                // then hands to loadImage.
                GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.InitData(
                    imageUrl = galleryItem.imageUrl,
                    slug = galleryItem.imageUrl,
                    isPrimaryImage = galleryItem.isPrimaryImage
                )
            }
        }
            .onErrorReturn { GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.GalleryUpCloseNoopPartial }
    ).filter { it !is GalleryUpCloseViewState.GalleryUpCloseViewStatePartial.GalleryUpCloseNoopPartial }
}
