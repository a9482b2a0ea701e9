/*
 * Fills a lobby table dialog from one GameTable: a lip view with bet and prize, an action button,
 * and five included label/value rows. setGameTableData stores the table, sets bit 0x1 and requests
 * a rebind, and 0x2 is the full-rebind bit. executeBindings computes every text from the table and
 * records its busy, nickname and visibility choices as extra local flag bits. It then pushes the
 * texts into the row bindings and runs them in the same pass. hasPendingBindings, invalidateAll
 * and setLifecycleOwner are forwarded to all five rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.AmountFormatter;
import app.misc.ViewExtensionsKt;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.LipViewBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.TableStatus;
import com.selvetia.belote.data.model.response.lobby.Conventions;
import com.selvetia.belote.data.model.response.lobby.GameTable;
import com.selvetia.belote.view.LipView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class LobbyTableBinding extends TableInfoDialogBinding {

    /**
     * Twelve slots are mapped in all. The layout in slot 2 includes five copies of
     * lobby_filter_info_lines at slots 4 to 8, and slots 9 to 11 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(2, new String[]{"lobby_filter_info_lines",
                "lobby_filter_info_lines", "lobby_filter_info_lines", "lobby_filter_info_lines",
                "lobby_filter_info_lines"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.lobby_filter_info_lines, R.layout.lobby_filter_info_lines,
                        R.layout.lobby_filter_info_lines, R.layout.lobby_filter_info_lines,
                        R.layout.lobby_filter_info_lines});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.first_title, 9);
        VIEWS_WITH_IDS.put(R.id.conventions, 10);
        VIEWS_WITH_IDS.put(R.id.chip_group, 11);
    }

    public final StringPairBinding lobbyInfoFirst, lobbyInfoSecond, lobbyInfoThird,
            lobbyInfoFourth, lobbyInfoFifth;

    public LobbyTableBinding(DataBindingComponent scb,
                             View root) {
        this(scb, root, mapBindings(scb, root, 12,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private LobbyTableBinding(DataBindingComponent scb,
                              View root, Object[] bindings) {
        // Slot 3 is the action button, 11 the chip group, 10 the conventions text and 1 the lip
        // view; slots 0 and 2 are containers whose tags are only cleared here.
        super(scb, root, (MaterialButton) bindings[3]
                , (ChipGroup) bindings[11]
                , (MaterialTextView) bindings[10]
                , (LipView) bindings[1]);
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // setContainedBinding ties each row binding to this one. The fields must be assigned
        // before invalidateAll below, because that method calls into them.
        setContainedBinding(this.lobbyInfoFirst = (StringPairBinding) bindings[4]);
        setContainedBinding(this.lobbyInfoSecond = (StringPairBinding) bindings[5]);
        setContainedBinding(this.lobbyInfoThird = (StringPairBinding) bindings[6]);
        setContainedBinding(this.lobbyInfoFourth = (StringPairBinding) bindings[7]);
        setContainedBinding(this.lobbyInfoFifth = (StringPairBinding) bindings[8]);
        this.lipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending updates also makes the dialog count as pending.
        if (lobbyInfoFirst.hasPendingBindings()) {
            return true;
        }
        if (lobbyInfoSecond.hasPendingBindings()) {
            return true;
        }
        if (lobbyInfoThird.hasPendingBindings()) {
            return true;
        }
        if (lobbyInfoFourth.hasPendingBindings()) {
            return true;
        }
        if (lobbyInfoFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone lies inside both masks executeBindings uses, so the static row titles
            // are set as well as the table data.
            mDirtyFlags = 2;
        }
        lobbyInfoFirst.invalidateAll();
        lobbyInfoSecond.invalidateAll();
        lobbyInfoThird.invalidateAll();
        lobbyInfoFourth.invalidateAll();
        lobbyInfoFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row observes with the same owner as the dialog.
        lobbyInfoFirst.setLifecycleOwner(lifecycleOwner);
        lobbyInfoSecond.setLifecycleOwner(lifecycleOwner);
        lobbyInfoThird.setLifecycleOwner(lifecycleOwner);
        lobbyInfoFourth.setLifecycleOwner(lifecycleOwner);
        lobbyInfoFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setGameTableData(GameTable gameTable) {
        this.mGameTable = gameTable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameTable gameTable = this.mGameTable;
        // 0x3 means a new table or a full rebind, and everything derived from the table is
        // computed only then.
        long gameTableDirty = dirtyFlags & 0x3L;
        String gameTableOpponentNickname;
        String ownerNicknameText;
        String networkNameText;
        boolean hasOpponentId;
        int gameTableStatus;
        String gameBetTitle;
        boolean isBusy;
        boolean hasOpponentNickname;
        String gamePointsText;
        String timersText;
        String ownerTitle;
        String opponentTitle;
        String prizeText;
        if (gameTableDirty != 0) {
            int busyValue = TableStatus.BUSY.getValue();
            double gameTableGameBet;
            Double gameTableWin;
            String gameTableOwnerNickname;
            String gameTableNetworkName;
            Integer gameTableOpponentId;
            Conventions gameTableConventions;
            int gameTableOpponent;
            int gameTableOwner;
            if (gameTable != null) {
                gameTableStatus = gameTable.getStatus();
                gameTableGameBet = gameTable.getGameBet();
                gameTableWin = gameTable.getWin();
                gameTableOpponent = gameTable.getOpponent();
                gameTableOwner = gameTable.getOwner();
                gameTableOwnerNickname = gameTable.getOwnerNickname();
                gameTableNetworkName = gameTable.getNetworkName();
                gameTableOpponentId = gameTable.getOpponentId();
                gameTableOpponentNickname = gameTable.getOpponentNickname();
                gameTableConventions = gameTable.getConventions();
            } else {
                gameTableWin = null;
                gameTableOwnerNickname = null;
                gameTableNetworkName = null;
                gameTableOpponentId = null;
                gameTableOpponentNickname = null;
                gameTableConventions = null;
                gameTableStatus = 0;
                gameTableOpponent = 0;
                gameTableOwner = 0;
                gameTableGameBet = 0.0;
            }
            // Busy is a plain equality between the table's status and the BUSY status value.
            isBusy = gameTableStatus == busyValue;
            String formattedGameBet = AmountFormatter.formatDouble(gameTableGameBet);
            double gameTableWinValue = ViewDataBinding.safeUnbox(gameTableWin);
            // owner and opponent hold string resource ids of the row titles
            opponentTitle = gameTableOpponent != 0 ? getRoot().getContext().getString(gameTableOpponent) : null;
            ownerTitle = gameTableOwner != 0 ? getRoot().getContext().getString(gameTableOwner) : null;
            // The owner nickname is formatted through the userIdText resource.
            ownerNicknameText = getRoot().getResources().getString(R.string.userIdText, gameTableOwnerNickname);
            networkNameText = String.valueOf(gameTableNetworkName);
            hasOpponentId = gameTableOpponentId != null;
            hasOpponentNickname = gameTableOpponentNickname != null;
            if (gameTableDirty != 0) {
                // 0x8 marks busy and 0x4 not busy; only 0x4 lets the MY_STARTED test below run.
                if (isBusy) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 (nickname present) is what makes the opponent nickname text be built; 0x10
                // leads to the dash.
                if (hasOpponentNickname) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            Integer gameExtraTimer;
            Integer gameMoveTimer;
            Integer gameTableGamePoints;
            // Missing conventions leave both timers and the points null, and the timer text is
            // still formatted with those nulls.
            if (gameTableConventions != null) {
                gameExtraTimer = gameTableConventions.getExtraTime();
                gameMoveTimer = gameTableConventions.getMoveTime();
                gameTableGamePoints = gameTableConventions.getGamePoints();
            } else {
                gameExtraTimer = null;
                gameMoveTimer = null;
                gameTableGamePoints = null;
            }
            gameBetTitle = String.valueOf(formattedGameBet);
            String gameLobbyPrize = AmountFormatter.formatDouble(gameTableWinValue);
            timersText = getRoot().getResources().getString(R.string.game_lobby_time, gameExtraTimer, gameMoveTimer);
            // The score text is the points number as a string, or null when there are no
            // conventions or no points.
            gamePointsText = gameTableGamePoints != null ? gameTableGamePoints.toString() : null;
            // A null win is unboxed to 0.0 before formatting.
            prizeText = lipView.getResources().getString(R.string.game_lobby_prize, gameLobbyPrize);
        } else {
            prizeText = null;
            opponentTitle = null;
            ownerTitle = null;
            timersText = null;
            gamePointsText = null;
            ownerNicknameText = null;
            networkNameText = null;
            gameBetTitle = null;
            gameTableOpponentNickname = null;
            isBusy = false;
            gameTableStatus = 0;
            hasOpponentId = false;
            hasOpponentNickname = false;
        }
        // The owner row shows for a busy table, or for a non-busy one with MY_STARTED status. For
        // example, a BUSY status sets 0x8, fails this test and is switched to shown below, while
        // any other status leaves the row hidden.
        boolean isShowStatus = (dirtyFlags & 0x4L) != 0
                && gameTableStatus == TableStatus.MY_STARTED.getValue();
        String opponentNicknameText;
        if ((dirtyFlags & 0x20L) != 0) {
            opponentNicknameText = getRoot().getResources().getString(R.string.userIdText, gameTableOpponentNickname);
        } else {
            opponentNicknameText = null;
        }
        long visibilityDirty = dirtyFlags & 0x3L;
        int ownerRowVisibility;
        String opponentText;
        if (visibilityDirty != 0) {
            if (isBusy) {
                isShowStatus = true;
            }
            // Without a nickname, the opponent value is the dash string.
            opponentText = !hasOpponentNickname ? getRoot().getResources().getString(R.string.dash) : opponentNicknameText;
            if (visibilityDirty != 0) {
                // 0x80 and 0x40 record the choice only in the local flags; the visibility itself
                // comes from isShowStatus on the next line.
                if (isShowStatus) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Hidden rows use GONE, so they take no space.
            ownerRowVisibility = isShowStatus ? View.VISIBLE : View.GONE;
        } else {
            opponentText = null;
            ownerRowVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null table, the button keeps its previous state while the rows are cleared.
            if (gameTable != null) {
                ViewBindingAdaptersKt.gameButtonState(this.actionButton, gameTable);
            }
            this.lobbyInfoFirst.getRoot().setVisibility(ownerRowVisibility);
            // The owner row's title comes from the resource id held in owner, and a zero id leaves
            // it null.
            this.lobbyInfoFirst.setFirstText(ownerTitle);
            this.lobbyInfoFirst.setSecondText(ownerNicknameText);
            // The opponent row is shown only when the table has an opponent id.
            ViewBindingAdaptersKt.show(this.lobbyInfoSecond.getRoot(), hasOpponentId);
            this.lobbyInfoSecond.setFirstText(opponentTitle);
            this.lobbyInfoSecond.setSecondText(opponentText);
            this.lobbyInfoThird.setSecondText(networkNameText);
            this.lobbyInfoFourth.setSecondText(gamePointsText);
            this.lobbyInfoFifth.setSecondText(timersText);
            LipViewBindingAdapterKt.setSubTitle(this.lipView, prizeText);
            LipViewBindingAdapterKt.setTitle(this.lipView, gameBetTitle);
        }
        // These titles and the network row's visibility are applied only on a full rebind, so
        // hasMultipleNetworks is read again only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdaptersKt.show(this.lobbyInfoThird.getRoot(), ViewExtensionsKt.hasMultipleNetworks());
            this.lobbyInfoThird.setFirstText(getRoot().getResources().getString(R.string.network));
            this.lobbyInfoFourth.setFirstText(getRoot().getResources().getString(R.string.score));
            this.lobbyInfoFifth.setFirstText(getRoot().getResources().getString(R.string.timers));
        }
        // Runs the rows' own updates now, after their texts were set above, so the dialog and its
        // rows change in one pass.
        executeBindingsOn(lobbyInfoFirst);
        executeBindingsOn(lobbyInfoSecond);
        executeBindingsOn(lobbyInfoThird);
        executeBindingsOn(lobbyInfoFourth);
        executeBindingsOn(lobbyInfoFifth);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable; any other id returns false.
        if (21 == variableId) {
            setGameTableData((GameTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
