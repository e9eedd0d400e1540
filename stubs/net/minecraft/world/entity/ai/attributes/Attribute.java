// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.Attribute (only what the weapon mod uses; ranged
// as vanilla's RangedAttribute).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double min;
	private final double max;

	public Attribute(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public double m_6740_(double value) {
		// NaN stays NaN here; RangedAttribute gives the minimum.
		return Math.max(min, Math.min(max, value));
	}
}
