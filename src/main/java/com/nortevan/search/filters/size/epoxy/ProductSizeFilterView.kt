/*
 * A size filter section with a title, four gender selector texts and a RecyclerView of sizes
 * driven by a SizeFilterEpoxyController. onFinishInflate must run first, because it creates the
 * binding and attaches the adapter. Callers then set sizeConversionFilterData and the optional
 * fields and call bindData. bindData pushes the data to the controller, hides selectors whose
 * gender has no sizes and underlines the selected gender. This view listens to both the controller
 * and the selector texts, and forwards gender taps and list size taps to sizeClickListener.
 */
package com.nortevan.search.filters.size.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeConversionFilterData
import com.nortevan.search.SizeData
import com.nortevan.search.filters.size.R
import com.nortevan.search.filters.size.databinding.ProductSizeFilterBinding
import java.util.Locale

internal class ProductSizeFilterView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ConstraintLayout(context, attrs),
        View.OnClickListener,
        SizeFilterListener {
        private lateinit var binding: ProductSizeFilterBinding

        // Lazy, so the controller is built on first use, which onFinishInflate triggers when it
        // attaches the adapter; the controller reports taps back to this view as its
        // SizeFilterListener.
        private val sizeFilterEpoxyController by lazy {
            SizeFilterEpoxyController(this, resources)
        }

        private val filterRecyclerView: RecyclerView
            get() = binding.sizeList

        private val infantSizeSelector
            get() = binding.infantSizeSelector

        private val menSizeSelector
            get() = binding.menSizeSelector

        private val womenSizeSelector
            get() = binding.womenSizeSelector

        private val youthSizeSelector
            get() = binding.youthSizeSelector

        lateinit var sizeConversionFilterData: SizeConversionFilterData
        var countryPreference: String? = null
        // Passed unchanged to the controller, and null is allowed here.
        var sizeSelectionSet: Set<String>? = null
        var sizeClickListener: SizeFilterListener? = null
        // Defaults to true and is read only in bindData, so a change takes effect on the next
        // bindData call.
        var sizeConversionSelected = true

        // The selected gender is marked by an underline on its selector.
        private fun clearUnderlines() {
            // Masking with the inverted flag drops only the underline bit and keeps every other
            // paint flag intact.
            infantSizeSelector.paintFlags = infantSizeSelector.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            youthSizeSelector.paintFlags = youthSizeSelector.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            womenSizeSelector.paintFlags = womenSizeSelector.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            menSizeSelector.paintFlags = menSizeSelector.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        private fun setSizeText(view: TextView?, resId: Int, displaySizeUnit: String? = null) {
            // With a unit, the text becomes the unit, a space and the men's label, and resId is
            // ignored; without a unit, resId's string is used.
            val displayText =
                displaySizeUnit?.let { "$it ${resources.getString(R.string.SizeMen)}" } ?: resources.getString(resId)

            view?.apply {
                // Each call registers this view as the click listener, so onClick receives taps on
                // whichever selector was passed in.
                setOnClickListener(this@ProductSizeFilterView)
                text = displayText
            }
        }

        override fun onGenderClicked(
            productType: ProductType,
            gender: Gender,
        ) {
            // Forwards gender taps from the list controller to the outer listener; nothing happens
            // when that listener is null.
            sizeClickListener?.onGenderClicked(productType, gender)
        }

        // Requires sizeConversionFilterData to be set. This clears the underlines, then adds the
        // underline for the selected gender.
        fun bindData() {
            sizeFilterEpoxyController.setData(sizeConversionFilterData, sizeConversionSelected, sizeSelectionSet)

            // Lowercases the name and then capitalises the first character, so "RUNNING SHOES"
            // becomes "Running shoes".
            val label =
                sizeConversionFilterData.displayName.lowercase().replaceFirstChar {
                    it.titlecase()
                }
            binding.titleText.text = label

            val genderSizeData = sizeConversionFilterData.genderBasedSizeData
            val selectedGender = sizeConversionFilterData.selectedGender

            // A selector shows only when its gender has at least one size.
            womenSizeSelector.isVisible = genderSizeData.womensSizeDataList.isNotEmpty()
            menSizeSelector.isVisible = genderSizeData.mensSizeDataList.isNotEmpty()
            youthSizeSelector.isVisible = genderSizeData.youthSizeDataList.isNotEmpty()
            infantSizeSelector.isVisible = genderSizeData.infantSizeDataList.isNotEmpty()

            clearUnderlines()
            // Any gender other than these four leaves all selectors without an underline.
            when (selectedGender) {
                Gender.WOMEN -> womenSizeSelector.paintFlags =
                    womenSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                Gender.YOUTH -> youthSizeSelector.paintFlags =
                    youthSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                Gender.INFANT -> infantSizeSelector.paintFlags =
                    infantSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                Gender.MEN -> menSizeSelector.paintFlags = menSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                else -> {}
            }

            // Only sneakers relabel the men's selector with a country unit; other product types
            // keep the text set in onFinishInflate.
            if (sizeConversionFilterData.productType == ProductType.SNEAKERS) {
                val displaySizeUnit =
                    countryPreference?.uppercase(Locale.ROOT) ?: resources.getString(R.string.SizeUnitUS)
                setSizeText(menSizeSelector, R.string.SizeMen, displaySizeUnit)
            }
        }

        override fun onSizeClicked(
            productType: ProductType,
            sizeData: SizeData,
        ) {
            sizeClickListener?.onSizeClicked(productType, sizeData)
        }

        override fun onClick(v: View?) {
            // Clearing first means at most one selector stays underlined after a tap, without
            // waiting for the next bindData.
            clearUnderlines()
            // Reads the lateinit data, so sizeConversionFilterData must be set before any selector
            // is tapped.
            val productType = sizeConversionFilterData.productType
            // The clicked view is matched against the four selectors; a click from any other view
            // only clears the underlines and notifies no one.
            when (v) {
                infantSizeSelector -> {
                    infantSizeSelector.paintFlags = infantSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    sizeClickListener?.onGenderClicked(productType, Gender.INFANT)
                }

                youthSizeSelector -> {
                    youthSizeSelector.paintFlags = youthSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    sizeClickListener?.onGenderClicked(productType, Gender.YOUTH)
                }

                womenSizeSelector -> {
                    womenSizeSelector.paintFlags = womenSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    sizeClickListener?.onGenderClicked(productType, Gender.WOMEN)
                }

                menSizeSelector -> {
                    menSizeSelector.paintFlags = menSizeSelector.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    sizeClickListener?.onGenderClicked(productType, Gender.MEN)
                }
            }
        }

        override fun onFinishInflate() {
            super.onFinishInflate()
            binding = ProductSizeFilterBinding.bind(this)
            // Reading the adapter here creates the lazy controller, so it exists before bindData
            // sends data.
            filterRecyclerView.adapter = sizeFilterEpoxyController.adapter
            // These are the default labels; bindData may later replace the men's label for
            // sneakers.
            setSizeText(infantSizeSelector, R.string.SizeInfant)
            setSizeText(youthSizeSelector, R.string.SizeYouth)
            setSizeText(womenSizeSelector, R.string.SizeWomen)
            setSizeText(menSizeSelector, R.string.SizeMen)
        }
    }
