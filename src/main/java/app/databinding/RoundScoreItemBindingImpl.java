/*
 * Renders one round's score row from a RoundScore: two status icons, two score texts and two
 * extra-points texts whose selected state follows who won. setRoundScore stores the object, sets
 * bit 0x1, notifies id 61 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits and derives every display value in one block. It then pushes all
 * of them to the views when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class RoundScoreItemBindingImpl extends RoundScoreBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.opponentInfoLayout, 7);
                sViewsWithIds.put(R.id.playerInfoLayout, 8);
            }

    public RoundScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RoundScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((com.selvetia.belote.view.InertFrameLayout) bindings[0]).setTag(null);
        this.opponentCardIcon.setTag(null);
        this.opponentExtraIcon.setTag(null);
        this.opponentInfoLayout.setTag(null);
        this.opponentInfoView.setTag(null);
        this.opponentStatusView.setTag(null);
        this.playerStatusView.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding for later retrieval.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setRoundScore(com.selvetia.belote.data.model.response.game.gameInfo.RoundScore RoundScore) {
        this.mRoundScore = RoundScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setRoundScore call made during the pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roundScoreOpponentExtraPoints = null;
        int roundScorePlayerQuanshSurStatus = 0;
        int roundScoreOpponentQuanshSurStatus = 0;
        int roundScorePlayerRoundScore = 0;
        int roundScoreOpponentRoundScore = 0;
        com.selvetia.belote.data.model.enums.QuanshSurStatus playerQuanshSurStatus = null;
        com.selvetia.belote.data.model.enums.QuanshSurStatus opponentQuanshSurStatus = null;
        int playerQuanshSurStatusIcon = 0;
        int opponentQuanshSurStatusIcon = 0;
        java.lang.String roundScorePlayerExtraPoints = null;
        com.selvetia.belote.data.model.response.game.gameInfo.RoundScore roundScore = mRoundScore;
        boolean roundScoreWon = false;
        java.lang.String roundScoreOpponentRoundScoreString = null;
        java.lang.String roundScorePlayerRoundScoreString = null;
        boolean playerQuanshSurStatusVisible = false;
        boolean opponentQuanshSurStatusVisible = false;
        boolean roundScoreWonNot = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null roundScore every local keeps its default: statuses 0, scores 0, won
                // false and null extra-points texts.
                if (roundScore != null) {
                    // read roundScore.opponentExtraPoints
                    roundScoreOpponentExtraPoints = roundScore.getOpponentExtraPoints();
                    // read roundScore.playerQuanshSurStatus
                    roundScorePlayerQuanshSurStatus = roundScore.getPlayerQuanshSurStatus();
                    // read roundScore.opponentQuanshSurStatus
                    roundScoreOpponentQuanshSurStatus = roundScore.getOpponentQuanshSurStatus();
                    // read roundScore.playerRoundScore
                    roundScorePlayerRoundScore = roundScore.getPlayerRoundScore();
                    // read roundScore.playerExtraPoints
                    roundScorePlayerExtraPoints = roundScore.getPlayerExtraPoints();
                    // read roundScore.won
                    roundScoreWon = roundScore.getWon();
                    roundScoreOpponentRoundScore = roundScore.getOpponentRoundScore();
                }


                // read QuanshSurStatus.byValue(roundScore.playerQuanshSurStatus)
                playerQuanshSurStatus = com.selvetia.belote.data.model.enums.QuanshSurStatus.byValue(roundScorePlayerQuanshSurStatus);
                // read (roundScore.playerQuanshSurStatus) != (0)
                playerQuanshSurStatusVisible = (roundScorePlayerQuanshSurStatus) != (0);
                // read (roundScore.opponentQuanshSurStatus) != (0)
                opponentQuanshSurStatusVisible = (roundScoreOpponentQuanshSurStatus) != (0);
                // read QuanshSurStatus.byValue(roundScore.opponentQuanshSurStatus)
                opponentQuanshSurStatus = com.selvetia.belote.data.model.enums.QuanshSurStatus.byValue(roundScoreOpponentQuanshSurStatus);
                // read (String.valueOf(roundScore.playerRoundScore))
                roundScorePlayerRoundScoreString = java.lang.String.valueOf(roundScorePlayerRoundScore);
                // read !roundScore.won
                roundScoreWonNot = !roundScoreWon;
                // read String.valueOf(roundScore.opponentRoundScore)
                roundScoreOpponentRoundScoreString = java.lang.String.valueOf(roundScoreOpponentRoundScore);
                if(playerQuanshSurStatus != null) {
                    // read QuanshSurStatus.byValue(roundScore.playerQuanshSurStatus).getIcon()
                    playerQuanshSurStatusIcon = playerQuanshSurStatus.getIcon();
                }
                if(opponentQuanshSurStatus != null) {
                    // read QuanshSurStatus.byValue(roundScore.opponentQuanshSurStatus).getIcon()
                    opponentQuanshSurStatusIcon = opponentQuanshSurStatus.getIcon();
                }
        }
        // There is only one variable, so a single mask 0x3 (roundScore or full invalidation) gates
        // every view update.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each icon gets its visibility first and then its drawable, and both come from the
            // same status value.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.opponentCardIcon, opponentQuanshSurStatusVisible);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.srcCompat(this.opponentCardIcon, opponentQuanshSurStatusIcon);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.opponentExtraIcon, playerQuanshSurStatusVisible);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.srcCompat(this.opponentExtraIcon, playerQuanshSurStatusIcon);
            // For example, playerRoundScore 162 and opponentRoundScore 0 give opponentInfoView
            // "162" and opponentInfoLayout "0".
            TextViewBindingAdapter.setText(this.opponentInfoLayout, roundScoreOpponentRoundScoreString);
            TextViewBindingAdapter.setText(this.opponentInfoView, roundScorePlayerRoundScoreString);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.bindSelected(this.opponentStatusView, roundScoreWonNot);
            TextViewBindingAdapter.setText(this.opponentStatusView, roundScoreOpponentExtraPoints);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.bindSelected(this.playerStatusView, roundScoreWon);
            TextViewBindingAdapter.setText(this.playerStatusView, roundScorePlayerExtraPoints);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 61 matches the id setRoundScore notifies. Other ids return false and leave the binding
        // unchanged.
        if (61 == variableId) {
            setRoundScore((com.selvetia.belote.data.model.response.game.gameInfo.RoundScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
