/*
 * Binds the splash screen to a SplashViewModel, whose downloadProgress LiveData drives a message
 * text and a progress bar. setViewModel sets bit 0x2, a LiveData emission arrives through
 * onFieldChange as bit 0x1, and invalidateAll sets 0x4. Any of these makes executeBindings reread
 * the LiveData, re-register it and update both views. The LiveData is watched as local field 0,
 * which is why onFieldChange only handles id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.splashgraph.SplashViewModel;


public final class SplashBinding2 extends SplashBinding {

  /**
   * Views that have ids but no expressions take slots 4 to 6 of the seven that mapBindings fills.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.copyRight, 4);
    viewIdMap.put(R.id.ivCards, 5);
    viewIdMap.put(R.id.app_logo, 6);
  }

  public long dirtyFlags = -1;

  public SplashBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the message text, 5 the ivCards image and 2 the progress bar; slots 0 and 1, the
    // coordinator and constraint layouts, are not kept in fields but still have their tags
    // cleared.
    super(bindingComponent, root,
    		(TextView) bindings[3], 
    		(ImageView) bindings[5], 
    		(ProgressBar) bindings[2]
		);

    messageText.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDownloadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDownloadProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDownloadProgress, int fieldId) {
    // fieldId 0 marks a change to the LiveData value itself.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String viewModelDownloadProgressResourcesGetString = null;
    boolean viewModelDownloadProgressNotGtZero;
    com.selvetia.belote.architecture.splashgraph.SplashViewModel viewModel = super.mViewModel;
    int progressInt0 = 0;
    boolean viewModelDownloadProgressGtZero = false;
    java.lang.Integer progress = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadProgress = null;

    if ((localDirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.downloadProgress
            viewModelDownloadProgress = viewModel.getDownloadProgress();
        }
        // This runs even when the view model is null: passing null drops the earlier registration,
        // so the LiveData of a replaced view model no longer triggers rebinds. Emissions reach
        // this binding only while a lifecycle owner is set on it.
        updateLiveDataRegistration(0, viewModelDownloadProgress);

        if (viewModelDownloadProgress != null) {
            // read viewModel.downloadProgress.getValue()
            progress = viewModelDownloadProgress.getValue();
        }

        // read safeUnbox(viewModel.downloadProgress.getValue())
        progressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        // format the progress text with viewModel.downloadProgress.getValue()
        viewModelDownloadProgressResourcesGetString = this.messageText.getResources().getString(R.string.download_progress_text, progress);

        // read safeUnbox(viewModel.downloadProgress.getValue()) > 0
        if (progressInt0 > 0) {
            // safeUnbox turns a null value into 0, so before the first emission this flag stays
            // false; a value of 40 makes it true.
            viewModelDownloadProgressGtZero = true;
        }

        // the bar is indeterminate until some progress arrives
        viewModelDownloadProgressNotGtZero = !viewModelDownloadProgressGtZero;
    } else {
        // These defaults apply only when no bit in 0x7 is set, and in that case the update block
        // below is skipped as well.
        progress = null;
        viewModelDownloadProgressNotGtZero = false;
    }

    // Example: a value of 40 gives message text from download_progress_text formatted with 40,
    // show true for both views, a determinate bar and bindProgress with 40. A null or 0 value
    // gives show false and an indeterminate bar.
    if ((localDirtyFlags & 0x7L) != 0) {
    		androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelDownloadProgressResourcesGetString);
    		com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.messageText, viewModelDownloadProgressGtZero);
    		this.progressBar.setIndeterminate(viewModelDownloadProgressNotGtZero);
    		com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.bindProgress(this.progressBar, progress);
    		com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.progressBar, viewModelDownloadProgressGtZero);
    	
    }
  }
  
  @Override
  public final void setViewModel(@Nullable SplashViewModel viewModel) {
  	
  	super.mViewModel = viewModel;
  	synchronized (this) {
  		// 0x2 falls inside the 0x7 mask, so a new view model triggers a full reread; 81 is its
  		// property id.
  		dirtyFlags |= 0x2L;
  	} 
  	notifyPropertyChanged(81);
  	
  	super.requestRebind();
  		
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without calling setViewModel, so a view model reaches this
        // binding only through a direct setViewModel call.
        boolean variableSet = true;
        return variableSet;
    }
}
