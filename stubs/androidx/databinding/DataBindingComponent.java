// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, served by no
// registry). The data-binding compiler would give it getters for instance binding adapters; the
// program has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
