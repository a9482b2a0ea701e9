package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a tournament event card: an image, title, date, prize and players, filled from a
 * template.
 */
public abstract class TournamentEventBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView prizeText;
    @NonNull
    public final MaterialTextView playersText;
    public TournamentEventTemplate mTemplate;

    public TournamentEventBinding(Object _bindingComponent, View root, MaterialCardView card,
        ShapeableImageView image, MaterialTextView titleText, MaterialTextView dateText,
        MaterialTextView prizeText, MaterialTextView playersText) {
        // 0: no observed fields; the card updates only through setTemplate.
        super(_bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
        this.prizeText = prizeText;
        this.playersText = playersText;
    }

    /**
     * A null template is allowed; implementations keep it in mTemplate.
     */
    public abstract void setTemplate(@Nullable TournamentEventTemplate template);

    public TournamentEventTemplate getTemplate() {
        return mTemplate;
    }
}
