/*
 * Fills a card of ten included cells from a History record and a GameType.Companion. Each setter
 * ORs its bit into dirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the lock, works out the display strings and show flags once, writes them into the cells,
 * and then runs each cell's own pending bindings in the same pass. invalidateAll forces the full
 * path with bit 0x1000, and cell changes reported through onFieldChange set bits 0x1 to 0x200.
 * hasPendingBindings and setLifecycleOwner also cover the cells, so the card and its cells move
 * through rebinds together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.GameType;
import com.selvetia.belote.data.model.response.game.history.History;
import com.google.android.material.card.MaterialCardView;

public final class HistoryListBinding2 extends HistoryListBinding {

    /**
     * Twelve slots: slot 0 is the card, slot 1 is the LinearLayout that holds the includes, and
     * slots 2 to 11 are the included layouts registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    public long dirtyFlags = -1L;

    static {
        // Registers the includes inside slot 1: the header layout goes to slot 2 and item_history
        // to slots 3 through 11. The constructor's casts rely on this order.
        sIncludes.setIncludes(1,
                new String[]{"item_history_header", "item_history", "item_history", "item_history", "item_history",
                        "item_history", "item_history", "item_history", "item_history", "item_history"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_history_header, R.layout.item_history, R.layout.item_history,
                        R.layout.item_history, R.layout.item_history, R.layout.item_history, R.layout.item_history,
                        R.layout.item_history, R.layout.item_history, R.layout.item_history});
    }

    public HistoryListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, null));
    }

    private HistoryListBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[2] is the binding of the header include and the other nine are item_history
        // bindings; the superclass constructor assigns them to the cell fields in its own
        // parameter order.
        super(bindingComponent, view, (TitleSubtitleBinding2) objects[6], (TitleSubtitleBinding2) objects[4],
                (GameHistoryBinding) objects[2], (TitleSubtitleBinding2) objects[9], (TitleSubtitleBinding2) objects[3],
                (TitleSubtitleBinding2) objects[11], (TitleSubtitleBinding2) objects[10], (TitleSubtitleBinding2) objects[5],
                (TitleSubtitleBinding2) objects[8], (TitleSubtitleBinding2) objects[7]);
        // Making this the containing binding of each cell routes the cell's rebind requests
        // through this binding.
        setContainedBinding(this.firstCell);
        setContainedBinding(this.secondCell);
        setContainedBinding(this.thirdCell);
        setContainedBinding(this.fourthCell);
        ((MaterialCardView) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        setContainedBinding(this.fifthCell);
        setContainedBinding(this.sixthCell);
        setContainedBinding(this.seventhCell);
        setContainedBinding(this.eighthCell);
        setContainedBinding(this.ninthCell);
        setContainedBinding(this.tenthCell);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setGameType(GameType.Companion gameType) {
        this.gameTypeCompanion = gameType;
        synchronized (this) {
            // Bit 0x800 marks a game type change; on its own it updates only the game type
            // subtitle.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setHistory(History history) {
        this.history = history;
        synchronized (this) {
            // Bit 0x400 marks a history change, which drives every value taken from the history.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        History history = this.history;
        GameType.Companion gameTypeCompanion = this.gameTypeCompanion;
        boolean tournamentGame;
        String opponentName;
        String network;
        String winTitle;
        boolean notTournamentGame;
        boolean hasRiskWin;
        boolean hasOpponent;
        boolean networkMissing;
        String gameTypeText;
        String tournamentName;
        String winAmount;
        String score;
        String tourOrderText;
        String baseStakeText;

        // 0x400: history changed, 0x800: game type changed, 0x1000: full rebind
        if ((dirtyFlags & 0x1c00L) != 0L) {
            if ((dirtyFlags & 0x1400L) != 0L) {
                int tourOrder;
                String baseCurrentStake;
                double takeRiskWin;
                // Without a history, takeRiskWin is 0.0, tourOrder is 0, the game counts as
                // non-tournament and every string is null, and these later become dashes or
                // cleared show flags.
                if (history != null) {
                    tournamentGame = history.isTournamentGame();
                    tournamentName = history.getTournamentName();
                    winAmount = history.getWinAmount();
                    opponentName = history.getOpponentName();
                    network = history.getNetwork();
                    score = history.getScore();
                    tourOrder = history.getTourOrder();
                    baseCurrentStake = history.getBaseCurrentStake();
                    takeRiskWin = history.getTakeRiskWin();
                } else {
                    takeRiskWin = 0.0;
                    tournamentName = null;
                    winAmount = null;
                    opponentName = null;
                    network = null;
                    score = null;
                    baseCurrentStake = null;
                    tournamentGame = false;
                    tourOrder = 0;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // Records which branch this condition took, in the local copy of the flags
                    // only; the field was already cleared above.
                    dirtyFlags |= tournamentGame ? 0x100000L : 0x80000L;
                }
                // A tournament game titles the last cell with the prize string and any other game
                // uses the win string.
                winTitle = tournamentGame ? getRoot().getResources().getString(R.string.prize)
                        : getRoot().getResources().getString(R.string.win);
                notTournamentGame = !tournamentGame;
                hasOpponent = opponentName != null;
                networkMissing = network == null;
                tourOrderText = String.valueOf(tourOrder);
                baseStakeText = String.valueOf(baseCurrentStake);
                // Only a strictly positive risk win counts, so the 0.0 default for a missing
                // history counts as none.
                hasRiskWin = takeRiskWin > 0.0;
                if ((dirtyFlags & 0x1400L) != 0L) {
                    dirtyFlags |= hasOpponent ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    dirtyFlags |= networkMissing ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // Bit 0x10000 decides below whether isWinner is read at all.
                    if (hasRiskWin) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                winTitle = null;
                tournamentName = null;
                winAmount = null;
                opponentName = null;
                network = null;
                score = null;
                tourOrderText = null;
                baseStakeText = null;
                notTournamentGame = false;
                hasRiskWin = false;
                tournamentGame = false;
                hasOpponent = false;
                networkMissing = false;
            }
            // Without a history the game type id passed on is 0, and the text stays null when no
            // companion is set.
            int historyGameTypeId = history != null ? history.getGameTypeId() : 0;
            gameTypeText = gameTypeCompanion != null
                    ? gameTypeCompanion.getGameTypeText(historyGameTypeId, getRoot().getContext()) : null;
        } else {
            gameTypeText = null;
            winTitle = null;
            tournamentName = null;
            winAmount = null;
            opponentName = null;
            network = null;
            score = null;
            tourOrderText = null;
            baseStakeText = null;
            notTournamentGame = false;
            hasRiskWin = false;
            tournamentGame = false;
            hasOpponent = false;
            networkMissing = false;
        }
        // Nonzero on a history change or a full rebind, and it gates every cell write that depends
        // on the history.
        long historyDirty = dirtyFlags & 0x1400L;
        String opponentText;
        String networkText;
        if (historyDirty != 0L) {
            // A null opponent or a null network shows the dash string instead.
            opponentText = !hasOpponent ? getRoot().getResources().getString(R.string.dash) : opponentName;
            networkText = networkMissing ? getRoot().getResources().getString(R.string.dash) : network;
        } else {
            opponentText = null;
            networkText = null;
        }
        // isWinner is read only when bit 0x10000 was set above and a history exists; in any other
        // case the value is false.
        boolean riskWinner = (0x10000L & dirtyFlags) != 0L && history != null ? history.isWinner() : false;
        if (historyDirty != 0L) {
            // A winner with no positive risk win still gets no lucky spin amount.
            if (!hasRiskWin) {
                riskWinner = false;
            }
            if (historyDirty != 0L) {
                if (riskWinner) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            riskWinner = false;
        }
        // The amount is read only for a risk winner (bit 0x4000). Example: takeRiskWin 2.5 with
        // isWinner true sets 0x10000 and then 0x4000, so the lucky spin cell shows
        // getRiskWinAmount(). With takeRiskWin 0.0, 0x8000 is set instead, riskWinner stays false
        // and the cell shows a dash.
        String riskWinAmount = (dirtyFlags & 0x4000L) != 0L && history != null ? history.getRiskWinAmount() : null;
        String luckySpinText = historyDirty != 0L
                ? !riskWinner ? getRoot().getResources().getString(R.string.dash) : riskWinAmount
                : null;
        if (historyDirty != 0L) {
            // The stake and lucky spin cells get notTournamentGame as their show flag, while the
            // tournament name and tour cells get tournamentGame, so the two pairs always get
            // opposite flags.
            ViewBindingAdaptersKt.show(this.firstCell.getRoot(), notTournamentGame);
            this.firstCell.setSubtitle(baseStakeText);
            this.thirdCell.setHistory(history);
            ViewBindingAdaptersKt.show(this.fourthCell.getRoot(), notTournamentGame);
            this.fourthCell.setSubtitle(luckySpinText);
            this.fifthCell.setSubtitle(networkText);
            this.sixthCell.setSubtitle(opponentText);
            this.seventhCell.setSubtitle(score);
            ViewBindingAdaptersKt.show(this.eighthCell.getRoot(), tournamentGame);
            this.eighthCell.setSubtitle(tournamentName);
            ViewBindingAdaptersKt.show(this.ninthCell.getRoot(), tournamentGame);
            this.ninthCell.setSubtitle(tourOrderText);
            this.tenthCell.setTitle(winTitle);
            this.tenthCell.setSubtitle(winAmount);
        }
        // Titles are fixed strings, so they are written only on a full rebind; the network cell's
        // show flag is also set only then, from hasMultipleNetworks.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.firstCell.setTitle(getRoot().getResources().getString(R.string.base_stake));
            this.secondCell.setTitle(getRoot().getResources().getString(R.string.game_type));
            this.fourthCell.setTitle(getRoot().getResources().getString(R.string.lucky_spin));
            ViewBindingAdaptersKt.show(this.fifthCell.getRoot(), app.misc.ViewExtensionsKt.hasMultipleNetworks());
            this.fifthCell.setTitle(getRoot().getResources().getString(R.string.network));
            this.sixthCell.setTitle(getRoot().getResources().getString(R.string.opponent_id));
            this.seventhCell.setTitle(getRoot().getResources().getString(R.string.score));
            this.eighthCell.setTitle(getRoot().getResources().getString(R.string.tournament_name));
            this.ninthCell.setTitle(getRoot().getResources().getString(R.string.tournament_history_tour));
        }
        // Tests all three bits because the game type text depends on both the history's game type
        // id and the companion.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.secondCell.setSubtitle(gameTypeText);
        }
        // Applies each cell's pending bindings now, in this same pass, instead of waiting for the
        // cell's own scheduled rebind.
        executeBindingsOn(this.thirdCell);
        executeBindingsOn(this.fifthCell);
        executeBindingsOn(this.secondCell);
        executeBindingsOn(this.eighthCell);
        executeBindingsOn(this.firstCell);
        executeBindingsOn(this.tenthCell);
        executeBindingsOn(this.ninthCell);
        executeBindingsOn(this.fourthCell);
        executeBindingsOn(this.seventhCell);
        executeBindingsOn(this.sixthCell);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first and then each cell, so a cell with values not yet applied
        // keeps the whole card pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.thirdCell.hasPendingBindings()) {
            return true;
        }
        if (this.fifthCell.hasPendingBindings()) {
            return true;
        }
        if (this.secondCell.hasPendingBindings()) {
            return true;
        }
        if (this.eighthCell.hasPendingBindings()) {
            return true;
        }
        if (this.firstCell.hasPendingBindings()) {
            return true;
        }
        if (this.tenthCell.hasPendingBindings()) {
            return true;
        }
        if (this.ninthCell.hasPendingBindings()) {
            return true;
        }
        if (this.fourthCell.hasPendingBindings()) {
            return true;
        }
        if (this.seventhCell.hasPendingBindings()) {
            return true;
        }
        if (this.sixthCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 lies inside both the 0x1c00 and the 0x1400 masks, so the next pass recomputes
            // every value and rewrites all titles.
            dirtyFlags = 0x1000L;
        }
        // Each cell is invalidated as well, so it redoes its full binding when executeBindingsOn
        // reaches it.
        this.thirdCell.invalidateAll();
        this.fifthCell.invalidateAll();
        this.secondCell.invalidateAll();
        this.eighthCell.invalidateAll();
        this.firstCell.invalidateAll();
        this.tenthCell.invalidateAll();
        this.ninthCell.invalidateAll();
        this.fourthCell.invalidateAll();
        this.seventhCell.invalidateAll();
        this.sixthCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each included cell reports under its own local field id from 0 to 9, which maps to bits
        // 0x1 to 0x200. These bits lie outside every mask executeBindings tests, so they only mark
        // the card as pending and lead to a pass that runs the cells.
        switch (localFieldId) {
            case 0:
                return markIncludeDirty(0x1L, fieldId);
            case 1:
                return markIncludeDirty(0x2L, fieldId);
            case 2:
                return markIncludeDirty(0x4L, fieldId);
            case 3:
                return markIncludeDirty(0x8L, fieldId);
            case 4:
                return markIncludeDirty(0x10L, fieldId);
            case 5:
                return markIncludeDirty(0x20L, fieldId);
            case 6:
                return markIncludeDirty(0x40L, fieldId);
            case 7:
                return markIncludeDirty(0x80L, fieldId);
            case 8:
                return markIncludeDirty(0x100L, fieldId);
            case 9:
                return markIncludeDirty(0x200L, fieldId);
            default:
                return false;
        }
    }

    // Only a change of all properties (field id 0) of an included binding marks it dirty
    private boolean markIncludeDirty(long flag, int fieldId) {
        // Returning true makes the base class schedule a rebind; a change to any single field id
        // is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that every cell observes with the same owner as the card.
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdCell.setLifecycleOwner(lifecycleOwner);
        this.fifthCell.setLifecycleOwner(lifecycleOwner);
        this.secondCell.setLifecycleOwner(lifecycleOwner);
        this.eighthCell.setLifecycleOwner(lifecycleOwner);
        this.firstCell.setLifecycleOwner(lifecycleOwner);
        this.tenthCell.setLifecycleOwner(lifecycleOwner);
        this.ninthCell.setLifecycleOwner(lifecycleOwner);
        this.fourthCell.setLifecycleOwner(lifecycleOwner);
        this.seventhCell.setLifecycleOwner(lifecycleOwner);
        this.sixthCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11 and 26 match the ones that setGameType and setHistory pass to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setGameType((GameType.Companion) variable);
        }
        else if (26 == variableId) {
            setHistory((History) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
