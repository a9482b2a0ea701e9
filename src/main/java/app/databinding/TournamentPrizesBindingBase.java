/*
 * Abstract binding for a tournament prizes screen with a content group, a loading indicator, an
 * empty-state text and a prizes list. It is driven by a prizes view model. The superclass reserves
 * two local observable-field slots for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesViewModel;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentPrizesBindingBase extends ViewDataBinding {
  public final Group contentGroup;

  public final CircleLoading loading;

  public final MaterialTextView emptyText;

  public final RecyclerView prizesList;

  public TournamentPrizesBindingBase(Object _bindingComponent, View _root, Group contentGroup,
      CircleLoading loading, MaterialTextView emptyText, RecyclerView prizesList) {
    super(_bindingComponent, _root, 2);
    this.contentGroup = contentGroup;
    this.loading = loading;
    this.emptyText = emptyText;
    this.prizesList = prizesList;
  }

  public abstract void setViewModel(TournamentDetailsPrizesViewModel viewModel);

  public TournamentDetailsPrizesViewModel mViewModel;

    /**
     * Returns the stored model as is, which is null until a value is stored.
     */
    public TournamentDetailsPrizesViewModel getViewModel() {
        return mViewModel;
    }
}
