/*
 * Keeps the bottom navigation and the selected NavController consistent after each fragment back
 * stack change. The flag, the graph id and the controller arrive as shared holders (Ref and
 * LiveData), so each call sees their current values. First, unless the flag says the first
 * fragment is showing, the back stack is scanned for an entry named with its tag. If no entry
 * matches, the first graph's menu item is selected. Then, in every case, a controller with no
 * current destination is navigated to its own graph.
 */
package app.misc;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * On back stack changes, reselects the first graph's item when the first fragment is no
 * longer on the back stack, and navigates the selected controller to its graph if it has
 * no current destination.
 */
public final class FirstFragmentCallback implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView navController;
    /**
     * Shared mutable holder, so a later change to element by any holder of the same Ref is used on
     * the next back stack change.
     */
    public final Ref.IntRef firstFragmentGraphId;
    /**
     * Holds the currently selected NavController; its value may be null, which skips the final
     * step.
     */
    public final MutableLiveData selectedNavController;
    public final Ref.BooleanRef isFirstFragment;

    public FirstFragmentCallback(Ref.BooleanRef isFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView navController, Ref.IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
        this.isFirstFragment = isFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.navController = navController;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        Ref.BooleanRef isOnFirstFragment = this.isFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNavigation = this.navController;
        Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;
        // Stays true when the scan is skipped. Otherwise it becomes false only if the loop reaches
        // the end without a name match.
        boolean isOnBackStack = true;
        if (!isOnFirstFragment.element) {
            // With an empty back stack the count is 0, so the first check ends the loop with no
            // match. Likewise, entries named "a" and "b" with tag "home" run i through 0, 1 and 2
            // without a match, and the first graph's item is selected.
            int sizeBackStack = fragmentManager.getBackStackEntryCount();
            int i = 0;
            while (true) {
                if (i >= sizeBackStack) {
                    isOnBackStack = false;
                    break;
                } else if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), firstFragmentTag)) {
                    break;
                } else {
                    i++;
                }
            }
            if (!isOnBackStack) {
                bottomNavigation.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        // Runs whether or not an item was reselected above.
        NavController controller = (NavController) selectedNavController.getValue();
        if (controller != null && controller.getCurrentDestination() == null) {
            LiveDataExtensionsKt.navigateSafeById(controller, controller.getGraph().getId(), null);
        }
    }
}
