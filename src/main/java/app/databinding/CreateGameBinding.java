/*
 * Base binding for the game-creation screen. It holds a header switch card, seven option cards and
 * a toolbar, plus the CreateGameViewModel that a subclass's setViewModel supplies. The header and
 * option fields are typed as other bindings, not plain views, and the constructor only stores what
 * it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel;
import com.selvetia.belote.view.DigiToolbar;

public abstract class CreateGameBinding extends ViewDataBinding {
  public final SwitchCardBindingBase headerBar;

  public final OptionCardBindingBase trumpOption;

  public final OptionCardBindingBase pointsOption;

  public final OptionCardBindingBase bidOption;

  public final OptionCardBindingBase passOption;

  public final OptionCardBindingBase doubleOption;

  public final OptionCardBindingBase redoubleOption;

  public final OptionCardBindingBase sessionOption;

  public final DigiToolbar toolbar;

  public CreateGameViewModel mViewModel;

  public CreateGameBinding(Object _bindingComponent, View _root,
      SwitchCardBindingBase headerBar, OptionCardBindingBase trumpOption,
      OptionCardBindingBase pointsOption, OptionCardBindingBase bidOption,
      OptionCardBindingBase passOption, OptionCardBindingBase doubleOption,
      OptionCardBindingBase redoubleOption, OptionCardBindingBase sessionOption,
      DigiToolbar toolbar) {
    // 21 tells ViewDataBinding how many observable local fields this layout watches; each gets a
    // slot id from 0 to 20, and the base class reports changes on those slots to onFieldChange.
    super(_bindingComponent, _root, 21);
    this.headerBar = headerBar;
    this.trumpOption = trumpOption;
    this.pointsOption = pointsOption;
    this.bidOption = bidOption;
    this.passOption = passOption;
    this.doubleOption = doubleOption;
    this.redoubleOption = redoubleOption;
    this.sessionOption = sessionOption;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CreateGameViewModel viewModel);

    public CreateGameViewModel getViewModel() {
        return mViewModel;
    }
}
