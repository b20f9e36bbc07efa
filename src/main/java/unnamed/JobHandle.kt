/*
 * Base node tied to a JobImpl. It always reports itself as active with no parent handle, and
 * disposing it removes it from that job.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

public abstract class JobHandle : BaseErrorHandler(), DisposableHandle, IncompleteState {
    /**
     * This must be assigned before dispose or toString runs, or the lateinit access throws.
     */
    public lateinit var job: JobImpl

    public override val parentHandle: ParentHandle?
        get() = null

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        job.removeNode(this)
    }

    override fun toString(): String =
        "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
