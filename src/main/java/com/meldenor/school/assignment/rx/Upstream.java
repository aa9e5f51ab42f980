/*
 * Holds a stream of values. Writers call emit, and readers either subscribe through asObservable
 * or read the latest value synchronously. Emits go through the serialized wrapper so that
 * concurrent onNext calls stay ordered. Reads use getValue on the underlying BehaviorProcessor,
 * which both wrappers share.
 */
package com.meldenor.school.assignment.rx;

import com.meldenor.school.assignment.function.Supplier;

import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;

/**
 * Wrapper around a serialized behavior processor that keeps the latest emitted value.
 *
 * @param <T> type of the event stream
 */
public class Upstream<T> {
    private final FlowableProcessor<T> flowableProcessor;
    private final BehaviorProcessor<T> behaviorProcessor;

    private Upstream() {
        behaviorProcessor = BehaviorProcessor.create();
        // toSerialized wraps this same processor, so a value emitted through it is what getValue
        // later returns.
        flowableProcessor = behaviorProcessor.toSerialized();
    }

    public static <T> Upstream<T> create() {
        return new Upstream<>();
    }

    public final Observable<T> asObservable() {
        return flowableProcessor.toObservable();
    }

    public T getOrSupply(Supplier<T> valueSupplier) {
        final T value = behaviorProcessor.getValue();
        // Before the first emit, getValue is null and the supplier runs; it is called only in that
        // case.
        return value != null ? value : valueSupplier.get();
    }

    public T getOrDefault(T value) {
        final T response = behaviorProcessor.getValue();
        return response != null ? response : value;
    }

    public void emit(T value) {
        flowableProcessor.onNext(value);
    }
}
