/*
 * Sit-and-go tournament page, which asks TournamentBaseFragment for data with type code 2. It
 * passes true when the base class calls initTournamentType and false on refresh. Its Parcelable
 * support carries no state.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import android.os.Parcel
import android.os.Parcelable
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseFragment

class TournamentSitAndGoFragment : TournamentBaseFragment() {

    override fun initTournamentType() {
        getTournamentData(2, true)
    }

    override fun refresh() {
        getTournamentData(2, false)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a placeholder 1 is written, because the fragment has no state to carry in the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TournamentSitAndGoFragment> {
        override fun createFromParcel(parcel: Parcel): TournamentSitAndGoFragment {
            // The placeholder int is consumed, and a fresh fragment is built without restoring
            // anything.
            parcel.readInt()
            return TournamentSitAndGoFragment()
        }

        override fun newArray(size: Int): Array<TournamentSitAndGoFragment?> {
            return arrayOfNulls(size)
        }
    }

}
