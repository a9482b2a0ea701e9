/*
 * Classic tournament page, which asks TournamentBaseFragment for data with type code 1. It passes
 * true when the base class calls initTournamentType and false on refresh. Its Parcelable support
 * carries no state.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import android.os.Parcel
import android.os.Parcelable
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseFragment

class TournamentClassicFragment: TournamentBaseFragment() {

    override fun initTournamentType() {
        getTournamentData(1, true)
    }

    override fun refresh() {
        getTournamentData(1, false)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a placeholder 1 is written, because the fragment keeps nothing that needs restoring.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TournamentClassicFragment> {
        override fun createFromParcel(parcel: Parcel): TournamentClassicFragment {
            // The placeholder int is read so the parcel position advances, and a new, empty
            // fragment is returned.
            parcel.readInt()
            return TournamentClassicFragment()
        }

        override fun newArray(size: Int): Array<TournamentClassicFragment?> {
            return arrayOfNulls(size)
        }
    }

}
