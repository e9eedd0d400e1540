/*
 * On the mod event bus, adds three of the registered items to two existing creative tabs as their
 * contents are built. It reads item handles with get(), which is valid here because tab contents
 * are built after item registration. REGISTRY is created here but this code registers no tabs in
 * it.
 */
package net.mcreator.weapon.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "weapon");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only these two tab keys are handled; for any other tab this handler adds nothing. The
		// first gets the two katanas, in this order.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(WeaponModItems.IRON_KATANA_SWORD.get());
			tabData.m_246326_(WeaponModItems.FLAMEKATANA.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(WeaponModItems.FLAMEINGOT.get());
		}
	}
}
