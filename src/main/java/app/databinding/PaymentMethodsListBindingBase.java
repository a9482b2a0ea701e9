/*
 * Abstract data binding that holds a RecyclerView and a SearchView passed in by its subclass, plus
 * a search query and a PaymentHistoryFilterViewModel. A subclass implements both setters and is
 * what writes mSearchQuery and mFilterViewModel. The getters only read those public fields back,
 * so writing a field directly skips the subclass setter and any rebind it would schedule.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentHistoryFilterViewModel;

/**
 * Superclass for the history filter's payment methods list: a list and a search box.
 */
public abstract class PaymentMethodsListBindingBase extends ViewDataBinding {
  public final RecyclerView list;

  public final SearchView searchView;

  public PaymentMethodsListBindingBase(Object _bindingComponent, View _root,
      RecyclerView list, SearchView searchView) {
    // No observable fields are tracked, so rebinds come only from the setters.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.searchView = searchView;
  }

  /**
   * Subclasses must store the query in the field below and schedule a rebind.
   */
  public abstract void setSearchQuery(String searchQuery);

  public abstract void setFilterViewModel(PaymentHistoryFilterViewModel filterViewModel);

  public String mSearchQuery;

  public PaymentHistoryFilterViewModel mFilterViewModel;

    public String getSearchQuery() {
        return mSearchQuery;
    }

    public PaymentHistoryFilterViewModel getFilterViewModel() {
        return mFilterViewModel;
    }
}
