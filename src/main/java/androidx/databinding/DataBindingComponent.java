package androidx.databinding;

/**
 * The component the data-binding classes pass along to their binding adapters. Every binding
 * adapter of this app is static, so the component carries no adapter getters.
 */
public interface DataBindingComponent {
}
