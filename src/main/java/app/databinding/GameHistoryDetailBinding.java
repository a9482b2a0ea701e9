/*
 * Keeps the views of a game-history replay screen in step with a HistoryDetailViewModel and a
 * HistoryGameParams. Setters and LiveData observers never touch views; they only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and pushes the values into
 * the views through binding adapters. A separate first-binding bit forces every block to run and
 * also installs the button and check box listeners. Those listeners carry small source ids, which
 * onClick and onCheckedChanged turn into calls on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.CheckedChangeListener;
import callback.ClickListener;

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel;
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryGameParams;
import com.selvetia.belote.architecture.homegraph.game.history.detail.VideoState;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;
import com.selvetia.belote.bindingadapters.GameBoardBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ImageViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.GameType;
import com.selvetia.belote.data.model.enums.PlayerState;
import com.selvetia.belote.data.model.enums.TableTheme;
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore;
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo;
import com.selvetia.belote.view.ClickConsumer;
import com.selvetia.belote.view.GameScoreView;
import com.selvetia.belote.view.GameTimerProgressBar;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Builds on HistoryDetailBinding, which holds the view fields, mParams and mViewModel. This class
 * adds the dirty-bit bookkeeping and is itself the handler that both listener types are
 * constructed with, so every button press and check change comes back into onClick or
 * onCheckedChanged here.
 */
public final class GameHistoryDetailBinding extends HistoryDetailBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedCallback {

    /**
     * Maps layout view ids to slots 16 to 19 of the array that mapBindings fills. These views are
     * located by their id, while slots 0 to 15 hold the views located by the markers the layout
     * puts on them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every slot number here must stay below the array size of 20 passed to mapBindings,
        // because mapBindings writes each found view into bindings[slot].
        sViewsWithIds.put(com.selvetia.belote.R.id.betLabel, 16);
        sViewsWithIds.put(com.selvetia.belote.R.id.barrier, 17);
        sViewsWithIds.put(com.selvetia.belote.R.id.gameIdLabel, 18);
        sViewsWithIds.put(com.selvetia.belote.R.id.clickConsumer, 19);
    }
    // views
    public final LoaderView loaderView;
    // listeners
    public final ClickListener mCallback14;
    /**
     * Each listener is created in the constructor with this binding and a source id, and that id
     * is what onClick and onCheckedChanged receive. The ids are 1 for mCallback10, 2 for
     * mCallback11, 3 for mCallback12, 4 for mCallback13, 5 for mCallback15 and 6 for mCallback14.
     * The switch in onClick uses the same numbers, so changing an id here needs the matching case
     * changed there.
     */
    public final CheckedChangeListener mCallback15;
    public final ClickListener mCallback13;
    public final ClickListener mCallback12;
    public final ClickListener mCallback11;
    public final ClickListener mCallback10;

