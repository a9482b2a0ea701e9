/*
 * Abstract binding that exposes a RangeSlider, a text view for its value and an action button. It
 * declares no variables, so it only carries the view references assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderBinding extends ViewDataBinding {
	public final RangeSlider slider;
	public final TextView rangeValueView;
	public final AppCompatButton actionButton;

	public RangeSliderBinding(Object _bindingComponent, View _root, RangeSlider slider, TextView rangeValueView, AppCompatButton actionButton) {
		super(_bindingComponent, _root, 0);
		this.slider = slider;
		this.rangeValueView = rangeValueView;
		this.actionButton = actionButton;
	}
}
