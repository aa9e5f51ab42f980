/*
 * Forwards a view click to Listener.onItemClick together with the position fixed at construction,
 * so one listener can serve many positions.
 */
package com.meldenor.school.assignment.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
	final int position;

	final Listener listener;

	public OnClickListener(Listener listener, int position) {
		this.position = position;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(position, view);
	}

	public interface Listener {
		void onItemClick(int position, View view);
	}
}
