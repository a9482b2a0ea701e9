/*
 * Abstract data-binding holder with no view fields that carries a Combination and an
 * OnCombinationChosenCallBack. Both setters are left to a subclass, and the superclass tracks no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;
import com.selvetia.belote.data.model.enums.Combination;

public abstract class CombinationChoiceBinding extends ViewDataBinding {
    public OnCombinationChosenCallBack mCallback;
    public Combination mCombination;

    public abstract void setCallback(OnCombinationChosenCallBack onCombinationChosenCallBack);

    public abstract void setCombination(Combination combination2);

    public CombinationChoiceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
