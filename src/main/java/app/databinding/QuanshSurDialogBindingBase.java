/*
 * Abstract data binding for a dialog whose views are passed in by a subclass constructor and kept
 * in final fields: a nested TrumpChoiceBinding, an icon, a layout and two texts. The subclass
 * implements setSuit and setQuanshSurStatus and stores their values in mSuit and mQuanshSurStatus,
 * which the getters read back. Both getters return null until a setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;

/**
 * Superclass for the quansh-or-sur dialog with a status slot, an icon, a layout and two texts.
 */
public abstract class QuanshSurDialogBindingBase extends ViewDataBinding {
  public final TrumpChoiceBinding statusView;

  public final ImageView extraIcon;

  public final LinearLayout infoLayout;

  public final TextView firstText;

  public final TextView secondText;

  public QuanshSurDialogBindingBase(Object _bindingComponent, View _root, TrumpChoiceBinding statusView,
      ImageView extraIcon, LinearLayout infoLayout, TextView firstText, TextView secondText) {
    // The 1 is the number of observable fields the subclass tracks; the subclass must give each a
    // local id below that count.
    super(_bindingComponent, _root, 1);
    this.statusView = statusView;
    this.extraIcon = extraIcon;
    this.infoLayout = infoLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Subclasses must store the status and request a rebind so the views follow it.
   */
  public abstract void setQuanshSurStatus(QuanshSurStatus quanshSurStatus);

  /**
   * Same contract as setQuanshSurStatus, but for the suit; the base class never writes mSuit
   * itself, so getSuit sees only what the subclass stored.
   */
  public abstract void setSuit(Suit suit);

  public Suit mSuit;

  public QuanshSurStatus mQuanshSurStatus;

    public Suit getSuit() {
        return mSuit;
    }

    public QuanshSurStatus getQuanshSurStatus() {
        return mQuanshSurStatus;
    }
}
