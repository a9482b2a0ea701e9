/*
 * Holds typed references to the views of the layout_guest_mode layout: two Material buttons, an
 * image and a text view, each assigned once in the constructor. Callers obtain an instance through
 * inflate, which has DataBindingUtil build the concrete binding for that layout and returns it as
 * this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionRowBinding extends ViewDataBinding {
	public final MaterialButton createAccount;
	public final AppCompatImageView emptyImage;
	public final MaterialTextView guestModeText;
	public final MaterialButton login;

	public static final int NO_ID = 0;

	public ActionRowBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, AppCompatImageView iconView, MaterialTextView textView, MaterialButton secondaryButton) {
		super(_bindingComponent, _root, 0);
		this.createAccount = primaryButton;
		this.emptyImage = iconView;
		this.guestModeText = textView;
		this.login = secondaryButton;
	}

	/**
	 * When attachToRoot is true the inflated layout is added to root; root may be null only when
	 * attachToRoot is false, per LayoutInflater's contract.
	 */
	public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.layout_guest_mode, root, attachToRoot);
	}
}
