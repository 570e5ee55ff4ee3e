/*
 * Stand-in for android.databinding.adapters.TextViewBindingAdapter of the Android data binding
 * adapters 3.x, which are not served here for the support library. Only setText, which the
 * generated bindings call.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an edit field keeps its cursor on a rebind. */
    public static void setText(TextView view, CharSequence text) {
        // Null over empty text still sets it, unlike the library.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
