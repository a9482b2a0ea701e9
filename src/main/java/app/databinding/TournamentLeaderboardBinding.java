/*
 * Abstract binding for a tournament leaderboard screen with a search view, a list, a nested
 * AwardBinding held as loadingView and a stub for the empty state; it holds the view model a
 * subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardViewModel;

public abstract class TournamentLeaderboardBinding extends ViewDataBinding {

  public final RecyclerView awards;

  public final androidx.databinding.ViewStubProxy emptyState;

  /**
   * A nested binding for an included layout; its views are reached through it rather than through
   * this class.
   */
  public final AwardBinding loadingView;

  public final SearchView searchView;

  public TournamentEventLeaderBoardViewModel mViewModel;

  public TournamentLeaderboardBinding(Object dataBindingComponent, View root,
      RecyclerView leaderboardList, AwardBinding loadingView, SearchView searchView,
      androidx.databinding.ViewStubProxy bindingComponent) {
    // Reserves two observable slots; the leaderboardList argument becomes awards and the last
    // argument, named bindingComponent, is the empty-state ViewStubProxy.
    super(dataBindingComponent, root, 2);
    this.awards = leaderboardList;
    this.loadingView = loadingView;
    this.searchView = searchView;
    this.emptyState = bindingComponent;
  }

  public abstract void setViewModel(TournamentEventLeaderBoardViewModel tournamentEventLeaderBoardViewModel);

    public TournamentEventLeaderBoardViewModel getViewModel() {
        return mViewModel;
    }
}
