/*
 * Builds the add-owns list from an AddOwnsViewState. It shows one loading row while isLoading is
 * true. Otherwise it shows one row per entry in ownsList: conversion rows, which also show the
 * original size, when showAsConversion is set, or plain rows when it is not. Each row's taps reach
 * the OwnsSizeListener together with that row's size.
 */
package com.zenvavex.goat.owns.add.epoxy

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.owns.add.models.domain.OwnsSize
import com.zenvavex.goat.owns.add.presentation.AddOwnsViewState
import com.zenvavex.goat.owns.add.ui.AddOwnsColors

class AddOwnsEpoxyController(private val context: Context, private val listener: OwnsSizeListener)
    : TypedEpoxyController<AddOwnsViewState>() {

    /**
     * Loading takes precedence over showAsConversion. A null ownsList skips the forEach, so no
     * rows are built.
     */
    override fun buildModels(addOwnsViewState: AddOwnsViewState) {
        if (addOwnsViewState.isLoading) {
            LoadingItemViewModel().apply {
                this.id(ADD_OWNS_LOADING_ITEM_VIEW)
            }.addTo(this)
        } else if (addOwnsViewState.showAsConversion) {
            addOwnsViewState.ownsList?.forEach { owns: OwnsSize ->
                val amountColor = if (owns.currentAmount > 0) ContextCompat.getColor(context, AddOwnsColors.color2) else ContextCompat.getColor(context, AddOwnsColors.color1)
                OwnsSizeConversionItemViewModel().apply {
                    // The size is the model id, so ownsList must hold each size only once.
                    this.id(owns.size)
                    this.setSizePresentation(owns.sizePresentation)
                    this.setOriginalSize(owns.originalSizePresentation)
                    this.setAmount(owns.currentAmount.toString())
                    this.setAmountColor(amountColor)
                    // The lambda captures owns.size, so the listener gets the tapped size rather
                    // than a list position.
                    this.setIncrementClickListener { listener.onIncrementClicked(owns.size) }
                    this.setDecrementClickListener { listener.onDecrementClicked(owns.size) }
                }.addTo(this@AddOwnsEpoxyController)
            }
        } else {
            // These rows match the conversion rows minus the original size, so changes to ids,
            // colors or listeners belong in both branches.
            addOwnsViewState.ownsList?.forEach { owns: OwnsSize ->
                val amountColor = if (owns.currentAmount > 0) ContextCompat.getColor(context, AddOwnsColors.color2) else ContextCompat.getColor(context, AddOwnsColors.color1)
                OwnsSizeItemViewModel().apply {
                    this.id(owns.size)
                    this.setSizePresentation(owns.sizePresentation)
                    this.setAmount(owns.currentAmount.toString())
                    this.setAmountColor(amountColor)
                    this.setIncrementClickListener { listener.onIncrementClicked(owns.size) }
                    this.setDecrementClickListener { listener.onDecrementClicked(owns.size) }
                }.addTo(this@AddOwnsEpoxyController)
            }
        }
    }

    companion object {
        /**
         * Fixed id of the single loading row.
         */
        const val ADD_OWNS_LOADING_ITEM_VIEW = "addOwnsLoadingItemView"
    }
}
