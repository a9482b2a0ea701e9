/*
 * A read-only property delegate that returns the error color as a ColorStateList, resolved from
 * the receiving view's context on every read rather than cached.
 */
package app.misc;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvetia.belote.R;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ColorStateListDelegate implements ReadOnlyProperty {

    public final int colorResId;

    public ColorStateListDelegate() {
        this.colorResId = R.color.colorError;
    }

    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        int i = this.colorResId;
        // The delegate's receiver must be a View; anything else fails here with a
        // ClassCastException.
        View view = (View) obj;
        ColorStateList c = ContextCompat.getColorStateList(view.getContext(), i);
        // When no state list is found, the plain color is wrapped in a list that yields it for
        // every state.
        if (c == null) {
            c = ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), i));
        }
        return c;
    }
}
