/*
 * Shows one drawable resource in a zoomable subsampling image view, inside a fragment built
 * through newInstance. The resource id travels in the arguments bundle and is read back in
 * onCreate. It is loaded into the view once the view exists in onViewCreated, and setImageScale
 * can later stretch the view vertically.
 */
package com.zenvavex.goat.view.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.zenvavex.goat.commons.databinding.ScaleImageBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class ImageFragment : Fragment() {

  // The image view
  private fun getImageView(): SubsamplingScaleImageView = binding.imgSell
  private lateinit var binding: ScaleImageBinding

  // The drawable resource to show
  private var drawableResource: Int? = null

  companion object {
    private const val EXTRA_DRAWABLE_RESOURCE = "EXTRA_DRAWABLE_RESOURCE"

    /**
     * Creates a new instance of the [ImageFragment] fragment.
     *
     * @param drawableResource the drawable resource to show
     * @return a new [ImageFragment]
     */
    fun newInstance(drawableResource: Int): ImageFragment {
      val fragment = ImageFragment()
      val args = Bundle()
      args.putInt(EXTRA_DRAWABLE_RESOURCE, drawableResource)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the fragment was created without arguments, so instances must come from
    // newInstance; a missing key would read as 0.
    val args = arguments!!
    drawableResource = args.getInt(EXTRA_DRAWABLE_RESOURCE)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    binding = ScaleImageBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val imageView = getImageView()
    // drawableResource is set in onCreate, which runs before this, so the non-null assertion
    // holds.
    imageView.setImage(ImageSource.resource(drawableResource!!))
    imageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                                             ViewTreeObserver.OnGlobalLayoutListener {
      // Removes itself on the first layout pass and does nothing else.
      override fun onGlobalLayout() {
        getImageView().viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
  }

  /**
   * Sets the vertical image scale
   *
   * @param scale image scale to set
   */
  fun setImageScale(scale: Float) {
    // Changes only scaleY of the view, leaving horizontal scale and the image's own zoom
    // untouched, then requests a redraw.
    with(getImageView()) {
      scaleY = scale
      invalidate()
    }
  }
}
