/*
 * Holds one item's state as an immutable data class, so any change is made through copy. The two
 * getters derive only from stored fields.
 */
package com.nortevan.spaces.builder

import com.nortevan.spaces.builder.model.MaskData
import com.nortevan.spaces.builder.model.ProductData
import com.nortevan.spaces.builder.model.TextData
import java.util.UUID

/**
 * Every field has a default, so ItemState() is valid. Each new instance gets a fresh random
 * localId, while copy keeps the existing one.
 */
data class ItemState(
    val mask: MaskData? = null,
    val product: ProductData? = null,
    val text: TextData? = null,
    val inPlay: Boolean = false,
    val dragPointer: Long? = null,
    val position: Pair<Float, Float> = 0f to 0f,
    val z: Float = 1f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val aspectRatio: Float = 0f,
    val freshFromDrawer: Boolean = false,
    val isHoveringOverDrawer: Boolean = false,
    val serverId: String? = null,
    val localId: String = UUID.randomUUID().toString(),
    val center: Pair<Float, Float>? = null,
) {
    /** Server id when assigned, otherwise the local id */
    val effectiveId: String get() = serverId ?: localId
    
    /** True while a drag pointer is set */
    val hasDragPointer: Boolean get() = dragPointer != null
}
