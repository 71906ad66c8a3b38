package androidx.databinding;

/**
 * The bindings use no instance binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
