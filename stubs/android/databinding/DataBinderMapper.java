/*
 * Stand-in for android.databinding.DataBinderMapper of the Android data binding runtime 3.x,
 * which is not served here for the support library. Written from its subclasses: the app's
 * com.nortazo.building.DataBinderMapperImpl and the stand-in mappers. getLayoutId and
 * convertBrIdToString have plain defaults, because the app's mapper does not implement them.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** Creates the binding for the root of an inflated layout, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Variant for layouts with several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag; 0 when this mapper does not know it. */
    public int getLayoutId(String tag) {
        // In the library, both this and convertBrIdToString are abstract, so every mapper must
        // implement them.
        return 0;
    }

    /** The BR name for a BR id; null when this mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the libraries this module depends on; they are asked for layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
