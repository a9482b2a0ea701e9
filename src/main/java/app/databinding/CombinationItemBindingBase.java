/*
 * Declares the binding contract for a combination item, where subclasses set a combination and a
 * chosen-callback. The base tracks no observable fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;
import com.selvetia.belote.data.model.enums.Combination;

public abstract class CombinationItemBindingBase extends ViewDataBinding {

  public CombinationItemBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCombination(Combination combination);

  public abstract void setCallback(OnCombinationChosenCallBack callback);

  public Combination combination;

  public OnCombinationChosenCallBack callback;
}
