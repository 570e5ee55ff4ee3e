/*
 * Stand-in for android.databinding.ViewStubProxy of the Android data binding runtime 3.x, which
 * is not served here for the support library. Written from the generated bindings: the
 * constructor, setContainingBinding and getBinding. When the stub inflates (the screens call
 * ViewStub.inflate themselves), the inflated layout is bound through the mapper.
 */
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mContainingBinding;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        // The library also invalidates the containing binding and runs its bindings after this;
        // here only the binding is stored.
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // null when the stub's layout is not a data-binding layout
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent,
                        inflated, stub.getLayoutResource());
            }
        });
    }

    /** The binding whose layout holds the stub; its component is used for the inflated layout. */
    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout, or null before inflation. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
