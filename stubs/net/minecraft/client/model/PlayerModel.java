// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.PlayerModel: the arm and sleeve parts (wide arms).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> {
	public final ModelPart f_102811_ = new ModelPart("right_arm", -5, 2, 0);
	public final ModelPart f_102812_ = new ModelPart("left_arm", 5, 2, 0);
	public final ModelPart f_103374_ = new ModelPart("left_sleeve", 5, 2, 0);
	public final ModelPart f_103375_ = new ModelPart("right_sleeve", -5, 2, 0);
}
