/*
 * Abstract data-binding holder for a tournament hall screen: a Group, a CircleLoading view, a
 * message text and a RecyclerView of tables, bound to a TournamentDetailsHallViewModel. Its setter
 * is left to a subclass, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallViewModel;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentHallBinding extends ViewDataBinding {
    public final Group emptyView;
    public final CircleLoading contentLayout;
    public final MaterialTextView tablesCountText;
    public final RecyclerView tablesRecyclerView;
    public TournamentDetailsHallViewModel mViewModel;

    public abstract void setViewModel(TournamentDetailsHallViewModel tournamentDetailsHallViewModel);

    public TournamentHallBinding(Object _bindingComponent, View _root, Group contentGroup2, CircleLoading loadingView2, MaterialTextView messageView2, RecyclerView recyclerView2) {
        // Two observable local fields are reserved; the subclass that implements setViewModel
        // decides what fills them.
        super(_bindingComponent, _root, 2);
        this.emptyView = contentGroup2;
        this.contentLayout = loadingView2;
        this.tablesCountText = messageView2;
        this.tablesRecyclerView = recyclerView2;
    }

    public TournamentDetailsHallViewModel getViewModel() {
        return mViewModel;
    }
}
