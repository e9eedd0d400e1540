// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap (only what the weapon mod uses).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	/** Stand-in only (vanilla takes an AttributeSupplier): gives the entity this attribute with the base value. */
	public void add(Attribute attribute, double baseValue) {
		instances.put(attribute, new AttributeInstance(attribute, baseValue));
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}
}
