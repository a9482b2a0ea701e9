/*
 * Abstract binding for a row of three player text views and a divider inside a constraint layout.
 * It is bound to a TournamentPlayersInfo and a position through abstract setters the subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentPlayersBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialTextView playerOneText;
    @NonNull
    public final MaterialTextView playerThreeText;
    @NonNull
    public final MaterialTextView playerTwoText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout playersLayout;

    /**
     * Unlike the other bindable fields, playersInfo has no m prefix and no getter, so it is read
     * directly as a public field.
     */
    @Bindable
    public TournamentPlayersInfo playersInfo;
    /**
     * A boxed Integer that is null until setPosition stores a value; getPosition returns it
     * unchanged.
     */
    @Bindable
    public Integer mPosition;

    public TournamentPlayersBinding2(Object component, View root,
                                     View divider,
                                     MaterialTextView playerOneText,
                                     ConstraintLayout playersLayout,
                                     MaterialTextView playerTwoText,
                                     MaterialTextView playerThreeText) {
        // The constructor order is divider, first player, layout, second player, third player, and
        // a zero local field count means no observed fields.
        super(component, root, 0);
        this.divider = divider;
        this.playerOneText = playerOneText;
        this.playersLayout = playersLayout;
        this.playerTwoText = playerTwoText;
        this.playerThreeText = playerThreeText;
    }

    public abstract void setPlayersInfo(@Nullable TournamentPlayersInfo value);
    public abstract void setPosition(@Nullable Integer value);

    public Integer getPosition() {
        return mPosition;
    }
}
