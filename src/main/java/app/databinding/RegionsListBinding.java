/*
 * Abstract data-binding base for a regions list layout that holds the RecyclerView. Subclasses
 * store a title string and a view model through the abstract setters, and the getters read them
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.profile.region.RegionsListViewModel;

public abstract class RegionsListBinding extends ViewDataBinding {

    public final RecyclerView recyclerRegions;

    public String mTitle;

    public RegionsListViewModel mViewModel;

    public RegionsListBinding(final Object _bindingComponent, final View _root, final RecyclerView recyclerRegions) {
        // One observable local-field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.recyclerRegions = recyclerRegions;
    }

    public abstract void setTitle(final String title);

    public abstract void setViewModel(final RegionsListViewModel viewModel);

    public String getTitle() {
        return mTitle;
    }

    public RegionsListViewModel getViewModel() {
        return mViewModel;
    }
}
