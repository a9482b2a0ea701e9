/*
 * Abstract binding for a searchable list made of a RecyclerView and a SearchView, with a
 * search-text string and a PaymentChooserViewModel as variables. Both setters are abstract, and
 * the getters return the stored fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserViewModel;

public abstract class PaymentChooserBinding extends ViewDataBinding {
     public final RecyclerView recyclerView;
     public final SearchView searchView;
     public String mSearchText;
     public PaymentChooserViewModel mViewModel;

     public PaymentChooserBinding(Object obj,  View view, RecyclerView recyclerView, SearchView searchView) {
         // One local field slot is reserved for an observable that the concrete binding may watch.
         super(obj, view, 1);
         this.recyclerView = recyclerView;
         this.searchView = searchView;
     }
     public abstract void setSearchText(String text);
     public abstract void setViewModel(PaymentChooserViewModel paymentChooserViewModel);

    public String getSearchText() {
        return mSearchText;
    }

    public PaymentChooserViewModel getViewModel() {
        return mViewModel;
    }
}
