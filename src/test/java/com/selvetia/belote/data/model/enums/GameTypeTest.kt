/*
 * Checks under Robolectric that GameType gives code 12's label through a Context, code 13 another
 * label, an empty label for a null code, and CLASSIC for an unknown code such as 99.
 */
package com.selvetia.belote.data.model.enums

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTypeTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun `game type codes give their label from the string resources`() {
        assertEquals("CLASSIC BELOTE", GameType.getGameTypeText(12, context))
        assertEquals("Open Belote", GameType.getTypeByText(13, context))
        assertEquals("", GameType.getTypeByText(null, context))
        assertEquals(GameType.CLASSIC, GameType.getGameType(99))
    }
}
