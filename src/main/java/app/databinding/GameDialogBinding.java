/*
 * Concrete binding for the game popup layout: it maps the views once, then turns a DialogData into
 * a title, an optional score description and the included button row. Setters and child changes
 * only raise bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, updates only the views whose inputs changed, and then runs any pending
 * bindings of the included buttons. invalidateAll marks everything dirty, and the constructor
 * relies on it for the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.popup.DialogData;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

public final class GameDialogBinding extends DialogPopupBinding {
    public static final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray idToViewMap;
    /**
     * Bit 1 marks a change in the included buttons binding, bit 2 a new DialogData and bit 4 a
     * full invalidate. During executeBindings, bits 8 and 16 record whether the description is
     * hidden or shown. The initial -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public GameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a five-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, include, idToViewMap));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private GameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index order matters: 3 is the buttons include, 4 the content frame, 0 the root
        // LinearLayout, 2 the description and 1 the title.
        super(bindingComponent, view, (ContainerBinding) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ViewDataBinding popupButtons = this.buttonsLayout;
        if (popupButtons != null) {
            // Links the included binding to this one, so that its rebind requests go through this
            // parent.
            setContainedBinding(popupButtons);
        }
        // Clears the tags that the mapping step used to locate these views.
        this.dialogLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so that the first pass binds every view.
        invalidateAll();
    }

    static {
        // The root at index 0 includes layout_popup_buttons, and that binding is stored at index
        // 3.
        include.setIncludes(0, new String[]{"layout_popup_buttons"}, new int[]{3}, new int[]{R.layout.layout_popup_buttons});
        idToViewMap = new SparseIntArray();
        // contentContainer is located by its id and stored at index 4 of the bindings array.
        idToViewMap.put(R.id.contentContainer, 4);
    }

    @Override
    public final void setDialogData(DialogData dialogData) {
        this.mDialogData = dialogData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 52 is the same id that setVariable accepts for DialogData.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int titleRes;
        boolean descriptionVisible;
        String description;
        Pair scoreData;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogData data = this.mDialogData;
        String description2 = null;
        // 6 is bits 2 and 4, so this recomputes only when DialogData was set or everything was
        // invalidated. With null data, the title resource is 0 and scoreData is null, so the
        // description is hidden.
        if ((dirtyFlags2 & 6) != 0) {
            if (data != null) {
                titleRes = data.getTitle();
                scoreData = data.getScoreData();
            } else {
                scoreData = null;
                titleRes = 0;
            }
            descriptionVisible = scoreData != null;
            if ((dirtyFlags2 & 6) != 0) {
                dirtyFlags2 = descriptionVisible ? dirtyFlags2 | 16 : dirtyFlags2 | 8;
            }
        } else {
            scoreData = null;
            titleRes = 0;
            descriptionVisible = false;
        }
        // The score text is formatted only when bit 16 says the description is visible. For
        // example, a Pair whose first value is a string resource and whose second is "162" yields
        // getString(res, "162").
        if ((16 & dirtyFlags2) != 0) {
            String scoreArg = null;
            Integer scoreStringRes = null;
            if (scoreData != null) {
                scoreStringRes = (Integer) scoreData.getFirst();
                scoreArg = (String) scoreData.getSecond();
            }
            description = getRoot().getContext().getString(safeUnbox(scoreStringRes), scoreArg);
        } else {
            description = null;
        }
        if ((dirtyFlags2 & 6) != 0 && descriptionVisible) {
            description2 = description;
        }
        if ((dirtyFlags2 & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description2);
            ViewBindingAdaptersKt.show(this.descriptionView, descriptionVisible);
            TextViewBindingAdaptersKt.gameDialogTitle(this.titleView, titleRes);
        }
        // Runs after this binding's own updates, so the included buttons are brought up to date in
        // the same pass.
        executeBindingsOn(this.buttonsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.buttonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePopupButtons((ContainerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePopupButtons(ContainerBinding popupButtons, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding sets bit 1; any other id
        // returns false and triggers nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the include is observed with the same owner.
        this.buttonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 52 returns false, which tells the caller the variable was not
        // consumed.
        if (52 == variableId) {
            setDialogData((DialogData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
