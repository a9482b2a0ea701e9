/*
 * Abstract data binding for a history filter screen: it holds a toolbar, a container, three
 * included button-text bindings for status and the from and to dates, and an apply button, plus a
 * filter view model whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.base.BaseHistoryFilterViewModel;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class HistoryFilterBinding extends ViewDataBinding {

    public final ButtonTextBinding statusFilter;

    public final MaterialButton applyButton;

    public final ConstraintLayout filterContainer;

    public final ButtonTextBinding dateFromFilter;

    public final ButtonTextBinding dateToFilter;

    public final DigiToolbar toolbar;

    public BaseHistoryFilterViewModel mViewModel;

    public HistoryFilterBinding(Object _bindingComponent, View _root,
        ButtonTextBinding statusFilter, MaterialButton applyButton,
        ConstraintLayout filterContainer, ButtonTextBinding dateFromFilter,
        ButtonTextBinding dateToFilter, DigiToolbar toolbar) {
        // Views are assigned in the order the constructor receives them, so a subclass must pass
        // them in exactly this order.
        super(_bindingComponent, _root, 7);
        this.statusFilter = statusFilter;
        this.applyButton = applyButton;
        this.filterContainer = filterContainer;
        this.dateFromFilter = dateFromFilter;
        this.dateToFilter = dateToFilter;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BaseHistoryFilterViewModel viewModel);

    public BaseHistoryFilterViewModel getViewModel() {
        return mViewModel;
    }
}
