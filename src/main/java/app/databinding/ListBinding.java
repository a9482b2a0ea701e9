/*
 * Abstract binding pairing a RecyclerView with a placeholder stub and a BaseViewModel that the
 * subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.base.BaseViewModel;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView rvTEvent;

    public final ViewStubProxy placeholder;

    public BaseViewModel mViewModel;

    public ListBinding(Object _bindingComponent, View _root,
        RecyclerView list, ViewStubProxy placeholder) {
        super(_bindingComponent, _root, 1);
        // The argument named list is stored as rvTEvent.
        this.rvTEvent = list;
        this.placeholder = placeholder;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
