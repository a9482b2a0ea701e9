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

/**
 * Lobby screen base; viewModel is only the stored reference, and subclasses apply it.
 */
public abstract class LobbyBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final Chip chipOne;

  public final Chip chipTwo;

  public final Chip chipThree;

  public final LoaderView loader;

  public final androidx.databinding.ViewStubProxy emptyStateStub;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final RecyclerView listView;

  public LobbyViewModel mViewModel;

  public LobbyBinding(Object dataBindingComponent, View root, AppBarLayout appBar, Chip chipOne,
      Chip chipTwo, Chip chipThree, LoaderView loader, MaterialButton actionButton,
      MaterialTextView titleText, RecyclerView listView, androidx.databinding.ViewStubProxy bindingComponent) {
    // Reserves two observed live-data slots for the lobby bindings.
    super(dataBindingComponent, root, 2);
    this.appBar = appBar;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.loader = loader;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.listView = listView;
    this.emptyStateStub = bindingComponent;
  }

  /**
   * Implementations must assign viewModel and trigger a rebind for the change to show.
   */
  public abstract void setViewModel(LobbyViewModel lobbyViewModel);

    public LobbyViewModel getViewModel() {
        return mViewModel;
    }
}
