package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component supplies none.
 */
public interface DataBindingComponent {
}
