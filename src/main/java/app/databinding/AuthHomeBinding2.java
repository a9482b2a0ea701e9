/*
 * Binds the authentication home screen to an AuthHomeViewModel by routing four view clicks to it.
 * The constructor wraps each click in a callback.ClickListener that carries a source id, and
 * onClick switches on that id to call the matching view-model method. The view model is read when
 * a click arrives, not when it is bound, so executeBindings attaches the listeners only on a full
 * rebind. Setting a new view model therefore needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.home.AuthHomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AuthHomeBinding2 extends AuthHomeBinding implements callback.ClickListener.ClickHandler {

    /**
     * IDs of views that are found by ID; they fill slots 6 to 8 after the root, its
     * ConstraintLayout and the four clickable views in slots 0 to 5, which is why mapBindings is
     * given 9 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 records a view model change and 0x2 a full rebind; the starting -1 is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final callback.ClickListener lngClickHandler;
    public final callback.ClickListener createAccountClickHandler;
    public final callback.ClickListener guestClickHandler;
    public final callback.ClickListener loginClickHandler;

    static {
        viewIdMap.put(R.id.copyRight, 6);
        viewIdMap.put(R.id.app_logo, 7);
        viewIdMap.put(R.id.imageView, 8);
    }

    public AuthHomeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private AuthHomeBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialButton) objects[3], (MaterialButton) objects[4],
                (MaterialTextView) objects[5], (MaterialButton) objects[2]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleView.setTag(null);
        this.thirdButton.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These source ids are the case labels onClick switches on, so changing one here without
        // changing its case sends the click to a different view-model method.
        lngClickHandler = new callback.ClickListener(this, 4);
        createAccountClickHandler = new callback.ClickListener(this, 2);
        guestClickHandler = new callback.ClickListener(this, 3);
        loginClickHandler = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AuthHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 0x1 is set, which executeBindings does not test, so the listeners are not
            // reattached; that is enough because onClick reads mViewModel when each click arrives.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A click that comes before any view model is set, or after it is set to null, is
                // dropped.
                AuthHomeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClicked();
                }
                break;
            }
            case 2: {
                AuthHomeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 3: {
                AuthHomeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onGuestClicked();
                }
                break;
            }
            case 4: {
                AuthHomeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onLngClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only when invalidateAll has set 0x2, since the listeners never change. The pairing
        // goes by the handlers: firstButton calls onCreateAccountClicked, secondButton
        // onGuestClicked, titleView onLngClicked and thirdButton onLoginClicked.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.firstButton.setOnClickListener(this.createAccountClickHandler);
            this.secondButton.setOnClickListener(this.guestClickHandler);
            this.titleView.setOnClickListener(this.lngClickHandler);
            this.thirdButton.setOnClickListener(this.loginClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 81 is the one setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout does not take it.
        if (81 == variableId) {
            setViewModel((AuthHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
