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

/**
 * Base for a lobby table card with four player texts, an opponent view and a table label.
 */
public abstract class GameTableBinding extends ViewDataBinding {

    /**
     * A fixed constant 0 set in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView firstPlayerText;
    @NonNull
    public final MaterialTextView secondPlayerText;
    @NonNull
    public final MaterialTextView thirdPlayerText;
    @NonNull
    public final MaterialTextView fourthPlayerText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final OpponentCustomView opponentView;
    @NonNull
    public final MaterialTextView tableText;
    public GameTable mTable;

    public GameTableBinding(Object _bindingComponent, View view, ConstraintLayout root,
        MaterialTextView firstPlayerText, MaterialTextView secondPlayerText,
        MaterialTextView thirdPlayerText, MaterialTextView fourthPlayerText,
        MaterialCardView card, OpponentCustomView opponentView, MaterialTextView tableText) {
        // 0: the table layout observes no fields, so it changes only through setTable.
        super(_bindingComponent, view, 0);
        this.root = root;
        this.firstPlayerText = firstPlayerText;
        this.secondPlayerText = secondPlayerText;
        this.thirdPlayerText = thirdPlayerText;
        this.fourthPlayerText = fourthPlayerText;
        this.card = card;
        this.opponentView = opponentView;
        this.tableText = tableText;
    }

    /**
     * Implementations store the table in mTable and request a rebind.
     */
    public abstract void setTable(@Nullable GameTable table);

    public GameTable getTable() {
        return mTable;
    }
}
