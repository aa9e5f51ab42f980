/*
 * Turns a three-argument function call into a static MutexImpl call on the held mutex, with null
 * for the first argument and the other two passed through.
 */
package mutexes;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

@SuppressWarnings("unchecked")
public final class MutexInvokeAdapter implements Function3 {

    public final MutexImpl mutex;

    public MutexInvokeAdapter(MutexImpl mutex) {
        this.mutex = mutex;
    }

    @Override
    public final Object invoke(Object clauseObject, Object param, Object clauseResult) {
        return MutexImpl.y(mutex, null, param, clauseResult);
    }
}
