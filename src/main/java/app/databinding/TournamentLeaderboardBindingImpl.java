/*
 * Concrete binding for the tournament leaderboard that maps seven views, among them a SearchView,
 * a Group, an included award layout and a ViewStub. It forwards search text to
 * TournamentEventLeaderBoardViewModel and shows that view model's award. Setters and LiveData
 * changes set bits in dirtyFlags and request a rebind; executeBindings takes the bits and redoes
 * only the matching work, then always runs the included binding and, once the stub is inflated,
 * the stub's binding. The search callbacks read mViewModel at event time, so they reach a view
 * model that is set later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.Award;

import callback.QueryTextListener;
import callback.TextChangeListener;

public final class TournamentLeaderboardBindingImpl extends TournamentLeaderboardBinding implements QueryTextListener.QueryTextHandler, TextChangeListener.TextChangeHandler {

    /**
     * Index 0, the root, includes item_t_e_leader_board, and its binding sits at slot 3 of the
     * seven-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 0x1 when the award LiveData changed, 0x4 when a view model was set and 0x8 for
     * a full rebind. The -1 start is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final Group group;
    public final QueryTextListener clickListener;
    public final TextChangeListener queryTextListener;

    static {
        sIncludes.setIncludes(0, new String[]{"item_t_e_leader_board"},
                new int[]{3}, new int[]{R.layout.item_t_e_leader_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.awards, 5);
        sViewsWithIds.put(R.id.stub, 6);
    }

    public TournamentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private TournamentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[5], (AwardBinding) bindings[3], (SearchView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.group = (Group) bindings[2];
        this.group.setTag(null);
        setContainedBinding(this.loadingView);
        this.searchView.setTag(null);
        this.emptyState.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        clickListener = new QueryTextListener(this, 1);
        queryTextListener = new TextChangeListener(this);
        // This runs last, after both listeners exist, because the 0x8 branch of executeBindings
        // hands them to the SearchView.
        invalidateAll();
    }

    @Override
    public final void setViewModel(final TournamentEventLeaderBoardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 81 is also the id that setVariable accepts, so both routes end in this setter.
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public final boolean onQueryTextChange(final String newText) {
        final TournamentEventLeaderBoardViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return false;
        } else {
            return viewModel.onQueryTextChanged(newText);
        }
    }

    @Override
    public final boolean onQueryTextSubmit(final String query) {
        final TournamentEventLeaderBoardViewModel viewModel = this.mViewModel;
        return viewModel != null && viewModel.onQueryTextSubmitted(query);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x8 alone is enough: the award mask 0xd contains
            // it, and the search setup tests it.
            dirtyFlags = 8L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // LiveData changes arrive with field id 0, and local id 0 is the award LiveData
                // registered in executeBindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner. Data binding observes LiveData only while a
        // lifecycle owner is set, so award updates depend on this call.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter racing with this
            // pass sets its bits for the next pass and they are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TournamentEventLeaderBoardViewModel viewModel = this.mViewModel;
        Award viewModelAwardGetValue = null;
        boolean viewModelAwardJavaLangObjectNull = false;
        // 0xd covers 0x1, 0x4 and 0x8: a new award value, a new view model or a full rebind. After
        // setViewModel alone the flags are 0x4, and 0x4 & 0xd is 4, so the award is reread while
        // the search setup below is skipped.
        final long awardDirtyFlags = dirtyFlags & 0xdL;
        if (awardDirtyFlags != 0L) {
            final LiveData<Award> viewModelAward = viewModel != null ? viewModel.getAward() : null;
            // This re-registers local id 0 on the current LiveData, or unregisters it when there
            // is no view model, so onFieldChange follows the view model's latest award holder.
            updateLiveDataRegistration(0, viewModelAward);
            if (viewModelAward != null) {
                viewModelAwardGetValue = viewModelAward.getValue();
            }
            if (viewModelAwardGetValue != null) {
                viewModelAwardJavaLangObjectNull = true;
            }
        }
        if (awardDirtyFlags != 0L) {
            ViewBindingAdaptersKt.show(this.group, viewModelAwardJavaLangObjectNull);
            this.loadingView.setAward(viewModelAwardGetValue);
        }
        // This runs only on a full rebind, so a later view model does not reattach the listeners;
        // they reach it through mViewModel anyway.
        if ((dirtyFlags & 8L) != 0L) {
            final SearchView searchView = this.searchView;
            searchView.setQueryHint(searchView.getResources().getString(R.string.search));
            ViewBindingAdaptersKt.bindQueryTextChange(this.searchView,
                 queryTextListener, clickListener);
        }
        executeBindingsOn(loadingView);
        // getBinding stays null until the stub is inflated, so the stub's views are bound only
        // from then on.
        final ViewDataBinding stubBinding = this.emptyState.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            setViewModel((TournamentEventLeaderBoardViewModel) variable);
            return true;
        }
        return false;
    }
}
