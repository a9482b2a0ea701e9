package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for a row with an icon, a text and two buttons, with no variables.
 */
public abstract class ActionRowBinding extends ViewDataBinding {
	public final MaterialButton primaryButton;
	public final AppCompatImageView iconView;
	public final MaterialTextView textView;
	public final MaterialButton secondaryButton;

	public static final int NO_ID = 0;

	public ActionRowBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, AppCompatImageView iconView, MaterialTextView textView, MaterialButton secondaryButton) {
		// No observable slots, so this binding never reacts to field changes.
		super(_bindingComponent, _root, 0);
		this.primaryButton = primaryButton;
		this.iconView = iconView;
		this.textView = textView;
		this.secondaryButton = secondaryButton;
	}
}
