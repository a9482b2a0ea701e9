package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for two buttons, each with a label; the layout binds no variables.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final MaterialButton firstButton;
    public final MaterialTextView firstLabel;
    public final MaterialButton secondButton;
    public final MaterialTextView secondLabel;

    public ButtonPairBinding(Object _bindingComponent, View _root, MaterialButton firstButton2, MaterialTextView firstLabel2, MaterialButton secondButton2, MaterialTextView secondLabel2) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton2;
        this.firstLabel = firstLabel2;
        this.secondButton = secondButton2;
        this.secondLabel = secondLabel2;
    }
}
