package app.util

import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.data.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * Checks AmountFormatter's number, date and input rules under Robolectric, with Prefs initialised
 * and the language set to English because date texts follow the chosen language. The cases pin
 * rounding and space grouping, day-month-year text, 24-hour time, period arithmetic and the
 * validators.
 */
@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {

    @Before
    fun setUp() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.langCode = "en"
    }

    /**
     * clear() zeroes every field first, so two dates built alike are equal to the millisecond; the
     * time defaults to 12:30.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 12) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 30) }.time

    @Test
    fun `amounts are grouped by spaces and rounded to whole units`() {
        assertEquals("1 234 567", AmountFormatter.formatAmount(1234567))
        // Exact halves go down for amounts, to the even neighbour for plain doubles.
        assertEquals("2", AmountFormatter.formatAmount(2.5))
        // Anything above the half rounds up, so 2.51 gives 3.
        assertEquals("3", AmountFormatter.formatAmount(2.51))
        assertEquals("4", AmountFormatter.formatDouble(3.5))
        // formatDouble both rounds and groups: 1234567.8 becomes 1 234 568.
        assertEquals("1 234 568", AmountFormatter.formatDouble(1234567.8))
    }

    @Test
    fun `dates follow the chosen language and periods count back from the end date`() {
        val day = date(2024, Calendar.MARCH, 5)
        assertEquals("5 Mar 2024", AmountFormatter.formatDate(day))
        assertEquals("12:30", AmountFormatter.formatTime(day))
        // A week back from 5 March 2024 lands on 27 February, counting the leap day 29 February,
        // at the same 12:30.
        assertEquals(date(2024, Calendar.FEBRUARY, 27), AmountFormatter.subtractPeriod(TimePeriod.WEEK, day))
        // Same-day checks ignore the time of day (12:30 against 23:30) but not the year.
        assertTrue(AmountFormatter.isSameDay(day, date(2024, Calendar.MARCH, 5, 23)))
        assertFalse(AmountFormatter.isSameDay(day, date(2023, Calendar.MARCH, 5)))
    }

    @Test
    fun `email, code and strong password rules`() {
        assertTrue(AmountFormatter.isValidEmail("player@example.com"))
        assertFalse(AmountFormatter.isValidEmail("player@"))
        assertFalse(AmountFormatter.isValidEmail(null))

        // Two letters, then digits only, eight characters at least.
        assertTrue(AmountFormatter.isValidCode("AB123456"))
        assertFalse(AmountFormatter.isValidCode("AB12345"))
        assertFalse(AmountFormatter.isValidCode("A1234567"))
        assertFalse(AmountFormatter.isValidCode("AB12345X"))

        // Eight or more characters with a letter and a digit, from the allowed set.
        assertTrue(AmountFormatter.isStrongPassword("secret12"))
        // Symbols count only from the allowed set: # passes here, and ^ fails the last case.
        assertTrue(AmountFormatter.isStrongPassword("secret1#"))
        assertFalse(AmountFormatter.isStrongPassword("secretxy"))
        // secr3t has a letter and a digit but only six characters.
        assertFalse(AmountFormatter.isStrongPassword("secr3t"))
        assertFalse(AmountFormatter.isStrongPassword("secret1^"))
    }
}
