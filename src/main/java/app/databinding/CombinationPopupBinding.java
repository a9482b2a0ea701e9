/*
 * Holds the views of a combination popup, eight of which are CombinationChoiceBinding children,
 * plus five values: a chosen-combination callback, the enable, expanded and selected flags, and a
 * title. The setters for these values are abstract and left to a concrete subclass. The getters
 * read the public m-fields directly, so they return whatever was last stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;

public abstract class CombinationPopupBinding extends ViewDataBinding {
  @NonNull
  public final CombinationChoiceBinding arrowView;

  @NonNull
  public final CombinationChoiceBinding chevronView;

  @NonNull
  public final CombinationChoiceBinding collapsedLayout;

  @NonNull
  public final CombinationChoiceBinding combinationEight;

  @NonNull
  public final CombinationChoiceBinding combinationFive;

  @NonNull
  public final ConstraintLayout combinationFour;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout combinationSeven;

  @NonNull
  public final ConstraintLayout combinationSix;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView combinationTwo;

  @NonNull
  public final CombinationChoiceBinding expandedLayout;

  @NonNull
  public final CombinationChoiceBinding footerLayout;

  @NonNull
  public final CombinationChoiceBinding headerLayout;

  @NonNull
  public final TextView optionsLayout;

  public OnCombinationChosenCallBack mOnCombinationChosen;

  /**
   * The three flags start as false, and the title and callback start as null, until something
   * stores a value.
   */
  public boolean mEnable;

  public boolean mExpanded;

  public boolean mSelected;

  public String mTitle;

  public CombinationPopupBinding(Object _bindingComponent, View _root,
      CombinationChoiceBinding arrowView, CombinationChoiceBinding chevronView,
      CombinationChoiceBinding collapsedLayout, CombinationChoiceBinding combinationEight,
      CombinationChoiceBinding combinationFive, ConstraintLayout combinationFour,
      ConstraintLayout combinationOne, LinearLayout combinationSeven,
      ConstraintLayout combinationSix, ConstraintLayout combinationThree,
      TextView combinationTwo, CombinationChoiceBinding expandedLayout,
      CombinationChoiceBinding footerLayout, CombinationChoiceBinding headerLayout,
      TextView optionsLayout) {
    // The 8 is the number of observed local fields that a subclass may register.
    super(_bindingComponent, _root, 8);
    this.arrowView = arrowView;
    this.chevronView = chevronView;
    this.collapsedLayout = collapsedLayout;
    this.combinationEight = combinationEight;
    this.combinationFive = combinationFive;
    this.combinationFour = combinationFour;
    // The parameter combinationOne is stored as content and combinationThree as container, so
    // callers must pass those two views in those positions even though the names differ.
    this.content = combinationOne;
    this.combinationSeven = combinationSeven;
    this.combinationSix = combinationSix;
    this.container = combinationThree;
    this.combinationTwo = combinationTwo;
    this.expandedLayout = expandedLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.optionsLayout = optionsLayout;
  }

  public abstract void setOnCombinationChosen(@Nullable OnCombinationChosenCallBack onCombinationChosen);

  public abstract void setEnable(boolean enable);

  public abstract void setExpanded(boolean expanded);

  public abstract void setSelected(boolean selected);

  public abstract void setTitle(@Nullable String title);

  public OnCombinationChosenCallBack getOnCombinationChosen() {
    return mOnCombinationChosen;
  }

  public boolean getEnable() {
    return mEnable;
  }

  public boolean getExpanded() {
    return mExpanded;
  }

  public boolean getSelected() {
    return mSelected;
  }

  public String getTitle() {
    return mTitle;
  }
}
