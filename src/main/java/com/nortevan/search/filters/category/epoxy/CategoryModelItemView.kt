/*
 * Renders one collapsible category section: a title, an optional total count, an arrow and a
 * nested list of filter options fed by its own CategoryFilterEpoxyController. The owner sets
 * filterData, categoryTitle, the count, the selected set and clickListener, then calls initialize.
 * initialize applies the margin, visibility, arrow image and text, and passes the data to the
 * nested controller. Taps on the title, root or arrow toggle expansion and record it in
 * expandedCategories, and collapse resets it. Option taps from nested rows pass through this view
 * to clickListener.
 */
package com.nortevan.search.filters.category.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyRecyclerView
import com.nortevan.search.FacetOption
import com.nortevan.search.filters.category.ProductCategory as CategoryType
import com.nortevan.search.filters.category.ui.CategoryDrawableIds
import com.nortevan.search.filters.category.ui.CategoryLayoutIds
import com.nortevan.search.filters.category.ui.databinding.CategoryModelItemBinding
import java.text.NumberFormat

class CategoryModelItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener, CategoryFilterClickListener {

    lateinit var binding: CategoryModelItemBinding
    var filterData: List<FacetOption>? = null
    var categoryTitle: String? = null
    var categoryTotalItemsCount: Int? = null
    var clickListener: CategoryFilterClickListener? = null
    var selectedSubCategories = emptySet<String>()
    /**
     * Lazy, so the nested controller is created on first use in onFinishInflate. This view is its
     * listener, so option taps route back here.
     */
    private val filterEpoxyController by lazy {
        CategoryFilterEpoxyController(
            this
        )
    }
    /**
     * Holds the titles of categories expanded in this view. initialize and onClick read it, and
     * collapse clears it.
     */
    private val expandedCategories = mutableSetOf<String>()
    private val arrowImage: ImageView get() = binding.imageView
    private val categoryCount: TextView get() = binding.subtitleView
    private val filterRecyclerView: EpoxyRecyclerView get() = binding.recyclerView
    private val nonSneakerAndApparelGroup: Group get() = binding.group
    private val categoryRoot: CategoryModelItemView get() = binding.root
    private val titleView: TextView get() = binding.titleView

    /**
     * Compares against the SNEAKERS and APPAREL enum names ignoring case, so "sneakers" qualifies;
     * a null title matches neither.
     */
    private fun isSneakerOrApparel(): Boolean {
        return categoryTitle.equals(CategoryType.SNEAKERS.name, ignoreCase = true) ||
            categoryTitle.equals(CategoryType.APPAREL.name, ignoreCase = true)
    }

    fun collapse() {
        expandedCategories.clear()
        arrowImage.setImageResource(CategoryDrawableIds.resourceId)
        // Sneaker and apparel lists stay visible even when collapsed, while the arrow still resets
        // to its collapsed image.
        filterRecyclerView.visibility = if (isSneakerOrApparel()) VISIBLE else GONE
    }

    fun initialize() {
        // Sneaker and apparel lists get no start margin, and other categories are indented by the
        // dimension resource; the params are reassigned so the change takes effect.
        val params = (filterRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart =
                if (isSneakerOrApparel()) 0 else resources.getDimensionPixelSize(CategoryLayoutIds.resourceId)
        }
        filterRecyclerView.layoutParams = params

        filterRecyclerView.visibility = if (isSneakerOrApparel() ||
            expandedCategories.contains(categoryTitle)
        ) {
            VISIBLE
        } else {
            GONE
        }

        arrowImage.setImageResource(
            if (expandedCategories.contains(categoryTitle)) CategoryDrawableIds.resourceId2 else CategoryDrawableIds.resourceId
        )

        nonSneakerAndApparelGroup.visibility = if (isSneakerOrApparel()) GONE else VISIBLE

        // Capitalizes only the first character, so "apparel" becomes "Apparel".
        val displayTitle = categoryTitle?.replaceFirstChar { it.titlecase() }

        titleView.text = displayTitle
        // A null total leaves the subtitle empty.
        categoryCount.text = categoryTotalItemsCount?.let {
            NumberFormat.getIntegerInstance().format(it)
        }
        // Passes the options and selection to the nested controller, which rebuilds its rows.
        filterEpoxyController.setData(filterData, selectedSubCategories)
    }

    override fun onClick(v: View?) {
        // Remember which categories are expanded so the state survives rebinding
        categoryTitle?.let {
            if (expandedCategories.contains(it)) {
                expandedCategories.remove(it)
            } else {
                expandedCategories.add(it)
            }
        }

        // The toggle follows the list's current visibility, not expandedCategories, so the arrow
        // always matches what is shown.
        val isVisible = filterRecyclerView.visibility != VISIBLE
        filterRecyclerView.visibility = if (isVisible) VISIBLE else GONE
        arrowImage.setImageResource(
            if (isVisible) CategoryDrawableIds.resourceId2 else CategoryDrawableIds.resourceId
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CategoryModelItemBinding.bind(this)

        // Must run after binding is created, because the view getters read binding.
        filterRecyclerView.setAdapter(filterEpoxyController.adapter)
        titleView.setOnClickListener(this)
        categoryRoot.setOnClickListener(this)
        arrowImage.setOnClickListener(this)
    }

    /**
     * Relays option taps from nested rows to the outer clickListener unchanged, and does nothing
     * when that listener is null.
     */
    override fun onCategoryOptionClicked(
        facetOptionValue: String,
        parent: String
    ) {
        clickListener?.onCategoryOptionClicked(
            facetOptionValue,
            parent
        )
    }
}
