/*
 * Abstract binding for a lobby game-table card that exposes the root ConstraintLayout, a card, an
 * opponent view and five text views. It holds one GameTable variable, which the subclass sets
 * through setTable. The second View argument is the binding root, while the ConstraintLayout
 * passed as root is stored separately as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.lobby.GameTable;
import com.selvetia.belote.view.OpponentCustomView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameTableBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView ownerNameView;
    @NonNull
    public final MaterialTextView gameScoreView;
    @NonNull
    public final MaterialTextView gamePointsView;
    @NonNull
    public final MaterialTextView timeView;
    @NonNull
    public final MaterialCardView main;
    @NonNull
    public final OpponentCustomView opponent;
    @NonNull
    public final MaterialTextView betView;
    /**
     * Null until the subclass's setTable runs.
     */
    public GameTable mTable;

    public GameTableBinding(Object _bindingComponent, View view, ConstraintLayout root,
        MaterialTextView firstPlayerText, MaterialTextView secondPlayerText,
        MaterialTextView thirdPlayerText, MaterialTextView fourthPlayerText,
        MaterialCardView card, OpponentCustomView opponentView, MaterialTextView tableText) {
        // Zero observable-field slots, so no observable can be registered; a changed table reaches
        // the views only through setTable or another rebind request.
        super(_bindingComponent, view, 0);
        // Arguments map in order: firstPlayerText to ownerNameView, secondPlayerText to
        // gameScoreView, thirdPlayerText to gamePointsView, fourthPlayerText to timeView and
        // tableText to betView.
        this.rootLayout = root;
        this.ownerNameView = firstPlayerText;
        this.gameScoreView = secondPlayerText;
        this.gamePointsView = thirdPlayerText;
        this.timeView = fourthPlayerText;
        this.main = card;
        this.opponent = opponentView;
        this.betView = tableText;
    }

    public abstract void setTable(@Nullable GameTable table);

    public GameTable getTable() {
        return mTable;
    }
}
