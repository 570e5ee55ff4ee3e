/*
 * Stand-in for android.databinding.ViewDataBinding of the Android data binding runtime 3.x, which
 * is not served here for the support library. Written from the generated bindings in
 * com.nortazo.building.databinding: only the members they call.
 *
 * Layout conventions read by mapBindings: the root of a layout carries the tag
 * "layout/<name>_0", a bound view the tag "binding_<slot>", a view looked up by id only its id
 * (sViewsWithIds), and the root of an included layout "layout/<included name>_0".
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** Set on an included binding: its rebinds are run by the binding that includes it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This runs even when the root is not attached to a window, whereas the library on API
            // 19 and up waits until the root is reattached.
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observed fields of the generated class. Nothing in these
     * bindings registers an observed field, so it is not kept.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** Stores this binding on its root, so that binding the same root again returns it. */
    protected void setRootTag(View view) {
        // Here the binding replaces the view's plain tag, whereas the library on API 14 and up
        // keeps it under a separate tag key.
        view.setTag(this);
    }

    /** Makes this binding the one that runs the included binding's rebinds. */
    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is stored but never read here, whereas the library holds back rebinds until
        // the owner is started.
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Schedules executePendingBindings on the main thread once, however many changes arrive
     * before it runs. An included binding asks the binding that includes it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now; an included binding runs those of the binding that includes it. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Runs another binding (an include or a stub's layout) within this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // a change made while binding is run in the next pass
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Walks the view tree from root and returns, by slot, the views to bind: the root by its
     * "layout/..._0" tag, views by their "binding_N" tag or by their id in viewsWithIds, and the
     * bindings of included layouts found directly under a slotted view (see IncludedLayouts).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object viewTag = view.getTag();
        String tag = viewTag instanceof String ? (String) viewTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            // A root tag that does not end in digits after its last underscore throws
            // NumberFormatException here, whereas the library leaves such a root unmapped.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (includeNames != null && child.getTag() instanceof String) {
                for (int k = 0; k < includeNames.length && include < 0; k++) {
                    // a layout included twice fills its slots in order
                    if (child.getTag().equals(LAYOUT_TAG_PREFIX + includeNames[k] + "_0")
                            && bindings[includes.indexes[index][k]] == null) {
                        include = k;
                    }
                }
            }
            if (include >= 0) {
                // Only this one child is bound; for an included layout with several root views,
                // the library binds the run of matching siblings together.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included directly under each slotted view, by the slot of that view. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * index: slot of the view that holds the includes; includes: their layout names;
         * indexes: the slots their bindings go to; layoutIds: their layout resources.
         */
        public void setIncludes(int index, String[] includes, int[] indexes, int[] layoutIds) {
            this.layouts[index] = includes;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
