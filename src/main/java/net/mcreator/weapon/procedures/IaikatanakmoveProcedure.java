/*
 * Runs two independent checks on an entity. First it consumes a pending dash flag, idou, from the
 * player-variables capability by launching the entity forward. Then it applies two short,
 * amplifier-200 effects while IAIKATANAK is in the m_21205_ slot and the m_21206_ slot holds
 * neither the f_50016_ block item nor IAIKATANAS.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class IaikatanakmoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double yaw = entity.m_146908_();
		// pending dash: launch forward along the facing direction, then clear the flag
		if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).idou >= 1) {
			// Horizontal speed is 5 along yaw plus 90 degrees, with a slight downward pull. For
			// yaw 0, cos 90° is 0 and sin 90° is 1, so the velocity is (0, -0.5, 5).
			entity.m_20256_(new Vec3(5 * Math.cos((yaw + 90) * (Math.PI / 180)), -0.5, 5 * Math.sin((yaw + 90) * (Math.PI / 180))));
			{
				// Resetting idou to 0 and syncing it makes the dash fire once for each time the
				// flag is set. If the capability is absent, the flag is never cleared, though
				// orElse still lets the read above go through with a fresh PlayerVariables.
				entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.idou = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The dash above happens whatever is held; only these effects depend on the hand contents.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAK.get() && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != WeaponModItems.IAIKATANAS.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
		}
	}
}
