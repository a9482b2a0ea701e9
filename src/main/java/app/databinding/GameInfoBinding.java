/*
 * Base binding for a game info panel. It holds the action button, two column containers, a flexbox
 * of items, a text view and eight TextPairBinding3 rows, plus the GameInfoViewModel a subclass
 * sets. The constructor's parameter names differ from the fields they fill, so follow the
 * assignments: rowStatus becomes joinCount, rowWins becomes categoryValue, and rowName becomes
 * points. Likewise titleText becomes conventions, rowStake becomes maxJoinCount, rowRank becomes
 * keywords, rowBalance becomes amounts, rowPrize becomes descriptionValue and rowTime becomes
 * tags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.info.GameInfoViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class GameInfoBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextPairBinding3 joinCount;

    public GameInfoViewModel mViewModel;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextPairBinding3 categoryValue;
    public final FlexboxLayout infoItems;
    public final TextPairBinding3 points;
    public final TextView conventions;
    public final TextPairBinding3 maxJoinCount;
    public final TextPairBinding3 keywords;
    public final TextPairBinding3 amounts;
    public final TextPairBinding3 descriptionValue;
    public final TextPairBinding3 tags;
    public GameInfoBinding(final Object bindingComponent, final View root, final MaterialButton actionButton, final TextPairBinding3 rowStatus, final LinearLayout leftContainer, final LinearLayout rightContainer, final TextPairBinding3 rowWins, final FlexboxLayout tagsLayout, final TextPairBinding3 rowName, final TextView titleText, final TextPairBinding3 rowStake, final TextPairBinding3 rowRank, final TextPairBinding3 rowBalance, final TextPairBinding3 rowPrize, final TextPairBinding3 rowTime) {
        // Eight observable local field slots are reserved for a subclass to watch.
        super(bindingComponent, root, 8);
        this.actionButton = actionButton;
        this.joinCount = rowStatus;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.categoryValue = rowWins;
        this.infoItems = tagsLayout;
        this.points = rowName;
        this.conventions = titleText;
        this.maxJoinCount = rowStake;
        this.keywords = rowRank;
        this.amounts = rowBalance;
        this.descriptionValue = rowPrize;
        this.tags = rowTime;
    }

    public abstract void setViewModel(GameInfoViewModel viewModel);

    public GameInfoViewModel getViewModel() {
        return mViewModel;
    }
}
