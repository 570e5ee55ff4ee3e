/*
 * Stand-in for android.databinding.adapters.RatingBarBindingAdapter of the Android data binding
 * adapters 3.x, which are not served here for the support library. Only setRating, which the
 * generated bindings call.
 */
package android.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    /** Sets the rating only when it differs, so a rebind does not fire the change listener. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
