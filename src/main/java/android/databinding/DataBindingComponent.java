package android.databinding;

/**
 * The component the data binding compiler would generate; the app declares no binding adapters,
 * so it has no methods.
 */
public interface DataBindingComponent {
}
