// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf (only what the weapon mod uses): a FIFO of
// written values, no netty.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf write(Object value) {
		values.add(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	private <T> T read() {
		// Past the end this gives null, so readInt throws NullPointerException instead of netty's
		// IndexOutOfBoundsException; mismatched reads throw ClassCastException.
		return (T) values.poll();
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(value);
	}

	public int readInt() {
		return this.<Integer>read();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return write(value);
	}

	public boolean readBoolean() {
		return this.<Boolean>read();
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(tag == null ? null : tag.m_6426_());
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = read();
		return tag == null ? null : tag.m_6426_();
	}

	public FriendlyByteBuf m_130083_(Component component) {
		return write(component);
	}

	public Component m_130238_() {
		return read();
	}
}
