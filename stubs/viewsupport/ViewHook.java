// Stand-in: the library view callback (onView) merged into AmountFormatter could not be identified.
package viewsupport;

import android.view.View;

/** Called with a view. */
public interface ViewHook {
    void onView(View view);
}
