package androidx.databinding;

/**
 * The app's binding component, handed to every binding class. The data-binding compiler writes it
 * per app with one getter for each binding-adapter class called through it; the binding classes
 * here call their adapters statically, so it has none.
 */
public interface DataBindingComponent {
}
