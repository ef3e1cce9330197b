package android.databinding;

/**
 * The component that bindings receive. The layouts declare no binding adapters, so it has no
 * members; the data-binding compiler writes this interface in a normal build.
 */
public interface DataBindingComponent {
}
