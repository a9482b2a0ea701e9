/*
 * Abstract binding for the transactions screen: a toolbar, a RecyclerView kept as transactionsRV,
 * and a pager held as a ViewStubProxy, so the pager view exists only once the stub is inflated.
 * One observed local field is reserved, and the view model sits in mViewModel behind an abstract
 * setter and a plain getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsViewModel;
import com.selvetia.belote.view.DigiToolbar;

public abstract class TransactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.databinding.ViewStubProxy pager;

  @NonNull
  public final DigiToolbar toolbar;

  @NonNull
  public final RecyclerView transactionsRV;

  public TransactionsViewModel mViewModel;

  public TransactionsBinding(Object _bindingComponent, View _root,
      androidx.databinding.ViewStubProxy pager, DigiToolbar toolbar, RecyclerView list) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.toolbar = toolbar;
    this.transactionsRV = list;
  }

  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

    public TransactionsViewModel getViewModel() {
        return mViewModel;
    }
}
