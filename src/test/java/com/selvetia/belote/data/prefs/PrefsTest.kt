/*
 * Checks Prefs against the Robolectric application: values set between two init calls read back
 * unchanged after the second, muting reads back as canPlaySound false, and a NOT_SET login method
 * set before a re-init reads back as GUEST.
 */
package com.selvetia.belote.data.prefs

import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.enums.TableTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Test
    fun `settings survive a new init and a stored NOT_SET login method comes back as GUEST`() {
        val context = RuntimeEnvironment.getApplication()
        Prefs.init(context)
        Prefs.loginMethod = LoginMethod.AUTO
        Prefs.langCode = "hy"
        Prefs.tableTheme = TableTheme.CLASSIC_BLUE
        Prefs.isMuted = true
        Prefs.init(context)
        assertEquals(LoginMethod.AUTO, Prefs.loginMethod)
        assertEquals("hy", Prefs.langCode)
        assertEquals(TableTheme.CLASSIC_BLUE, Prefs.tableTheme)
        // isMuted was set to true above, and the sound check reads it the other way round.
        assertFalse(Prefs.canPlaySound)

        Prefs.loginMethod = LoginMethod.NOT_SET
        Prefs.init(context)
        assertEquals(LoginMethod.GUEST, Prefs.loginMethod)
    }
}
