/*
 * Binds a home screen to a view model in two ways. It shows the tab strip only when the view
 * model's banner LiveData holds more than one banner. It also routes taps on four views to
 * view-model actions through ClickListener objects, which call back onClick with a source id. Bit
 * 1 marks a banner data change reported through onFieldChange, bit 2 a new view model and bit 4 a
 * full refresh. The click listeners are attached only on a full refresh, because each click reads
 * the current view model when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.home.HomeViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.home.BannerData;
import com.selvetia.belote.view.JackPotView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class HomeBinding3
extends HomeBinding2
implements ClickListener.ClickHandler {

    /**
     * Gives eight views that have no binding expression fixed slots (6 to 13) in the fourteen-slot
     * array, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ClickListener openListener;
    public final ClickListener nextListener;
    public final ClickListener classicListener;
    public final ClickListener prevListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 6);
        sparseIntArray.put(R.id.bannerViewPager, 7);
        sparseIntArray.put(R.id.frameLayout, 8);
        sparseIntArray.put(R.id.jackpot_card_layout, 9);
        sparseIntArray.put(R.id.jackpot_view, 10);
        sparseIntArray.put(R.id.jackpot_card, 11);
        sparseIntArray.put(R.id.jackpot_name, 12);
        sparseIntArray.put(R.id.materialCardView, 13);
    }

    public HomeBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // The pager, two buttons, the jackpot name and view, two texts and the tabs go to the
        // superclass; slots 6, 8, 9, 11 and 13 are only cast into locals.
        super(bindingComponent, view, (ViewPager2) objectArray[7], (MaterialButton) objectArray[3], (MaterialButton) objectArray[2], (AppCompatTextView) objectArray[12], (JackPotView) objectArray[10], (MaterialTextView) objectArray[4], (MaterialTextView) objectArray[5], (TabLayout) objectArray[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[6];
        FrameLayout frameLayout = (FrameLayout) objectArray[8];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objectArray[11];
        MaterialCardView materialCardView = (MaterialCardView) objectArray[9];
        MaterialCardView materialCardView2 = (MaterialCardView) objectArray[13];
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        this.tabs.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that onClick branches on: 1 previous, 2 next, 3
        // classic, 4 open.
        this.openListener = new ClickListener(this, 4);
        this.nextListener = new ClickListener(this, 2);
        this.classicListener = new ClickListener(this, 3);
        this.prevListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeViewModel homeViewModel;
        int hasViewModel = 1;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        homeViewModel = this.mViewModel;
                        hasViewModel = homeViewModel == null ? 0 : 1;
                        if (hasViewModel != 0) {
                            homeViewModel.onOpenClicked();
                        }
                    }
                } else {
                    homeViewModel = this.mViewModel;
                    hasViewModel = homeViewModel == null ? 0 : 1;
                    if (hasViewModel != 0) {
                        homeViewModel.onClassicClicked();
                    }
                }
            } else {
                homeViewModel = this.mViewModel;
                hasViewModel = homeViewModel == null ? 0 : 1;
                if (hasViewModel != 0) {
                    homeViewModel.getNext();
                }
            }
        } else {
            homeViewModel = this.mViewModel;
            hasViewModel = homeViewModel == null ? 0 : 1;
            if (hasViewModel != 0) {
                homeViewModel.getPrevious();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.mViewModel;
        boolean showTabs = true;
        long viewModelFlags = 7L & flags;
        if (viewModelFlags != 0L) {
            List<BannerData> bannerList = null;
            LiveData<List<BannerData>> bannerData;
            if (homeViewModel != null) {
                bannerData = homeViewModel.getBannerData();
            } else {
                bannerData = null;
            }
            // Registers the LiveData under local field id 0, which onFieldChange checks, and
            // replaces any earlier registration there; a null bannerData removes the observation.
            this.updateLiveDataRegistration(0, bannerData);
            // Example: a list of three banners gives size 3 and keeps showTabs true. A null view
            // model, a null LiveData value or a single banner gives size 0 or 1 and hides the
            // tabs.
            if (bannerData != null) {
                bannerList = bannerData.getValue();
            }
            // the tabs are only shown when there is more than one banner
            if ((bannerList != null ? bannerList.size() : 0) <= 1) {
                showTabs = false;
            }
        } else {
            showTabs = false;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached once per full refresh and
        // not on every view-model or banner change.
        if ((flags & 4L) != 0L) {
            // The names cross over here: the first button calls getNext, the second getPrevious,
            // the title text the classic action and the subtitle text the open action.
            this.firstButton.setOnClickListener(this.nextListener);
            this.secondButton.setOnClickListener(this.prevListener);
            this.titleText.setOnClickListener(this.classicListener);
            this.subtitleText.setOnClickListener(this.openListener);
        }
        if (viewModelFlags != 0L) {
            ViewBindingAdaptersKt.show(this.tabs, showTabs);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the 7 mask, so a full refresh also re-reads the banner LiveData
            // and registers it again.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the banner LiveData is registered, as local id 0. A fieldId of 0 marks a change of
        // the whole object, which sets bit 1 and returns true so a rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        LiveData bannerData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 81 is the one setViewModel passes to notifyPropertyChanged; other ids return false.
        if (81 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
