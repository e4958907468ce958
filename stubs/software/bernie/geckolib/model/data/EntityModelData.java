/* Stand-in for GeckoLib 4, which no registry here serves: an entity's head angles for one frame, in degrees. */
package software.bernie.geckolib.model.data;

public record EntityModelData(float netHeadYaw, float headPitch) {
}
