/*
 * Abstract data-binding holder for a round score row: two icons and four text views, holding the
 * RoundScore in mRoundScore. setRoundScore is left to a subclass, and no observable local fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.game.gameInfo.RoundScore;

public abstract class RoundScoreBinding extends ViewDataBinding {
    public final TextView opponentStatusView;
    public final ImageView opponentCardIcon;
    public final ImageView opponentExtraIcon;
    public RoundScore mRoundScore;
    public final TextView playerStatusView;
    public final TextView opponentInfoLayout;
    public final TextView opponentInfoView;

    public abstract void setRoundScore(RoundScore roundScore2);

    /**
     * Arguments are stored by position: the two ImageViews first, then four TextViews in the order
     * opponentInfoLayout, opponentInfoView, opponentStatusView and playerStatusView.
     */
    public RoundScoreBinding(Object _bindingComponent, View _root, ImageView leftIcon2, ImageView rightIcon2, TextView teamOneView2, TextView teamTwoView2, TextView firstTotalView2, TextView secondTotalView2) {
        super(_bindingComponent, _root, 0);
        this.opponentCardIcon = leftIcon2;
        this.opponentExtraIcon = rightIcon2;
        this.opponentInfoLayout = teamOneView2;
        this.opponentInfoView = teamTwoView2;
        this.opponentStatusView = firstTotalView2;
        this.playerStatusView = secondTotalView2;
    }
}
