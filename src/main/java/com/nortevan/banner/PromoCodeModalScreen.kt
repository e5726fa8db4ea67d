/*
 * A Conductor controller that shows a title and message in the promo banner item layout and pops
 * itself from its router when tapped. The String constructor stores both texts in the args Bundle
 * under fixed keys that onCreateView reads back. The Bundle constructor lets Conductor recreate
 * the screen from saved args. The binding exists only between onCreateView and onDestroyView.
 */
package com.nortevan.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.banner.databinding.PromoBannerItemBinding

class PromoCodeModalScreen : Controller {

    constructor() : super()

    constructor(args: Bundle?) : super(args)

    constructor(title: String, message: String) : this(Bundle().apply {
        putString("PromoCodeModalTitle", title)
        putString("PromoCodeModalMessage", message)
    })

    private var binding: PromoBannerItemBinding? = null
    /**
     * Valid only while the view exists; reading it after onDestroyView throws.
     */
    private val safeInstance: PromoBannerItemBinding get() = binding!!

    private fun dismiss() {
        router.popController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(PromoCodeBannerLayouts.bannerLayout, container, false)
        binding = PromoBannerItemBinding.bind(view)

        val title = args.getString("PromoCodeModalTitle")
        val message = args.getString("PromoCodeModalMessage")
        safeInstance.actionView.text = title
        safeInstance.subtitleView.text = message

        safeInstance.titleView.setOnClickListener { dismiss() }
        safeInstance.dividerView.setOnClickListener { dismiss() }

        return view
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

}
