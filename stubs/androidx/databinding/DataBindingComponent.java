// Stand-in for androidx.databinding's DataBindingComponent: the app's layouts use no binding adapters, so it holds none.
package androidx.databinding;

public interface DataBindingComponent {
}
