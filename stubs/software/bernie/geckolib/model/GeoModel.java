// Stand-in for GeckoLib 4's software.bernie.geckolib.model.GeoModel: bakes geo files and reads animation files (Gson, cached like GeckoLibCache).
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	/**
	 * These caches are never cleared, while GeckoLib's are rebuilt on each resource reload.
	 */
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, JsonObject> ANIMATIONS = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	/**
	 * Models are baked here from the asset on first request, while GeckoLib reads them from its
	 * reload cache and throws when one is absent.
	 */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return MODELS.computeIfAbsent(location, GeoModel::bake);
	}

	/** The named animation's JSON from the animation file, null when the file has none by that name. */
	public JsonObject getAnimation(T animatable, String name) {
		JsonObject animations = ANIMATIONS.computeIfAbsent(getAnimationResource(animatable), location -> {
			return Minecraft.readAsset(location).getAsJsonObject("animations");
		});
		return animations.getAsJsonObject(name);
	}

	/**
	 * Only each controller's process runs, so no keyframes reach the bones and pivot and rotation
	 * keep their baked values.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(this, animationState);
	}

	private static BakedGeoModel bake(ResourceLocation location) {
		JsonObject json = Minecraft.readAsset(location);
		Map<String, List<JsonObject>> byParent = new HashMap<>();
		for (JsonElement bone : json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
			JsonObject object = bone.getAsJsonObject();
			String parent = object.has("parent") ? object.get("parent").getAsString() : null;
			byParent.computeIfAbsent(parent, key -> new ArrayList<>()).add(object);
		}
		return new BakedGeoModel(bones(null, byParent));
	}

	private static List<GeoBone> bones(String parentName, Map<String, List<JsonObject>> byParent) {
		List<GeoBone> bones = new ArrayList<>();
		for (JsonObject json : byParent.getOrDefault(parentName, List.of())) {
			String name = json.get("name").getAsString();
			GeoBone bone = new GeoBone(name, json.has("cubes") ? json.getAsJsonArray("cubes").size() : 0);
			float[] pivot = floats(json, "pivot"), rotation = floats(json, "rotation");
			bone.updatePivot(-pivot[0], pivot[1], pivot[2]);
			bone.updateRotation((float) Math.toRadians(-rotation[0]), (float) Math.toRadians(-rotation[1]), (float) Math.toRadians(rotation[2]));
			bone.getChildBones().addAll(bones(name, byParent));
			bones.add(bone);
		}
		return bones;
	}

	private static float[] floats(JsonObject json, String key) {
		if (!json.has(key))
			return new float[3];
		var array = json.getAsJsonArray(key);
		return new float[] { array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat() };
	}
}
