// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tiers (only what the weapon mod uses: the attack damage bonus).
package net.minecraft.world.item;

public enum Tiers implements Tier {
	IRON(2.0f), DIAMOND(3.0f), NETHERITE(4.0f);

	private final float damage;

	Tiers(float damage) {
		this.damage = damage;
	}

	@Override
	public float m_6631_() {
		return damage;
	}
}
