package com.dornetia.sdk.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Runs the tasks added to it one at a time, in the order they were added, in [scope]. */
class SerialTaskManager(scope: CoroutineScope) {
    private val tasks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch { for (task in tasks) task() }
    }

    fun addTask(task: suspend () -> Unit) {
        tasks.trySend(task)
    }
}
