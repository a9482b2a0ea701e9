package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerViewModel;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardViewModel;
import com.selvetia.belote.architecture.homegraph.game.popup.DialogContainer;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;
import com.selvetia.belote.view.ClickConsumer;
import com.selvetia.belote.view.GameScoreView;
import com.selvetia.belote.view.GameTimerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the game board layout; it binds both a board and a container view model.
 */
public abstract class GameBoardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView bidText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView infoText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView teamOneName;
    @NonNull
    public final MaterialTextView teamOneScore;
    @NonNull
    public final MaterialTextView teamTwoName;
    @NonNull
    public final MaterialTextView teamTwoScore;
    @NonNull
    public final MaterialTextView timerLabel;
    @NonNull
    public final MaterialTextView westText;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton passButton;
    @NonNull
    public final MaterialCheckBox doubleCheckBox;
    @NonNull
    public final ConstraintLayout boardLayout;
    @NonNull
    public final ClickConsumer clickConsumer;
    @NonNull
    public final DialogContainer dialogContainer;
    @NonNull
    public final GameScoreView scoreView;
    @NonNull
    public final GameTimerProgressBar timerBarOne;
    @NonNull
    public final GameTimerProgressBar timerBarTwo;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TableView tableView;
    @NonNull
    public final TextView eastText;
    @NonNull
    public final TextView northText;
    @NonNull
    public final TextView southText;

    @Bindable
    public GameBoardViewModel mBoardViewModel;
    @Bindable
    public GameBoardContainerViewModel mContainerViewModel;

    /**
     * Parameter order follows the layout's generated order, not the declaration order; callers
     * must pass the views in this order.
     */
    public GameBoardBinding(Object component, View root,
                            MaterialTextView bidText,
                            MaterialTextView footerText,
                            MaterialTextView infoText,
                            MaterialTextView statusText,
                            MaterialButton confirmButton,
                            MaterialButton passButton,
                            MaterialTextView teamOneName,
                            MaterialTextView teamOneScore,
                            MaterialCheckBox doubleCheckBox,
                            MaterialTextView teamTwoName,
                            @NonNull LinearLayout actionsLayout,
                            ClickConsumer clickConsumer,
                            @NonNull DialogContainer dialogContainer,
                            MaterialTextView teamTwoScore,
                            GameTimerProgressBar timerBarOne,
                            GameTimerProgressBar timerBarTwo,
                            ConstraintLayout boardLayout,
                            GameScoreView scoreView,
                            @NonNull TableView tableView,
                            TextView eastText,
                            TextView northText,
                            TextView southText,
                            MaterialTextView timerLabel,
                            MaterialTextView westText) {
        // Sets aside 59 observable-field slots; subclasses must stay within that range when they
        // register fields.
        super(component, root, 59);
        this.bidText = bidText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.confirmButton = confirmButton;
        this.passButton = passButton;
        this.teamOneName = teamOneName;
        this.teamOneScore = teamOneScore;
        this.doubleCheckBox = doubleCheckBox;
        this.teamTwoName = teamTwoName;
        this.actionsLayout = actionsLayout;
        this.clickConsumer = clickConsumer;
        this.dialogContainer = dialogContainer;
        this.teamTwoScore = teamTwoScore;
        this.timerBarOne = timerBarOne;
        this.timerBarTwo = timerBarTwo;
        this.boardLayout = boardLayout;
        this.scoreView = scoreView;
        this.tableView = tableView;
        this.eastText = eastText;
        this.northText = northText;
        this.southText = southText;
        this.timerLabel = timerLabel;
        this.westText = westText;
    }

    public abstract void setContainerViewModel(@Nullable GameBoardContainerViewModel value);
    public abstract void setBoardViewModel(@Nullable GameBoardViewModel value);

    public GameBoardViewModel getBoardViewModel() {
        return mBoardViewModel;
    }

    public GameBoardContainerViewModel getContainerViewModel() {
        return mContainerViewModel;
    }
}
