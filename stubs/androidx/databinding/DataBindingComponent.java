/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
 * in each app's build (no served artifact holds it). This app's data-binding mappers bind no layout,
 * so it declares no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
