/*
 * Abstract binding for the home container screen that exposes its bottom navigation view and
 * toolbar and holds the HomeParentViewModel, which subclasses store through setViewModel and
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.HomeParentViewModel;
import com.selvetia.belote.view.DigiBottomNavigationView;
import com.selvetia.belote.view.MainToolbar;

public abstract class HomeParentBinding extends ViewDataBinding {

  public final DigiBottomNavigationView bnv;

  public final MainToolbar toolbar;

  public HomeParentViewModel mViewModel;

  public HomeParentBinding(Object dataBindingComponent, View root,
      DigiBottomNavigationView bottomNavigation, MainToolbar toolbar) {
    // Reserves two observable slots; the bottomNavigation argument is stored as bnv.
    super(dataBindingComponent, root, 2);
    this.bnv = bottomNavigation;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(HomeParentViewModel homeParentViewModel);

    public HomeParentViewModel getViewModel() {
        return mViewModel;
    }
}
