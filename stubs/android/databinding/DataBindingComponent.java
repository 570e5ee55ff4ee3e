/*
 * Stand-in for android.databinding.DataBindingComponent of the Android data binding runtime 3.x,
 * which is not served here for the support library. The generated interface lists getters for
 * instance binding adapters; this app's bindings use only static adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
