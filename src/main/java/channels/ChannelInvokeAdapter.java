/*
 * Turns a three-argument function call into a static BufferedChannel call on the held channel,
 * with the last two arguments passed through.
 */
package channels;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

@SuppressWarnings("unchecked")
public final class ChannelInvokeAdapter implements Function3 {

    public final BufferedChannel channel;

    public ChannelInvokeAdapter(BufferedChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object clauseObject, Object param, Object clauseResult) {
        // The first argument is dropped and null is passed in its place.
        return BufferedChannel.d(channel, null, param, clauseResult);
    }
}
