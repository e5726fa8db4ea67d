/*
 * Analytics hooks for contest spaces events, each taking the spaces group id first.
 */
package goat.spaces

/**
 * Every method has an empty default body, so implementers override only the events they track.
 */
interface Analytics {
    fun contestSpacesBackgroundChange(spacesGroupId: String, backgroundVideoUrl: String) {}
    fun contestSpacesSoundTap(spacesGroupId: String, toggle: String) {}
    fun contestSpacesProductPlace(spacesGroupId: String, productTemplateSlug: String) {}
    fun contestSpacesSwap(spacesGroupId: String, spaceId: String) {}
}
