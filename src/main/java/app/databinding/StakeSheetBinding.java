/*
 * Base binding for a stake input sheet with an edit text inside a TextInputLayout, a title and a
 * confirm button. It holds a StakeViewModel and a click listener that a subclass's setters supply,
 * and the getters return those fields as stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel.StakeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class StakeSheetBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final MaterialTextView titleText;

  public final AppCompatButton confirmButton;

  public final TextInputLayout inputLayout;

  public StakeViewModel mViewModel;

  public View.OnClickListener mClickListener;

  public StakeSheetBinding(Object _bindingComponent, View _root,
      TextInputEditText editText, MaterialTextView titleText, AppCompatButton confirmButton,
      TextInputLayout inputLayout) {
    // 4 reserves observable field slots 0 to 3 for the subclass, so the base class can report
    // changes on those values without setViewModel being called again.
    super(_bindingComponent, _root, 4);
    this.editText = editText;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.inputLayout = inputLayout;
  }

  public StakeViewModel getViewModel() {
    return mViewModel;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(StakeViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
