/*
 * Runs one of five deferred actions picked by kind, each using the two operands given at
 * construction. Two cases call static layout or scrolling helpers, and one notifies a strict-mode
 * listener. Another adds a value to a queue's target under the queue's lock. The default fetches a
 * value and reports it to a callback.
 */
package app.tasks;

import androidx.fragment.app.strictmode.Violation;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ResultCallback;
import app.lazy.LazyValue;
import app.queue.PendingQueue;
import app.source.ValueSource;

import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog;
import com.selvetia.belote.architecture.homegraph.game.view.OpenBeloteCombinationListView;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Operands come before kind, and their types must match the case kind selects.
     */
    public DispatchRunnable(Object obj1, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 :
                StrictModePolicies.PolicyHolder policy = (StrictModePolicies.PolicyHolder) first;
                Violation violation = (Violation) second;
                // Both operands must be non-null, though onViolation receives no arguments.
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.listener.onViolation();
                break;
            case 1 :
                GameBoardContainerDialog.scrollToTableId((ViewPager2) first, (GameBoardContainerDialog) second);
                break;
            case 2 :
                TableView.layoutOpponentCombinationList((OpenBeloteCombinationListView) first, (TableView) second);
                break;
            case 3 :
                PendingQueue queue = (PendingQueue) first;
                LazyValue provider = (LazyValue) second;
                // Keep the provider until the target set exists, otherwise add its value directly.
                synchronized(queue) {
                    if (queue.target == null) {
                        queue.pending.add(provider);
                    } else {
                        // provider.get() runs while holding the queue's lock.
                        queue.target.add(provider.get());
                    }
                    break;
                }
            default :
                ValueSource source = (ValueSource) first;
                ResultCallback callback = (ResultCallback) second;
                // A null source throws here, outside the try, so the callback's onError is not
                // reached.
                Objects.requireNonNull(source);

                try {
                    // Any Exception from get() or from onSuccess itself is routed to onError.
                    callback.onSuccess(source.get());
                } catch (Exception exception) {
                    callback.onError(exception);
                }
                break;
        }
    }
}
