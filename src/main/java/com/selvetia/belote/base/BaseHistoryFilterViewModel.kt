/*
 * Holds a history filter's state as LiveData: a time period, a start date and an end date. Each
 * LiveData is created lazily on first access by a private delegate. Changing the period recomputes
 * the start date, and any change to the three values recomputes whether the filter differs from
 * its defaults. Callers can snapshot the values with saveFilterConfiguration and later restore
 * them with setSavedFilterConfiguration, or return everything to defaults with reset.
 */
package com.selvetia.belote.base

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.login.LogTag
import app.login.LogTagDelegate
import app.misc.setLiveValue
import app.threading.mainHandlerDelegate
import app.util.AmountFormatter.formatDateWithPattern
import app.util.AmountFormatter.isSameDay
import app.util.AmountFormatter.isTrue
import app.util.AmountFormatter.subtractPeriod
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import java.util.Calendar
import java.util.Date
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class BaseHistoryFilterViewModel : BaseViewModel() {

    val log: LogTag by LogTagDelegate()

    private val handler: Handler by mainHandlerDelegate()

    val periodOfTime: MutableLiveData<TimePeriod> by PeriodOfTimeDelegate(defaultTimePeriod)
    /**
     * Whenever the period changes, the start date is recomputed by subtracting that period from
     * now, replacing any start date picked by hand; MediatorLiveData forwards this only while the
     * start date has an active observer.
     */
    private val _startDate: MediatorLiveData<Date> by StartDateDelegate(startDateDefaultValue) {
        it.addSource(periodOfTime) { timePeriod ->
            setStartDate(subtractPeriod(timePeriod, null))
        }
    }

    private val _endDate: MutableLiveData<Date> by EndDateDelegate(endDateDefaultValue)

    // Recomputed whenever the period or either date changes.
    open val isResetEnabled: MediatorLiveData<Boolean> by IsResetEnabledDelegate {
        // All three sources compute the same flag; until one emits to an observed mediator the
        // value is null, which didFilter reads as false.
        it.apply {
            addSource(periodOfTime) { value = isResetActive() }
            addSource(_startDate) { value = isResetActive() }
            addSource(_endDate) { value = isResetActive() }
        }
    }

    /**
     * Snapshot taken by saveFilterConfiguration; null means nothing was saved, or the value was
     * itself null when saved.
     */
    private var savedTimePeriod: TimePeriod? = null

    private var savedStartDate: Date? = null

    private var savedEndDate: Date? = null

    /**
     * Recomputed from the current moment on every read, so the defaults move forward as time
     * passes.
     */
    private val startDateDefaultValue: Date
        get() = subtractPeriod(defaultTimePeriod, null)

    private val defaultTimePeriod: TimePeriod
        get() = TimePeriod.DAY

    private val endDateDefaultValue: Date
        get() = Calendar.getInstance().time

    /**
     * Compares calendar days, not instants, so an end date at any time today still counts as the
     * default.
     */
    private val endDateIsDefault: Boolean
        get() = isSameDay(endDateValue, endDateDefaultValue)

    private val startDateIsDefault: Boolean
        get() = isSameDay(startDateValue, startDateDefaultValue)

    private val timePeriodIsDefault: Boolean
        get() = periodOfTime.value == defaultTimePeriod

    val didFilter: Boolean
        get() = isTrue(isResetEnabled.value)

    val endDateValue: Date?
        get() = _endDate.value

    val startDateValue: Date?
        get() = _startDate.value

    /**
     * Calling this again overwrites the previous snapshot.
     */
    open fun saveFilterConfiguration() {
        savedTimePeriod = periodOfTime.value
        savedStartDate = _startDate.value
        savedEndDate = _endDate.value
    }

    // Restores the saved values, falling back to the defaults for any that were never saved.
    open fun setSavedFilterConfiguration() {
        // Posted to the main handler so the direct value assignments run on the main thread. The
        // period is set before the start date because a period change recomputes the start date;
        // in this order the saved start date wins.
        handler.post {
            periodOfTime.value = savedTimePeriod ?: defaultTimePeriod
            _startDate.value = savedStartDate ?: startDateDefaultValue
            _endDate.value = savedEndDate ?: endDateDefaultValue
        }
    }

    /**
     * The period is set last; its change recomputes the start date from the default period, which
     * gives the same day as startDateDefaultValue.
     */
    open fun reset() {
        _endDate.setLiveValue(endDateDefaultValue)
        _startDate.setLiveValue(startDateDefaultValue)
        periodOfTime.setLiveValue(defaultTimePeriod)
    }

    /**
     * True as soon as any one of the period, start day or end day differs from its default; for
     * example, period DAY with today's end date but an earlier hand-picked start date gives true.
     */
    open fun isResetActive(): Boolean =
        !timePeriodIsDefault
                || !startDateIsDefault
                || !endDateIsDefault

    /**
     * Each read builds a new mapped LiveData, so an observer should keep one instance; dates are
     * shown as two-digit day, two-digit month and four-digit year.
     */
    val endDate: LiveData<String>
        get() = _endDate.map { formatDateWithPattern(it, "dd/MM/yyyy") }

    val startDate: LiveData<String>
        get() = _startDate.map { formatDateWithPattern(it, "dd/MM/yyyy") }

    fun setEndDate(date: Date) {
        _endDate.setLiveValue(date)
    }


    fun setPeriodOfTime(period: TimePeriod) {
        periodOfTime.setLiveValue(period)
    }

    fun setStartDate(date: Date) {
        _startDate.setLiveValue(date)
    }

    /**
     * Each delegate below builds its LiveData once, on first read, and returns that same instance
     * afterwards; the initializer lets the owner add sources at that moment.
     */
    private class IsResetEnabledDelegate(
        initializer: ((MediatorLiveData<Boolean>) -> Unit)?,
    ) : ReadOnlyProperty<Any, MediatorLiveData<Boolean>> {
        private val lazyValue: MediatorLiveData<Boolean> by lazy {
            MediatorLiveData<Boolean>().also { liveData -> initializer?.invoke(liveData) }
        }

        override operator fun getValue(thisRef: Any, property: KProperty<*>) = lazyValue
    }

    private class PeriodOfTimeDelegate(
        initializer: TimePeriod?,
    ) : ReadOnlyProperty<Any, MutableLiveData<TimePeriod>> {
        private val lazyValue: MutableLiveData<TimePeriod> by lazy {
            // A non-null initial period becomes the starting value; otherwise the LiveData starts
            // with no value.
            initializer?.let(::MutableLiveData) ?: MutableLiveData()
        }

        override operator fun getValue(thisRef: Any, property: KProperty<*>) = lazyValue
    }

    private class StartDateDelegate(
        initialValue: Date?,
        initializer: ((MediatorLiveData<Date>) -> Unit)?,
    ) : ReadOnlyProperty<Any, MediatorLiveData<Date>> {
        private val lazyValue: MediatorLiveData<Date> by lazy {
            // The initial value is set before sources are added, so a later period emission can
            // replace it.
            MediatorLiveData<Date>().also { liveData ->
                if (initialValue != null) {
                    liveData.value = initialValue
                }
                initializer?.invoke(liveData)
            }
        }

        override operator fun getValue(thisRef: Any, property: KProperty<*>) = lazyValue
    }


    private class EndDateDelegate(
        initialValue: Date?,
    ) : ReadOnlyProperty<Any, MutableLiveData<Date>> {
        private val lazyValue: MutableLiveData<Date> by lazy {
            initialValue?.let(::MutableLiveData) ?: MutableLiveData()
        }

        override operator fun getValue(thisRef: Any, property: KProperty<*>) = lazyValue
    }
}
