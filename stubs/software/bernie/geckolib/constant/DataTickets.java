// Stand-in for GeckoLib 4's software.bernie.geckolib.constant.DataTickets (only what the weapon mod uses).
package software.bernie.geckolib.constant;

import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.core.object.DataTicket;

public final class DataTickets {
	public static final DataTicket<ItemStack> ITEMSTACK = new DataTicket<>("itemstack", ItemStack.class);
}
