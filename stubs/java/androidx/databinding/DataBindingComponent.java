/* Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * only what this project calls. The component carries no adapters of its own. */
package androidx.databinding;

public interface DataBindingComponent {
}
