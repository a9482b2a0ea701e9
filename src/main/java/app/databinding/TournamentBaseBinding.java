/*
 * Base binding for a tournament list screen. It references a loader, a recycler list, a swipe
 * refresh layout and a ViewStubProxy for an empty view, plus the TournamentBaseViewModel a
 * subclass sets. One observable local field slot is passed up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel;
import com.selvetia.belote.view.LoaderView;

public abstract class TournamentBaseBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public TournamentBaseViewModel tournamentViewModel;
    /**
     * Wraps a ViewStub, so the empty view behind it exists only after the stub is inflated; until
     * then only the proxy is available.
     */
    public final androidx.databinding.ViewStubProxy stub;
    public final LoaderView loaderView;
    public final SwipeRefreshLayout refreshLayout;
    public TournamentBaseBinding(final Object bindingComponent, final View root,
                                 final LoaderView loaderView, final RecyclerView recyclerView,
                                 final androidx.databinding.ViewStubProxy includedEmptyView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 1);
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
        this.stub = includedEmptyView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(TournamentBaseViewModel viewModel);

    public TournamentBaseViewModel getViewModel() {
        return tournamentViewModel;
    }
}
