package android.databinding;

/**
 * The component that the data-binding compiler generates for a module; no binding adapter of this
 * app is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
