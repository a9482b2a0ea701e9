/*
 * Binds the game board layout to a board view model and a container view model, using a 64-bit
 * dirty mask so that each rebind touches only the views whose data changed. Each observed LiveData
 * owns one bit: onFieldChange sets that bit when the LiveData changes, and the model setters and
 * invalidateAll set broad bits that force every dependent value to be read again. executeBindings
 * takes and clears the mask under the object's lock, reads each value whose mask test passes,
 * re-registers that LiveData under the same local id, and then hands the values to views and
 * binding adapters. Clicks and the sound checkbox come back through onClick and onCheckedChanged,
 * which pass them to the view models and do nothing while the matching model is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.CheckedChangeListener;
import callback.ClickListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerViewModel;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardViewModel;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.popup.DialogContainer;
import com.selvetia.belote.architecture.homegraph.game.view.OnCardViewClickListener;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;
import com.selvetia.belote.bindingadapters.GameBoardBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.GameType;
import com.selvetia.belote.data.model.enums.PlayerState;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.selvetia.belote.data.model.enums.TableTheme;
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore;
import com.selvetia.belote.data.model.response.game.initialdata.Config;
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo;
import com.selvetia.belote.view.ClickConsumer;
import com.selvetia.belote.view.GameScoreView;
import com.selvetia.belote.view.GameTimerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Concrete binding for the board layout. It implements both callback interfaces so each listener
 * field can hand its numeric id back to this object, which then switches on it. The view
 * references and the mBoardViewModel and mContainerViewModel fields it reads and writes are
 * inherited from the superclass.
 */
