package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.base.HistoryFilterFragment;

import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositWebViewFragment;
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView;
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterFragment;
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragment;
import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardFragment;
import com.selvetia.belote.architecture.notification.NotificationHolder;

/**
 * Dispatches click events for a single view to a fixed callback target.
 *
 * <p>The target object is supplied once at construction time along with an integer
 * discriminator that identifies which handler method should be invoked.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** The object whose handler methods receive the click event. */
    public final Object target;

    /** Selects which handler receives the click. */
    public final int value;

    /**
     * The value must match the target's type. For example, 5 needs a Function1 and 1 needs a
     * PlayingCardView.
     */
    public ClickDispatcher(Object target, int value) {
        this.value = value;
        this.target = target;
    }

    /**
     * Invoked when view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Values 0 to 5 each pick one handler, and any other value, including negatives, goes to
        // the history filter handler. The target is cast to the type that handler expects, so a
        // mismatched pair throws ClassCastException on click.
        switch (value) {
            case 0 -> DepositWebViewFragment.onBackClick((DepositWebViewFragment) target, v);
            case 1 -> PlayingCardView.onViewClick((PlayingCardView) target, v);
            case 2 -> GameFilterFragment.onViewClick((GameFilterFragment) target, v);
            case 3 -> CreateGameFragment.onViewClick((CreateGameFragment) target, v);
            case 4 -> MasterBoardFragment.onViewClick((MasterBoardFragment) target, v);
            case 5 -> NotificationHolder.onViewClick((Function1) target, v);
            default -> HistoryFilterFragment.onViewClick((HistoryFilterFragment) target, v);
        }
    }
}
