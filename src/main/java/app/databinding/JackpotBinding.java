/*
 * Declares the jackpot banner binding: an amount text, its root layout, and a nullable prize
 * percentage that the implementation turns into the shown amount. The two reset methods are
 * abstract hooks whose behavior lies wholly in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotBinding extends ViewDataBinding {

    public Double mPrizePercent;

    public JackpotBinding(Object fieldBinding, View root, MaterialTextView amountText, ConstraintLayout rootLayout) {
        super(fieldBinding, root, 0);

        this.amountText = amountText;
        this.rootLayout = rootLayout;
    }

    public abstract void resetJackpotAnimation();

    public abstract void resetJackpot();

    public abstract void setPrizePercent(@Nullable Double prizePercent);

    public final MaterialTextView amountText;
    public final ConstraintLayout rootLayout;

    public Double getPrizePercent() {
        return mPrizePercent;
    }
}
