package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates: the runtime refers to
 * it, and no binding adapter of this app needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
