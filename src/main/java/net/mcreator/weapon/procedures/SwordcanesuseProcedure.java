/*
 * Exposes a static execute whose empty body changes nothing when called.
 */
package net.mcreator.weapon.procedures;

public class SwordcanesuseProcedure {
	/**
	 * Does nothing.
	 */
	public static void execute() {
	}
}
