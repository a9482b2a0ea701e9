/*
 * Binds a download view model's progress LiveData to a message text and a progress bar. Setting
 * the view model, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and pushes the
 * current value into both views. A positive progress shows the message and a determinate bar,
 * while zero or no value hides both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.more.DownloadAppViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


public final class DownloadAppBinding2 extends DownloadAppBinding {

    /**
     * Maps layout view ids to slots 3 to 6 of the array built by mapBindings. Those views are
     * located but not kept in fields here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Dirty bits are 1 for a change in the observed progress LiveData, 2 for a new view model and
     * 4 for a full invalidation. The field starts with every bit set, and the constructor then
     * replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.message, 4);
        VIEW_IDS.put(R.id.cancel, 5);
        VIEW_IDS.put(R.id.confirm, 6);
    }

    public DownloadAppBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 2 are tagged views read by the private constructor, and 3 to 6 come
        // from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    @Override
    public final void setViewModel(@Nullable DownloadAppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The lock pairs with executeBindings, which reads and clears these bits under the
            // same lock.
            this.mDirtyFlags |= 2;
        }
        // 81 is the same variable id that setVariable routes here.
        notifyPropertyChanged(81);
        requestRebind();
    }

    private DownloadAppBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are buttons, 2 is a text view, 4 is the message and 1 is the progress bar,
        // in the order the superclass constructor takes them.
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[2], (MaterialTextView) bindings[4], (ProgressBar) bindings[1]);
        this.message.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        LiveData<Integer> downloadProgress;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Clearing inside the lock means a change arriving mid-bind sets fresh bits and
            // triggers another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        DownloadAppViewModel viewModel = this.mViewModel;
        boolean indeterminate = false;
        Integer progressValue = null;
        int progressValue1 = 0;
        String titleText = null;
        boolean shouldShow = false;
        // 7 covers all three dirty bits, so any change recomputes every value below.
        long j = flags & 7;
        if (j != 0) {
            if (viewModel != null) {
                downloadProgress = viewModel.getDownloadProgress();
            } else {
                downloadProgress = null;
            }
            // Points local observer slot 0 at the current LiveData so its later changes reach
            // onFieldChange. With no view model, the slot is given null.
            updateLiveDataRegistration(0, downloadProgress);
            progressValue = downloadProgress != null ? downloadProgress.getValue() : null;
            // safeUnbox turns a null progress into 0. For example, a value of 42 gives shouldShow
            // true and a determinate bar, while null or 0 gives shouldShow false and an
            // indeterminate bar, with the message and bar both hidden.
            progressValue1 = safeUnbox(progressValue);
            titleText = this.message.getResources().getString(R.string.download_progress_text, progressValue);
            shouldShow = progressValue1 > 0;
            indeterminate = !shouldShow;
        }
        if (j != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, titleText);
            ViewBindingAdaptersKt.show(this.message, shouldShow);
            this.progress.setIndeterminate(indeterminate);
            ViewBindingAdaptersKt.bindProgress(this.progress, progressValue);
            ViewBindingAdaptersKt.show(this.progress, shouldShow);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so only bit 4 remains, which is still enough for
            // the mask of 7 in executeBindings to recompute everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        // Only slot 0, the progress LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDownloadProgress((LiveData<Integer>) object, i);
    }

    private boolean onChangeDownloadProgress(LiveData<Integer> liveData, int fieldId) {
        // A field id of 0 means the whole LiveData value changed. Returning true lets the base
        // class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (81 == variableId) {
            setViewModel((DownloadAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
