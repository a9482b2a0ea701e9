/*
 * Checks that the birth-date validator takes its minimum age from the global generalConfig and
 * measures the date back from now.
 */
package app.login

import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.config.Urls
import config.generalConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MinAgeDateValidatorTest {

    @After
    fun tearDown() {
        // generalConfig is process-wide, so it is reset after each test to keep later tests from
        // seeing minAge 18.
        generalConfig = null
    }

    private fun yearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis

    @Test
    fun `birth dates are accepted only past the configured minimum age`() {
        generalConfig = GeneralConfig(urls = Urls(), minAge = 18)
        val validator = MinAgeDateValidator()
        // Dates 19 and 17 years back lie a year on either side of the limit of 18.
        assertTrue(validator.isValid(yearsAgo(19)))
        assertFalse(validator.isValid(yearsAgo(17)))
    }
}
