package net.mcreator.weapon.procedures;

import net.minecraft.world.item.ItemStack;

public class SwordcanesuseProcedure {
	/**
	 * Does nothing; the local is never used.
	 */
	public static void execute() {
		ItemStack aa = ItemStack.f_41583_;
	}
}
