/*
 * Adds extra space around certain Epoxy model types and draws gray borders around the aliased grid
 * models in a RecyclerView. Both callbacks map each child to its adapter position and look up the
 * model in the EpoxyControllerAdapter. They do nothing when the adapter is of another type or the
 * position is out of range, as with the -1 returned for a view being removed.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ActionCallbacks
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.SpacerModel as CompactGapModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ImagePagerModelBase
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateGridModel as LineDividerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NewlyReleasedModelBase
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.TitleModel

class SectionDividerDecoration(
        private val itemGroupSpacing: Int,
        private val sectionSpacing: Int,
        private val smallItemGroupSpacing: Int,
        oneDpWidth: Int,
        gray: Int
): RecyclerView.ItemDecoration() {


    /**
     * The paint is built once from constructor values, and its strokes are oneDpWidth pixels wide
     * in the given color.
     */
    private val dividerPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = oneDpWidth.toFloat()
        color = gray
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        val rows = adapter.copyOfModels
        if(index !in rows.indices){
            return
        }
        val model = rows[index]


        // The checks run in order and later ones overwrite a side, so a model matching two bottom
        // rules gets the spacing of the last one. Image pagers get itemGroupSpacing on both top
        // and bottom.
        if(model is TitleModel || model is ImagePagerModelBase){
            outRect.bottom = itemGroupSpacing
        }

        if(model is NewlyReleasedModelBase || model is CompactGapModel) {
            outRect.bottom = smallItemGroupSpacing
        }

        if(model is ActionCallbacks){
            outRect.top = sectionSpacing
        }


        if(model is ImagePagerModelBase){
            outRect.top = itemGroupSpacing
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        val childCount = parent.childCount
        for(i in 0 until childCount){
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if(index !in 0 until adapter.itemCount) continue

            val model = adapter.getModelAtPosition(index)
            if(model is LineDividerModel){
                // Draws grid cell borders for a two-column layout: top edge only on the first row,
                // right edge only on the second column
                val spanIndex = model.position
                val left = child.left.toFloat()
                val right = child.right.toFloat()
                val top = child.top.toFloat()
                val bottom = child.bottom.toFloat()
                // Uses the model's own position, not the adapter index. Position 0 draws top, left
                // and bottom; position 1 also adds the right edge; position 3 draws left, right
                // and bottom with no top.
                if(spanIndex < 2){
                    canvas.drawLine(left, top, right, top, dividerPaint)
                }
                canvas.drawLine(left, bottom, left, top, dividerPaint)
                if(spanIndex % 2 != 0){
                    canvas.drawLine(right, bottom, right, top, dividerPaint)
                }
                canvas.drawLine(left, bottom, right, bottom, dividerPaint)
            }
        }
    }

}
