package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.game.gameInfo.RoundScore;

/**
 * Base for a round score row, showing both team labels, their totals and an icon on each side.
 */
public abstract class RoundScoreBinding extends ViewDataBinding {
    public final TextView firstTotalView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public RoundScore roundScore;
    public final TextView secondTotalView;
    public final TextView teamOneView;
    public final TextView teamTwoView;

    public abstract void setRoundScore(RoundScore roundScore2);

    public RoundScoreBinding(Object _bindingComponent, View _root, ImageView leftIcon2, ImageView rightIcon2, TextView teamOneView2, TextView teamTwoView2, TextView firstTotalView2, TextView secondTotalView2) {
        // Nothing is observed; the row changes only when a new round score is set.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.teamOneView = teamOneView2;
        this.teamTwoView = teamTwoView2;
        this.firstTotalView = firstTotalView2;
        this.secondTotalView = secondTotalView2;
    }
}
