/*
 * Abstract binding for a game history row: it exposes the date text view and holds a History item
 * that subclasses receive through setHistory; it reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.game.history.History;

public abstract class GameHistoryBinding extends ViewDataBinding {

  public final TextView dateText;

  public History history;

  public GameHistoryBinding(Object dataBindingComponent, View root, TextView dateText) {
    super(dataBindingComponent, root, 0);
    this.dateText = dateText;
  }

  public abstract void setHistory(History history);
}
