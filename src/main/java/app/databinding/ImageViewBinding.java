/*
 * Binding with a single AppCompatImageView, passed in as image and kept as documentImage; no
 * observed local fields are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView documentImage;

  public ImageViewBinding(Object _bindingComponent, View _root, AppCompatImageView image) {
    super(_bindingComponent, _root, 0);
    this.documentImage = image;
  }
}
