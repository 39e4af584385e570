// The component interface the data-binding compiler generates; this app has no binding adapters that need one.
package androidx.databinding;

/**
 * Empty; the binding constructors only take it to hand it on to ViewDataBinding.
 */
public interface DataBindingComponent {
}
