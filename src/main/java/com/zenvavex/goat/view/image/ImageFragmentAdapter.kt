package com.zenvavex.goat.view.image

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ImageFragmentAdapter(fm: FragmentManager, firstImage: Int) :
    FragmentStatePagerAdapter(fm) {

  // The image drawableResources list
  private val resourceIds = SparseIntArray()

  // Store each registered fragment instance
  private val registeredFragments: SparseArray<Fragment> = SparseArray()

  init {
    // Init images drawableResources
    resourceIds.append(0, firstImage)
  }

  override fun getItem(position: Int): Fragment {
    // SparseIntArray.get returns 0 for a missing key, so unknown positions produce an
    // ImageFragment with resource 0.
    val iId = resourceIds.get(position)
    return ImageFragment.newInstance(iId)
  }

  override fun getCount(): Int {
    return resourceIds.size()
  }

  /**
   * Add an image drawableResources to the list of images views.
   *
   * @param drawableResources the image drawableResources list
   */
  fun setDrawableResources(drawableResources: SparseIntArray) {
    val totalCount = drawableResources.size()
    var currentIndex = 0

    // The input is read by key 0..size-1, not by index, and stored one key higher. For example,
    // {0:a, 1:b} becomes {0:first, 1:a, 2:b}. A later call writes over keys 1..n instead of adding
    // after them.
    while (currentIndex < totalCount) {
      val drawableId = drawableResources.get(currentIndex)
      resourceIds.append(++currentIndex, drawableId)
    }

    notifyDataSetChanged()
  }

  /**
   * Returns the registered fragment at the given position
   *
   * @param position the position to get this fragment from
   * @return the registered fragment
   */
  fun getRegisteredFragment(position: Int): Fragment = registeredFragments.get(position)

  /**
   * Unregisters the fragment at the given position when its item is destroyed
   */
  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    // The entry is removed before super runs, so the map never holds a fragment whose item is
    // destroyed.
    registeredFragments.remove(position)
    super.destroyItem(container, position, `object`)
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val fragment = super.instantiateItem(container, position) as Fragment
    // super may return a fragment that already exists. Either way it is recorded for
    // getRegisteredFragment.
    registeredFragments.put(position, fragment)
    return fragment
  }
}
