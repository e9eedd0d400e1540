// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie (only what the weapon mod's example and tests use).
package net.minecraft.world.entity.monster;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
	public Zombie(Level level) {
		super(level);
		this.eyeHeight = 1.74f;
		m_21204_().add(Attributes.f_22281_, 3.0);
		m_21204_().add(Attributes.f_22284_, 2.0);
	}

	/** Hurts the target with a mob-attack damage source for this zombie's attack damage. */
	public boolean m_7327_(Entity target) {
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), this);
		// Base damage only; vanilla adds enchantment bonus, knockback and fire.
		return target.m_6469_(source, (float) m_21133_(Attributes.f_22281_));
	}
}
