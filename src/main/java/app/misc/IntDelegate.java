/*
 * A read-only property delegate returning the timer_max integer resource, looked up through the
 * receiving view's resources on each read.
 */
package app.misc;

import android.view.View;

import com.selvetia.belote.R;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class IntDelegate implements ReadOnlyProperty {

    public final int resId;

    public IntDelegate() {
        this.resId = R.integer.timer_max;
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        int i = this.resId;
        // The receiver must be a View; other types fail the cast.
        View view = (View) obj;
        return Integer.valueOf(view.getResources().getInteger(i));
    }
}
