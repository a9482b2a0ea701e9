/*
 * Base binding for a prizes row with two text views and a TournamentPrizes variable. The abstract
 * setPrizes leaves storing the value to a subclass, and getPrizes returns mPrizes as it stands,
 * which is null before anything is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.tournament.TournamentPrizes;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentPrizesBinding extends ViewDataBinding {
    public TournamentPrizes mPrizes;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public TournamentPrizesBinding(final Object bindingComponent, final View root, final MaterialTextView firstText, final MaterialTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setPrizes(TournamentPrizes prizes);

    public TournamentPrizes getPrizes() {
        return mPrizes;
    }
}
