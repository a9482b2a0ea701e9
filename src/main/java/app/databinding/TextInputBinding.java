/*
 * Abstract binding that pairs a Material TextInputLayout, stored as inputField, with its
 * TextInputEditText, stored as inputEditText; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
	public final TextInputLayout inputField;
	public final TextInputEditText inputEditText;

	public TextInputBinding(Object _bindingComponent, View _root, TextInputLayout inputLayout, TextInputEditText inputEditText) {
		super(_bindingComponent, _root, 0);
		this.inputField = inputLayout;
		this.inputEditText = inputEditText;
	}
}
