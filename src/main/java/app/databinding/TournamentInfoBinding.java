/*
 * Holds four text views and a card for one tournament info entry, plus the games response that
 * fills them. setInfo is abstract, so a subclass decides how the response maps onto the four
 * texts. The info field itself is public and has no getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentInfoBinding extends ViewDataBinding {

    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialCardView cardView;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public TournamentInfoGamesResponse info;

    public TournamentInfoBinding(Object fieldBinding, View root, MaterialTextView firstText, MaterialTextView secondText, MaterialCardView cardView, MaterialTextView thirdText, MaterialTextView fourthText) {
        // Zero observable local fields means the base class watches nothing inside the response
        // object.
        super(fieldBinding, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.cardView = cardView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setInfo(@Nullable final TournamentInfoGamesResponse info);
}
