/*
 * Search screen layout that catches the back key before the soft keyboard sees it and splits it
 * into two steps. The first press hides the keyboard and moves focus off the text input. The next
 * press goes to searchBackHandler. The binding is created in onFinishInflate, so the key handling
 * and focusSearchField need inflation to have finished.
 */
package com.zenvavex.goat.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvavex.goat.android.extensions.getSystemServiceByName
import com.zenvavex.goat.search.databinding.SearchFragmentBinding
import com.zenvavex.goat.view.NestedCoordinatorLayout

class SearchCoordinatorLayout(context: Context, attrs: AttributeSet?) : NestedCoordinatorLayout(context, attrs) {
  private lateinit var binding: SearchFragmentBinding
  interface SearchBackHandler {
    fun onBackPressed()
  }

  var searchBackHandler: SearchBackHandler? = null

  private fun hideKeyboard(focus: View) {
    val inputMethodManager = context.getSystemServiceByName<InputMethodManager>(Context.INPUT_METHOD_SERVICE)
    inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
  }

  // Handles back presses before the IME gets them.
  override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
    val focus = focusedChild
    // Acts only on key release, so the matching key-down event still goes through the default
    // dispatch.
    if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
      if (focus === binding.searchInput) {
        focusSearchField()
        hideKeyboard(focus)
        return true
      } else if (focus === binding.searchContainer) {
        // Takes focus onto the layout itself, so a later back press matches neither branch and
        // falls through to the default handling.
        requestFocus()
        searchBackHandler?.onBackPressed()
        return true
      }
    }
    return super.dispatchKeyEventPreIme(event)
  }

  fun focusSearchField() {
    binding.searchContainer.requestFocus()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SearchFragmentBinding.bind(this)
  }
}
