/*
 * Applies the big katana's movement and buffs to an entity, chosen by which mod effects the entity
 * carries and which enchantments the stack holds. One call runs, in order: a third-dash velocity
 * change, the off-hand effects, a mind's-eye parry animation, a bewitched-sword effect and a
 * CHECK_5 launch. Several steps overwrite velocity, so the last one to fire wins. Effects are only
 * added when the level is not client side; the parry animation is set locally on the client and
 * broadcast from the server.
 */
package net.mcreator.weapon.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.weapon.WeaponMod;
import net.mcreator.weapon.init.WeaponModEnchantments;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.item.BigkatanaItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class BigkatanamoveProcedure {
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity != null) {
            double yaw = entity.m_146908_();
            // Dash is the CHECK amplifier plus one, and an entity without CHECK gets 1; for
            // example an amplifier of 2 gives dash 3, the only value that enters the block below.
            int dash = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(WeaponModMobEffects.CHECK.get()) ? _livEnt0.m_21124_(WeaponModMobEffects.CHECK.get()).m_19564_() : 0) + 1;
            if (dash == 3) {
                if (entity instanceof LivingEntity _entity) {
                    _entity.m_21195_(WeaponModMobEffects.SLOW.get());
                }

                if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.CHECK_2.get())) {
                    // The direction (cos(yaw+90°), sin(yaw+90°)) lies in x and z; at yaw 0 it is
                    // about (0, 1), so CHECK_2 sets velocity (0, 0, 0.9). The negative factors
                    // below push the opposite way: 0.4 with the enchantment and 0.85 otherwise.
                    entity.m_20256_(new Vec3(0.9 * Math.cos((yaw + 90.0) * (Math.PI / 180.0)), 0.0, 0.9 * Math.sin((yaw + 90.0) * (Math.PI / 180.0))));
                } else if (EnchantmentHelper.m_44843_(WeaponModEnchantments.INDOMITABLE.get(), itemstack) != 0) {
                    entity.m_20256_(new Vec3(-0.4 * Math.cos((yaw + 90.0) * (Math.PI / 180.0)), 0.0, -0.4 * Math.sin((yaw + 90.0) * (Math.PI / 180.0))));
                } else {
                    entity.m_20256_(new Vec3(-0.85 * Math.cos((yaw + 90.0) * (Math.PI / 180.0)), 0.0, -0.85 * Math.sin((yaw + 90.0) * (Math.PI / 180.0))));
                }

            }

            // Compares the item of the stack from m_21206_ with the air block's item; an entity
            // that is not living falls back to the empty stack.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                    // Five-tick effects at amplifier 200 with both flags false, added only off the
                    // client, so they lapse quickly unless this runs again.
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
                }

                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
                }
            }

            if (EnchantmentHelper.m_44843_(WeaponModEnchantments.MINDS_EYE.get(), itemstack) != 0 && entity instanceof LivingEntity _livEnt) {
                if (_livEnt.m_21023_(WeaponModMobEffects.CHECK_4.get())) {
                    // On the client, the animation is set straight on the player's weapon
                    // animation layer; a missing layer is skipped.
                    if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
                        ModifierLayer<IAnimation> animation = (ModifierLayer) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("weapon", "player_animation"));
                        if (animation != null) {
                            animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "big_katana_parry3"))));
                        }
                    }

                    if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                        // The server walks the connection list while holding its lock and sends
                        // the parry message, carrying this entity's id, to each connection that
                        // passes both checks.
                        List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                        synchronized (connections) {
                            Iterator<Connection> _iterator = connections.iterator();

                            while (_iterator.hasNext()) {
                                Connection _conn = _iterator.next();
                                if (!_conn.m_129537_() && _conn.m_129536_()) {
                                    WeaponMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("big_katana_parry3"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
                                }
                            }
                        }
                    }

                    if (itemstack.m_41720_() instanceof BigkatanaItem) {
                        // Writes parry under geckoAnim in the stack's tag, only when the stack
                        // holds a big katana item.
                        itemstack.m_41784_().m_128359_("geckoAnim", "parry");
                    }
                }
            }

            if (EnchantmentHelper.m_44843_(WeaponModEnchantments.BEWITCHEDSWORD.get(), itemstack) != 0 && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                // Seventy ticks at amplifier 5, added off the client only.
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 70, 5, false, false));
            }

            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.CHECK_5.get())) {
                // Runs last, so with CHECK_5 present its 2.5 horizontal push and -0.5 vertical
                // component replace any velocity set above.
                entity.m_20256_(new Vec3(2.5 * Math.cos((yaw + 90.0) * (Math.PI / 180.0)), -0.5, 2.5 * Math.sin((yaw + 90.0) * (Math.PI / 180.0))));
            }

        }
    }
}
