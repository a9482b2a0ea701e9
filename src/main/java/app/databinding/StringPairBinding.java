/*
 * Base binding with two string variables and no view fields. The abstract setters leave it to a
 * subclass to store firstText and secondText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {
    public String secondText;

    public String firstText;

    public StringPairBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
