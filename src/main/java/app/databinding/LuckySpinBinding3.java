/*
 * Base binding for the lucky spin result screen. It holds the title, the OK button, the result
 * container, two texts and the LuckySpinViewModel. The constructor stores spinButton as
 * luckySpinOkButton and wheelLayout as resultContainer, and passes two observable local field
 * slots up. getViewModel returns the last model that was stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LuckySpinBinding3 extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialButton luckySpinOkButton;
    public final ConstraintLayout resultContainer;
    /**
     * Starts as null; getViewModel returns it as it stands.
     */
    public LuckySpinViewModel luckySpinViewModel;

    public final MaterialTextView prizeText;
    public final MaterialTextView hintText;
    public LuckySpinBinding3(final Object bindingComponent, final View root,
                             final MaterialTextView titleText, final MaterialButton spinButton,
                             final ConstraintLayout wheelLayout, final MaterialTextView prizeText,
                             final MaterialTextView hintText) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.luckySpinOkButton = spinButton;
        this.resultContainer = wheelLayout;
        this.prizeText = prizeText;
        this.hintText = hintText;
    }

    /**
     * The subclass stores the model in luckySpinViewModel and rebinds.
     */
    public abstract void setViewModel(LuckySpinViewModel viewModel);

    public LuckySpinViewModel getViewModel() {
        return luckySpinViewModel;
    }
}
