// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Stands in for the interface the generator normally writes.
package androidx.databinding;

/**
 * Holder for binding adapters. This app declares none, so the interface is empty and the default
 * component is null.
 */
public interface DataBindingComponent {
}
