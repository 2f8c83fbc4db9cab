/*
 * Adds a coroutine timer on top of score storage that counts up from zero or down from a given
 * time, publishing the current value and its Playing, Pause or Stop state as StateFlows.
 * startOrPauseTimer toggles according to the current state. Pausing cancels the job. Resuming
 * starts a new loop from the last published value.
 */
package com.galvivex.module_score.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class TimeViewModel : ScoreViewModel() {

    enum class TimerState {
        Playing, Pause, Stop
    }

    private var timerJob: Job? = null
    private var isCountDownMode = false
    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = _elapsedTime

    private val _timerState = MutableStateFlow(TimerState.Stop)
    val timerState: StateFlow<TimerState> = _timerState

    fun initDisplay(time: Long) {
        _elapsedTime.value = time
    }

    /**
     * A zero time selects count-up, and any other value counts down. For example, a time of 3000
     * with a step of 1000 publishes 3000, 2000, 1000 and 0, then sets Stop.
     */
    fun startOrPauseTimer(time: Long = 0L, timeMillis: Long = 1000L) {
        when (_timerState.value) {
            TimerState.Playing -> {
                pauseTimer()
            }

            TimerState.Pause -> {
                resumeTimer(timeMillis)
            }

            TimerState.Stop -> {
                // The mode is chosen when the timer starts and kept through pauses and resumes.
                isCountDownMode = time != 0L
                if (time == 0L) {
                    startCountUp(0L, timeMillis)
                } else {
                    startCountDown(time, timeMillis)
                }
            }
        }
    }

    private fun startCountDown(time: Long, timeMillis: Long = 1000L) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            _timerState.value = TimerState.Playing
            var countDown = time
            // Zero is still published before the loop exits; count-up has no end condition and
            // runs until cancelled.
            while (isActive && countDown >= 0) {
                _elapsedTime.value = countDown
                countDown -= timeMillis
                delay(timeMillis)
            }
            // Only reached when the countdown runs out, because cancelling from pauseTimer or
            // stopTimer makes delay throw.
            _timerState.value = TimerState.Stop
        }
    }

    private fun startCountUp(currentTime: Long, timeMillis: Long = 1000L) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            _timerState.value = TimerState.Playing
            var countUp = currentTime
            while (isActive) {
                _elapsedTime.value = countUp
                countUp += timeMillis
                delay(timeMillis)
            }
        }
    }

    fun pauseTimer() {
        // The state is set before cancelling so the next startOrPauseTimer resumes instead of
        // starting over.
        _timerState.value = TimerState.Pause
        timerJob?.cancel()
    }

    private fun resumeTimer(timeMillis: Long) {
        if (_timerState.value == TimerState.Pause) {
            if (isCountDownMode) {
                // Restarts from the last published value, so time already waited toward the next
                // tick is not kept.
                startCountDown(_elapsedTime.value, timeMillis)
            } else {
                startCountUp(_elapsedTime.value, timeMillis)
            }
        }
    }

    fun stopTimer() {
        _timerState.value = TimerState.Stop
        timerJob?.cancel()
        _elapsedTime.value = 0L
    }

    // Formats milliseconds as "mm : ss", zero-padding values below 10
    fun timeToStr(millis: Long): String {
        // Integer division drops partial seconds: 65999 ms gives 65 s, shown as 01 : 05.
        val totalSeconds = millis / 1000
        val min = totalSeconds / 60
        val sec = totalSeconds % 60
        val minStr: Any = if (min < 10) "0$min" else min
        val secStr: Any = if (sec < 10) "0$sec" else sec
        return "$minStr : $secStr"
    }
}
