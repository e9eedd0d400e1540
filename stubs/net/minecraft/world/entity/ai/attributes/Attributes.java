// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.Attributes (only what the weapon mod and the host use).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(1.0, 1024.0);
	public static final Attribute f_22278_ = new Attribute(0.0, 1.0);
	public static final Attribute f_22281_ = new Attribute(0.0, 2048.0);
	public static final Attribute f_22284_ = new Attribute(0.0, 30.0);
}
