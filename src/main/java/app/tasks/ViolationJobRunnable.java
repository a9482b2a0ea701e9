/*
 * Runs one of four deferred actions chosen by kind on two operands fixed at construction: a fatal
 * strict-mode report, two UI helper calls for history and table layout, and finishing a scheduler
 * job.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel;
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel$onProgressChanged$2$1;
import com.selvetia.belote.architecture.homegraph.game.view.OpenBeloteCombinationListView;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViolationJobRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public ViolationJobRunnable(Object obj1, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String tag = (String) this.first;
                Violation violation = (Violation) this.second;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // A null tag still logs, since string concatenation renders it as null.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                // Violation is unchecked, since run() declares nothing, so it propagates to
                // whatever thread runs this task.
                throw violation;
            }
            case 1: {
                HistoryDetailViewModel$onProgressChanged$2$1.putSecondCardOnTable$lambda$163$lambda$162((HistoryDetailViewModel) this.first, (List) this.second);
                break;
            }
            case 2: {
                TableView.layoutMyCombinationList((OpenBeloteCombinationListView) this.first, (TableView) this.second);
                break;
            }
            // Any kind other than 0, 1 or 2 finishes a job here.
            default: {
                // The first operand must be a JobInfoSchedulerService; it is used through the
                // JobService type.
                JobService target = (JobInfoSchedulerService) this.first;
                JobParameters job = (JobParameters) this.second;
                int count = JobInfoSchedulerService.p;
                // Passing false to jobFinished tells the system not to reschedule this job.
                target.jobFinished(job, false);
                break;
            }
        }
    }

}