public final class GameBoardBinding2 extends GameBoardBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The five entries take
     * slots 22 to 26; slots 0 to 21 are found through binding tags in the layout. The map is
     * static and filled once by the static block, so every instance shares it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Carries id 3, which onClick routes to onDoubleClicked on the board model. It is attached to
     * doubleButton only on a full rebind.
     */
    public final ClickListener doubleClickListener;

    /**
     * Carries id 6, which goes to onOpenMyCardsClicked. It is attached to openMyCardsButton.
     */
    public final ClickListener openMyCardsListener;

    /**
     * Carries id 4, which goes to onAnnounceClicked through announceButton.
     */
    public final ClickListener announceListener;

    /**
     * Carries id 8 and is the only checked-change listener. It is hooked to soundCheckBox through
     * CompoundButtonBindingAdapter.setListeners, and onCheckedChanged ignores the id and forwards
     * the new state to the container model.
     */
    public final CheckedChangeListener soundCheckedListener;

    /**
     * Carries id 7 and is attached to closeButton, so the close button runs onLeaveGameClicked.
     */
    public final ClickListener leaveGameListener;

    /**
     * Carries id 1 and is attached to throwCardsButton, which leads to onThrowCardsClick.
     */
    public final ClickListener throwCardsListener;

    /**
     * Carries id 2. This is the only click whose handler receives the clicked view, passed to
     * onChangeCardsClicked.
     */
    public final ClickListener changeCardsListener;

    /**
     * Carries id 9 and is attached to infoButton. Whether that button is enabled comes from the
     * enable-game-info LiveData on bit 21.
     */
    public final ClickListener infoListener;

    /**
     * Carries id 5 and is attached to showButton, which leads to onShowClicked.
     */
    public final ClickListener showListener;

    // Bits 0-58 mark the observed LiveData fields, bit 59 the container view model,
    // bit 60 the board view model and bit 61 a full rebind.
    public long dirtyFlags;

    /**
     * Second dirty word. The constructor sets it to all ones, executeBindings and invalidateAll
     * reset it to zero, and hasPendingBindings reports pending work while it or dirtyFlags is
     * nonzero. onFieldChange writes only to dirtyFlags.
     */
    public long dirtyFlags2;

    static {
        // Slot numbers continue straight after the 22 tagged views at 0 to 21, so the length 27
        // given to mapBindings covers slots 0 to 26 exactly. Adding an id here needs a new slot
        // and a larger length.
        viewIds.put(R.id.barrier, 22);
        viewIds.put(R.id.gameIdLabel, 23);
        viewIds.put(R.id.betLabel, 24);
        viewIds.put(R.id.dialogContainer, 25);
        viewIds.put(R.id.clickConsumer, 26);
    }

    /**
     * Public entry point. mapBindings walks the view tree once and returns the 27-slot array,
     * which the private constructor casts into typed fields.
     */
    public GameBoardBinding2(DataBindingComponent component, View view) {
        // The null argument is the table of included layouts. With none given, only binding tags
        // and the viewIds map decide the slot of each view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, viewIds));
    }

    /**
     * Casts each slot to the widget type the superclass expects. A layout view of a different
     * class fails here with a ClassCastException, before any binding runs.
     */
    private GameBoardBinding2(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the superclass field order, not slot order. For example, slot 0 is the
        // root ConstraintLayout, slot 1 the TableView, and slots 25 and 26 the dialog container
        // and click consumer found by id.
        super(component, view, (MaterialTextView) views[19], (MaterialTextView) views[9], (MaterialTextView) views[7], (MaterialTextView) views[8], (MaterialButton) views[17], (MaterialButton) views[15], (MaterialTextView) views[11], (MaterialTextView) views[10], (MaterialCheckBox) views[16], (MaterialTextView) views[6], (LinearLayout) views[5], (ClickConsumer) views[26], (DialogContainer) views[25], (MaterialTextView) views[18], (GameTimerProgressBar) views[3], (GameTimerProgressBar) views[14], (ConstraintLayout) views[0], (GameScoreView) views[21], (TableView) views[1], (TextView) views[2], (TextView) views[13], (TextView) views[20], (MaterialTextView) views[12], (MaterialTextView) views[4]);
        // Both words start as all ones, but invalidateAll at the end of this constructor
        // overwrites them with bit 61 and zero. The first binding pass therefore sees the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        this.dirtyFlags2 = -1L;
        // Each view reached through a binding tag has that tag cleared once it is held in a field.
        // The five views found by id keep their tags.
        this.stakeText.setTag(null);
        this.announceButton.setTag(null);
        this.changeCardsButton.setTag(null);
        this.doubleButton.setTag(null);
        this.infoButton.setTag(null);
        this.closeButton.setTag(null);
        this.openMyCardsButton.setTag(null);
        this.showButton.setTag(null);
        this.soundCheckBox.setTag(null);
        this.throwCardsButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.gameIdText.setTag(null);
        this.myTimerBar.setTag(null);
        this.opponentTimerBar.setTag(null);
        this.rootLayout.setTag(null);
        this.scoreView.setTag(null);
        this.tableView.setTag(null);
        this.waitMessageText.setTag(null);
        this.myNameText.setTag(null);
        this.opponentNameText.setTag(null);
        this.balanceLabel.setTag(null);
        this.balanceText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find the existing binding for this view instead of creating another.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 to 9 given here must stay in step with the cases in onClick and the single
        // user of onCheckedChanged. The listeners are built before invalidateAll because the
        // binding pass it schedules attaches these fields to the buttons.
        this.doubleClickListener = new ClickListener(this, 3);
        this.openMyCardsListener = new ClickListener(this, 6);
        this.announceListener = new ClickListener(this, 4);
        this.soundCheckedListener = new CheckedChangeListener(this, 8);
        this.leaveGameListener = new ClickListener(this, 7);
        this.throwCardsListener = new ClickListener(this, 1);
        this.changeCardsListener = new ClickListener(this, 2);
        this.infoListener = new ClickListener(this, 9);
        this.showListener = new ClickListener(this, 5);
        // Marks bit 61 and schedules the first pass. Both models are still null here, so unless a
        // setter runs before that pass executes, it feeds null, false and 0 values to the views.
        invalidateAll();
    }

    @Override
    public final void setContainerViewModel(GameBoardContainerViewModel vm) {
        this.mContainerViewModel = vm;
        synchronized (this) {
            // 576460752303423488 is 1L << 59. It is set under the same lock executeBindings uses
            // for its snapshot, so the bit either lands in that snapshot or is kept for the next
            // pass.
            this.dirtyFlags |= 576460752303423488L;
        }
        // 12 is the same variable id that setVariable routes to this setter, so listeners on that
        // property learn the container model changed.
        notifyPropertyChanged(12);
        // Schedules a binding pass instead of binding inline. Several setter calls made before the
        // pass runs share one snapshot of the mask.
        requestRebind();
    }

    @Override
    public final void setBoardViewModel(GameBoardViewModel vm) {
        this.mBoardViewModel = vm;
        synchronized (this) {
            // 1152921504606846976 is 1L << 60.
            this.dirtyFlags |= 1152921504606846976L;
        }
        // 81 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int which, View view) {
        // Starts true and is cleared only by the null check inside the chosen case, so it acts as
        // a per-call guard on the model read in that case.
        boolean hasModel = true;
        switch (which) {
            // Id 1 comes from throwCardsListener. Each case below copies mBoardViewModel into its
            // own local once, so the null test and the call use the same reference.
            case 1:
                GameBoardViewModel vm = this.mBoardViewModel;
                if (vm == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm.onThrowCardsClick();
                    return;
                }
                return;
            // Id 2 is the only case that passes the clicked view on to the model.
            case 2:
                GameBoardViewModel vm2 = this.mBoardViewModel;
                if (vm2 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm2.onChangeCardsClicked(view);
                    return;
                }
                return;
            // Id 3 is the double-stake button.
            case 3:
                GameBoardViewModel vm3 = this.mBoardViewModel;
                if (vm3 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm3.onDoubleClicked();
                    return;
                }
                return;
            // Id 4 is the announce button.
            case 4:
                GameBoardViewModel vm4 = this.mBoardViewModel;
                if (vm4 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm4.onAnnounceClicked();
                    return;
                }
                return;

            // Id 5 is the show button.
            case 5:
                GameBoardViewModel vm5 = this.mBoardViewModel;
                if (vm5 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm5.onShowClicked();
                    return;
                }
                return;
            // Id 6 is the open-my-cards button.
            case 6:
                GameBoardViewModel vm6 = this.mBoardViewModel;
                if (vm6 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm6.onOpenMyCardsClicked();
                    return;
                }
                return;
            // Id 7 comes from closeButton, whose listener is leaveGameListener.
            case 7:
                GameBoardViewModel vm7 = this.mBoardViewModel;
                if (vm7 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm7.onLeaveGameClicked();
                    return;
                }
                return;
            // Id 9 is the info button. Id 8 has no case here, so a click event carrying it would
            // fall to default.
            case 9:
                GameBoardViewModel vm8 = this.mBoardViewModel;
                if (vm8 == null) {
                    hasModel = false;
                }
                if (hasModel) {
                    vm8.onInfoClicked();
                    return;
                }
                return;
            // Ids outside 1 to 7 and 9 are ignored without error.
            default:
                return;
        }
    }

    @Override
    public final void onCheckedChanged(int which, boolean isChecked) {
        GameBoardContainerViewModel vm = this.mContainerViewModel;
        boolean hasModel = vm != null;
        if (hasModel) {
            vm.onSoundCheckedChanged(isChecked);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the mask inside the lock means a LiveData change that lands while
        // this pass is reading sets a fresh bit and schedules another pass instead of being wiped
        // unseen. dirtyFlags2 is cleared with it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags2 = 0L;
        }
        // The models are copied into locals after the snapshot. A setter that runs mid-pass is not
        // mixed into this pass; its own bit brings a later one.
        GameBoardContainerViewModel containerModel = this.mContainerViewModel;
        GameBoardViewModel boardModel = this.mBoardViewModel;
        boolean soundOn;
        // 0x2800000000080000 is bits 61, 59 and 19: a full rebind, a new container model, or a
        // change in the muted LiveData. This is the only value read from the container model.
        if ((flags & 0x2800000000080000L) != 0L) {
            LiveData<Boolean> muted;
            if (containerModel != null) {
                muted = containerModel.isMuted();
            } else {
                muted = null;
            }
            // Local id 19 ties this observation to case 19 of onFieldChange, which sets bit 19 and
            // brings the next pass back into this block.
            updateLiveDataRegistration(19, muted);
            // Muted true gives false and muted false gives true. A null value, or no container
            // model, unboxes to false and turns into true, so the box shows checked whenever no
            // muted state is known.
            soundOn = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(muted != null ? muted.getValue() : null));
        } else {
            soundOn = false;
        }
        // Every value the apply stage may use is declared here. Each stays null, false or 0 unless
        // its own read test passes, which is why each apply step below repeats the exact mask of
        // its read.
        boolean notViewMode;
        Pair<Integer, Integer> opponentOpenedCardValue;
        Integer opponentMessageValue;
        List<Integer> myHandCardsValue;
        List<Integer> selectedCardsValue;
        List<Integer> combinationOpponentValue;
        Boolean waitMessageValue;
        Suit opponentTrumpValue;
        GameScore scoreValue;
        Boolean showChangeCardButtonValue;
        Drawable closeIcon;
        boolean cardSelectMode;
        Integer gamePointsValue;
        Function1<Boolean, Unit> resetBoardValue;
        int deckCardsCount;
        boolean viewMode;
        OnCardViewClickListener onCardClick;
        TableTheme theme;
        GameType gameType;
        Pair<Integer, Integer> myOpenedCardValue;
        List<Integer> opponentOpenedCardsValue;
        Suit myTrumpValue;
        Pair<Integer, Integer> opponentCurrentTimeValue;
        Integer trumpCardValue;
        OpenBeloteCombinationInfo opponentOpenBeloteCombinationValue;
        Pair<Integer, Integer> changeCardsValue;
        boolean gameInfoEnabled;
        String balanceValue;
        boolean animationsEnabled;
        List<OpenBeloteCombinationInfo> opponentOpenBeloteCombinationListValue;
        List<Integer> magicCardsValue;
        List<Integer> opponentSecondCardsValue;
        Pair<String, Integer> opponentNameValue;
        Integer opponentThrownCardIdValue;
        List<Integer> lastBeatValue;
        List<Integer> myHandCardsCoversValue;
        OpenBeloteCombinationInfo myOpenBeloteCombinationValue;
        Pair<String, Integer> myNameValue;
        List<Integer> opponentsHandCardsValue;
        List<Integer> opponentsHandCardsCoversValue;
        List<Integer> wonHandCardsValue;
        QuanshSurStatus myQuanshSurStatusValue;
        List<Integer> mySecondCardsValue;
        Boolean showDoubleStakeButtonValue;
        String myMessageTextValue;
        Boolean showThrowCardsButtonValue;
        Boolean showAnnounceButtonValue;
        List<OpenBeloteCombinationInfo> myOpenBeloteCombinationListValue;
        String stakeValue;
        PlayerState opponentStateValue;
        Integer myThrownCardIdValue;
        Pair<Integer, Integer> myCurrentTimeValue;
        QuanshSurStatus opponentQuanshSurStatusValue;
        List<Integer> myValidStepsValue;
        Boolean showOpenMyCardsButtonValue;
        PlayerState myStateValue;
        String opponentMessageTextValue;
        Pair<Integer, Boolean> onTableCardValue;
        List<Integer> myCombinationValue;
        String gameIdString;
        Integer myMessageValue;
        Boolean showShowButtonValue;
        Config configValue;
        Boolean handWinnerValue;
        // 0x37fffffffff7ffff is every LiveData bit except 19, plus bits 60 and 61. When only bit
        // 19 or 59 is set, this whole block is skipped and the defaults in the else branch apply,
        // and no apply step below passes on those two bits alone.
        if ((flags & 0x37fffffffff7ffffL) != 0L) {
            // Every block follows one pattern: test the field's bit together with bits 60 and 61,
            // fetch the LiveData from the board model, register it under the local id equal to
            // that bit, then read its current value. Here bit 0 is the selected-card list, applied
            // near the end through bindSelectedCardsIds.
            if ((flags & 0x3000000000000001L) != 0L) {
                LiveData<List<Integer>> selectedCards;
                if (boardModel != null) {
                    selectedCards = boardModel.getSelectedCards();
                } else {
                    selectedCards = null;
                }
                // Re-registering on every pass lets a newly set board model swap which LiveData is
                // observed. Changes of the registered one arrive in onFieldChange as tag 0.
                updateLiveDataRegistration(0, selectedCards);
                if (selectedCards != null) {
                    selectedCardsValue = selectedCards.getValue();
                } else {
                    selectedCardsValue = null;
                }
            } else {
                selectedCardsValue = null;
            }
            // Bit 1 (0x2) carries the opponent combination list, applied to tableView through
            // opponentCombination.
            if ((flags & 0x3000000000000002L) != 0L) {
                LiveData<List<Integer>> combinationOpponent;
                if (boardModel != null) {
                    combinationOpponent = boardModel.getCombinationOpponent();
                } else {
                    combinationOpponent = null;
                }
                updateLiveDataRegistration(1, combinationOpponent);
                if (combinationOpponent != null) {
                    combinationOpponentValue = combinationOpponent.getValue();
                } else {
                    combinationOpponentValue = null;
                }
            } else {
                combinationOpponentValue = null;
            }
            // Bit 2 (0x4) drives only the visibility of waitMessageText.
            if ((flags & 0x3000000000000004L) != 0L) {
                LiveData<Boolean> waitMessage;
                if (boardModel != null) {
                    waitMessage = boardModel.getWaitMessage();
                } else {
                    waitMessage = null;
                }
                updateLiveDataRegistration(2, waitMessage);
                if (waitMessage != null) {
                    waitMessageValue = waitMessage.getValue();
                } else {
                    waitMessageValue = null;
                }
            } else {
                waitMessageValue = null;
            }
            // Bit 3 (0x8) is the opponent's message value for the opponent timer bar. The own-side
            // counterpart is bit 22.
            if ((flags & 0x3000000000000008L) != 0L) {
                LiveData<Integer> opponentMessage;
                if (boardModel != null) {
                    opponentMessage = boardModel.getOpponentMessage();
                } else {
                    opponentMessage = null;
                }
                updateLiveDataRegistration(3, opponentMessage);
                if (opponentMessage != null) {
                    opponentMessageValue = opponentMessage.getValue();
                } else {
                    opponentMessageValue = null;
                }
            } else {
                opponentMessageValue = null;
            }
            // Bit 4 (0x10) is the list of own hand card ids, applied with myHandCards.
            if ((flags & 0x3000000000000010L) != 0L) {
                LiveData<List<Integer>> myHandCards;
                if (boardModel != null) {
                    myHandCards = boardModel.getMyHandCards();
                } else {
                    myHandCards = null;
                }
                updateLiveDataRegistration(4, myHandCards);
                if (myHandCards != null) {
                    myHandCardsValue = myHandCards.getValue();
                } else {
                    myHandCardsValue = null;
                }
            } else {
                myHandCardsValue = null;
            }
            // Bit 5 (0x20) is the opponent's Suit, shown on the opponent timer bar. The own side
            // uses bit 15.
            if ((flags & 0x3000000000000020L) != 0L) {
                LiveData<Suit> opponentTrump;
                if (boardModel != null) {
                    opponentTrump = boardModel.getOpponentTrump();
                } else {
                    opponentTrump = null;
                }
                updateLiveDataRegistration(5, opponentTrump);
                if (opponentTrump != null) {
                    opponentTrumpValue = opponentTrump.getValue();
                } else {
                    opponentTrumpValue = null;
                }
            } else {
                opponentTrumpValue = null;
            }
            // Bit 6 (0x40) is the GameScore given to scoreView.setScore. Game points on bit 8
            // reach the same view through a separate adapter.
            if ((flags & 0x3000000000000040L) != 0L) {
                LiveData<GameScore> score;
                if (boardModel != null) {
                    score = boardModel.getScore();
                } else {
                    score = null;
                }
                updateLiveDataRegistration(6, score);
                if (score != null) {
                    scoreValue = score.getValue();
                } else {
                    scoreValue = null;
                }
            } else {
                scoreValue = null;
            }
            // Bit 7 (0x80) controls whether changeCardsButton is shown.
            if ((flags & 0x3000000000000080L) != 0L) {
                LiveData<Boolean> showChangeCardButton;
                if (boardModel != null) {
                    showChangeCardButton = boardModel.getShowChangeCardButton();
                } else {
                    showChangeCardButton = null;
                }
                updateLiveDataRegistration(7, showChangeCardButton);
                if (showChangeCardButton != null) {
                    showChangeCardButtonValue = showChangeCardButton.getValue();
                } else {
                    showChangeCardButtonValue = null;
                }
            } else {
                showChangeCardButtonValue = null;
            }
            // Bit 8 (0x100) is the game points value for scoreView.
            if ((flags & 0x3000000000000100L) != 0L) {
                LiveData<Integer> gamePoints;
                if (boardModel != null) {
                    gamePoints = boardModel.getGamePoints();
                } else {
                    gamePoints = null;
                }
                updateLiveDataRegistration(8, gamePoints);
                if (gamePoints != null) {
                    gamePointsValue = gamePoints.getValue();
                } else {
                    gamePointsValue = null;
                }
            } else {
                gamePointsValue = null;
            }
            // Bit 9 (0x200) is the list of opponent opened cards, distinct from the single opened
            // card on bit 58.
            if ((flags & 0x3000000000000200L) != 0L) {
                LiveData<List<Integer>> opponentOpenedCards;
                if (boardModel != null) {
                    opponentOpenedCards = boardModel.getOpponentOpenedCards();
                } else {
                    opponentOpenedCards = null;
                }
                updateLiveDataRegistration(9, opponentOpenedCards);
                if (opponentOpenedCards != null) {
                    opponentOpenedCardsValue = opponentOpenedCards.getValue();
                } else {
                    opponentOpenedCardsValue = null;
                }
            } else {
                opponentOpenedCardsValue = null;
            }
            // Bit 10 (0x400) holds a function rather than data. It is handed to the resetBoard
            // adapter as is, and this class never invokes it.
            if ((flags & 0x3000000000000400L) != 0L) {
                LiveData<Function1<Boolean, Unit>> resetBoard;
                if (boardModel != null) {
                    resetBoard = boardModel.getResetBoard();
                } else {
                    resetBoard = null;
                }
                updateLiveDataRegistration(10, resetBoard);
                if (resetBoard != null) {
                    resetBoardValue = resetBoard.getValue();
                } else {
                    resetBoardValue = null;
                }
            } else {
                resetBoardValue = null;
            }
            // Bit 11 (0x800) is the game id, turned into text for gameIdText.
            if ((flags & 0x3000000000000800L) != 0L) {
                LiveData<Integer> gameId;
                if (boardModel != null) {
                    gameId = boardModel.getGameId();
                } else {
                    gameId = null;
                }
                updateLiveDataRegistration(11, gameId);
                // safeUnbox turns a null id into 0, so gameIdText shows "0" until the id arrives.
                // An id of 1234 becomes "1234".
                gameIdString = String.valueOf(ViewDataBinding.safeUnbox(gameId != null ? gameId.getValue() : null));
            } else {
                gameIdString = null;
            }
            // Bit 12 (0x1000) is the deck size for tableView.
            if ((flags & 0x3000000000001000L) != 0L) {
                LiveData<Integer> deckSize;
                if (boardModel != null) {
                    deckSize = boardModel.getDeckSize();
                } else {
                    deckSize = null;
                }
                updateLiveDataRegistration(12, deckSize);
                // Unboxed to an int because the deckCardsCount adapter receives a primitive. A
                // null size becomes 0.
                deckCardsCount = ViewDataBinding.safeUnbox(deckSize != null ? deckSize.getValue() : null);
            } else {
                deckCardsCount = 0;
            }
            // Bit 13 (0x2000) is the own opened card as a pair of integers, applied with
            // openMyCard.
            if ((flags & 0x3000000000002000L) != 0L) {
                LiveData<Pair<Integer, Integer>> myOpenedCard;
                if (boardModel != null) {
                    myOpenedCard = boardModel.getMyOpenedCard();
                } else {
                    myOpenedCard = null;
                }
                updateLiveDataRegistration(13, myOpenedCard);
                if (myOpenedCard != null) {
                    myOpenedCardValue = myOpenedCard.getValue();
                } else {
                    myOpenedCardValue = null;
                }
            } else {
                myOpenedCardValue = null;
            }
            // Only bits 60 and 61 gate the four plain getters below. They are not LiveData, so no
            // change to them reaches onFieldChange; they refresh only when the board model is set
            // again or on a full rebind.
            long viewModelFlags = flags & 0x3000000000000000L;
            if (viewModelFlags != 0L) {
                if (boardModel != null) {
                    viewMode = boardModel.isViewMode();
                    onCardClick = boardModel.getOnCardClick();
                    theme = boardModel.getTheme();
                    gameType = boardModel.getGameType();
                } else {
                    // Without a board model the screen binds as not in view mode. The actions row,
                    // balance label and balance text are then shown, and the normal close icon is
                    // used.
                    viewMode = false;
                    onCardClick = null;
                    theme = null;
                    gameType = null;
                }
                if (viewModelFlags != 0L) {
                    flags |= viewMode ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // Computed once so that the show calls on actionsLayout, balanceLabel and
                // balanceText always agree with each other.
                notViewMode = !viewMode;
                // Chooses one of two close-button drawables from viewMode and loads it through the
                // button's own context with AppCompatResources.
                closeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeButton.getContext(),
                        viewMode ? R.drawable.bg_btn_close_game_view_mode
                        : R.drawable.bg_btn_close_game);
            } else {
                closeIcon = null;
                notViewMode = false;
                viewMode = false;
                onCardClick = null;
                theme = null;
                gameType = null;
            }
            // Bit 14 (0x4000) controls whether showButton is shown.
            if ((flags & 0x3000000000004000L) != 0L) {
                LiveData<Boolean> showShowButton;
                if (boardModel != null) {
                    showShowButton = boardModel.getShowShowButton();
                } else {
                    showShowButton = null;
                }
                updateLiveDataRegistration(14, showShowButton);
                if (showShowButton != null) {
                    showShowButtonValue = showShowButton.getValue();
                } else {
                    showShowButtonValue = null;
                }
            } else {
                showShowButtonValue = null;
            }
            // Bit 15 (0x8000) is the own Suit shown on myTimerBar.
            if ((flags & 0x3000000000008000L) != 0L) {
                LiveData<Suit> myTrump;
                if (boardModel != null) {
                    myTrump = boardModel.getMyTrump();
                } else {
                    myTrump = null;
                }
                updateLiveDataRegistration(15, myTrump);
                if (myTrump != null) {
                    myTrumpValue = myTrump.getValue();
                } else {
                    myTrumpValue = null;
                }
            } else {
                myTrumpValue = null;
            }
            // Bit 16 (0x10000) is the opponent time pair passed to restoreTime on the opponent
            // timer bar.
            if ((flags & 0x3000000000010000L) != 0L) {
                LiveData<Pair<Integer, Integer>> opponentCurrentTime;
                if (boardModel != null) {
                    opponentCurrentTime = boardModel.getOpponentCurrentTime();
                } else {
                    opponentCurrentTime = null;
                }
                updateLiveDataRegistration(16, opponentCurrentTime);
                if (opponentCurrentTime != null) {
                    opponentCurrentTimeValue = opponentCurrentTime.getValue();
                } else {
                    opponentCurrentTimeValue = null;
                }
            } else {
                opponentCurrentTimeValue = null;
            }
            // Bit 17 (0x20000) is the trump card id for tableView.
            if ((flags & 0x3000000000020000L) != 0L) {
                LiveData<Integer> trumpCard;
                if (boardModel != null) {
                    trumpCard = boardModel.getTrumpCard();
                } else {
                    trumpCard = null;
                }
                updateLiveDataRegistration(17, trumpCard);
                if (trumpCard != null) {
                    trumpCardValue = trumpCard.getValue();
                } else {
                    trumpCardValue = null;
                }
            } else {
                trumpCardValue = null;
            }
            // Bit 18 (0x40000) is a single opponent OpenBeloteCombinationInfo. The list form on
            // bit 25 goes to a different adapter.
            if ((flags & 0x3000000000040000L) != 0L) {
                LiveData<OpenBeloteCombinationInfo> opponentOpenBeloteCombination;
                if (boardModel != null) {
                    opponentOpenBeloteCombination = boardModel.getOpponentOpenBeloteCombination();
                } else {
                    opponentOpenBeloteCombination = null;
                }
                updateLiveDataRegistration(18, opponentOpenBeloteCombination);
                if (opponentOpenBeloteCombination != null) {
                    opponentOpenBeloteCombinationValue = opponentOpenBeloteCombination.getValue();
                } else {
                    opponentOpenBeloteCombinationValue = null;
                }
            } else {
                opponentOpenBeloteCombinationValue = null;
            }
            // Bit 20 follows the skipped bit 19, which belongs to the container's muted LiveData,
            // so board ids run 0 to 18 and 20 to 58. This pair goes to swapCards.
            if ((flags & 0x3000000000100000L) != 0L) {
                LiveData<Pair<Integer, Integer>> changeCards;
                if (boardModel != null) {
                    changeCards = boardModel.getChangeCards();
                } else {
                    changeCards = null;
                }
                updateLiveDataRegistration(20, changeCards);
                if (changeCards != null) {
                    changeCardsValue = changeCards.getValue();
                } else {
                    changeCardsValue = null;
                }
            } else {
                changeCardsValue = null;
            }
            // Bit 21 (0x200000) sets whether infoButton is enabled.
            if ((flags & 0x3000000000200000L) != 0L) {
                LiveData<Boolean> enableGameInfoButton;
                if (boardModel != null) {
                    enableGameInfoButton = boardModel.getEnableGameInfoButton();
                } else {
                    enableGameInfoButton = null;
                }
                updateLiveDataRegistration(21, enableGameInfoButton);
                // A null value or missing LiveData unboxes to false, so infoButton stays disabled
                // until the LiveData holds true.
                gameInfoEnabled = ViewDataBinding.safeUnbox(enableGameInfoButton != null ? enableGameInfoButton.getValue() : null);
            } else {
                gameInfoEnabled = false;
            }
            // Bit 22 (0x400000) is the own message value for myTimerBar.
            if ((flags & 0x3000000000400000L) != 0L) {
                LiveData<Integer> myMessage;
                if (boardModel != null) {
                    myMessage = boardModel.getMyMessage();
                } else {
                    myMessage = null;
                }
                updateLiveDataRegistration(22, myMessage);
                if (myMessage != null) {
                    myMessageValue = myMessage.getValue();
                } else {
                    myMessageValue = null;
                }
            } else {
                myMessageValue = null;
            }
            // Bit 23 (0x800000) is the balance string. The visibility of balanceText is driven
            // separately by notViewMode.
            if ((flags & 0x3000000000800000L) != 0L) {
                LiveData<String> balance;
                if (boardModel != null) {
                    balance = boardModel.getBalance();
                } else {
                    balance = null;
                }
                updateLiveDataRegistration(23, balance);
                if (balance != null) {
                    balanceValue = balance.getValue();
                } else {
                    balanceValue = null;
                }
            } else {
                balanceValue = null;
            }
            // Bit 24 (0x1000000) turns table animations on or off. A null value becomes false.
            if ((flags & 0x3000000001000000L) != 0L) {
                LiveData<Boolean> enableGameAnimations;
                if (boardModel != null) {
                    enableGameAnimations = boardModel.getEnableGameAnimations();
                } else {
                    enableGameAnimations = null;
                }
                updateLiveDataRegistration(24, enableGameAnimations);
                animationsEnabled = ViewDataBinding.safeUnbox(enableGameAnimations != null ? enableGameAnimations.getValue() : null);
            } else {
                animationsEnabled = false;
            }
            // Bit 25 is the opponent combination list, applied with
            // setOpponentOpenBeloteCombinations.
            if ((flags & 0x3000000002000000L) != 0L) {
                LiveData<List<OpenBeloteCombinationInfo>> opponentOpenBeloteCombinationList;
                if (boardModel != null) {
                    opponentOpenBeloteCombinationList = boardModel.getOpponentOpenBeloteCombinationList();
                } else {
                    opponentOpenBeloteCombinationList = null;
                }
                updateLiveDataRegistration(25, opponentOpenBeloteCombinationList);
                if (opponentOpenBeloteCombinationList != null) {
                    opponentOpenBeloteCombinationListValue = opponentOpenBeloteCombinationList.getValue();
                } else {
                    opponentOpenBeloteCombinationListValue = null;
                }
            } else {
                opponentOpenBeloteCombinationListValue = null;
            }
            // Bit 26 is the magic card id list for tableView.
            if ((flags & 0x3000000004000000L) != 0L) {
                LiveData<List<Integer>> magicCards;
                if (boardModel != null) {
                    magicCards = boardModel.getMagicCards();
                } else {
                    magicCards = null;
                }
                updateLiveDataRegistration(26, magicCards);
                if (magicCards != null) {
                    magicCardsValue = magicCards.getValue();
                } else {
                    magicCardsValue = null;
                }
            } else {
                magicCardsValue = null;
            }
            // Bit 27 is the opponent second-card list for addOpponentSecondCards.
            if ((flags & 0x3000000008000000L) != 0L) {
                LiveData<List<Integer>> opponentSecondCards;
                if (boardModel != null) {
                    opponentSecondCards = boardModel.getOpponentSecondCards();
                } else {
                    opponentSecondCards = null;
                }
                updateLiveDataRegistration(27, opponentSecondCards);
                if (opponentSecondCards != null) {
                    opponentSecondCardsValue = opponentSecondCards.getValue();
                } else {
                    opponentSecondCardsValue = null;
                }
            } else {
                opponentSecondCardsValue = null;
            }
            // Bit 28 is the opponent name pair, passed whole to setTextFromLiteralOrId.
            if ((flags & 0x3000000010000000L) != 0L) {
                LiveData<Pair<String, Integer>> opponentName;
                if (boardModel != null) {
                    opponentName = boardModel.getOpponentName();
                } else {
                    opponentName = null;
                }
                updateLiveDataRegistration(28, opponentName);
                if (opponentName != null) {
                    opponentNameValue = opponentName.getValue();
                } else {
                    opponentNameValue = null;
                }
            } else {
                opponentNameValue = null;
            }
            // Bit 29 is one Config shared by both timer bars, so a change reconfigures both.
            if ((flags & 0x3000000020000000L) != 0L) {
                LiveData<Config> config;
                if (boardModel != null) {
                    config = boardModel.getConfig();
                } else {
                    config = null;
                }
                updateLiveDataRegistration(29, config);
                if (config != null) {
                    configValue = config.getValue();
                } else {
                    configValue = null;
                }
            } else {
                configValue = null;
            }
            // Bit 30 is the opponent's thrown card id, applied with thrownCardIdOpponent.
            if ((flags & 0x3000000040000000L) != 0L) {
                LiveData<Integer> opponentThrownCardId;
                if (boardModel != null) {
                    opponentThrownCardId = boardModel.getOpponentThrownCardId();
                } else {
                    opponentThrownCardId = null;
                }
                updateLiveDataRegistration(30, opponentThrownCardId);
                if (opponentThrownCardId != null) {
                    opponentThrownCardIdValue = opponentThrownCardId.getValue();
                } else {
                    opponentThrownCardIdValue = null;
                }
            } else {
                opponentThrownCardIdValue = null;
            }
            // 0x3200000080000000 adds bit 57, the hand winner, to this field's bit 31. When only
            // the winner changes, lastBeat is still read, because its adapter takes both values
            // and an unread local would reach it as null.
            if ((flags & 0x3200000080000000L) != 0L) {
                LiveData<List<Integer>> lastBeat;
                if (boardModel != null) {
                    lastBeat = boardModel.getLastBeat();
                } else {
                    lastBeat = null;
                }
                updateLiveDataRegistration(31, lastBeat);
                if (lastBeat != null) {
                    lastBeatValue = lastBeat.getValue();
                } else {
                    lastBeatValue = null;
                }
            } else {
                lastBeatValue = null;
            }
            // Bit 32 is the list of own hand card covers, applied with myCardCovers.
            if ((flags & 0x3000000100000000L) != 0L) {
                LiveData<List<Integer>> myHandCardsCovers;
                if (boardModel != null) {
                    myHandCardsCovers = boardModel.getMyHandCardsCovers();
                } else {
                    myHandCardsCovers = null;
                }
                updateLiveDataRegistration(32, myHandCardsCovers);
                if (myHandCardsCovers != null) {
                    myHandCardsCoversValue = myHandCardsCovers.getValue();
                } else {
                    myHandCardsCoversValue = null;
                }
            } else {
                myHandCardsCoversValue = null;
            }
            // Bit 33 is a single own OpenBeloteCombinationInfo. The list form is bit 45.
            if ((flags & 0x3000000200000000L) != 0L) {
                LiveData<OpenBeloteCombinationInfo> myOpenBeloteCombination;
                if (boardModel != null) {
                    myOpenBeloteCombination = boardModel.getMyOpenBeloteCombination();
                } else {
                    myOpenBeloteCombination = null;
                }
                updateLiveDataRegistration(33, myOpenBeloteCombination);
                if (myOpenBeloteCombination != null) {
                    myOpenBeloteCombinationValue = myOpenBeloteCombination.getValue();
                } else {
                    myOpenBeloteCombinationValue = null;
                }
            } else {
                myOpenBeloteCombinationValue = null;
            }
            // Bit 34 is the own name pair for myNameText.
            if ((flags & 0x3000000400000000L) != 0L) {
                LiveData<Pair<String, Integer>> myName;
                if (boardModel != null) {
                    myName = boardModel.getMyName();
                } else {
                    myName = null;
                }
                updateLiveDataRegistration(34, myName);
                if (myName != null) {
                    myNameValue = myName.getValue();
                } else {
                    myNameValue = null;
                }
            } else {
                myNameValue = null;
            }
            // Bit 35 is the opponent hand card list for opponentsCards.
            if ((flags & 0x3000000800000000L) != 0L) {
                LiveData<List<Integer>> opponentsHandCards;
                if (boardModel != null) {
                    opponentsHandCards = boardModel.getOpponentsHandCards();
                } else {
                    opponentsHandCards = null;
                }
                updateLiveDataRegistration(35, opponentsHandCards);
                if (opponentsHandCards != null) {
                    opponentsHandCardsValue = opponentsHandCards.getValue();
                } else {
                    opponentsHandCardsValue = null;
                }
            } else {
                opponentsHandCardsValue = null;
            }
            // Bit 36 is the opponent card covers list for opponentsCardCovers.
            if ((flags & 0x3000001000000000L) != 0L) {
                LiveData<List<Integer>> opponentsHandCardsCovers;
                if (boardModel != null) {
                    opponentsHandCardsCovers = boardModel.getOpponentsHandCardsCovers();
                } else {
                    opponentsHandCardsCovers = null;
                }
                updateLiveDataRegistration(36, opponentsHandCardsCovers);
                if (opponentsHandCardsCovers != null) {
                    opponentsHandCardsCoversValue = opponentsHandCardsCovers.getValue();
                } else {
                    opponentsHandCardsCoversValue = null;
                }
            } else {
                opponentsHandCardsCoversValue = null;
            }
            // Like lastBeat, the won-hand list is also read on bit 57, since winHand takes it
            // together with the hand winner.
            if ((flags & 0x3200002000000000L) != 0L) {
                LiveData<List<Integer>> wonHandCards;
                if (boardModel != null) {
                    wonHandCards = boardModel.getWonHandCards();
                } else {
                    wonHandCards = null;
                }
                updateLiveDataRegistration(37, wonHandCards);
                if (wonHandCards != null) {
                    wonHandCardsValue = wonHandCards.getValue();
                } else {
                    wonHandCardsValue = null;
                }
            } else {
                wonHandCardsValue = null;
            }
            // Bit 38 is the own QuanshSurStatus for myTimerBar. The opponent's is bit 50.
            if ((flags & 0x3000004000000000L) != 0L) {
                LiveData<QuanshSurStatus> myQuanshSurStatus;
                if (boardModel != null) {
                    myQuanshSurStatus = boardModel.getMyQuanshSurStatus();
                } else {
                    myQuanshSurStatus = null;
                }
                updateLiveDataRegistration(38, myQuanshSurStatus);
                if (myQuanshSurStatus != null) {
                    myQuanshSurStatusValue = myQuanshSurStatus.getValue();
                } else {
                    myQuanshSurStatusValue = null;
                }
            } else {
                myQuanshSurStatusValue = null;
            }
            // Bit 39 is the own second-card list for addMySecondCards.
            if ((flags & 0x3000008000000000L) != 0L) {
                LiveData<List<Integer>> mySecondCards;
                if (boardModel != null) {
                    mySecondCards = boardModel.getMySecondCards();
                } else {
                    mySecondCards = null;
                }
                updateLiveDataRegistration(39, mySecondCards);
                if (mySecondCards != null) {
                    mySecondCardsValue = mySecondCards.getValue();
                } else {
                    mySecondCardsValue = null;
                }
            } else {
                mySecondCardsValue = null;
            }
            // Bit 40 controls whether doubleButton is shown.
            if ((flags & 0x3000010000000000L) != 0L) {
                LiveData<Boolean> showDoubleStakeButton;
                if (boardModel != null) {
                    showDoubleStakeButton = boardModel.getShowDoubleStakeButton();
                } else {
                    showDoubleStakeButton = null;
                }
                updateLiveDataRegistration(40, showDoubleStakeButton);
                if (showDoubleStakeButton != null) {
                    showDoubleStakeButtonValue = showDoubleStakeButton.getValue();
                } else {
                    showDoubleStakeButtonValue = null;
                }
            } else {
                showDoubleStakeButtonValue = null;
            }
            // Bit 41 is the own message text for myTimerBar, applied separately from the message
            // value on bit 22.
            if ((flags & 0x3000020000000000L) != 0L) {
                LiveData<String> myMessageText;
                if (boardModel != null) {
                    myMessageText = boardModel.getMyMessageText();
                } else {
                    myMessageText = null;
                }
                updateLiveDataRegistration(41, myMessageText);
                if (myMessageText != null) {
                    myMessageTextValue = myMessageText.getValue();
                } else {
                    myMessageTextValue = null;
                }
            } else {
                myMessageTextValue = null;
            }
            // Bit 42 controls whether throwCardsButton is shown.
            if ((flags & 0x3000040000000000L) != 0L) {
                LiveData<Boolean> showThrowCardsButton;
                if (boardModel != null) {
                    showThrowCardsButton = boardModel.getShowThrowCardsButton();
                } else {
                    showThrowCardsButton = null;
                }
                updateLiveDataRegistration(42, showThrowCardsButton);
                if (showThrowCardsButton != null) {
                    showThrowCardsButtonValue = showThrowCardsButton.getValue();
                } else {
                    showThrowCardsButtonValue = null;
                }
            } else {
                showThrowCardsButtonValue = null;
            }
            // Bit 43 controls whether announceButton is shown.
            if ((flags & 0x3000080000000000L) != 0L) {
                LiveData<Boolean> showAnnounceButton;
                if (boardModel != null) {
                    showAnnounceButton = boardModel.getShowAnnounceButton();
                } else {
                    showAnnounceButton = null;
                }
                updateLiveDataRegistration(43, showAnnounceButton);
                if (showAnnounceButton != null) {
                    showAnnounceButtonValue = showAnnounceButton.getValue();
                } else {
                    showAnnounceButtonValue = null;
                }
            } else {
                showAnnounceButtonValue = null;
            }
            // Bit 44 switches the table into card-select mode.
            if ((flags & 0x3000100000000000L) != 0L) {
                LiveData<Boolean> cardSelectModeData;
                if (boardModel != null) {
                    cardSelectModeData = boardModel.getCardSelectMode();
                } else {
                    cardSelectModeData = null;
                }
                updateLiveDataRegistration(44, cardSelectModeData);
                // A null value becomes false, so selection mode is off until the LiveData holds
                // true.
                cardSelectMode = ViewDataBinding.safeUnbox(cardSelectModeData != null ? cardSelectModeData.getValue() : null);
            } else {
                cardSelectMode = false;
            }
            // Bit 45 is the own combination list for setMyOpenBeloteCombinations.
            if ((flags & 0x3000200000000000L) != 0L) {
                LiveData<List<OpenBeloteCombinationInfo>> myOpenBeloteCombinationList;
                if (boardModel != null) {
                    myOpenBeloteCombinationList = boardModel.getMyOpenBeloteCombinationList();
                } else {
                    myOpenBeloteCombinationList = null;
                }
                updateLiveDataRegistration(45, myOpenBeloteCombinationList);
                if (myOpenBeloteCombinationList != null) {
                    myOpenBeloteCombinationListValue = myOpenBeloteCombinationList.getValue();
                } else {
                    myOpenBeloteCombinationListValue = null;
                }
            } else {
                myOpenBeloteCombinationListValue = null;
            }
            // Bit 46 (0x400000000000) is the stake string for stakeText.
            if ((flags & 0x3000400000000000L) != 0L) {
                LiveData<String> stake;
                if (boardModel != null) {
                    stake = boardModel.getStake();
                } else {
                    stake = null;
                }
                updateLiveDataRegistration(46, stake);
                if (stake != null) {
                    stakeValue = stake.getValue();
                } else {
                    stakeValue = null;
                }
            } else {
                stakeValue = null;
            }
            // Bit 47 is the opponent PlayerState for the opponent timer bar.
            if ((flags & 0x3000800000000000L) != 0L) {
                LiveData<PlayerState> opponentState;
                if (boardModel != null) {
                    opponentState = boardModel.getOpponentState();
                } else {
                    opponentState = null;
                }
                updateLiveDataRegistration(47, opponentState);
                if (opponentState != null) {
                    opponentStateValue = opponentState.getValue();
                } else {
                    opponentStateValue = null;
                }
            } else {
                opponentStateValue = null;
            }
            // Bit 48 is the own thrown card id, applied with thrownCardIdMy.
            if ((flags & 0x3001000000000000L) != 0L) {
                LiveData<Integer> myThrownCardId;
                if (boardModel != null) {
                    myThrownCardId = boardModel.getMyThrownCardId();
                } else {
                    myThrownCardId = null;
                }
                updateLiveDataRegistration(48, myThrownCardId);
                if (myThrownCardId != null) {
                    myThrownCardIdValue = myThrownCardId.getValue();
                } else {
                    myThrownCardIdValue = null;
                }
            } else {
                myThrownCardIdValue = null;
            }
            // Bit 49 is the own time pair for restoreTime on myTimerBar.
            if ((flags & 0x3002000000000000L) != 0L) {
                LiveData<Pair<Integer, Integer>> myCurrentTime;
                if (boardModel != null) {
                    myCurrentTime = boardModel.getMyCurrentTime();
                } else {
                    myCurrentTime = null;
                }
                updateLiveDataRegistration(49, myCurrentTime);
                if (myCurrentTime != null) {
                    myCurrentTimeValue = myCurrentTime.getValue();
                } else {
                    myCurrentTimeValue = null;
                }
            } else {
                myCurrentTimeValue = null;
            }
            // Bit 50 is the opponent QuanshSurStatus.
            if ((flags & 0x3004000000000000L) != 0L) {
                LiveData<QuanshSurStatus> opponentQuanshSurStatus;
                if (boardModel != null) {
                    opponentQuanshSurStatus = boardModel.getOpponentQuanshSurStatus();
                } else {
                    opponentQuanshSurStatus = null;
                }
                updateLiveDataRegistration(50, opponentQuanshSurStatus);
                if (opponentQuanshSurStatus != null) {
                    opponentQuanshSurStatusValue = opponentQuanshSurStatus.getValue();
                } else {
                    opponentQuanshSurStatusValue = null;
                }
            } else {
                opponentQuanshSurStatusValue = null;
            }
            // Bit 51 is the list of own valid steps, passed to enableCardClick.
            if ((flags & 0x3008000000000000L) != 0L) {
                LiveData<List<Integer>> myValidSteps;
                if (boardModel != null) {
                    myValidSteps = boardModel.getMyValidSteps();
                } else {
                    myValidSteps = null;
                }
                updateLiveDataRegistration(51, myValidSteps);
                if (myValidSteps != null) {
                    myValidStepsValue = myValidSteps.getValue();
                } else {
                    myValidStepsValue = null;
                }
            } else {
                myValidStepsValue = null;
            }
            // Bit 52 controls whether openMyCardsButton is shown.
            if ((flags & 0x3010000000000000L) != 0L) {
                LiveData<Boolean> showOpenMyCardsButton;
                if (boardModel != null) {
                    showOpenMyCardsButton = boardModel.getShowOpenMyCardsButton();
                } else {
                    showOpenMyCardsButton = null;
                }
                updateLiveDataRegistration(52, showOpenMyCardsButton);
                if (showOpenMyCardsButton != null) {
                    showOpenMyCardsButtonValue = showOpenMyCardsButton.getValue();
                } else {
                    showOpenMyCardsButtonValue = null;
                }
            } else {
                showOpenMyCardsButtonValue = null;
            }
            // Bit 53 is the own PlayerState for myTimerBar.
            if ((flags & 0x3020000000000000L) != 0L) {
                LiveData<PlayerState> myState;
                if (boardModel != null) {
                    myState = boardModel.getMyState();
                } else {
                    myState = null;
                }
                updateLiveDataRegistration(53, myState);
                if (myState != null) {
                    myStateValue = myState.getValue();
                } else {
                    myStateValue = null;
                }
            } else {
                myStateValue = null;
            }
            // Bit 54 is the opponent message text for the opponent timer bar.
            if ((flags & 0x3040000000000000L) != 0L) {
                LiveData<String> opponentMessageText;
                if (boardModel != null) {
                    opponentMessageText = boardModel.getOpponentMessageText();
                } else {
                    opponentMessageText = null;
                }
                updateLiveDataRegistration(54, opponentMessageText);
                if (opponentMessageText != null) {
                    opponentMessageTextValue = opponentMessageText.getValue();
                } else {
                    opponentMessageTextValue = null;
                }
            } else {
                opponentMessageTextValue = null;
            }
            // Bit 55 is a pair of card id and flag, passed to onTableCardId.
            if ((flags & 0x3080000000000000L) != 0L) {
                LiveData<Pair<Integer, Boolean>> onTableCard;
                if (boardModel != null) {
                    onTableCard = boardModel.getOnTableCard();
                } else {
                    onTableCard = null;
                }
                updateLiveDataRegistration(55, onTableCard);
                if (onTableCard != null) {
                    onTableCardValue = onTableCard.getValue();
                } else {
                    onTableCardValue = null;
                }
            } else {
                onTableCardValue = null;
            }
            // Bit 56 is the own combination list for myCombination.
            if ((flags & 0x3100000000000000L) != 0L) {
                LiveData<List<Integer>> myCombination;
                if (boardModel != null) {
                    myCombination = boardModel.getMyCombination();
                } else {
                    myCombination = null;
                }
                updateLiveDataRegistration(56, myCombination);
                if (myCombination != null) {
                    myCombinationValue = myCombination.getValue();
                } else {
                    myCombinationValue = null;
                }
            } else {
                myCombinationValue = null;
            }
            // 0x3200002080000000 is bits 31, 37 and 57 plus 60 and 61, so the winner is read
            // whenever lastBeat or wonHandCards changes. For example, tag 31 sets bit 31, which
            // passes this test and the lastBeat test but not the wonHandCards test, so only
            // lastBeat is applied again.
            if ((flags & 0x3200002080000000L) != 0L) {
                LiveData<Boolean> handWinner;
                if (boardModel != null) {
                    handWinner = boardModel.getHandWinner();
                } else {
                    handWinner = null;
                }
                updateLiveDataRegistration(57, handWinner);
                if (handWinner != null) {
                    handWinnerValue = handWinner.getValue();
                } else {
                    handWinnerValue = null;
                }
            } else {
                handWinnerValue = null;
            }
            // Bit 58 is the highest LiveData bit. Bits 59 to 61 above it are the container model,
            // board model and full-rebind bits.
            if ((flags & 0x3400000000000000L) != 0L) {
                LiveData<Pair<Integer, Integer>> opponentOpenedCard;
                if (boardModel != null) {
                    opponentOpenedCard = boardModel.getOpponentOpenedCard();
                } else {
                    opponentOpenedCard = null;
                }
                updateLiveDataRegistration(58, opponentOpenedCard);
                if (opponentOpenedCard != null) {
                    opponentOpenedCardValue = opponentOpenedCard.getValue();
                } else {
                    opponentOpenedCardValue = null;
                }
            } else {
                opponentOpenedCardValue = null;
            }
        } else {
            stakeValue = null;
            showShowButtonValue = null;
            showAnnounceButtonValue = null;
            showDoubleStakeButtonValue = null;
            showOpenMyCardsButtonValue = null;
            gameType = null;
            theme = null;
            onCardClick = null;
            closeIcon = null;
            showChangeCardButtonValue = null;
            viewMode = false;
            gameInfoEnabled = false;
            myCurrentTimeValue = null;
            myQuanshSurStatusValue = null;
            myMessageTextValue = null;
            myMessageValue = null;
            configValue = null;
            notViewMode = false;
            gameIdString = null;
            showThrowCardsButtonValue = null;
            myStateValue = null;
            myTrumpValue = null;
            opponentMessageTextValue = null;
            opponentQuanshSurStatusValue = null;
            opponentCurrentTimeValue = null;
            opponentStateValue = null;
            gamePointsValue = null;
            myValidStepsValue = null;
            magicCardsValue = null;
            myCombinationValue = null;
            myHandCardsCoversValue = null;
            myOpenBeloteCombinationValue = null;
            myOpenBeloteCombinationListValue = null;
            myOpenedCardValue = null;
            mySecondCardsValue = null;
            onTableCardValue = null;
            opponentOpenBeloteCombinationValue = null;
            opponentOpenBeloteCombinationListValue = null;
            opponentSecondCardsValue = null;
            opponentsHandCardsCoversValue = null;
            opponentsHandCardsValue = null;
            resetBoardValue = null;
            changeCardsValue = null;
            myThrownCardIdValue = null;
            opponentThrownCardIdValue = null;
            trumpCardValue = null;
            handWinnerValue = null;
            lastBeatValue = null;
            wonHandCardsValue = null;
            myNameValue = null;
            opponentNameValue = null;
            balanceValue = null;
            opponentOpenedCardValue = null;
            opponentOpenedCardsValue = null;
            opponentMessageValue = null;
            myHandCardsValue = null;
            selectedCardsValue = null;
            combinationOpponentValue = null;
            waitMessageValue = null;
            opponentTrumpValue = null;
            deckCardsCount = 0;
            animationsEnabled = false;
            cardSelectMode = false;
            scoreValue = null;
        }
        // Apply stage. Each view update repeats the mask of the value it uses, so a view is
        // touched only when that value was read in this pass. For example, a stake change on tag
        // 46 updates stakeText and nothing else.
        if ((flags & 0x3000400000000000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stakeText, stakeValue);
        }
        // Only bit 61 attaches the listeners, so they are set once per invalidateAll, not on each
        // model change. Each listener reads the current model when clicked, so swapping models
        // needs no re-attach.
        if ((flags & 0x2000000000000000L) != 0L) {
            this.announceButton.setOnClickListener(this.announceListener);
            this.changeCardsButton.setOnClickListener(this.changeCardsListener);
            this.doubleButton.setOnClickListener(this.doubleClickListener);
            this.infoButton.setOnClickListener(this.infoListener);
            this.closeButton.setOnClickListener(this.leaveGameListener);
            this.openMyCardsButton.setOnClickListener(this.openMyCardsListener);
            this.showButton.setOnClickListener(this.showListener);
            // The null third argument means only soundCheckedListener is attached, with no
            // attribute-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.soundCheckBox, this.soundCheckedListener, null);
            this.throwCardsButton.setOnClickListener(this.throwCardsListener);
        }
        if ((flags & 0x3000080000000000L) != 0L) {
            // show receives the raw Boolean, which is null when the model or its value is missing.
            // How null is handled is left to that adapter.
            ViewBindingAdaptersKt.show(this.announceButton, showAnnounceButtonValue);
        }
        if ((flags & 0x3000000000000080L) != 0L) {
            ViewBindingAdaptersKt.show(this.changeCardsButton, showChangeCardButtonValue);
        }
        if ((flags & 0x3000010000000000L) != 0L) {
            ViewBindingAdaptersKt.show(this.doubleButton, showDoubleStakeButtonValue);
        }
        // Uses the primitive unboxed on bit 21, so a null LiveData value disables the button
        // rather than reaching setEnabled as null.
        if ((flags & 0x3000000000200000L) != 0L) {
            this.infoButton.setEnabled(gameInfoEnabled);
        }
        // Applies the four plain getters read under bits 60 and 61, plus the derived close icon
        // and notViewMode. The table view gets game type, view mode and the card-click listener
        // together in this step.
        if ((flags & 0x3000000000000000L) != 0L) {
            ViewBindingAdaptersKt.bindIcon(this.closeButton, closeIcon);
            ViewBindingAdaptersKt.show(this.actionsLayout, notViewMode);
            ViewBindingAdaptersKt.backGroundByTheme(this.rootLayout, theme);
            GameBoardBindingAdaptersKt.gameKindId(this.tableView, gameType);
            GameBoardBindingAdaptersKt.setIsViewMode(this.tableView, viewMode);
            GameBoardBindingAdaptersKt.onCardClick(this.tableView, onCardClick);
            ViewBindingAdaptersKt.show(this.balanceLabel, notViewMode);
            ViewBindingAdaptersKt.show(this.balanceText, notViewMode);
        }
        if ((flags & 0x3010000000000000L) != 0L) {
            ViewBindingAdaptersKt.show(this.openMyCardsButton, showOpenMyCardsButtonValue);
        }
        if ((flags & 0x3000000000004000L) != 0L) {
            ViewBindingAdaptersKt.show(this.showButton, showShowButtonValue);
        }
        // Same mask as the read of soundOn, so the checkbox changes only in passes that computed
        // that value.
        if ((flags & 0x2800000000080000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundCheckBox, soundOn);
        }
        if ((flags & 0x3000040000000000L) != 0L) {
            ViewBindingAdaptersKt.show(this.throwCardsButton, showThrowCardsButtonValue);
        }
        if ((flags & 0x3000000000000800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameIdText, gameIdString);
        }
        if ((flags & 0x3000000020000000L) != 0L) {
            // Both timer bars take the same Config in one step, so they cannot be configured from
            // different values.
            GameBoardBindingAdaptersKt.configure(this.myTimerBar, configValue);
            GameBoardBindingAdaptersKt.configure(this.opponentTimerBar, configValue);
        }
        if ((flags & 0x3000000000400000L) != 0L) {
            // The own timer bar takes message value, text, status, time, state and trump from six
            // separate fields (bits 22, 41, 38, 49, 53 and 15). Each is applied only on its own
            // bit.
            GameBoardBindingAdaptersKt.noteMessage(this.myTimerBar, myMessageValue);
        }
        if ((flags & 0x3000020000000000L) != 0L) {
            GameBoardBindingAdaptersKt.noteMessageText(this.myTimerBar, myMessageTextValue);
        }
        if ((flags & 0x3000004000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setQuanshSurStatus(this.myTimerBar, myQuanshSurStatusValue);
        }
        if ((flags & 0x3002000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.restoreTime(this.myTimerBar, myCurrentTimeValue);
        }
        if ((flags & 0x3020000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setState(this.myTimerBar, myStateValue);
        }
        if ((flags & 0x3000000000008000L) != 0L) {
            GameBoardBindingAdaptersKt.showUserTrump(this.myTimerBar, myTrumpValue);
        }
        if ((flags & 0x3000000000000008L) != 0L) {
            // The opponent bar mirrors the own bar with bits 3, 54, 50, 16, 47 and 5.
            GameBoardBindingAdaptersKt.noteMessage(this.opponentTimerBar, opponentMessageValue);
        }
        if ((flags & 0x3040000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.noteMessageText(this.opponentTimerBar, opponentMessageTextValue);
        }
        if ((flags & 0x3004000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setQuanshSurStatus(this.opponentTimerBar, opponentQuanshSurStatusValue);
        }
        if ((flags & 0x3000000000010000L) != 0L) {
            GameBoardBindingAdaptersKt.restoreTime(this.opponentTimerBar, opponentCurrentTimeValue);
        }
        if ((flags & 0x3000800000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setState(this.opponentTimerBar, opponentStateValue);
        }
        if ((flags & 0x3000000000000020L) != 0L) {
            GameBoardBindingAdaptersKt.showUserTrump(this.opponentTimerBar, opponentTrumpValue);
        }
        // scoreView takes points and score from two fields (bits 8 and 6), so either can change
        // without resetting the other.
        if ((flags & 0x3000000000000100L) != 0L) {
            GameBoardBindingAdaptersKt.setGamePoints(this.scoreView, gamePointsValue);
        }
        if ((flags & 0x3000000000000040L) != 0L) {
            GameBoardBindingAdaptersKt.setScore(this.scoreView, scoreValue);
        }
        if ((flags & 0x3008000000000000L) != 0L) {
            // From here on tableView is fed by one adapter per field in a fixed order. When
            // several bits arrive in one snapshot, their adapters run in this order regardless of
            // which LiveData changed first.
            GameBoardBindingAdaptersKt.enableCardClick(this.tableView, myValidStepsValue);
        }
        if ((flags & 0x3000000000001000L) != 0L) {
            GameBoardBindingAdaptersKt.deckCardsCount(this.tableView, deckCardsCount);
        }
        if ((flags & 0x3000000001000000L) != 0L) {
            GameBoardBindingAdaptersKt.enableAnimations(this.tableView, animationsEnabled);
        }
        if ((flags & 0x3000000004000000L) != 0L) {
            GameBoardBindingAdaptersKt.setMagicCards(this.tableView, magicCardsValue);
        }
        if ((flags & 0x3100000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.myCombination(this.tableView, myCombinationValue);
        }
        if ((flags & 0x3000000100000000L) != 0L) {
            GameBoardBindingAdaptersKt.myCardCovers(this.tableView, myHandCardsCoversValue);
        }
        if ((flags & 0x3000000000000010L) != 0L) {
            GameBoardBindingAdaptersKt.myHandCards(this.tableView, myHandCardsValue);
        }
        if ((flags & 0x3000000200000000L) != 0L) {
            GameBoardBindingAdaptersKt.addMyOpenBeloteCombination(this.tableView, myOpenBeloteCombinationValue);
        }
        if ((flags & 0x3000200000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setMyOpenBeloteCombinations(this.tableView, myOpenBeloteCombinationListValue);
        }
        if ((flags & 0x3000000000002000L) != 0L) {
            GameBoardBindingAdaptersKt.openMyCard(this.tableView, myOpenedCardValue);
        }
        if ((flags & 0x3000008000000000L) != 0L) {
            GameBoardBindingAdaptersKt.addMySecondCards(this.tableView, mySecondCardsValue);
        }
        if ((flags & 0x3080000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.onTableCardId(this.tableView, onTableCardValue);
        }
        if ((flags & 0x3000000000000002L) != 0L) {
            GameBoardBindingAdaptersKt.opponentCombination(this.tableView, combinationOpponentValue);
        }
        if ((flags & 0x3000000000040000L) != 0L) {
            GameBoardBindingAdaptersKt.addOpponentOpenBeloteCombination(this.tableView, opponentOpenBeloteCombinationValue);
        }
        if ((flags & 0x3000000002000000L) != 0L) {
            GameBoardBindingAdaptersKt.setOpponentOpenBeloteCombinations(this.tableView, opponentOpenBeloteCombinationListValue);
        }
        if ((flags & 0x3400000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.openOpponentCard(this.tableView, opponentOpenedCardValue);
        }
        if ((flags & 0x3000000000000200L) != 0L) {
            GameBoardBindingAdaptersKt.setOpponentOpenedCards(this.tableView, opponentOpenedCardsValue);
        }
        if ((flags & 0x3000000008000000L) != 0L) {
            GameBoardBindingAdaptersKt.addOpponentSecondCards(this.tableView, opponentSecondCardsValue);
        }
        if ((flags & 0x3000001000000000L) != 0L) {
            GameBoardBindingAdaptersKt.opponentsCardCovers(this.tableView, opponentsHandCardsCoversValue);
        }
        if ((flags & 0x3000000800000000L) != 0L) {
            GameBoardBindingAdaptersKt.opponentsCards(this.tableView, opponentsHandCardsValue);
        }
        if ((flags & 0x3000000000000400L) != 0L) {
            // Passes the function from bit 10 unchanged.
            GameBoardBindingAdaptersKt.resetBoard(this.tableView, resetBoardValue);
        }
        if ((flags & 0x3000100000000000L) != 0L) {
            GameBoardBindingAdaptersKt.setSelectCardMode(this.tableView, cardSelectMode);
        }
        // Selected card ids are applied after setSelectCardMode in the same pass, so when both
        // change together the mode is set first.
        if ((flags & 0x3000000000000001L) != 0L) {
            GameBoardBindingAdaptersKt.bindSelectedCardsIds(this.tableView, selectedCardsValue);
        }
        if ((flags & 0x3000000000100000L) != 0L) {
            GameBoardBindingAdaptersKt.swapCards(this.tableView, changeCardsValue);
        }
        if ((flags & 0x3001000000000000L) != 0L) {
            GameBoardBindingAdaptersKt.thrownCardIdMy(this.tableView, myThrownCardIdValue);
        }
        if ((flags & 0x3000000040000000L) != 0L) {
            GameBoardBindingAdaptersKt.thrownCardIdOpponent(this.tableView, opponentThrownCardIdValue);
        }
        if ((flags & 0x3000000000020000L) != 0L) {
            GameBoardBindingAdaptersKt.trump(this.tableView, trumpCardValue);
        }
        if ((flags & 0x3200000080000000L) != 0L) {
            // Runs when lastBeat (bit 31) or the winner (bit 57) changed. The combined mask on the
            // winner read means handWinnerValue is current whenever this runs.
            GameBoardBindingAdaptersKt.lastBeat(this.tableView, lastBeatValue, handWinnerValue);
        }
        if ((flags & 0x3200002000000000L) != 0L) {
            // Runs on bit 37 or bit 57, and receives the same winner value that lastBeat got in
            // this pass.
            GameBoardBindingAdaptersKt.winHand(this.tableView, wonHandCardsValue, handWinnerValue);
        }
        if ((flags & 0x3000000000000004L) != 0L) {
            // Only visibility is bound. The text of waitMessageText is not set here.
            ViewBindingAdaptersKt.show(this.waitMessageText, waitMessageValue);
        }
        if ((flags & 0x3000000400000000L) != 0L) {
            // Names arrive as a Pair of String and Integer and are passed whole to the adapter.
            TextViewBindingAdaptersKt.setTextFromLiteralOrId(this.myNameText, myNameValue);
        }
        if ((flags & 0x3000000010000000L) != 0L) {
            TextViewBindingAdaptersKt.setTextFromLiteralOrId(this.opponentNameText, opponentNameValue);
        }
        if ((flags & 0x3000000000800000L) != 0L) {
            // Sets the balance string on bit 23. Whether the view is visible was decided above
            // from notViewMode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while either word has any bit set. After the constructor this is bit 61 until
            // the first pass clears it.
            if (this.dirtyFlags == 0L && this.dirtyFlags2 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2305843009213693952 is 1L << 61. Assigning instead of OR-ing drops any single-field
            // bits already pending, but that loses nothing because bit 61 is in every read and
            // apply mask in executeBindings.
            this.dirtyFlags = 2305843009213693952L;
            this.dirtyFlags2 = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int oTag, Object obj, int count) {
        LiveData<?> data;
        boolean changed;
        switch (oTag) {
            case 0:
                data = (LiveData<?>) obj;
                // count is the field id reported with the change. For a LiveData it is 0, so any
                // other id returns false without marking anything.
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        // Tag n sets bit 1L << n. Tag 0 sets 1 and tag 12 sets 4096, which passes
                        // only the deck-size tests (mask 0x3000000000001000).
                        this.dirtyFlags |= 1L;
                    }
                }
                return changed;
            case 1:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                }
                return changed;
            case 2:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                }
                return changed;
            case 3:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                }
                return changed;
            case 4:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                }
                return changed;
            case 5:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                }
                return changed;
            case 6:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                }
                return changed;
            case 7:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                }
                return changed;
            case 8:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                }
                return changed;
            case 9:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                }
                return changed;
            case 10:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                }
                return changed;
            case 11:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                }
                return changed;
            case 12:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                }
                return changed;
            case 13:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                }
                return changed;
            case 14:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                    }
                }
                return changed;
            case 15:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                    }
                }
                return changed;
            case 16:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536L;
                    }
                }
                return changed;
            case 17:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072L;
                    }
                }
                return changed;
            case 18:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144L;
                    }
                }
                return changed;
            // Tag 19 is the container's muted LiveData. Its bit 524288 passes only the two sound
            // tests, so the rest of the board is left alone.
            case 19:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 524288L;
                    }
                }
                return changed;
            case 20:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 1048576L;
                    }
                }
                return changed;
            case 21:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2097152L;
                    }
                }
                return changed;
            case 22:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4194304L;
                    }
                }
                return changed;
            case 23:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8388608L;
                    }
                }
                return changed;
            case 24:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 16777216L;
                    }
                }
                return changed;
            case 25:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 33554432L;
                    }
                }
                return changed;
            case 26:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 67108864L;
                    }
                }
                return changed;
            case 27:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 134217728L;
                    }
                }
                return changed;
            case 28:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 268435456L;
                    }
                }
                return changed;
            case 29:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 536870912L;
                    }
                }
                return changed;
            case 30:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 1073741824L;
                    }
                }
                return changed;
            case 31:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2147483648L;
                    }
                }
                return changed;
            case 32:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4294967296L;
                    }
                }
                return changed;
            case 33:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8589934592L;
                    }
                }
                return changed;
            case 34:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 17179869184L;
                    }
                }
                return changed;
            case 35:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 34359738368L;
                    }
                }
                return changed;
            case 36:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 68719476736L;
                    }
                }
                return changed;
            case 37:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 137438953472L;
                    }
                }
                return changed;
            case 38:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 274877906944L;
                    }
                }
                return changed;
            case 39:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 549755813888L;
                    }
                }
                return changed;
            case 40:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 1099511627776L;
                    }
                }
                return changed;
            case 41:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2199023255552L;
                    }
                }
                return changed;
            case 42:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4398046511104L;
                    }
                }
                return changed;
            case 43:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8796093022208L;
                    }
                }
                return changed;
            case 44:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 17592186044416L;
                    }
                }
                return changed;
            case 45:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 35184372088832L;
                    }
                }
                return changed;
            case 46:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 70368744177664L;
                    }
                }
                return changed;
            case 47:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 140737488355328L;
                    }
                }
                return changed;
            case 48:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 281474976710656L;
                    }
                }
                return changed;
            case 49:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 562949953421312L;
                    }
                }
                return changed;
            case 50:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 1125899906842624L;
                    }
                }
                return changed;
            case 51:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2251799813685248L;
                    }
                }
                return changed;
            case 52:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4503599627370496L;
                    }
                }
                return changed;
            case 53:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 9007199254740992L;
                    }
                }
                return changed;
            case 54:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 18014398509481984L;
                    }
                }
                return changed;
            case 55:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 36028797018963968L;
                    }
                }
                return changed;
            case 56:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 72057594037927936L;
                    }
                }
                return changed;
            // Tag 57 sets bit 57, which re-reads the winner, lastBeat and wonHandCards and
            // re-applies both lastBeat and winHand.
            case 57:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 144115188075855872L;
                    }
                }
                return changed;
            // Tag 58 sets 288230376151711744 (bit 58), the last LiveData bit before the model and
            // full-rebind bits.
            case 58:
                data = (LiveData<?>) obj;
                changed = count == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 288230376151711744L;
                    }
                }
                return changed;
            // executeBindings registers no tag above 58, so any other tag reports no change.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setContainerViewModel((GameBoardContainerViewModel) variable);
        }
        else if (81 == variableId) {
            setBoardViewModel((GameBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
