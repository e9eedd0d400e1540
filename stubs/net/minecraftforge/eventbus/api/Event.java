// Stand-in for Forge 47's net.minecraftforge.eventbus.api.Event.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be cancelled here, while Forge throws for an event that is not cancelable.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
