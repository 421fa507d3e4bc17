// Stand-in for the host (Minecraft 1.16.5): what using an item gives back, here the stack in hand.
package net.minecraft.util;

public class ActionResult<T> {
	private final T result;

	public ActionResult(T result) {
		this.result = result;
	}

	/** The item was used to no effect, and the game goes on to what else a click does. */
	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(result);
	}

	public T func_188398_b() {
		return result;
	}
}
