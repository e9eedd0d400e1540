// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument (only what the weapon mod uses).
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES;

		public Vec3 m_90377_(Entity entity) {
			return entity.m_20299_(1.0f);
		}
	}
}
