/*
 * Abstract binding for a history screen that holds a filter button, a list and a view stub. It is
 * driven by a view model whose setter subclasses implement. The superclass is given two local
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.base.BaseHistoryViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HistoryBindingBase extends ViewDataBinding {
  public final MaterialButton btnFilter;

  public final RecyclerView historyList;

  public final ViewStubProxy stub;

  public HistoryBindingBase(Object _bindingComponent, View _root, MaterialButton retryButton,
      RecyclerView historyList, ViewStubProxy stub) {
    super(_bindingComponent, _root, 2);
    // The constructor's retryButton argument is stored as btnFilter.
    this.btnFilter = retryButton;
    this.historyList = historyList;
    this.stub = stub;
  }

  public abstract void setViewModel(BaseHistoryViewModel viewModel);

  public BaseHistoryViewModel mViewModel;

    public BaseHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
