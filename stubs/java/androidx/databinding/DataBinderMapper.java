/* Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * only what this project calls. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns the root view of a known layout into its binding; one mapper a module. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_splash_0", 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
