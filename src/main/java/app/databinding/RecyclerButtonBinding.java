/*
 * Binding holding a MaterialButton and a RecyclerView, stored as actionButton and list. It has no
 * variables and no observed local fields and only gives typed access to the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView list;

  public RecyclerButtonBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.list = list;
  }
}
