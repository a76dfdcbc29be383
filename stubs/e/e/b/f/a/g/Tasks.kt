// Stand-in for Play Core's tasks under their shrunk names: a task source, its task and the
// completion listeners that the task calls once it is complete.
package e.e.b.f.a.g

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/** The task source: [a] is its task, [b] completes it with a result. */
class n<T> {
    val a = Task<T>()

    fun b(result: T) {
        a.result = result
        a.d()
    }
}

/** [b] queues the completion listeners; [d] calls them once the task is complete. */
class Task<T> {
    val b = Queue<T>()
    var result: T? = null
    /**
     * A null result counts as failure here; in Play Core only an exception does.
     */
    val isSuccessful get() = result != null

    fun d() {
        while (isSuccessful && b.isNotEmpty()) b.poll()!!.call(this)
    }
}

class Queue<T> : java.util.ArrayDeque<g_2<T>>() {
    fun a(listener: g_2<T>) = add(listener)
}

/** A queued completion listener, called through [executor]. */
class g_2<T>(val executor: Executor, val listener: OnCompleteListener<T>) {
    fun call(task: Task<T>) = executor.execute { listener.onComplete(task) }
}

object e_2 {
    /** Runs on the main thread. */
    val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}
