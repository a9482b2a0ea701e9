/*
 * Forwards a Material date picker's positive-button selection to a Kotlin function taking a Long.
 */
package app.misc;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1<? super Long, Unit> listener;

    public DateSelectionListener(Function1<? super Long, Unit> function1) {
        this.listener = function1;
    }

    @Override
    public void onPositiveButtonClick(Object obj) {
        Function1<? super Long, Unit> callback = this.listener;
        // A selection that is not a Long throws ClassCastException here; null passes through
        // unchanged.
        Long l = (Long) obj;
        callback.invoke(l);
    }
}
