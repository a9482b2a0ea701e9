/*
 * Date-picker validator that accepts only dates lying at least the configured minimum age before
 * now. It carries no state, so parcelling writes one marker int and restoring reads it back into a
 * fresh instance.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable
import config.generalConfig
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import java.util.Date

class MinAgeDateValidator : CalendarConstraints.DateValidator {

    companion object CREATOR : Parcelable.Creator<MinAgeDateValidator> {
        private class ParcelCreator : Parcelable.Creator<MinAgeDateValidator> {
            override fun createFromParcel(parcel: Parcel): MinAgeDateValidator {
                // Consumes the marker written by writeToParcel, keeping reads and writes paired.
                parcel.readInt()
                return MinAgeDateValidator()
            }

            override fun newArray(size: Int): Array<MinAgeDateValidator?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call makes a new ParcelCreator and delegates to it.
         */
        override fun createFromParcel(parcel: Parcel): MinAgeDateValidator = ParcelCreator().createFromParcel(parcel)

        override fun newArray(size: Int): Array<MinAgeDateValidator?> = ParcelCreator().newArray(size)
    }

    override fun isValid(date: Long): Boolean {
        val validationDate = Date(date)
        // The cutoff is the current instant moved back minAge years, for example today minus 18
        // years. Without a config it is now, so any earlier instant passes.
        val maxAllowed = Calendar.getInstance().apply {
            roll(Calendar.YEAR, -(generalConfig?.minAge ?: 0))
        }.time
        // Strictly before: the cutoff instant itself is rejected.
        return validationDate.before(maxAllowed)
    }

    override fun describeContents(): Int  {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
