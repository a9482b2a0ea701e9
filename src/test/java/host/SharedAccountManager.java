/*
 * A Robolectric shadow of AccountManager: its static get returns the application's instance
 * whatever context is given, and setAccountVisibility succeeds for stored accounts; everything
 * else comes from ShadowAccountManager.
 */
package host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * On a device the accounts live in one system service; Robolectric keeps one AccountManager per
 * context. Every context gets the application's, so an account the login stores is the one the
 * splash finds at the next start. Visibility to other apps, which Robolectric leaves to the absent
 * system service, is granted for a stored account.
 */
@Implements(AccountManager.class)
public class SharedAccountManager extends ShadowAccountManager {
    @Implementation
    protected static AccountManager get(Context context) {
        return (AccountManager) context.getApplicationContext().getSystemService(Context.ACCOUNT_SERVICE);
    }

    @Implementation
    protected boolean setAccountVisibility(Account account, String packageName, int visibility) {
        // Nothing is recorded: the result is true exactly when getAccounts() already holds the
        // account, false otherwise.
        return java.util.Arrays.asList(getAccounts()).contains(account);
    }
}
