package app.account.sync

import app.core.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream value in Result.Success. Upstream exceptions pass through unwrapped.
 */
class ResultMapper<T>(private val downstream: FlowCollector<Result<T>>) : FlowCollector<T>{
    override suspend fun emit(value: T) = downstream.emit(Result.Success(value))
}
