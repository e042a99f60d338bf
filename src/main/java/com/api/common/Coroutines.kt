package com.api.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// App-wide scope: lives as long as the process; one failing job does not cancel the others.
private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Launches [block] on the main thread in the app-wide scope. */
fun globalUi(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

/** Runs [block] on the IO dispatcher and returns its result. */
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
