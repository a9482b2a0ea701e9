/*
 * Base binding that exposes four stat text views and the ProfileViewModel a subclass sets. The 0
 * passed to the base constructor means this layout registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.globalgraph.profile.ProfileViewModel;
import com.selvetia.belote.view.ShapeableTextView;

public abstract class ProfileStatsBinding extends ViewDataBinding {
  public final ShapeableTextView firstStat;

  public final ShapeableTextView secondStat;

  public final ShapeableTextView thirdStat;

  public final ShapeableTextView fourthStat;

  public ProfileViewModel mViewModel;

  public ProfileStatsBinding(Object _bindingComponent, View _root,
      ShapeableTextView firstStat, ShapeableTextView secondStat, ShapeableTextView thirdStat,
      ShapeableTextView fourthStat) {
    super(_bindingComponent, _root, 0);
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
    this.fourthStat = fourthStat;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
