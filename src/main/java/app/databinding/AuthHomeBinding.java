/*
 * Abstract binding for a screen with three buttons and a title, bound to an AuthHomeViewModel
 * variable. Subclasses implement setViewModel, and getViewModel returns whatever mViewModel holds,
 * which is null until a subclass stores one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.home.AuthHomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AuthHomeBinding extends ViewDataBinding {
	public final MaterialButton firstButton;
	public final MaterialButton secondButton;
	public final MaterialTextView titleView;
	public final MaterialButton thirdButton;
	public AuthHomeViewModel mViewModel;

	public AuthHomeBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView titleView, MaterialButton thirdButton) {
		// The 0 tells ViewDataBinding that this binding tracks no local observable fields.
		super(_bindingComponent, _root, 0);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.titleView = titleView;
		this.thirdButton = thirdButton;
	}

	public abstract void setViewModel(AuthHomeViewModel viewModel);

    public AuthHomeViewModel getViewModel() {
        return mViewModel;
    }
}
