/*
 * Abstract binding for a list screen made of a RecyclerView, an empty view kept as a
 * ViewStubProxy, and a HistoryViewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.game.history.HistoryViewModel;

public abstract class HistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final androidx.databinding.ViewStubProxy emptyView;
    public HistoryViewModel mViewModel;

    public HistoryBinding(Object obj, View view, RecyclerView recyclerView, androidx.databinding.ViewStubProxy emptyView) {
        // One local field slot is reserved for a single observable that the concrete binding may
        // watch.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    public abstract void setViewModel(HistoryViewModel viewModel);

    public HistoryViewModel getViewModel() {
        return mViewModel;
    }
}
