/*
 * Adds lore lines on the client to the tooltips of the mod's weapons and one material. While Shift
 * is held, each listed item gets its own translated lines. Otherwise it gets the single
 * "tooltipshift" line. Items that are not listed get nothing added. The lines are appended after
 * whatever the tooltip list already holds.
 */
package net.mcreator.weapon.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipProcedure {
	/**
	 * Client-only: the handler is removed on dedicated servers, where Screen and the Shift check
	 * are unavailable.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Public overload with no event. The event argument is never read in the body, so both entry
	 * points behave the same.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list ends the call before any line is added.
		if (tooltip == null)
			return;
		// Each item check is a separate if in a fixed order; matching lines are added in the order
		// written.
		if (itemstack.m_41720_() == WeaponModItems.SWORDCANEB.get()) {
			if (Screen.m_96638_()) {
				// Each key is resolved to a string in the current language at once and wrapped as
				// literal text. A key with no translation shows as the key itself.
				tooltip.add(Component.m_237113_((Component.m_237115_("swordcanelore3")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("swordcanelore4")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.SWORDCANES.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("swordcaneslore")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.BIGKATANA.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("bigkatanalore")).getString()));
				// The big katana shows four lines, two of them taken from the sword cane keys.
				tooltip.add(Component.m_237113_((Component.m_237115_("swordcanelore")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("swordcanelore2")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("bigkatanalore2")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.MAGICSWORD.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("magicswordlore")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.GREATSWORD.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("greatswordlore")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.FIGHTERSFIST.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("fightersfistlore")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("fightersfistlore2")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.MAGICGUN.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("magicgunlore")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("magicgunlore2")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		if (itemstack.m_41720_() == WeaponModItems.IAIKATANA.get()) {
			if (Screen.m_96638_()) {
				// IAIKATANA reuses "bigkatanalore" as its first line, so both katanas share that
				// text.
				tooltip.add(Component.m_237113_((Component.m_237115_("bigkatanalore")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("iaikatanalore")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		// The K variant shows three lore lines while Shift is held.
		if (itemstack.m_41720_() == WeaponModItems.IAIKATANAK.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("iaikatanaklore")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("iaikatanaklore2")).getString()));
				tooltip.add(Component.m_237113_((Component.m_237115_("iaikatanaklore3")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
		// The material follows the same pattern, with the single "magiclore" key.
		if (itemstack.m_41720_() == WeaponModItems.RESIDUEOFMAGIC.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_((Component.m_237115_("magiclore")).getString()));
			} else {
				tooltip.add(Component.m_237113_((Component.m_237115_("tooltipshift")).getString()));
			}
		}
	}
}