    /**
     * Public entry point for an inflated root. mapBindings walks the root and fills a 20-slot
     * array, taking slots 0 to 15 from the marked views and slots 16 to 19 from sViewsWithIds. It
     * then hands the array to the private constructor.
     */
    public GameHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Each array slot is cast to the view type the superclass expects at that parameter position,
     * so the slot order here must match the layout's numbering. A view of another type at one of
     * these slots makes the cast throw ClassCastException while the binding is being built.
     */
    private GameHistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[12],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[9],
                (AppCompatImageView) bindings[5],
                (MaterialCheckBox) bindings[10],
                (ClickConsumer) bindings[19],
                (MaterialTextView) bindings[13],
                (GameTimerProgressBar) bindings[3],
                (GameTimerProgressBar) bindings[8],
                (GameScoreView) bindings[14],
                (SeekBar) bindings[15],
                (TableView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[7]);
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // leaves each view's tag free. The click consumer is not cleared here because it was found
        // by id through sViewsWithIds rather than by a marker.
        this.betText.setTag(null);
        this.rewindLeftButton.setTag(null);
        this.rewindRightButton.setTag(null);
        this.gameInfoButton.setTag(null);
        this.closeButton.setTag(null);
        this.playButton.setTag(null);
        this.soundCheckBox.setTag(null);
        this.gameIdText.setTag(null);
        // The loader view in slot 0 is the one view held in a field of this class itself instead
        // of being passed to the superclass.
        this.loaderView = (LoaderView) bindings[0];
        this.loaderView.setTag(null);
        this.myTimer.setTag(null);
        this.opponentTimer.setTag(null);
        this.scoreView.setTag(null);
        this.seekBar.setTag(null);
        this.tableView.setTag(null);
        this.myNameText.setTag(null);
        this.opponentNameText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later lookup from the
        // same root find this instance instead of binding the root again.
        root.setTag(com.selvetia.belote.R.id.dataBinding, this);
        // listeners
        mCallback14 = new ClickListener(this, 6);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them to the buttons and the sound check box under the first-binding bit.
        mCallback15 = new CheckedChangeListener(this, 5);
        mCallback13 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 1);
        // Starts the binding cycle with only the first-binding bit set. The first executeBindings
        // pass therefore runs every block and reads params and viewModel even while both are still
        // null, which fills the views with null, false or 0 defaults until real values arrive.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the first-binding bit (bit 40, 0x10000000000) and asks for a
     * rebind. Every view-update mask in executeBindings includes bit 40, so the next pass
     * refreshes every view, re-registers every LiveData and re-attaches the listeners. Any bits
     * set earlier do not need to be kept, because bit 40 already makes all of their blocks run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own bits only. Any set bit, including one set by a
     * LiveData change that has not been bound yet, makes this true, and executeBindings makes it
     * false again when it clears the field at the start of its pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the params, marks bit 38 (0x4000000000) and asks for a rebind. In executeBindings,
     * bit 38 together with bit 40 drives only the bet text, the game id text and the table's game
     * type. Bit 38 is left out of the mask that guards the view-model reads, so a params change
     * never re-reads any LiveData.
     */
    @Override
    public final void setParams(HistoryGameParams Params) {
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        // 52 is the variable id that this layout gives params; setVariable checks the same number
        // before it forwards to this setter.
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Stores the view model, marks bit 39 (0x8000000000) and asks for a rebind. Bit 39 is part of
     * every view-model mask, so the next pass reads every LiveData from the new instance, moves
     * each observer registration over to it and re-reads the unobserved theme. Passing null drops
     * every registration and sends null, false or 0 to the views, with the sound box shown
     * checked.
     */
    @Override
    public final void setViewModel(HistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        // 81 is the variable id for viewModel, the same number setVariable matches.
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration for that LiveData, so the cases here, the registration
     * slots and the dirty bits must all line up: slot n sets bit 1L << n. An unknown slot returns
     * false, which schedules no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The generic casts are unchecked, so a LiveData of another element type would not
                // fail here; the handlers only set bits and never read the value they are given.
                return onChangeViewModelCombinationOpponent((LiveData<List<Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelMyHandCards((LiveData<List<Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelOpponentTrump((LiveData<Suit>) object, fieldId);
            case 3 :
                return onChangeViewModelScore((LiveData<GameScore>) object, fieldId);
            case 4 :
                return onChangeViewModelGamePoints((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableAnimation((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelResetBoard((LiveData<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>>) object, fieldId);
            case 7 :
                return onChangeViewModelDeckSize((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMyOpenedCard((LiveData<kotlin.Pair<Integer, Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelMyTrump((LiveData<Suit>) object, fieldId);
            case 10 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelOpponentCurrentTime((LiveData<kotlin.Pair<Integer, Integer>>) object, fieldId);
            case 12 :
                return onChangeViewModelOpponentOpenBeloteCombination((LiveData<OpenBeloteCombinationInfo>) object, fieldId);
            case 13 :
                return onChangeViewModelEnableGameInfoButton((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelOpponentSecondCards((LiveData<List<Integer>>) object, fieldId);
            case 15 :
                return onChangeViewModelOpponentName((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelVideoState((LiveData<VideoState>) object, fieldId);
            case 17 :
                return onChangeViewModelOpponentThrownCardId((LiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelSeekBarMaxValue((LiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelMyHandCardsCovers((LiveData<List<Integer>>) object, fieldId);
            case 20 :
                return onChangeViewModelMyOpenBeloteCombination((LiveData<OpenBeloteCombinationInfo>) object, fieldId);
            case 21 :
                return onChangeViewModelMyName((LiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelOpponentsHandCards((LiveData<List<Integer>>) object, fieldId);
            case 23 :
                return onChangeViewModelOpponentsHandCardsCovers((LiveData<List<Integer>>) object, fieldId);
            case 24 :
                return onChangeViewModelSeekBarProgress((LiveData<Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelWonHandCards((LiveData<List<Integer>>) object, fieldId);
            case 26 :
                return onChangeViewModelMySecondCards((LiveData<List<Integer>>) object, fieldId);
            case 27 :
                return onChangeViewModelMyMessageText((LiveData<Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelOpponentState((LiveData<PlayerState>) object, fieldId);
            case 29 :
                return onChangeViewModelMyThrownCardId((LiveData<Integer>) object, fieldId);
            case 30 :
                return onChangeViewModelMyCurrentTime((LiveData<kotlin.Pair<Integer, Integer>>) object, fieldId);
            case 31 :
                return onChangeViewModelMyState((LiveData<PlayerState>) object, fieldId);
            case 32 :
                return onChangeViewModelOpponentMessageText((LiveData<Integer>) object, fieldId);
            case 33 :
                return onChangeViewModelIsMuted((LiveData<Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelMyCombination((LiveData<List<Integer>>) object, fieldId);
            case 35 :
                return onChangeViewModelHandWinner((LiveData<Boolean>) object, fieldId);
            case 36 :
                return onChangeViewModelRound((LiveData<Integer>) object, fieldId);
            case 37 :
                return onChangeViewModelOpponentOpenedCard((LiveData<kotlin.Pair<Integer, Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. A fieldId of 0 is the id for a change to the whole
     * value, so the handler sets its own bit and returns true, which makes the base class schedule
     * a rebind. Any other fieldId is ignored and returns false. This one is slot 0, bit 0x1.
     */
    private boolean onChangeViewModelCombinationOpponent(LiveData<List<Integer>> ViewModelCombinationOpponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyHandCards(LiveData<List<Integer>> ViewModelMyHandCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentTrump(LiveData<Suit> ViewModelOpponentTrump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(LiveData<GameScore> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePoints(LiveData<Integer> ViewModelGamePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAnimation(LiveData<Boolean> ViewModelEnableAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 carries a function value rather than data; whichever function is current when the
     * pass runs is handed as is to the table view's resetBoard adapter.
     */
    private boolean onChangeViewModelResetBoard(LiveData<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> ViewModelResetBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: deck size changes from 32 to 28, so this sets 0x80. In the next pass 0x80 &
     * 0x18000000080 is non-zero, so only the deck-size read block and the deckCardsCount call run.
     * All other blocks are skipped because their masks share no bit with 0x80.
     */
    private boolean onChangeViewModelDeckSize(LiveData<Integer> ViewModelDeckSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyOpenedCard(LiveData<kotlin.Pair<Integer, Integer>> ViewModelMyOpenedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyTrump(LiveData<Suit> ViewModelMyTrump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentCurrentTime(LiveData<kotlin.Pair<Integer, Integer>> ViewModelOpponentCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentOpenBeloteCombination(LiveData<OpenBeloteCombinationInfo> ViewModelOpponentOpenBeloteCombination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableGameInfoButton(LiveData<Boolean> ViewModelEnableGameInfoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentSecondCards(LiveData<List<Integer>> ViewModelOpponentSecondCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentName(LiveData<String> ViewModelOpponentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoState(LiveData<VideoState> ViewModelVideoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentThrownCardId(LiveData<Integer> ViewModelOpponentThrownCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarMaxValue(LiveData<Integer> ViewModelSeekBarMaxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyHandCardsCovers(LiveData<List<Integer>> ViewModelMyHandCardsCovers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyOpenBeloteCombination(LiveData<OpenBeloteCombinationInfo> ViewModelMyOpenBeloteCombination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyName(LiveData<String> ViewModelMyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentsHandCards(LiveData<List<Integer>> ViewModelOpponentsHandCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentsHandCardsCovers(LiveData<List<Integer>> ViewModelOpponentsHandCardsCovers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarProgress(LiveData<Integer> ViewModelSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 shares one read block and one write block with slot 35 (handWinner). Either bit
     * makes the pass read both values, so winHand always receives the two values together.
     */
    private boolean onChangeViewModelWonHandCards(LiveData<List<Integer>> ViewModelWonHandCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMySecondCards(LiveData<List<Integer>> ViewModelMySecondCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyMessageText(LiveData<Integer> ViewModelMyMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentState(LiveData<PlayerState> ViewModelOpponentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyThrownCardId(LiveData<Integer> ViewModelMyThrownCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyCurrentTime(LiveData<kotlin.Pair<Integer, Integer>> ViewModelMyCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets 0x80000000. The L suffix keeps it a long; as an int literal 0x80000000 is
     * negative and would sign-extend when OR-ed into the long field, setting every bit from 31 to
     * 63.
     */
    private boolean onChangeViewModelMyState(LiveData<PlayerState> ViewModelMyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From slot 32 upward the bits lie above the 32-bit range, for example 0x100000000 is 1L <<
     * 32, so only long literals can express them.
     */
    private boolean onChangeViewModelOpponentMessageText(LiveData<Integer> ViewModelOpponentMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isMuted uses slot 33 and bit 0x200000000. executeBindings inverts its value before it
     * reaches the sound check box, so this bit drives a checked state that is the opposite of the
     * muted flag.
     */
    private boolean onChangeViewModelIsMuted(LiveData<Boolean> ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyCombination(LiveData<List<Integer>> ViewModelMyCombination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandWinner(LiveData<Boolean> ViewModelHandWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets 0x1000000000. Its block mask 0x19000000000 is 0x10000000000 + 0x8000000000 +
     * 0x1000000000, which is the first-binding bit, the view-model bit and this bit.
     */
    private boolean onChangeViewModelRound(LiveData<Integer> ViewModelRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 is the highest observed slot. Bits 38, 39 and 40 belong to params, viewModel and
     * first binding, so the observed slots and those three markers share the one long field.
     */
    private boolean onChangeViewModelOpponentOpenedCard(LiveData<kotlin.Pair<Integer, Integer>> ViewModelOpponentOpenedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three phases: it snapshots the dirty bits, then reads values for the set
     * bits only, then calls adapters under the same masks. Locals that are not read keep their
     * null, false or 0 defaults. Their write blocks use identical masks and are therefore skipped
     * too, so views are never overwritten with those defaults.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A LiveData change that arrives while the pass
        // runs sets a fresh bit in the cleared field and leads to another rebind, instead of being
        // wiped out when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // params and viewModel are copied into locals once, so the whole pass works on one pair
        // even if a setter replaces either field meanwhile.
        HistoryGameParams params = mParams;
        HistoryDetailViewModel viewModel = mViewModel;
        String paramsBet = null;
        GameType paramsGameType = null;
        String paramsGameIdString = null;
        List<Integer> viewModelCombinationOpponentGetValue = null;
        List<Integer> viewModelMyHandCardsGetValue = null;
        Suit viewModelOpponentTrumpGetValue = null;
        GameScore viewModelScoreGetValue = null;
        Integer viewModelGamePointsGetValue = null;
        boolean viewModelEnableAnimationBoolean = false;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> viewModelResetBoardGetValue = null;
        int viewModelDeckSizeInt = 0;
        kotlin.Pair<Integer, Integer> viewModelMyOpenedCardGetValue = null;
        Suit viewModelMyTrumpGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        kotlin.Pair<Integer, Integer> viewModelOpponentCurrentTimeGetValue = null;
        OpenBeloteCombinationInfo viewModelOpponentOpenBeloteCombinationGetValue = null;
        boolean viewModelEnableGameInfoButtonBoolean = false;
        List<Integer> viewModelOpponentSecondCardsGetValue = null;
        String viewModelOpponentNameGetValue = null;
        VideoState viewModelVideoStateGetValue = null;
        TableTheme viewModelTheme = null;
        Integer viewModelOpponentThrownCardIdGetValue = null;
        int viewModelSeekBarMaxValueInt = 0;
        List<Integer> viewModelMyHandCardsCoversGetValue = null;
        OpenBeloteCombinationInfo viewModelMyOpenBeloteCombinationGetValue = null;
        String viewModelMyNameGetValue = null;
        List<Integer> viewModelOpponentsHandCardsGetValue = null;
        List<Integer> viewModelOpponentsHandCardsCoversGetValue = null;
        Integer viewModelSeekBarProgressGetValue = null;
        List<Integer> viewModelWonHandCardsGetValue = null;
        Boolean viewModelHandWinnerGetValue = null;
        List<Integer> viewModelMySecondCardsGetValue = null;
        Integer viewModelMyMessageTextGetValue = null;
        PlayerState viewModelOpponentStateGetValue = null;
        Integer viewModelMyThrownCardIdGetValue = null;
        kotlin.Pair<Integer, Integer> viewModelMyCurrentTimeGetValue = null;
        PlayerState viewModelMyStateGetValue = null;
        Integer viewModelOpponentMessageTextGetValue = null;
        boolean viewModelSoundChecked = false;
        List<Integer> viewModelMyCombinationGetValue = null;
        Integer viewModelRoundGetValue = null;
        kotlin.Pair<Integer, Integer> viewModelOpponentOpenedCardGetValue = null;

        // params changed or first binding
        if ((dirtyFlags & 0x14000000000L) != 0) {
                // Runs for a params change (bit 38) or the first binding (bit 40). With null
                // params, gameId stays 0, so the game id text becomes "0" while the bet text and
                // the game type receive null.
                int paramsGameId = 0;
                if(params != null) {
                    // read params.getGameId()
                    paramsGameId = params.getGameId();
                    // read params.getBet()
                    paramsBet = params.getBet();
                    // read params.getGameType()
                    paramsGameType = params.getGameType();
                }
                // For example, a gameId of 10452 becomes the text "10452".
                paramsGameIdString = String.valueOf(paramsGameId);
        }
        // Guards all view-model reads. 0x1bfffffffff holds bits 0 to 37, 39 and 40 but not bit 38,
        // so a pass caused only by setParams skips this whole section.
        if ((dirtyFlags & 0x1bfffffffffL) != 0) {

                // Each block mask is its slot bit plus bit 39 (new view model) plus bit 40 (first
                // binding). Here 0x18000000001 is 0x10000000000 | 0x8000000000 | 0x1.
                if ((dirtyFlags & 0x18000000001L) != 0) {
                        LiveData<List<Integer>> viewModelCombinationOpponent = null;
                        if(viewModel != null) {
                            // read viewModel.combinationOpponent
                            viewModelCombinationOpponent = viewModel.getCombinationOpponent();
                        }
                        // Points slot 0's observer at the LiveData just fetched, replacing any
                        // earlier one; a null LiveData leaves slot 0 unobserved. Registering again
                        // on each read keeps the observer on the current view model's LiveData
                        // after setViewModel.
                        updateLiveDataRegistration(0, viewModelCombinationOpponent);

                        // getValue stays null until the LiveData has been given a value, and that
                        // null is passed on to opponentCombination unchanged.
                        if (viewModelCombinationOpponent != null) {
                            viewModelCombinationOpponentGetValue = viewModelCombinationOpponent.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000002L) != 0) {
                        LiveData<List<Integer>> viewModelMyHandCards = null;
                        if(viewModel != null) {
                            // read viewModel.myHandCards
                            viewModelMyHandCards = viewModel.getMyHandCards();
                        }
                        updateLiveDataRegistration(1, viewModelMyHandCards);

                        if (viewModelMyHandCards != null) {
                            viewModelMyHandCardsGetValue = viewModelMyHandCards.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000004L) != 0) {
                        LiveData<Suit> viewModelOpponentTrump = null;
                        if(viewModel != null) {
                            // read viewModel.opponentTrump
                            viewModelOpponentTrump = viewModel.getOpponentTrump();
                        }
                        updateLiveDataRegistration(2, viewModelOpponentTrump);

                        if (viewModelOpponentTrump != null) {
                            viewModelOpponentTrumpGetValue = viewModelOpponentTrump.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000008L) != 0) {
                        LiveData<GameScore> viewModelScore = null;
                        if(viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.getScore();
                        }
                        updateLiveDataRegistration(3, viewModelScore);

                        if (viewModelScore != null) {
                            viewModelScoreGetValue = viewModelScore.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000010L) != 0) {
                        LiveData<Integer> viewModelGamePoints = null;
                        if(viewModel != null) {
                            // read viewModel.gamePoints
                            viewModelGamePoints = viewModel.getGamePoints();
                        }
                        updateLiveDataRegistration(4, viewModelGamePoints);

                        if (viewModelGamePoints != null) {
                            viewModelGamePointsGetValue = viewModelGamePoints.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000020L) != 0) {
                        LiveData<Boolean> viewModelEnableAnimation = null;
                        if(viewModel != null) {
                            // read viewModel.enableAnimation
                            viewModelEnableAnimation = viewModel.getEnableAnimation();
                        }
                        updateLiveDataRegistration(5, viewModelEnableAnimation);

                        // safeUnbox turns a missing Boolean into false, so animations stay off
                        // until enableAnimation holds true.
                        viewModelEnableAnimationBoolean = ViewDataBinding.safeUnbox(viewModelEnableAnimation != null ? viewModelEnableAnimation.getValue() : null);
                }
                if ((dirtyFlags & 0x18000000040L) != 0) {
                        LiveData<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> viewModelResetBoard = null;
                        if(viewModel != null) {
                            // read viewModel.resetBoard
                            viewModelResetBoard = viewModel.getResetBoard();
                        }
                        updateLiveDataRegistration(6, viewModelResetBoard);

                        if (viewModelResetBoard != null) {
                            viewModelResetBoardGetValue = viewModelResetBoard.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000080L) != 0) {
                        LiveData<Integer> viewModelDeckSize = null;
                        if(viewModel != null) {
                            // read viewModel.deckSize
                            viewModelDeckSize = viewModel.getDeckSize();
                        }
                        updateLiveDataRegistration(7, viewModelDeckSize);

                        // A null deck size becomes 0 before it reaches deckCardsCount.
                        viewModelDeckSizeInt = ViewDataBinding.safeUnbox(viewModelDeckSize != null ? viewModelDeckSize.getValue() : null);
                }
                if ((dirtyFlags & 0x18000000100L) != 0) {
                        LiveData<kotlin.Pair<Integer, Integer>> viewModelMyOpenedCard = null;
                        if(viewModel != null) {
                            // read viewModel.myOpenedCard
                            viewModelMyOpenedCard = viewModel.getMyOpenedCard();
                        }
                        updateLiveDataRegistration(8, viewModelMyOpenedCard);

                        if (viewModelMyOpenedCard != null) {
                            viewModelMyOpenedCardGetValue = viewModelMyOpenedCard.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000200L) != 0) {
                        LiveData<Suit> viewModelMyTrump = null;
                        if(viewModel != null) {
                            // read viewModel.myTrump
                            viewModelMyTrump = viewModel.getMyTrump();
                        }
                        updateLiveDataRegistration(9, viewModelMyTrump);

                        if (viewModelMyTrump != null) {
                            viewModelMyTrumpGetValue = viewModelMyTrump.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000400L) != 0) {
                        LiveData<Boolean> viewModelLoading = null;
                        if(viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(10, viewModelLoading);

                        // loading stays boxed, so showLoading can receive null when there is no
                        // view model or no value yet.
                        if (viewModelLoading != null) {
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000000800L) != 0) {
                        LiveData<kotlin.Pair<Integer, Integer>> viewModelOpponentCurrentTime = null;
                        if(viewModel != null) {
                            // read viewModel.opponentCurrentTime
                            viewModelOpponentCurrentTime = viewModel.getOpponentCurrentTime();
                        }
                        updateLiveDataRegistration(11, viewModelOpponentCurrentTime);

                        if (viewModelOpponentCurrentTime != null) {
                            viewModelOpponentCurrentTimeGetValue = viewModelOpponentCurrentTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000001000L) != 0) {
                        LiveData<OpenBeloteCombinationInfo> viewModelOpponentOpenBeloteCombination = null;
                        if(viewModel != null) {
                            // read viewModel.opponentOpenBeloteCombination
                            viewModelOpponentOpenBeloteCombination = viewModel.getOpponentOpenBeloteCombination();
                        }
                        updateLiveDataRegistration(12, viewModelOpponentOpenBeloteCombination);

                        if (viewModelOpponentOpenBeloteCombination != null) {
                            viewModelOpponentOpenBeloteCombinationGetValue = viewModelOpponentOpenBeloteCombination.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000002000L) != 0) {
                        LiveData<Boolean> viewModelEnableGameInfoButton = null;
                        if(viewModel != null) {
                            // read viewModel.enableGameInfoButton
                            viewModelEnableGameInfoButton = viewModel.getEnableGameInfoButton();
                        }
                        updateLiveDataRegistration(13, viewModelEnableGameInfoButton);

                        // A missing value unboxes to false, which leaves the game info button
                        // disabled.
                        viewModelEnableGameInfoButtonBoolean = ViewDataBinding.safeUnbox(viewModelEnableGameInfoButton != null ? viewModelEnableGameInfoButton.getValue() : null);
                }
                if ((dirtyFlags & 0x18000004000L) != 0) {
                        LiveData<List<Integer>> viewModelOpponentSecondCards = null;
                        if(viewModel != null) {
                            // read viewModel.opponentSecondCards
                            viewModelOpponentSecondCards = viewModel.getOpponentSecondCards();
                        }
                        updateLiveDataRegistration(14, viewModelOpponentSecondCards);

                        if (viewModelOpponentSecondCards != null) {
                            viewModelOpponentSecondCardsGetValue = viewModelOpponentSecondCards.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000008000L) != 0) {
                        LiveData<String> viewModelOpponentName = null;
                        if(viewModel != null) {
                            // read viewModel.opponentName
                            viewModelOpponentName = viewModel.getOpponentName();
                        }
                        updateLiveDataRegistration(15, viewModelOpponentName);

                        if (viewModelOpponentName != null) {
                            viewModelOpponentNameGetValue = viewModelOpponentName.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000010000L) != 0) {
                        LiveData<VideoState> viewModelVideoState = null;
                        if(viewModel != null) {
                            // read viewModel.videoState
                            viewModelVideoState = viewModel.getVideoState();
                        }
                        updateLiveDataRegistration(16, viewModelVideoState);

                        if (viewModelVideoState != null) {
                            viewModelVideoStateGetValue = viewModelVideoState.getValue();
                        }
                }
                // the theme is a plain value, not observed
                if ((dirtyFlags & 0x18000000000L) != 0 && viewModel != null) {
                        // Because this read sits under the view-model and first-binding bits only,
                        // the loader background follows the theme of whichever view model was last
                        // set. A later change of theme inside the same view model is not picked
                        // up, and a null view model leaves the theme null.
                        viewModelTheme = viewModel.getTheme();
                }
                if ((dirtyFlags & 0x18000020000L) != 0) {
                        LiveData<Integer> viewModelOpponentThrownCardId = null;
                        if(viewModel != null) {
                            // read viewModel.opponentThrownCardId
                            viewModelOpponentThrownCardId = viewModel.getOpponentThrownCardId();
                        }
                        updateLiveDataRegistration(17, viewModelOpponentThrownCardId);

                        if (viewModelOpponentThrownCardId != null) {
                            viewModelOpponentThrownCardIdGetValue = viewModelOpponentThrownCardId.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000040000L) != 0) {
                        LiveData<Integer> viewModelSeekBarMaxValue = null;
                        if(viewModel != null) {
                            // read viewModel.seekBarMaxValue
                            viewModelSeekBarMaxValue = viewModel.getSeekBarMaxValue();
                        }
                        updateLiveDataRegistration(18, viewModelSeekBarMaxValue);

                        // A null maximum becomes 0 before it reaches setMax.
                        viewModelSeekBarMaxValueInt = ViewDataBinding.safeUnbox(viewModelSeekBarMaxValue != null ? viewModelSeekBarMaxValue.getValue() : null);
                }
                if ((dirtyFlags & 0x18000080000L) != 0) {
                        LiveData<List<Integer>> viewModelMyHandCardsCovers = null;
                        if(viewModel != null) {
                            // read viewModel.myHandCardsCovers
                            viewModelMyHandCardsCovers = viewModel.getMyHandCardsCovers();
                        }
                        updateLiveDataRegistration(19, viewModelMyHandCardsCovers);

                        if (viewModelMyHandCardsCovers != null) {
                            viewModelMyHandCardsCoversGetValue = viewModelMyHandCardsCovers.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000100000L) != 0) {
                        LiveData<OpenBeloteCombinationInfo> viewModelMyOpenBeloteCombination = null;
                        if(viewModel != null) {
                            // read viewModel.myOpenBeloteCombination
                            viewModelMyOpenBeloteCombination = viewModel.getMyOpenBeloteCombination();
                        }
                        updateLiveDataRegistration(20, viewModelMyOpenBeloteCombination);

                        if (viewModelMyOpenBeloteCombination != null) {
                            viewModelMyOpenBeloteCombinationGetValue = viewModelMyOpenBeloteCombination.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000200000L) != 0) {
                        LiveData<String> viewModelMyName = null;
                        if(viewModel != null) {
                            // read viewModel.myName
                            viewModelMyName = viewModel.getMyName();
                        }
                        updateLiveDataRegistration(21, viewModelMyName);

                        if (viewModelMyName != null) {
                            viewModelMyNameGetValue = viewModelMyName.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000400000L) != 0) {
                        LiveData<List<Integer>> viewModelOpponentsHandCards = null;
                        if(viewModel != null) {
                            // read viewModel.opponentsHandCards
                            viewModelOpponentsHandCards = viewModel.getOpponentsHandCards();
                        }
                        updateLiveDataRegistration(22, viewModelOpponentsHandCards);

                        if (viewModelOpponentsHandCards != null) {
                            viewModelOpponentsHandCardsGetValue = viewModelOpponentsHandCards.getValue();
                        }
                }
                if ((dirtyFlags & 0x18000800000L) != 0) {
                        LiveData<List<Integer>> viewModelOpponentsHandCardsCovers = null;
                        if(viewModel != null) {
                            // read viewModel.opponentsHandCardsCovers
                            viewModelOpponentsHandCardsCovers = viewModel.getOpponentsHandCardsCovers();
                        }
                        updateLiveDataRegistration(23, viewModelOpponentsHandCardsCovers);

                        if (viewModelOpponentsHandCardsCovers != null) {
                            viewModelOpponentsHandCardsCoversGetValue = viewModelOpponentsHandCardsCovers.getValue();
                        }
                }
                if ((dirtyFlags & 0x18001000000L) != 0) {
                        LiveData<Integer> viewModelSeekBarProgress = null;
                        if(viewModel != null) {
                            // read viewModel.seekBarProgress
                            viewModelSeekBarProgress = viewModel.getSeekBarProgress();
                        }
                        updateLiveDataRegistration(24, viewModelSeekBarProgress);

                        if (viewModelSeekBarProgress != null) {
                            viewModelSeekBarProgressGetValue = viewModelSeekBarProgress.getValue();
                        }
                }
                // The mask 0x18802000000 is bits 25, 35, 39 and 40. The won cards and the hand
                // winner are read together here because winHand needs both values.
                if ((dirtyFlags & 0x18802000000L) != 0) {
                        LiveData<List<Integer>> viewModelWonHandCards = null;
                        LiveData<Boolean> viewModelHandWinner = null;
                        if(viewModel != null) {
                            // read viewModel.wonHandCards
                            viewModelWonHandCards = viewModel.getWonHandCards();
                            // read viewModel.handWinner
                            viewModelHandWinner = viewModel.getHandWinner();
                        }
                        // Both registrations happen in this one block, so slots 25 and 35 always
                        // observe LiveData of the same view model.
                        updateLiveDataRegistration(25, viewModelWonHandCards);
                        updateLiveDataRegistration(35, viewModelHandWinner);

                        if (viewModelWonHandCards != null) {
                            viewModelWonHandCardsGetValue = viewModelWonHandCards.getValue();
                        }
                        if (viewModelHandWinner != null) {
                            viewModelHandWinnerGetValue = viewModelHandWinner.getValue();
                        }
                }
                if ((dirtyFlags & 0x18004000000L) != 0) {
                        LiveData<List<Integer>> viewModelMySecondCards = null;
                        if(viewModel != null) {
                            // read viewModel.mySecondCards
                            viewModelMySecondCards = viewModel.getMySecondCards();
                        }
                        updateLiveDataRegistration(26, viewModelMySecondCards);

                        if (viewModelMySecondCards != null) {
                            viewModelMySecondCardsGetValue = viewModelMySecondCards.getValue();
                        }
                }
                if ((dirtyFlags & 0x18008000000L) != 0) {
                        LiveData<Integer> viewModelMyMessageText = null;
                        if(viewModel != null) {
                            // read viewModel.myMessageText
                            viewModelMyMessageText = viewModel.getMyMessageText();
                        }
                        updateLiveDataRegistration(27, viewModelMyMessageText);

                        if (viewModelMyMessageText != null) {
                            viewModelMyMessageTextGetValue = viewModelMyMessageText.getValue();
                        }
                }
                if ((dirtyFlags & 0x18010000000L) != 0) {
                        LiveData<PlayerState> viewModelOpponentState = null;
                        if(viewModel != null) {
                            // read viewModel.opponentState
                            viewModelOpponentState = viewModel.getOpponentState();
                        }
                        updateLiveDataRegistration(28, viewModelOpponentState);

                        if (viewModelOpponentState != null) {
                            viewModelOpponentStateGetValue = viewModelOpponentState.getValue();
                        }
                }
                if ((dirtyFlags & 0x18020000000L) != 0) {
                        LiveData<Integer> viewModelMyThrownCardId = null;
                        if(viewModel != null) {
                            // read viewModel.myThrownCardId
                            viewModelMyThrownCardId = viewModel.getMyThrownCardId();
                        }
                        updateLiveDataRegistration(29, viewModelMyThrownCardId);

                        if (viewModelMyThrownCardId != null) {
                            viewModelMyThrownCardIdGetValue = viewModelMyThrownCardId.getValue();
                        }
                }
                if ((dirtyFlags & 0x18040000000L) != 0) {
                        LiveData<kotlin.Pair<Integer, Integer>> viewModelMyCurrentTime = null;
                        if(viewModel != null) {
                            // read viewModel.myCurrentTime
                            viewModelMyCurrentTime = viewModel.getMyCurrentTime();
                        }
                        updateLiveDataRegistration(30, viewModelMyCurrentTime);

                        if (viewModelMyCurrentTime != null) {
                            viewModelMyCurrentTimeGetValue = viewModelMyCurrentTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x18080000000L) != 0) {
                        LiveData<PlayerState> viewModelMyState = null;
                        if(viewModel != null) {
                            // read viewModel.myState
                            viewModelMyState = viewModel.getMyState();
                        }
                        updateLiveDataRegistration(31, viewModelMyState);

                        if (viewModelMyState != null) {
                            viewModelMyStateGetValue = viewModelMyState.getValue();
                        }
                }
                if ((dirtyFlags & 0x18100000000L) != 0) {
                        LiveData<Integer> viewModelOpponentMessageText = null;
                        if(viewModel != null) {
                            // read viewModel.opponentMessageText
                            viewModelOpponentMessageText = viewModel.getOpponentMessageText();
                        }
                        updateLiveDataRegistration(32, viewModelOpponentMessageText);

                        if (viewModelOpponentMessageText != null) {
                            viewModelOpponentMessageTextGetValue = viewModelOpponentMessageText.getValue();
                        }
                }
                if ((dirtyFlags & 0x18200000000L) != 0) {
                        LiveData<Boolean> viewModelIsMuted = null;
                        if(viewModel != null) {
                            // read viewModel.isMuted
                            viewModelIsMuted = viewModel.isMuted();
                        }
                        // Worked values for the check box: isMuted true gives unchecked, and false
                        // gives checked. A null LiveData or an unset value unboxes to false, so it
                        // also shows the box checked.
                        updateLiveDataRegistration(33, viewModelIsMuted);

                    // the sound box is checked while not muted
                    viewModelSoundChecked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsMuted != null ? viewModelIsMuted.getValue() : null));
                }
                if ((dirtyFlags & 0x18400000000L) != 0) {
                        LiveData<List<Integer>> viewModelMyCombination = null;
                        if(viewModel != null) {
                            // read viewModel.myCombination
                            viewModelMyCombination = viewModel.getMyCombination();
                        }
                        updateLiveDataRegistration(34, viewModelMyCombination);

                        if (viewModelMyCombination != null) {
                            viewModelMyCombinationGetValue = viewModelMyCombination.getValue();
                        }
                }
                // The round is read only for bit 36, a new view model or the first binding.
                if ((dirtyFlags & 0x19000000000L) != 0) {
                        LiveData<Integer> viewModelRound = null;
                        if(viewModel != null) {
                            // read viewModel.round
                            viewModelRound = viewModel.getRound();
                        }
                        updateLiveDataRegistration(36, viewModelRound);

                        if (viewModelRound != null) {
                            viewModelRoundGetValue = viewModelRound.getValue();
                        }
                }
                // The mask 0x1a000000000 is bits 37, 39 and 40.
                if ((dirtyFlags & 0x1a000000000L) != 0) {
                        LiveData<kotlin.Pair<Integer, Integer>> viewModelOpponentOpenedCard = null;
                        if(viewModel != null) {
                            // read viewModel.opponentOpenedCard
                            viewModelOpponentOpenedCard = viewModel.getOpponentOpenedCard();
                        }
                        updateLiveDataRegistration(37, viewModelOpponentOpenedCard);

                        if (viewModelOpponentOpenedCard != null) {
                            viewModelOpponentOpenedCardGetValue = viewModelOpponentOpenedCard.getValue();
                        }
                }
        }
        // Write phase begins. The params-driven views use the same mask as the params read, so the
        // bet, the game id and the table's game kind always update together.
        if ((dirtyFlags & 0x14000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betText, paramsBet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameIdText, paramsGameIdString);
            GameBoardBindingAdaptersKt.gameKindId(this.tableView, paramsGameType);
        }
        // listeners and static values are set on the first binding only
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // These calls run only under bit 40, which only invalidateAll sets, so listeners and
            // fixed values are applied once per invalidation and not on every change. The source
            // ids are left rewind 1, play 2, right rewind 3, close 4 and game info 6.
            this.rewindLeftButton.setOnClickListener(mCallback10);
            this.rewindRightButton.setOnClickListener(mCallback12);
            this.gameInfoButton.setOnClickListener(mCallback14);
            this.closeButton.setOnClickListener(mCallback13);
            // The close icon drawable is resolved through the button's own context each time the
            // first-binding block runs.
            ViewBindingAdaptersKt.bindIcon(this.closeButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeButton.getContext(), com.selvetia.belote.R.drawable.bg_btn_close_game_view_mode));
            this.playButton.setOnClickListener(mCallback11);
            // mCallback15 becomes the check box's checked-change listener. The null third argument
            // means no two-way attribute listener is attached alongside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.soundCheckBox, mCallback15, null);
            // The score view is told once, with a fixed TRUE, that it shows a finished game's
            // history.
            GameBoardBindingAdaptersKt.setIsHistory(this.scoreView, Boolean.TRUE);
        }
        // The enabled state follows enableGameInfoButton, so it is false whenever that value is
        // missing.
        if ((dirtyFlags & 0x18000002000L) != 0) {
            this.gameInfoButton.setEnabled(viewModelEnableGameInfoButtonBoolean);
        }
        if ((dirtyFlags & 0x18000010000L) != 0) {
            // The play button's look follows the video state, which is null before the view model
            // provides one.
            ImageViewBindingAdaptersKt.setState(this.playButton, viewModelVideoStateGetValue);
        }
        if ((dirtyFlags & 0x18200000000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so the same value twice does nothing. A real change does fire the listener
            // attached as mCallback15, which passes the new value to onSoundCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundCheckBox, viewModelSoundChecked);
        }
        if ((dirtyFlags & 0x18000000000L) != 0) {
            // The loader background is set only under the view-model and first-binding bits,
            // matching the mask of the theme read.
            ViewBindingAdaptersKt.backGroundByTheme(this.loaderView, viewModelTheme);
        }
        if ((dirtyFlags & 0x18000000400L) != 0) {
            // The loader visibility follows loading and receives the boxed value, so it can be
            // null.
            ViewBindingAdaptersKt.showLoading(this.loaderView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {
            // My timer gets four independent updates, for message, time, state and trump, each
            // under its own mask. A change to one of them leaves the other three calls out of the
            // pass.
            GameBoardBindingAdaptersKt.noteMessage(this.myTimer, viewModelMyMessageTextGetValue);
        }
        if ((dirtyFlags & 0x18040000000L) != 0) {
            GameBoardBindingAdaptersKt.restoreTime(this.myTimer, viewModelMyCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x18080000000L) != 0) {
            GameBoardBindingAdaptersKt.setGameHistoryState(this.myTimer, viewModelMyStateGetValue);
        }
        if ((dirtyFlags & 0x18000000200L) != 0) {
            GameBoardBindingAdaptersKt.showUserTrump(this.myTimer, viewModelMyTrumpGetValue);
        }
        // Same four updates for the opponent's timer, each driven by the opponent's own slot bit.
        if ((dirtyFlags & 0x18100000000L) != 0) {
            GameBoardBindingAdaptersKt.noteMessage(this.opponentTimer, viewModelOpponentMessageTextGetValue);
        }
        if ((dirtyFlags & 0x18000000800L) != 0) {
            GameBoardBindingAdaptersKt.restoreTime(this.opponentTimer, viewModelOpponentCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x18010000000L) != 0) {
            GameBoardBindingAdaptersKt.setGameHistoryState(this.opponentTimer, viewModelOpponentStateGetValue);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {
            GameBoardBindingAdaptersKt.showUserTrump(this.opponentTimer, viewModelOpponentTrumpGetValue);
        }
        // The score view's round, points and score each have their own mask, so a score change
        // does not re-send the round.
        if ((dirtyFlags & 0x19000000000L) != 0) {
            GameBoardBindingAdaptersKt.setCurrentRound(this.scoreView, viewModelRoundGetValue);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            GameBoardBindingAdaptersKt.setGamePoints(this.scoreView, viewModelGamePointsGetValue);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {
            GameBoardBindingAdaptersKt.setScore(this.scoreView, viewModelScoreGetValue);
        }
        if ((dirtyFlags & 0x18000040000L) != 0) {
            // The maximum is applied before bindProgress runs in the same pass, and a missing
            // maximum is sent as 0.
            this.seekBar.setMax(viewModelSeekBarMaxValueInt);
        }
        if ((dirtyFlags & 0x18001000000L) != 0) {
            ViewBindingAdaptersKt.bindProgress(this.seekBar, viewModelSeekBarProgressGetValue);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {
            // When several bits are set at once, as on the first binding or a view-model swap, the
            // table view calls run top to bottom in this order. resetBoard therefore runs after
            // the hand, cover and combination calls and before the thrown-card and winHand calls.
            GameBoardBindingAdaptersKt.deckCardsCount(this.tableView, viewModelDeckSizeInt);
        }
        if ((dirtyFlags & 0x18000000020L) != 0) {
            GameBoardBindingAdaptersKt.enableAnimations(this.tableView, viewModelEnableAnimationBoolean);
        }
        if ((dirtyFlags & 0x18400000000L) != 0) {
            GameBoardBindingAdaptersKt.myCombination(this.tableView, viewModelMyCombinationGetValue);
        }
        if ((dirtyFlags & 0x18000080000L) != 0) {
            // My card covers are sent before my hand cards whenever both bits are set in one pass.
            GameBoardBindingAdaptersKt.myCardCovers(this.tableView, viewModelMyHandCardsCoversGetValue);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            GameBoardBindingAdaptersKt.myHandCards(this.tableView, viewModelMyHandCardsGetValue);
        }
        if ((dirtyFlags & 0x18000100000L) != 0) {
            GameBoardBindingAdaptersKt.addMyOpenBeloteCombination(this.tableView, viewModelMyOpenBeloteCombinationGetValue);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {
            GameBoardBindingAdaptersKt.openMyCard(this.tableView, viewModelMyOpenedCardGetValue);
        }
        if ((dirtyFlags & 0x18004000000L) != 0) {
            GameBoardBindingAdaptersKt.addMySecondCards(this.tableView, viewModelMySecondCardsGetValue);
        }
        if ((dirtyFlags & 0x18000000001L) != 0) {
            GameBoardBindingAdaptersKt.opponentCombination(this.tableView, viewModelCombinationOpponentGetValue);
        }
        if ((dirtyFlags & 0x18000001000L) != 0) {
            GameBoardBindingAdaptersKt.addOpponentOpenBeloteCombination(this.tableView, viewModelOpponentOpenBeloteCombinationGetValue);
        }
        if ((dirtyFlags & 0x1a000000000L) != 0) {
            GameBoardBindingAdaptersKt.openOpponentCard(this.tableView, viewModelOpponentOpenedCardGetValue);
        }
        if ((dirtyFlags & 0x18000004000L) != 0) {
            GameBoardBindingAdaptersKt.addOpponentSecondCards(this.tableView, viewModelOpponentSecondCardsGetValue);
        }
        if ((dirtyFlags & 0x18000800000L) != 0) {
            // The opponent's covers are likewise sent before the opponent's cards in the same
            // pass.
            GameBoardBindingAdaptersKt.opponentsCardCovers(this.tableView, viewModelOpponentsHandCardsCoversGetValue);
        }
        if ((dirtyFlags & 0x18000400000L) != 0) {
            GameBoardBindingAdaptersKt.opponentsCards(this.tableView, viewModelOpponentsHandCardsGetValue);
        }
        if ((dirtyFlags & 0x18000000040L) != 0) {
            // resetBoard receives the current function value, or null when the LiveData or the
            // view model is missing.
            GameBoardBindingAdaptersKt.resetBoard(this.tableView, viewModelResetBoardGetValue);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {
            GameBoardBindingAdaptersKt.thrownCardIdMy(this.tableView, viewModelMyThrownCardIdGetValue);
        }
        if ((dirtyFlags & 0x18000020000L) != 0) {
            GameBoardBindingAdaptersKt.thrownCardIdOpponent(this.tableView, viewModelOpponentThrownCardIdGetValue);
        }
        if ((dirtyFlags & 0x18802000000L) != 0) {
            // winHand gets the won cards and the winner flag together, and either of them may be
            // null.
            GameBoardBindingAdaptersKt.winHand(this.tableView, viewModelWonHandCardsGetValue, viewModelHandWinnerGetValue);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {
            // Both names go through TextViewBindingAdapter.setText and can be null when the
            // LiveData has no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myNameText, viewModelMyNameGetValue);
        }
        if ((dirtyFlags & 0x18000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opponentNameText, viewModelOpponentNameGetValue);
        }
    }

    /**
     * Only one checked listener exists (id 5), so sourceId is not examined and the new state goes
     * to onSoundCheckedChanged. The view model is read once into a local so that the check and the
     * call use the same instance. With no view model, the change is dropped and nothing resets the
     * box.
     */
    @Override
    public final void onCheckedChanged(int sourceId, boolean checked) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HistoryDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSoundCheckedChanged(checked);
        }
    }
    /**
     * Dispatches button presses by source id. Id 5 has no case because it belongs to the check
     * box, and an id without a case does nothing. As in onCheckedChanged, a null view model makes
     * every press a no-op.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HistoryDetailViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 1 comes from mCallback10 on the left rewind button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeftRewindClick();
                }
                break;
            }
            // Id 2 comes from mCallback11 on the play button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick();
                }
                break;
            }
            // Id 3 comes from mCallback12 on the right rewind button.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightRewindClick();
                }
                break;
            }
            // Id 4 comes from mCallback13 on the close button and leads to leaving the game.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeaveGameClicked();
                }
                break;
            }
            // Id 6 comes from mCallback14 on the game info button. While enableGameInfoButton
            // keeps that button disabled, Android delivers no clicks from it.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGameInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.combinationOpponent
        flag 1 (0x2L): viewModel.myHandCards
        flag 2 (0x4L): viewModel.opponentTrump
        flag 3 (0x8L): viewModel.score
        flag 4 (0x10L): viewModel.gamePoints
        flag 5 (0x20L): viewModel.enableAnimation
        flag 6 (0x40L): viewModel.resetBoard
        flag 7 (0x80L): viewModel.deckSize
        flag 8 (0x100L): viewModel.myOpenedCard
        flag 9 (0x200L): viewModel.myTrump
        flag 10 (0x400L): viewModel.loading
        flag 11 (0x800L): viewModel.opponentCurrentTime
        flag 12 (0x1000L): viewModel.opponentOpenBeloteCombination
        flag 13 (0x2000L): viewModel.enableGameInfoButton
        flag 14 (0x4000L): viewModel.opponentSecondCards
        flag 15 (0x8000L): viewModel.opponentName
        flag 16 (0x10000L): viewModel.videoState
        flag 17 (0x20000L): viewModel.opponentThrownCardId
        flag 18 (0x40000L): viewModel.seekBarMaxValue
        flag 19 (0x80000L): viewModel.myHandCardsCovers
        flag 20 (0x100000L): viewModel.myOpenBeloteCombination
        flag 21 (0x200000L): viewModel.myName
        flag 22 (0x400000L): viewModel.opponentsHandCards
        flag 23 (0x800000L): viewModel.opponentsHandCardsCovers
        flag 24 (0x1000000L): viewModel.seekBarProgress
        flag 25 (0x2000000L): viewModel.wonHandCards
        flag 26 (0x4000000L): viewModel.mySecondCards
        flag 27 (0x8000000L): viewModel.myMessageText
        flag 28 (0x10000000L): viewModel.opponentState
        flag 29 (0x20000000L): viewModel.myThrownCardId
        flag 30 (0x40000000L): viewModel.myCurrentTime
        flag 31 (0x80000000L): viewModel.myState
        flag 32 (0x100000000L): viewModel.opponentMessageText
        flag 33 (0x200000000L): viewModel.isMuted
        flag 34 (0x400000000L): viewModel.myCombination
        flag 35 (0x800000000L): viewModel.handWinner
        flag 36 (0x1000000000L): viewModel.round
        flag 37 (0x2000000000L): viewModel.opponentOpenedCard
        flag 38 (0x4000000000L): params
        flag 39 (0x8000000000L): viewModel
        flag 40 (0x10000000000L): first binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Generic setter by variable id: 52 forwards to setParams and 81 to setViewModel. Any
        // other id returns false, telling the caller this layout has no such variable. An object
        // of the wrong type for 52 or 81 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (52 == variableId) {
            setParams((HistoryGameParams) variable);
        }
        else if (81 == variableId) {
            setViewModel((HistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
