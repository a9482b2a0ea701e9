/*
 * Binds a GameInfoViewModel to a game-info layout whose flexbox holds eight included item
 * bindings, each given a fixed title and, from the view model, a value text and a checked flag.
 * The constructor maps the view tree, registers the eight children and calls invalidateAll.
 * setViewModel or invalidateAll then set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock, pushes titles and values into the children, and runs
 * each child's own bindings. mDirtyFlags is the shared state: bit 512 means a full refresh, 256 a
 * view-model change, and 1 through 128 a child field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class GameInfoBinding2 extends GameInfoBinding {
    /**
     * Layout slot 1, the flexbox, includes eight item_game_info layouts that fill binding slots 3
     * to 10; the size 14 matches the bindings array the constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to binding slots 11, 12 and 13, so
     * mapBindings can place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronized (this): bits 1 to 128 are one per child
     * field change, 256 is the view model, and 512 is a full refresh.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_game_info", "item_game_info", "item_game_info", "item_game_info", "item_game_info", "item_game_info", "item_game_info", "item_game_info"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info, R.layout.item_game_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.conventionsItem, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    public GameInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 14-slot array indexed as laid out in
        // the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private GameInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast relies on the slot layout: 0 is the root, 1 the flexbox, 2 the text view, 3 to
        // 10 the included items, and 11 to 13 the id-only views. A layout change that moves a view
        // breaks these casts.
        super(bindingComponent, view, (MaterialButton) bindings[11], (TextPairBinding3) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (TextPairBinding3) bindings[4], (FlexboxLayout) bindings[1], (TextPairBinding3) bindings[3], (TextView) bindings[2], (TextPairBinding3) bindings[7], (TextPairBinding3) bindings[9], (TextPairBinding3) bindings[6], (TextPairBinding3) bindings[5], (TextPairBinding3) bindings[8]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows it to 512.
        this.mDirtyFlags = -1;
        // Registering each child as a contained binding routes its rebind requests through this
        // binding, so the children are refreshed inside this binding's executeBindings.
        setContainedBinding(this.points);
        setContainedBinding(this.categoryValue);
        // Clears the tags that mapBindings read to locate these views.
        this.infoItems.setTag(null);
        setContainedBinding(this.descriptionValue);
        this.conventions.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.amounts);
        setContainedBinding(this.maxJoinCount);
        setContainedBinding(this.tags);
        setContainedBinding(this.keywords);
        setContainedBinding(this.joinCount);
        // Lets this binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass, which sets the static titles on every item.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, then the children are polled outside it; any child
        // with pending work makes the whole binding report pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.descriptionValue.hasPendingBindings() && !this.categoryValue.hasPendingBindings() && !this.keywords.hasPendingBindings() && !this.tags.hasPendingBindings() && !this.amounts.hasPendingBindings() && !this.joinCount.hasPendingBindings() && !this.maxJoinCount.hasPendingBindings() && !this.points.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 512 alone is enough because executeBindings masks with
            // 768, so a full refresh also rereads the view model.
            this.mDirtyFlags = 512;
        }
        // Children are invalidated as well, so they do a full pass of their own when
        // executeBindingsOn runs them.
        this.descriptionValue.invalidateAll();
        this.categoryValue.invalidateAll();
        this.keywords.invalidateAll();
        this.tags.invalidateAll();
        this.amounts.invalidateAll();
        this.joinCount.invalidateAll();
        this.maxJoinCount.invalidateAll();
        this.points.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 selects which child changed and maps to bit 1 << id, so 0 gives 1
        // and 7 gives 128. Only fieldId 0 on a child is tracked; any other field or id returns
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                TextPairBinding3 binding = (TextPairBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all eight children so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.descriptionValue.setLifecycleOwner(lifecycleOwner);
        this.categoryValue.setLifecycleOwner(lifecycleOwner);
        this.keywords.setLifecycleOwner(lifecycleOwner);
        this.tags.setLifecycleOwner(lifecycleOwner);
        this.amounts.setLifecycleOwner(lifecycleOwner);
        this.joinCount.setLifecycleOwner(lifecycleOwner);
        this.maxJoinCount.setLifecycleOwner(lifecycleOwner);
        this.points.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GameInfoViewModel gameInfoViewModel) {
        // The model is stored before bit 256 is set; property id 81 is the same id that
        // setVariable accepts.
        this.mViewModel = gameInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock: changes that arrive during this pass set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GameInfoViewModel gameInfoViewModel = this.mViewModel;
        boolean hideChangeCard = false;
        // Nonzero after setViewModel (256) or invalidateAll (512), and zero when only child bits 1
        // to 128 are set; in that case no view model getters run and no values are pushed.
        long viewModelDirty = 768 & dirtyFlags;
        boolean hideCurrentStake;
        boolean hideMinMaxStake;
        String baseMaxStake;
        String currentStake;
        String gameId;
        boolean hideWin;
        boolean hideStake;
        boolean hideRound;
        String win;
        String tournamentId;
        String stake;
        String round;
        boolean hideTournamentId;
        String cardChangesPrice;
        // With a null view model the defaults below are still pushed, so every value text becomes
        // null and every checked flag false.
        if (viewModelDirty != 0 && gameInfoViewModel != null) {
            hideTournamentId = gameInfoViewModel.getHideTournamentId();
            hideCurrentStake = gameInfoViewModel.getHideCurrentStake();
            hideChangeCard = gameInfoViewModel.getHideChangeCard();
            hideMinMaxStake = gameInfoViewModel.getHideMinMaxStake();
            win = gameInfoViewModel.getWin();
            baseMaxStake = gameInfoViewModel.getBaseMaxStake();
            currentStake = gameInfoViewModel.getCurrentStake();
            gameId = gameInfoViewModel.getGameId();
            tournamentId = gameInfoViewModel.getTournamentId();
            hideWin = gameInfoViewModel.getHideWin();
            hideStake = gameInfoViewModel.getHideStake();
            hideRound = gameInfoViewModel.getHideRound();
            cardChangesPrice = gameInfoViewModel.getCardChangesPrice();
            stake = gameInfoViewModel.getStake();
            round = gameInfoViewModel.getRound();
        } else {
            cardChangesPrice = null;
            round = null;
            baseMaxStake = null;
            currentStake = null;
            gameId = null;
            stake = null;
            tournamentId = null;
            win = null;
            hideTournamentId = false;
            hideCurrentStake = false;
            hideMinMaxStake = false;
            hideWin = false;
            hideStake = false;
            hideRound = false;
        }
        // Static titles are only set on the first binding pass.
        if ((dirtyFlags & 512) != 0) {
            // Titles come from the root view's string resources; after setViewModel alone (flags
            // 256) this block is skipped and the titles stay as they were.
            this.points.setFirstText(getRoot().getResources().getString(R.string.card_change));
            this.categoryValue.setFirstText(getRoot().getResources().getString(R.string.current));
            this.descriptionValue.setFirstText(getRoot().getResources().getString(R.string.game_id));
            // The conventions text view is set directly through the text adapter rather than
            // through a child binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conventions, this.conventions.getResources().getString(R.string.conventions));
            this.amounts.setFirstText(getRoot().getResources().getString(R.string.min_max_stake));
            this.maxJoinCount.setFirstText(getRoot().getResources().getString(R.string.round));
            this.tags.setFirstText(getRoot().getResources().getString(R.string.stake));
            this.keywords.setFirstText(getRoot().getResources().getString(R.string.tournament_id));
            this.joinCount.setFirstText(getRoot().getResources().getString(R.string.win));
        }
        if (viewModelDirty != 0) {
            // Each item gets a checked flag from a hide getter and a value string, except
            // descriptionValue, which only gets a value, so its checked state is never set here.
            this.points.setChecked(hideChangeCard);
            this.points.setSecondText(cardChangesPrice);
            this.categoryValue.setChecked(hideCurrentStake);
            this.categoryValue.setSecondText(currentStake);
            this.descriptionValue.setSecondText(gameId);
            this.amounts.setChecked(hideMinMaxStake);
            this.amounts.setSecondText(baseMaxStake);
            this.maxJoinCount.setChecked(hideRound);
            this.maxJoinCount.setSecondText(round);
            this.tags.setChecked(hideStake);
            this.tags.setSecondText(stake);
            this.keywords.setChecked(hideTournamentId);
            this.keywords.setSecondText(tournamentId);
            this.joinCount.setChecked(hideWin);
            this.joinCount.setSecondText(win);
        }
        // Runs each child's pending bindings in this same pass, so the values set above appear
        // without waiting for the children's own scheduled rebinds.
        executeBindingsOn(this.descriptionValue);
        executeBindingsOn(this.categoryValue);
        executeBindingsOn(this.keywords);
        executeBindingsOn(this.tags);
        executeBindingsOn(this.amounts);
        executeBindingsOn(this.joinCount);
        executeBindingsOn(this.maxJoinCount);
        executeBindingsOn(this.points);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted. The value is cast to GameInfoViewModel, so another type under
        // that id throws ClassCastException, while null is passed on to setViewModel.
        if (81 == variableId) {
            setViewModel((GameInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
