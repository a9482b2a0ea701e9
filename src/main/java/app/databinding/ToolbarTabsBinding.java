/*
 * Abstract binding for a screen with a DigiToolbar, a TabLayout, a ViewPager2 and a ViewStubProxy
 * for extra content, plus a title string and a BaseViewModel. Subclasses implement the setters,
 * and the getters return the stored values, each null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
	/**
	 * ViewStubProxy wraps the ViewStub so the binding can reach the stub's content both before and
	 * after it is inflated.
	 */
	public final androidx.databinding.ViewStubProxy contentLayout;
	public final DigiToolbar toolbar;
	public final TabLayout tabs;
	public final ViewPager2 viewPager;
	public String mTitle;
	public BaseViewModel mViewModel;

	public ToolbarTabsBinding(Object _bindingComponent, View _root, androidx.databinding.ViewStubProxy contentLayout, DigiToolbar toolbar, TabLayout tabs, ViewPager2 viewPager) {
		// 1 is the local observable field count passed to ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
		this.tabs = tabs;
		this.viewPager = viewPager;
	}

	public abstract void setTitle(String title);

	public abstract void setViewModel(BaseViewModel viewModel);

    public String getTitle() {
        return mTitle;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
