// What the data-binding compiler generates for the app: the component the runtime's DataBinderMapper passes to the
// binders, with a getter for each class of instance @BindingAdapter methods (the app has none). The libraries ship
// without it, as each app gets its own; the build runs no annotation processor, so it is written by hand.
package androidx.databinding;

public interface DataBindingComponent {
}
