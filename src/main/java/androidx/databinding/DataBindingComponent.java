package androidx.databinding;

/**
 * The component passed to bindings; empty, as no binding adapter here is an instance method.
 */
public interface DataBindingComponent {
}
