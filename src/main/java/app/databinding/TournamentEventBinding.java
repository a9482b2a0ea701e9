/*
 * Abstract binding for a tournament event card that exposes the card, a shapeable image and four
 * text views. It holds one TournamentEventTemplate set through the subclass's setTemplate, which
 * getTemplate reads back from mTemplate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentEventBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView durationText;
    @NonNull
    public final MaterialTextView prizePlacesText;
    @NonNull
    public final MaterialTextView kingStatusView;
    public TournamentEventTemplate mTemplate;

    public TournamentEventBinding(Object _bindingComponent, View root, MaterialCardView card,
        ShapeableImageView image, MaterialTextView titleText, MaterialTextView dateText,
        MaterialTextView prizeText, MaterialTextView playersText) {
        // No observable-field slots, so template changes reach the views only through setTemplate
        // or another rebind request.
        super(_bindingComponent, root, 0);
        // Arguments map in order: image to imageView, titleText to nameText, dateText to
        // durationText, prizeText to prizePlacesText and playersText to kingStatusView.
        this.card = card;
        this.imageView = image;
        this.nameText = titleText;
        this.durationText = dateText;
        this.prizePlacesText = prizeText;
        this.kingStatusView = playersText;
    }

    public abstract void setTemplate(@Nullable TournamentEventTemplate template);

    public TournamentEventTemplate getTemplate() {
        return mTemplate;
    }
}
