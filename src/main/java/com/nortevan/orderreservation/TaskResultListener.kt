package com.nortevan.orderreservation

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with the task's result, or with false when the task did not succeed.
class TaskResultListener(private val continuation: Continuation<Boolean>) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            continuation.resume(task.getResult(ApiException::class.java))
        } else {
            // Cancelled and failed tasks both resume with false, so callers cannot tell an error
            // from a negative answer.
            continuation.resume(false)
        }
    }
}
