/*
 * Exposes the assisted factory so a dependency graph can hand out SpaceViewerViewModel instances.
 */
package goat.spaces.viewer

interface SpaceViewerComponent {
    val spaceViewerViewModelFactory: SpaceViewerViewModel.Factory
}
