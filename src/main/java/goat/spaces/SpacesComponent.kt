/*
 * The activity expects the application's component to implement this, supplying the
 * SpacesRouteModel factory.
 */
package goat.spaces

public interface SpacesComponent {
    public fun spacesRouteModelFactory(): SpacesRouteModel.Factory
}
