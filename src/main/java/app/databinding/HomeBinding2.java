/*
 * Base binding for a home screen with a pager and a tab row, two buttons, a badge, a jackpot view
 * and title and subtitle texts, all tied to a HomeViewModel set through a subclass's setViewModel.
 * The views arrive already found, and the constructor only keeps them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.architecture.homegraph.home.HomeViewModel;
import com.selvetia.belote.view.JackPotView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBinding2 extends ViewDataBinding {
  public final ViewPager2 pager;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final AppCompatTextView badge;

  public final JackPotView jackPot;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final TabLayout tabs;

  public HomeViewModel mViewModel;

  public HomeBinding2(Object _bindingComponent, View _root,
      ViewPager2 pager, MaterialButton firstButton, MaterialButton secondButton,
      AppCompatTextView badge, JackPotView jackPot, MaterialTextView titleText,
      MaterialTextView subtitleText, TabLayout tabs) {
    // The 1 reserves one observable field slot, id 0, that the subclass can watch through the base
    // class.
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.badge = badge;
    this.jackPot = jackPot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabs = tabs;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
