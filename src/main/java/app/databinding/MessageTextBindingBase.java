/*
 * Abstract binding for a single text view. Its text variable is kept in mText, set by the subclass
 * setter and read back through getText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageTextBindingBase extends ViewDataBinding {
  public final MaterialTextView textView;

  public MessageTextBindingBase(Object _bindingComponent, View _root, MaterialTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);

  public String mText;

    public String getText() {
        return mText;
    }
}
