/*
 * Abstract binding for a tournament players screen with two groups, a loading view, four text
 * views and a players list. It also holds a bindable player count and view model, which subclasses
 * set through the abstract setters and callers read through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersViewModel;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentPlayersBinding extends ViewDataBinding {

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final CircleLoading loadingView;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final RecyclerView playersList;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    /**
     * Boxed, so it may be null when no count has been set.
     */
    @Bindable
    public Integer mPlayerCount;

    @Bindable
    public TournamentPlayersViewModel mViewModel;

    /**
     * Argument order: the two groups, the loading view, the first text, the list, and then the
     * second to fourth texts. The list sits between the first and second texts.
     */
    public TournamentPlayersBinding(Object _bindingComponent, View _root, Group firstGroup,
            Group secondGroup, CircleLoading loadingView, MaterialTextView firstText,
            RecyclerView playersList, MaterialTextView secondText, MaterialTextView thirdText,
            MaterialTextView fourthText) {
        // Reserves three local observer slots for subclasses to register observables.
        super(_bindingComponent, _root, 3);
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.loadingView = loadingView;
        this.firstText = firstText;
        this.playersList = playersList;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setPlayerCount(@Nullable Integer playerCount);

    public abstract void setViewModel(@Nullable TournamentPlayersViewModel viewModel);

    public Integer getPlayerCount() {
        return mPlayerCount;
    }

    public TournamentPlayersViewModel getViewModel() {
        return mViewModel;
    }
}
