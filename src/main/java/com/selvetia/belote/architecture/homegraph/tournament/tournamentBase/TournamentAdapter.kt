/*
 * Shows a list of tournaments in which each row's date text is hidden, shows a fixed "starts at"
 * or "started" label, or runs a live countdown. On bind, the view holder's formatDate picks the
 * case from the item's status and startDateInMilliseconds. It then runs a minutes or seconds
 * countdown, either as a coroutine on the given lifecycle scope or through a main-thread Handler.
 * Timer start times are written onto the bound Tournament, so rebinding the same item object
 * resumes a countdown instead of restarting it. The running job and any posted callbacks are
 * stopped when a row is recycled or a new minutes timer starts.
 */
package com.selvetia.belote.architecture.homegraph.tournament.tournamentBase

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.tournament.Tournament
import com.google.android.material.textview.MaterialTextView
import app.databinding.TournamentBinding
import app.misc.countdownTimer
import app.util.AmountFormatter.formatDateWithPattern
import extensions.isNotAfter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvetia.belote.data.model.enums.TournamentStatus

/**
 * Every countdown coroutine is launched in scope, so countdowns end with that lifecycle; with a
 * null click callback, clicks do nothing.
 */
class TournamentAdapter(
    private val onTournamentItemClick: TournamentItemClick?,
    private val scope: LifecycleCoroutineScope
) : ListAdapter<Tournament, TournamentAdapter.TournamentViewHolder>(
    TournamentAdapter.TournamentDiffUtils(),
) {

    override fun onBindViewHolder(holder: TournamentViewHolder, position: Int) {
        getItem(position)?.let { holder.bindTournamentData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentViewHolder {
        return TournamentViewHolder(
            binding = TournamentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onTournamentItemClick
        )
    }

    /**
     * Stops the row's countdown job and pending handler callbacks so that a timer started for the
     * old item cannot write into the reused view.
     */
    override fun onViewRecycled(holder: TournamentViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, and RecyclerView pools holders by type, so a pooled
     * holder is only handed back to the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class TournamentViewHolder(
        private val binding: TournamentBinding,
        private val tournamentItemClick: TournamentItemClick?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        val oneMinuteInSeconds = 60L
        val oneMinute = 60_000L
        /**
         * The one countdown coroutine for this row; each start cancels the previous one so two
         * timers never write the same text.
         */
        private var job: Job? = null
        /**
         * Delivers the delayed step from a partial minute to the next whole minute in
         * startMinutesTimer; clear() removes its pending callbacks.
         */
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Set on each bind before formatDate runs, because the timer methods read and write the
         * timer start fields on this item.
         */
        var currentTournament: Tournament? = null
            private set

        init {
            binding.tournamentPrice.setOnClickListener(this)
            binding.tournamentActionContainer.setOnClickListener(this)
        }

        private fun formatDate(context: Context, tournament: Tournament, textView: MaterialTextView) {
            textView.visibility = View.VISIBLE
            // Finished or canceled tournaments, and those without a remaining time, keep their
            // layout space but show no date.
            if (tournament.status == TournamentStatus.FINISHED || tournament.status == TournamentStatus.CANCELED || tournament.startDateInMilliseconds == null) {
                textView.visibility = View.INVISIBLE
                return
            }

            if (!tournament.isNotStarted()) {
                setStartedTournament(tournament.startDate, textView)
                return
            }

            // startDateInMilliseconds is read as milliseconds left before start; 0 to 60,000
            // inclusive means the seconds countdown.
            if (tournament.startDateInMilliseconds!!.toLong() in 0..oneMinute) {
                startSecondsTimer(tournament.startDateInMilliseconds!!.toLong(), textView)
                return
            }

            // Resume the seconds countdown if it was started less than a minute ago
            currentTournament?.let { tournamentFromList ->
                tournamentFromList.secondsTimerStartTimeInMillis?.let {
                    // This check must come before the minutes check: if a seconds countdown began
                    // 20 s ago, it resumes with 40 s left even when the item's remaining time
                    // still reads over a minute.
                    if (System.currentTimeMillis() - tournamentFromList.secondsTimerStartTimeInMillis!! in 0..oneMinute) {
                        startSecondsTimer(oneMinute, textView)
                        return
                    }
                }
            }

            // Up to 3,600,000 ms, which is 60 minutes, shows a minutes countdown; longer waits
            // fall through to a fixed date label.
            if (tournament.startDateInMilliseconds!!.toLong() in 0..3600000) {
                startMinutesTimer(tournament.startDateInMilliseconds!!.toLong(), textView)
                return
            }

            // A start date that isn't after now shows "started" only for running or rebuy
            // statuses; other statuses still show the start time.
            if (tournament.startDate.isNotAfter(Date())) {
                if (tournament.status == TournamentStatus.IN_PROCESS
                    || tournament.status == TournamentStatus.NO_REBUY
                    || tournament.status == TournamentStatus.REBUY
                ) {
                    setStartedTournament(tournament.startDate, textView)
                } else {
                    textView.text = context.resources.getString(
                        R.string.tournamentStartAt,
                        tournament.startDate?.let { formatDateWithPattern(it, "dd MMM yy, HH:mm") }
                    )
                }
            } else {
                textView.text = context.resources.getString(
                    R.string.tournamentStartAt,
                    tournament.startDate?.let { formatDateWithPattern(it, "yyyy-MM-dd HH:mm") }
                )
            }
        }

        fun setStartedTournament(startDate: Date?, textView: TextView) {
            textView.text = textView.context.resources.getString(
                R.string.tournamentStarted,
                startDate?.let { formatDateWithPattern(it, "dd MMM yy, HH:mm") }
            )
        }

        /**
         * The count-to-text mapping relies on callback values: 0 stops, 1 hands over to a
         * 60-second countdown, and any higher value shows count − 1 minutes.
         */
        fun startMinutesCountDown(startMinutesCounter: Int, textView: TextView) {
            job?.cancel()
            job = scope.launch {
                countdownTimer(
                    step = 1, endTime = startMinutesCounter, timeInFuture = oneMinute
                ) { count ->
                    when (count) {
                        0 -> return@countdownTimer

                        1 -> startSecondsCountDown(
                            startSecondsCounter = oneMinuteInSeconds,
                            textView = textView
                        )

                        else -> textView.apply {
                            text = resources.getString(
                                R.string.tournamentStartAfterMinutes,
                                (count - 1).toString()
                            )
                        }
                    }
                }
            }
        }

        private fun startMinutesTimer(startTimeInMillis: Long, textView: TextView) {
            // On the first bind, the current time is recorded on the item and the full remaining
            // time is used; later binds subtract the time since that record.
            val differenceTime = if (currentTournament?.minutesTimerStartTimeInMillis == null) {
                currentTournament?.minutesTimerStartTimeInMillis = System.currentTimeMillis()
                startTimeInMillis
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = Date(
                    System.currentTimeMillis() - (currentTournament?.minutesTimerStartTimeInMillis
                        ?: 0L)
                )
                startTimeInMillis - calendar.timeInMillis
            }

            // More time has passed since the recorded start than was left, so the tournament is
            // shown as started.
            if (differenceTime < 0L) {
                setStartedTournament(currentTournament?.startDate, textView)
                return
            }

            // For 125,400 ms this gives 2 minutes and 5 leftover seconds, so the text shows 2 and
            // the next step comes after 5,000 ms.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceTime)
            val minutesDelay = TimeUnit.MILLISECONDS.toSeconds(differenceTime) - (minutes * 60)
            val millisDelay = minutesDelay * 1_000

            textView.text = textView.context.resources.getString(
                R.string.tournamentStartAfterMinutes, minutes.toString()
            )

            // Under a whole minute, the countdown goes straight to seconds, e.g. 42,000 ms counts
            // down from 42.
            if (minutes == 0L) {
                startSecondsCountDown(
                    startSecondsCounter = TimeUnit.MILLISECONDS.toSeconds(differenceTime),
                    textView = textView
                )
            } else {
                // Drops any earlier job or posted step so that only this timer's callback updates
                // the row.
                clear()
                handler.postDelayed(
                    {
                        // After the leftover seconds, one minute hands over to the 60-second
                        // countdown; more minutes show one fewer and continue counting by minute.
                        if (minutes == 1L) {
                            startSecondsCountDown(
                                startSecondsCounter = oneMinuteInSeconds,
                                textView = textView
                            )
                        } else {
                            textView.text = textView.resources.getString(
                                R.string.tournamentStartAfterMinutes,
                                (minutes - 1L).toString()
                            )
                            startMinutesCountDown(
                                startMinutesCounter = (minutes - 1L).toInt(),
                                textView = textView
                            )
                        }
                    }, millisDelay
                )
            }
        }

        /**
         * Pass isFirstTimeInitializing = false when resuming, so the recorded start time, which
         * resume checks measure against, is not moved forward.
         */
        private fun startSecondsCountDown(startSecondsCounter: Long, textView: TextView, isFirstTimeInitializing: Boolean = true) {
            if (isFirstTimeInitializing) {
                currentTournament?.secondsTimerStartTimeInMillis = System.currentTimeMillis()
            }
            job?.cancel()
            job = scope.launch {
                countdownTimer(step = 1, endTime = startSecondsCounter.toInt(), timeInFuture = 1_000L) { count ->
                    when (count) {
                        // The count reaching 0 replaces the countdown with the started label.
                        0 -> setStartedTournament(currentTournament?.startDate, textView)

                        else -> {
                            // The shown value lags the count by one second, so count 1 shows
                            // 00:00.
                            val countSeconds = TimeUnit.SECONDS.toMillis(count.toLong() - 1)
                            textView.text = textView.context.resources.getString(
                                R.string.tournamentStartAt,
                                formatDateWithPattern(Date(countSeconds), "00:ss")
                            )
                        }
                    }
                }
            }
        }

        /**
         * The first call records the start and counts from the full time; later calls subtract the
         * time elapsed since that record.
         */
        private fun startSecondsTimer(startTimeInMillis: Long, textView: TextView) {
            val startTimeDifference = if (currentTournament?.secondsTimerStartTimeInMillis == null) {
                currentTournament?.secondsTimerStartTimeInMillis = System.currentTimeMillis()
                null
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = Date(
                    System.currentTimeMillis() - (currentTournament?.secondsTimerStartTimeInMillis
                        ?: 0L)
                )
                calendar
            }

            // From formatDate's resume path, with 60,000 ms and a start recorded 20,000 ms ago,
            // this is 40,000 ms, shown as 00:40.
            val differenceTime = startTimeInMillis - (startTimeDifference?.timeInMillis ?: 0L)

            if (differenceTime < 0L) {
                setStartedTournament(currentTournament?.startDate, textView)
            } else {
                textView.text = textView.context.resources.getString(
                    R.string.tournamentStartAt,
                    formatDateWithPattern(Date(differenceTime), "00:ss")
                )

                // Counts from the whole seconds remaining and keeps the recorded start time
                // unchanged.
                startSecondsCountDown(
                    startSecondsCounter = TimeUnit.MILLISECONDS.toSeconds(differenceTime),
                    textView = textView,
                    isFirstTimeInitializing = false
                )
            }
        }

        fun bindTournamentData(item: Tournament) {
            binding.tournament = item
            currentTournament = item
            // Runs after currentTournament is assigned, because the timers read their saved start
            // times from it.
            formatDate(itemView.context, item, binding.date)
            // Applies the new binding values to the views at once instead of on the next frame, so
            // a reused row doesn't briefly show the old item.
            binding.executePendingBindings()
        }

        /**
         * Cancels both timer mechanisms; called from startMinutesTimer and when the view is
         * recycled.
         */
        fun clear() {
            job?.cancel()
            handler.removeCallbacksAndMessages(null)
        }

        override fun onClick(view: View?) {
            // Ignores clicks while the holder is not tied to an adapter position, such as during
            // removal.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            // The bound item carries the state its button shows (set while binding); a row the list
            // refreshed with equal contents keeps it, while the list holds a copy without a state.
            val tournament = currentTournament ?: return
            // Clicks from views with any other id are ignored.
            when (view?.id) {
                R.id.main -> tournamentItemClick?.onTournamentClick(tournament)
                R.id.amountView -> tournamentItemClick?.onOpponentClick(tournament)
            }
        }
    }

    class TournamentDiffUtils : DiffUtil.ItemCallback<Tournament>() {
        /**
         * The same id marks the same row, so an updated tournament is treated as a change to that
         * row.
         */
        override fun areItemsTheSame(oldItem: Tournament, newItem: Tournament): Boolean = oldItem.id == newItem.id
        /**
         * Uses the model's equals; unequal contents cause a rebind, which reruns formatDate for
         * that row.
         */
        override fun areContentsTheSame(oldItem: Tournament, newItem: Tournament): Boolean = oldItem == newItem
    }
}
