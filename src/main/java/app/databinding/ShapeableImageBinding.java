/*
 * Abstract binding that holds one ShapeableImageView, with a static inflate that builds it from
 * the item_home_banner layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvetia.belote.R;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ShapeableImageView imageView;

    public ShapeableImageBinding(Object _bindingComponent, View _root,
            ShapeableImageView imageView) {
        // Zero local observer slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ShapeableImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_banner, root, attachToRoot);
    }
}
