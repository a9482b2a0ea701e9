/*
 * Binding for one language entry with a single name TextView. The LanguagesItem sits in the public
 * language field, and setLanguage is abstract, so filling nameText from it is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.config.LanguagesItem;

public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  public LanguagesItem language;

  public LanguageBinding(Object _bindingComponent, View _root, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
  }

  public abstract void setLanguage(@Nullable LanguagesItem language);
}
