/* Stand-in for the androidx.databinding runtime: the component type the bindings pass around. */
package androidx.databinding;

public interface DataBindingComponent {
}
