/*
 * Abstract binding for the lucky spin screen: an animation view, an included LuckySpinBinding3
 * empty state, a spin button, a list, a result layout and card, a title and a toolbar, all inside
 * a FrameLayout container. The screen is tied to a LuckySpinViewModel through the abstract
 * setViewModel and the getter on mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LuckySpinBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LuckySpinBinding3 emptyState;

  @NonNull
  public final MaterialButton spinButton;

  @NonNull
  public final RecyclerView spinList;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final DigiToolbar toolbar;

  public LuckySpinViewModel mViewModel;

  public LuckySpinBinding(Object _bindingComponent, View _root,
      FrameLayout container, LottieAnimationView animationView, LuckySpinBinding3 emptyState,
      MaterialTextView titleText, RecyclerView spinList, MaterialButton spinButton,
      LinearLayout resultLayout, MaterialCardView resultCard, DigiToolbar toolbar) {
    // The 3 is the count of observed local fields that a subclass may register.
    super(_bindingComponent, _root, 3);
    // Constructor parameters arrive in a different order from the fields (container first, toolbar
    // last), so callers must keep to the parameter order rather than the field order.
    this.animationView = animationView;
    this.container = container;
    this.emptyState = emptyState;
    this.spinButton = spinButton;
    this.spinList = spinList;
    this.resultLayout = resultLayout;
    this.resultCard = resultCard;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LuckySpinViewModel viewModel);

    public LuckySpinViewModel getViewModel() {
        return mViewModel;
    }
}
