package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent that the data-binding compiler writes into an app. It
 * would hold the app's instance binding adapters; every adapter here is static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
