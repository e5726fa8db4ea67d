// Stand-in for AndroidX Data Binding's runtime (not served by the registry): only the members this app uses.
package androidx.databinding;

/** Base of the generated binding mappers; this app's mappers map no layouts. */
public abstract class DataBinderMapper {
}
