/*
 * Declares four layer-mode enum constants with no properties or behaviour.
 */
package com.nortevan.spaces.builder

enum class ItemLayerMode {
    SpaceLayer,
    DragLayer,
    ViewOnly,
    ItemsOnly
}
