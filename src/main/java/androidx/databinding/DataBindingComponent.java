package androidx.databinding;

/**
 * The binding component type that the bindings take. The app declares no binding adapters of its
 * own, so it has no members.
 */
public interface DataBindingComponent {
}
