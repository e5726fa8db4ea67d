/*
 * Turns gift shop content into a flat Epoxy model list: header sections become header rows, and
 * each reveal group is flattened into one model per subsection, chosen by media display width or
 * product type. Product clicks come back through this controller and are forwarded to the
 * Listener. playerViewsManager must be assigned before the first build because media models read
 * it.
 */
package com.nortevan.giftshop.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.giftshop.GiftShopState
import com.nortevan.giftshop.GiftShopSubsection
import com.nortevan.giftshop.HeaderSection
import com.nortevan.giftshop.RevealGroupSection
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class GiftShopEpoxyController(
    private val listener: Listener
) : TypedEpoxyController<GiftShopState.Content>(), GiftShopProductView.ProductViewListener {

    /**
     * Product views call this controller, which relays the slug to the screen-level listener given
     * in the constructor.
     */
    override fun onProductClick(slug: String) {
        listener.onProductClick(slug)
    }

    interface Listener {

        fun onProductClick(slug : String)

    }

    /**
     * Models follow section order, and within a reveal group subsection order, so the list order
     * matches the data exactly.
     */
    override fun buildModels(data: GiftShopState.Content) {
        data
            .giftShopData
            .sections
            .forEach { node ->
                when(node) {
                    is HeaderSection -> {
                        GiftShopHeaderViewModel()
                            .apply {
                                // Section and subsection ids are used as model ids so Epoxy can
                                // match rows across rebuilds.
                                id(node.id)
                                setHeaderSection(node)
                            }
                            .let {
                                add(it)
                            }
                    }
                    is RevealGroupSection -> {
                        node.subsections.forEach { subsection ->
                            when(subsection) {
                                is GiftShopSubsection.Media -> {
                                    // Only FULL and HALF widths produce a model; any other width
                                    // adds no row for that media subsection.
                                    when {
                                        subsection.displayWidth == GiftShopSubsection.DisplayWidth2.FULL -> {
                                            FullGiftShopMediaViewModel()
                                                .apply {
                                                    id(subsection.id)
                                                    setMedia(subsection)
                                                    // The player views manager is passed as the
                                                    // PlayerViewListener, so the lateinit must already
                                                    // be set here.
                                                    playerViewListener(playerViewsManager)
                                                }
                                                .let {
                                                    add(it)
                                                }
                                        }
                                        subsection.displayWidth == GiftShopSubsection.DisplayWidth2.HALF -> {
                                            GiftShopMediaViewModel()
                                                .apply {
                                                    id(subsection.id)
                                                    setMedia(subsection)
                                                    playerViewListener(playerViewsManager)
                                                }
                                                .let {
                                                    add(it)
                                                }
                                        }
                                    }
                                }
                                is GiftShopSubsection.Product -> {
                                    GiftShopProductViewModel()
                                        .apply {
                                            id(subsection.id)
                                            // Every product row gets the content-wide currency
                                            // rather than one of its own.
                                            setCurrency(data.currency)
                                            setProductMedia(subsection)
                                            // This controller is the product listener, so clicks
                                            // land in onProductClick and then the Listener.
                                            setProductListener(this@GiftShopEpoxyController)
                                        }
                                        .let {
                                            add(it)
                                        }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Must be assigned before setData is first called, since buildModels reads it for every media
     * row.
     */
    lateinit var playerViewsManager : PlayerViewsManager

    lateinit var videoStatesStorage : VideoStatesStorage
}
