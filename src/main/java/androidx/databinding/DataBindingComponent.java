package androidx.databinding;

/**
 * The component the data-binding compiler generates to hand binding adapters to the bindings. No
 * layout of this app uses an instance binding adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
