// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (only what the weapon mod uses).
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public String getString() {
		return key == null ? text : Language.m_128107_().m_6834_(key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key);
	}

	@Override
	public String toString() {
		return key == null ? "literal{" + text + "}" : "translation{key='" + key + "'}";
	}
}
