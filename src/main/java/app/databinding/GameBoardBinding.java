/*
 * Abstract binding for the game board screen, with two bindable view models. It holds final
 * references to its text views, buttons, timer bars, table view, score view, dialog container and
 * click consumer. The concrete subclass passes the views to the constructor in a fixed order, and
 * several are stored under field names that differ from their parameter names. The subclass
 * implements the setters for the board and container view models, and the getters only return the
 * stored fields.
 */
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

public abstract class GameBoardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView stakeText;
    @NonNull
    public final MaterialTextView gameIdText;
    @NonNull
    public final MaterialTextView waitMessageText;
    @NonNull
    public final MaterialTextView announceButton;
    @NonNull
    public final MaterialTextView myNameText;
    @NonNull
    public final MaterialTextView balanceText;
    @NonNull
    public final MaterialTextView opponentNameText;
    @NonNull
    public final MaterialTextView changeCardsButton;
    @NonNull
    public final MaterialTextView balanceLabel;
    @NonNull
    public final MaterialTextView doubleButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final MaterialButton infoButton;
    @NonNull
    public final MaterialCheckBox soundCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ClickConsumer clickConsumer;
    @NonNull
    public final DialogContainer dialogContainer;
    @NonNull
    public final GameScoreView scoreView;
    @NonNull
    public final GameTimerProgressBar myTimerBar;
    @NonNull
    public final GameTimerProgressBar opponentTimerBar;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TableView tableView;
    @NonNull
    public final TextView openMyCardsButton;
    @NonNull
    public final TextView showButton;
    @NonNull
    public final TextView throwCardsButton;

    /**
     * Both view model fields are public and bindable; the getters return whatever the subclass
     * setter last stored, or null before any set.
     */
    @Bindable
    public GameBoardViewModel mBoardViewModel;
    @Bindable
    public GameBoardContainerViewModel mContainerViewModel;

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
        // The base class sizes its listener slots for observed fields from this count of 59, and
        // local field ids used by the subclass index into those slots.
        super(component, root, 59);
        // Arguments are stored by position, not by name: bidText becomes stakeText, footerText
        // becomes gameIdText and infoText becomes waitMessageText, so the argument order decides
        // which view each field holds.
        this.stakeText = bidText;
        this.gameIdText = footerText;
        this.waitMessageText = infoText;
        this.announceButton = statusText;
        // confirmButton and passButton go into closeButton and infoButton, in that order.
        this.closeButton = confirmButton;
        this.infoButton = passButton;
        this.myNameText = teamOneName;
        this.balanceText = teamOneScore;
        // The doubleCheckBox argument is held as soundCheckBox; teamOneName and teamOneScore above
        // are held as myNameText and balanceText.
        this.soundCheckBox = doubleCheckBox;
        this.opponentNameText = teamTwoName;
        this.actionsLayout = actionsLayout;
        this.clickConsumer = clickConsumer;
        this.dialogContainer = dialogContainer;
        // teamTwoScore is kept as changeCardsButton, and the two timer bars map in order to
        // myTimerBar and opponentTimerBar.
        this.changeCardsButton = teamTwoScore;
        this.myTimerBar = timerBarOne;
        this.opponentTimerBar = timerBarTwo;
        this.rootLayout = boardLayout;
        this.scoreView = scoreView;
        this.tableView = tableView;
        // The text views named after compass points are stored as action fields: east to
        // openMyCardsButton, north to showButton, south to throwCardsButton.
        this.openMyCardsButton = eastText;
        this.showButton = northText;
        this.throwCardsButton = southText;
        // timerLabel is stored as balanceLabel and westText as doubleButton.
        this.balanceLabel = timerLabel;
        this.doubleButton = westText;
    }

    /**
     * Abstract, so the subclass decides how the new view model is stored and when views rebind;
     * the annotation allows null.
     */
    public abstract void setContainerViewModel(@Nullable GameBoardContainerViewModel value);
    public abstract void setBoardViewModel(@Nullable GameBoardViewModel value);

    public GameBoardViewModel getBoardViewModel() {
        return mBoardViewModel;
    }

    public GameBoardContainerViewModel getContainerViewModel() {
        return mContainerViewModel;
    }
}
