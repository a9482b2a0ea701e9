/*
 * Turns a DatePicker choice into a java.util.Date and hands it to a Kotlin function.
 */
package app.misc;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Function1<? super Date, Unit> listener;

    public DateSetListener(Function1<? super Date, Unit> function1) {
        this.listener = function1;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Function1<? super Date, Unit> listener = this.listener;
        // The calendar starts at the current instant, and set(year, month, day) changes only the
        // date fields. Picking month index 2, day 5 at 14:30 therefore yields March 5 at 14:30 in
        // the default time zone.
        Calendar calendar = Calendar.getInstance();
        // Values are read from the picker view itself, and the month stays zero-based as both APIs
        // use it.
        calendar.set(view.getYear(), view.getMonth(), view.getDayOfMonth());
        Date time = calendar.getTime();
        listener.invoke(time);
    }
}
