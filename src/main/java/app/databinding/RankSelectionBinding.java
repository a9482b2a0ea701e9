/*
 * Abstract binding for one rank button in the combination rank dialog;
 * CombinationRankDialogBinding calls setRank and setCallback on six instances of it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Rank;
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationRankChosenCallBack;

public abstract class RankSelectionBinding extends ViewDataBinding {

    /**
     * No getters are declared, so these fields are read directly.
     */
    public Rank mRank;

    public OnCombinationRankChosenCallBack mCallback;

    public RankSelectionBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setRank(Rank rank);

    public abstract void setCallback(OnCombinationRankChosenCallBack callback);

}
