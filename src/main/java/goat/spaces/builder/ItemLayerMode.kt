/*
 * A plain enum with no fields or methods, whose ordinals run from 0 to 3 in declared order.
 */
package goat.spaces.builder

enum class ItemLayerMode {
    SpaceLayer,
    DragLayer,
    ViewOnly,
    ItemsOnly
}
