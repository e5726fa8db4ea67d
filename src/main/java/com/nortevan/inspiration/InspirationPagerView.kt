/*
 * Draws the inspiration pager's frame: a toolbar plus tabs kept in step with a ViewPager. The
 * views come from a binding created after inflation, and the toolbar's back button emits a Close
 * event. render ignores state.
 */
package com.nortevan.inspiration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.nortevan.flyknit3.rx.MviView
import com.nortevan.inspiration.ui.databinding.InspirationPagerBinding
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class InspirationPagerView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ChangeHandlerFrameLayout(context, attributeSet, defStyle), MviView<InspirationState, InspirationPagerEvent> {

  /**
   * A PublishRelay, so subscribers only get events emitted after they subscribe, and it never
   * terminates.
   */
  private val eventsRelay: PublishRelay<InspirationPagerEvent> = PublishRelay.create()
  /**
   * Only valid after onFinishInflate; the getters below throw if they are read earlier.
   */
  private lateinit var binding: InspirationPagerBinding

  private val tabLayout: TabLayout
    get() = binding.tabLayout

  private val toolbar: Toolbar
    get() = binding.toolbar

  val viewPager: ViewPager
    get() = binding.pager

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = InspirationPagerBinding.bind(this)
    // Tabs are taken from the pager, so they only show once the pager has an adapter.
    tabLayout.setupWithViewPager(viewPager)
    toolbar.setNavigationOnClickListener { onBackClicked(it) }
  }

  private fun onBackClicked(v: View) {
    eventsRelay.accept(InspirationPagerEvent.Close)
  }

  /**
   * Emits only Close, raised by the toolbar navigation click.
   */
  override val events: Observable<InspirationPagerEvent>
    get() = eventsRelay

  override fun render(state: InspirationState) {
    //nada
  }

}
