// Stand-in for GeckoLib 4's software.bernie.geckolib.cache.object.GeoBone (pose values in GeckoLib's baked units; nothing animates position or scale).
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	/** Stand-in: how many cubes the geo file gives this bone. */
	public final int cubes;
	private boolean hidden, childrenHidden;
	private float pivotX, pivotY, pivotZ, rotX, rotY, rotZ;

	public GeoBone(String name, int cubes) {
		this.name = name;
		this.cubes = cubes;
	}

	public String getName() {
		return name;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		childrenHidden = hidden;
	}

	public boolean isHidingChildren() {
		return childrenHidden;
	}

	public void updatePivot(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	public void updateRotation(float x, float y, float z) {
		rotX = x;
		rotY = y;
		rotZ = z;
	}

	public float getPivotX() { return pivotX; }
	public float getPivotY() { return pivotY; }
	public float getPivotZ() { return pivotZ; }
	public float getRotX() { return rotX; }
	public float getRotY() { return rotY; }
	public float getRotZ() { return rotZ; }
	/**
	 * Position is always zero and scale always one here, with no setters, while GeckoLib's bones
	 * store and animate both.
	 */
	public float getPosX() { return 0; }
	public float getPosY() { return 0; }
	public float getPosZ() { return 0; }
	public float getScaleX() { return 1; }
	public float getScaleY() { return 1; }
	public float getScaleZ() { return 1; }
}
