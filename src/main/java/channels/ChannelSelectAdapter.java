/*
 * Captures a value and a BufferedChannel so that a three-argument function call forwards them,
 * with its own cast arguments, to a static BufferedChannel method.
 */
package channels;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

@SuppressWarnings("unchecked")
public final class ChannelSelectAdapter implements Function3 {

    public final Object value;
    public final BufferedChannel channel;

    public ChannelSelectAdapter(Object value, BufferedChannel channel, SelectInstance selectInstance) {
        this.value = value;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object throwable, Object param, Object clauseResult) {
        // The first argument must be a Throwable or null and the third a CoroutineContext or null,
        // or the casts throw ClassCastException.
        return BufferedChannel.b(
                value, channel, null,
                (Throwable) throwable, param, (CoroutineContext) clauseResult);
    }
}
