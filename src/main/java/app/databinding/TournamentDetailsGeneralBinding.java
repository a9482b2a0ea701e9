/*
 * Abstract binding for a tournament's general details: a ChipGroup of conventions, a heading text
 * view, and three variables (a GameType companion, a chip count and a
 * TournamentDetailsGeneralViewModel). The setters are abstract, and the getters return the stored
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralViewModel;
import com.selvetia.belote.data.model.enums.GameType;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentDetailsGeneralBinding extends ViewDataBinding {
    public final ChipGroup conventionGroup;
    public final MaterialTextView conventions;
    public GameType.Companion mGameType;
    /**
     * A boxed Integer, so the count can be null as well as zero.
     */
    public Integer mChipCount;
    public TournamentDetailsGeneralViewModel mViewModel;

    public TournamentDetailsGeneralBinding(Object obj, View view, ChipGroup chipGroup, MaterialTextView titleView) {
        // Two local field slots are reserved for observables that the concrete binding may watch.
        super(obj, view, 2);
        this.conventionGroup = chipGroup;
        // The titleView argument becomes the conventions field.
        this.conventions = titleView;
    }

    public abstract void setGameType(GameType.Companion gameType);
    public abstract void setChipCount(Integer chipCount);
    public abstract void setViewModel(TournamentDetailsGeneralViewModel viewModel);

    public GameType.Companion getGameType() {
        return mGameType;
    }

    public Integer getChipCount() {
        return mChipCount;
    }

    public TournamentDetailsGeneralViewModel getViewModel() {
        return mViewModel;
    }
}
