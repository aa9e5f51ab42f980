/*
 * Adapts a Kotlin no-argument function to Listener.onItemInvoked, passing the position fixed at
 * construction and returning the listener's result.
 */
package com.meldenor.school.assignment.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
	final int position;

	final Listener listener;

	public Function0(Listener listener, int position) {
		this.position = position;
		this.listener = listener;
	}

	@Override
	public Unit invoke() {
		return listener.onItemInvoked(position);
	}

	public interface Listener {
		Unit onItemInvoked(int position);
	}
}
