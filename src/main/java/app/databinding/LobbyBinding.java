/*
 * Abstract binding for the lobby screen that exposes its views, among them filter chips, a loader,
 * the list, an action button and a lazily inflated empty-state stub. It holds the LobbyViewModel,
 * which a subclass stores through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.lobby.LobbyViewModel;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class LobbyBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final Chip chipFilter101;

  public final Chip chipFilter51;

  public final Chip chipFilterWithoutFourCards;

  public final LoaderView loader;

  /**
   * A ViewStubProxy wraps a ViewStub, so the empty-state views exist only after the stub is
   * inflated; check isInflated before touching them.
   */
  public final androidx.databinding.ViewStubProxy emptyStateStub;

  public final MaterialButton actionButton;

  public final MaterialTextView filter;

  public final RecyclerView listView;

  public LobbyViewModel mViewModel;

  public LobbyBinding(Object dataBindingComponent, View root, AppBarLayout appBar, Chip chipFilter101,
      Chip chipFilter51, Chip chipFilterWithoutFourCards, LoaderView loader, MaterialButton actionButton,
      MaterialTextView filter, RecyclerView listView, androidx.databinding.ViewStubProxy bindingComponent) {
    // Reserves two observable slots for the subclass's LiveData registrations.
    super(dataBindingComponent, root, 2);
    this.appBar = appBar;
    this.chipFilter101 = chipFilter101;
    this.chipFilter51 = chipFilter51;
    this.chipFilterWithoutFourCards = chipFilterWithoutFourCards;
    this.loader = loader;
    this.actionButton = actionButton;
    this.filter = filter;
    this.listView = listView;
    // The last constructor parameter, named bindingComponent, is the empty-state stub proxy, not
    // the data binding component.
    this.emptyStateStub = bindingComponent;
  }

  public abstract void setViewModel(LobbyViewModel lobbyViewModel);

    public LobbyViewModel getViewModel() {
        return mViewModel;
    }
}
