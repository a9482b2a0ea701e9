/*
 * Base binding for a card combination row. It keeps final references to the row's two icons, its
 * title and subtitle texts, the coins view, the card and the progress bar. It also holds the title
 * and item currently bound. The setters are abstract, so a subclass decides how a new title or
 * item is stored and shown. The getters return whatever was last stored in mTitle and mItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;
import com.selvetia.belote.view.CardCombinationProgressBar;
import com.selvetia.belote.view.MasterBoardAchievementCoinsView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardCombinationBinding extends ViewDataBinding {
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MasterBoardAchievementCoinsView coinsView;

    public final MaterialCardView cardView;
    public final CardCombinationProgressBar progressBar;

    /**
     * getTitle returns this value as it stands; it starts as null.
     */
    public String mTitle;

    public CardsCombinationCaseRowsItem mItem;

    public CardCombinationBinding(final Object bindingComponent, final View root, final AppCompatImageView startIcon, final AppCompatImageView endIcon, final MaterialTextView titleText, final MaterialTextView subtitleText, final MasterBoardAchievementCoinsView coinsView, final MaterialCardView cardView, final CardCombinationProgressBar progressBar) {
        // Zero local field slots are reserved, so this binding watches nothing observable inside
        // the title or the item.
        super(bindingComponent, root, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coinsView = coinsView;
        this.cardView = cardView;
        this.progressBar = progressBar;
    }

    public abstract void setTitle(String title);

    public abstract void setItem(CardsCombinationCaseRowsItem item);

    public String getTitle() {
        return mTitle;
    }

    public CardsCombinationCaseRowsItem getItem() {
        return mItem;
    }
}
