/*
 * Abstract data-binding holder for a layout with two lists and two headings. It exposes both
 * RecyclerViews and both text views as final fields, and keeps the bound BaseViewModel in
 * mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.base.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseViewListBinding extends ViewDataBinding {
    public final RecyclerView offlineMethods;
    public final RecyclerView onlineMethods;
    public final MaterialTextView tvOnlineMethods;
    public final MaterialTextView tvOffline;
    public BaseViewModel mViewModel;

    public abstract void setViewModel(BaseViewModel baseViewModel);

    public BaseViewListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, RecyclerView secondRecyclerView2, MaterialTextView titleView2, MaterialTextView subtitleView2) {
        // The 1 tells ViewDataBinding that one observable local field is tracked for this layout;
        // a subclass registers it at index 0.
        super(_bindingComponent, _root, 1);
        this.offlineMethods = recyclerView2;
        this.onlineMethods = secondRecyclerView2;
        this.tvOffline = titleView2;
        this.tvOnlineMethods = subtitleView2;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
