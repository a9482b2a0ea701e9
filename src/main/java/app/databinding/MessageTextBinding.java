/*
 * Abstract binding for a single-message layout that only exposes its MaterialTextView; it reserves
 * no observable slots and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageTextBinding extends ViewDataBinding {

  public final MaterialTextView messageText;

  public MessageTextBinding(Object dataBindingComponent, View root, MaterialTextView messageText) {
    super(dataBindingComponent, root, 0);
    this.messageText = messageText;
  }
}
