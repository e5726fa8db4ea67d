package goat.spaces.builder

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerId

import goat.spaces.model.MaskData
import goat.spaces.model.ProductData
import goat.spaces.model.TextData

import java.util.UUID

/**
 * Represents the state of an item in the drawer, can represent a mask, a product or a text.
 *
 * @param inPlay true if the item is in play area, false if it is in the drawer
 */
data class ItemState(
    val mask: MaskData? = null,
    val product: ProductData? = null,
    val text: TextData? = null,
    val inPlay: Boolean = false,
    val dragPointer: PointerId? = null,
    val position: Offset = Offset.Zero,
    val z: Float = 1f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val aspectRatio: Float = 0f,
    val scaleAnimationState: Animatable<Float, AnimationVector1D> = Animatable(1f),
    val freshFromDrawer: Boolean = false,
    val isHoveringOverDrawer: Boolean = false,

    val serverId: String? = null,
    val localId: String = UUID.randomUUID().toString()
) {
    /**
     * The server id wins once assigned; before that the random local id stands in.
     */
    val sid: String
        get() = serverId ?: localId

    fun isBeingDragged() = dragPointer?.value != null

    fun getScaleFactor(): Float {
        // User scale, the running scale animation and the data's base factor multiply, so any one
        // of them at 0 collapses the item.
        return scale * scaleAnimationState.value * getBaseScaleFactor()
    }
    fun calculateBounds(): Rect {
        // calculate the real position of the top left corner of the item image
        // by subtracting the scaled size's center from the base size's center
        val scaledSize = getScaledSize()
        val baseSize = getBaseSize()

        // Scaling is kept centred on the unscaled image, so the top-left shifts by the difference
        // of the two centres. Example: base 100x100, scale factor 2 gives 200x200, centres (50,50)
        // and (100,100), so the top-left moves by (-50,-50).
        val realOffset = position + (baseSize.center - scaledSize.center)

        return Rect(
            offset = realOffset,
            size = scaledSize
        )
    }

    fun calculateRealOffset(targetOffset: Offset): Offset {
        val scaledSize = getScaledSize()
        val baseSize = getBaseSize()
        // Same centring shift as calculateBounds, applied to a caller-given offset instead of
        // position.
        return targetOffset + (baseSize.center - scaledSize.center)
    }

    internal fun getBaseSize(): Size {
        val imageBitmap = getImage()
        // With no image the size is zero, so bounds become an empty rect at the position.
        return Size(imageBitmap?.width?.toFloat() ?: 0f, imageBitmap?.height?.toFloat() ?: 0f)
    }

    fun getImage(): ImageBitmap? {
        if (product != null) {
            product.imageBitmap?.let {
                return it
            }
        }
        return mask?.imageBitmap
    }

    /**
     * Multiply base image size with scale factor to get the size of the item that we should draw on
     * the canvas.
     */
    fun getScaledSize(): Size {
        val baseSize = getBaseSize()
        return baseSize * getScaleFactor()
    }

    /**
     * Base scale factor for the item's image: the product's if there is a product,
     * else the mask's, else 1.
     */
    internal fun getBaseScaleFactor(): Float {
        product?.also {
            return it.baseScaleFactor
        }

        mask?.also {
            return it.baseScaleFactor
        }

        return 1f
    }
}
