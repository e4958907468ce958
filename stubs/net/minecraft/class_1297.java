/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

/** Entity: position, motion, water state, falling and removal. */
public abstract class class_1297 implements class_5568 {
    private final class_1299<?> type;
    protected class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.method_43049(System.nanoTime());
    protected final class_2945 field_6011;
    private class_4048 field_18065;
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    public double field_6038, field_5971, field_5989;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public float field_5982, field_6004;
    private boolean onGround;
    public float field_6017;
    public int field_6012;
    protected boolean field_5957;
    protected boolean field_6000;
    private final Set<class_6862<class_3611>> field_25599 = new HashSet<>();
    private boolean invulnerable;
    private boolean noGravity;
    private int fireTicks;
    private float stepHeight;
    private class_243 movementMultiplier = class_243.field_1353;
    @Nullable
    private class_5529 removalReason;
    @Nullable
    public class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_18065 = type.method_18386();
        this.field_6011 = new class_2945(this);
        method_5693();
        method_5814(0, 0, 0);
    }

    protected void method_5693() {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public int method_31477() {
        return method_24515().method_10263();
    }

    public int method_31479() {
        return method_24515().method_10260();
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        method_36456(yaw);
        method_36457(pitch);
        this.field_5982 = yaw;
        this.field_6004 = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_5791() {
        // Minecraft's base entity returns 0 here; only living entities report a head yaw.
        return yaw;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public class_4048 method_18377(class_4050 pose) {
        return field_18065;
    }

    public float method_17681() {
        return field_18065.field_18067;
    }

    public float method_17682() {
        return field_18065.field_18068;
    }

    public class_4050 method_18376() {
        return class_4050.STANDING;
    }

    public float method_5751() {
        return field_18065.field_18068 * 0.85F;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public double method_23319() {
        return y + method_17682() * field_5974.method_43058();
    }

    public double method_23322(double widthScale) {
        return x + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_23325(double widthScale) {
        return z + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public class_238 method_5829() {
        float half = method_17681() / 2.0F;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public double method_5858(class_1297 other) {
        return method_5707(other.method_19538());
    }

    public double method_5707(class_243 pos) {
        return method_19538().method_1025(pos);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public class_2680 method_36601() {
        return field_6002.method_8320(method_24515());
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_49477(float stepHeight) {
        this.stepHeight = stepHeight;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_20803(int ticks) {
        this.fireTicks = ticks;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean method_5679(class_1282 source) {
        // Minecraft tests a damage-type tag, not one key, lets creative-player damage through,
        // blocks fire or fall damage for immune entities, and never blocks damage just because the
        // attacker is the entity itself.
        return method_31481() || invulnerable && !source.method_49708(class_8111.field_42346) || source.method_5529() == this;
    }

    public boolean method_5643(class_1282 source, float amount) {
        // Minecraft's base entity returns false even when the damage is not blocked.
        return !method_5679(source);
    }

    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    public void method_5711(byte status) {
    }

    public boolean method_5696() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5715() {
        return false;
    }

    public boolean method_5782() {
        return false;
    }

    public boolean method_5765() {
        return false;
    }

    public List<class_1297> method_5685() {
        return List.of();
    }

    @Nullable
    public class_1309 method_5642() {
        return null;
    }

    public boolean method_16914() {
        return customName != null;
    }

    public class_2561 method_5476() {
        return customName != null ? customName : class_2561.method_43471(type.method_5882());
    }

    protected class_1297.class_5799 method_33570() {
        return class_5799.ALL;
    }

    public void method_5717(class_2338 pos) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public void method_32876(class_5712 event) {
        method_32875(event, this);
    }

    public void method_32875(class_5712 event, @Nullable class_1297 entity) {
        field_6002.method_43275(entity, event, method_19538());
    }

    @Nullable
    public class_1542 method_5870(class_1935 item, int yOffset) {
        // Minecraft returns null on a client world or for an empty stack and sets the default
        // pickup delay; this always spawns the item.
        class_1542 drop = new class_1542(field_6002, x, y + yOffset, z, new class_1799(item));
        field_6002.method_8649(drop);
        return drop;
    }

    public void method_5650(class_5529 reason) {
        if (removalReason == null && field_6002 instanceof class_3218 server) server.stopTracking(this);
        // A later call replaces the reason here; Minecraft keeps the first one and also dismounts
        // riders.
        this.removalReason = reason;
    }

    public void method_31472() {
        method_5650(class_5529.DISCARDED);
    }

    public void method_5768() {
        method_5650(class_5529.field_26998);
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    /** Whole-entity NBT: the position, motion and age with the entity's own data. */
    public class_2487 method_5647(class_2487 nbt) {
        // Minecraft writes the position as a "Pos" list and no "Age" key, and also saves motion,
        // rotation and a UUID.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10569("Age", field_6012);
        nbt.method_10556("Invulnerable", invulnerable);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        this.field_6012 = nbt.method_10550("Age");
        this.invulnerable = nbt.method_10577("Invulnerable");
        method_5749(nbt);
    }

    /** One tick: water state, then the entity's own motion. */
    public void method_5773() {
        method_5670();
    }

    public void method_5670() {
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.field_6038 = x;
        this.field_5971 = y;
        this.field_5989 = z;
        field_6012++;
        boolean wasTouchingWater = field_5957;
        method_5713();
        if (field_5957 && !wasTouchingWater) method_5746();
        method_5630();
        // Minecraft's server also deals fire damage every 20 ticks while burning; here fire only
        // counts down.
        if (fireTicks > 0) fireTicks--;
    }

    /** Touching water: water at the entity's block. */
    protected void method_5713() {
        // Minecraft measures water height against the whole bounding box, applies currents and
        // puts out fire; here only the block at the feet counts.
        this.field_5957 = field_6002.method_8316(method_24515()).method_15767(class_3486.field_15517);
        if (field_5957) this.field_6017 = 0.0F;
    }

    /** Submerged: the fluid tags last found at eye height hold water; then they are found again. */
    protected void method_5630() {
        this.field_6000 = field_25599.contains(class_3486.field_15517);
        this.field_25599.clear();
        class_2338 eye = class_2338.method_49637(x, method_23320(), z);
        if (field_6002.method_8316(eye).method_15767(class_3486.field_15517)) this.field_25599.add(class_3486.field_15517);
    }

    public boolean method_5869() {
        return field_6000;
    }

    /** Entering water splashes bubbles. */
    protected void method_5746() {
        field_6002.method_8406(class_2398.field_11247, x, y + 1, z, velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    public boolean method_5799() {
        return field_5957;
    }

    /** The block at the entity slows it, or where that one does not, the block below. */
    protected float method_23326() {
        float multiplier = field_6002.method_8320(method_24515()).method_26204().method_23349();
        return multiplier == 1.0F ? field_6002.method_8320(method_24515().method_10074()).method_26204().method_23349() : multiplier;
    }

    public void method_5844(class_2680 state, class_243 multiplier) {
        this.field_6017 = 0.0F;
        this.movementMultiplier = multiplier;
    }

    /** Moves by the movement, stopped by the collision shapes of the blocks below and above; landing ends the fall. */
    public void method_5784(class_1313 type, class_243 movement) {
        if (movementMultiplier.method_1027() > 1.0E-7) {
            movement = movement.method_18805(movementMultiplier.field_1352, movementMultiplier.field_1351, movementMultiplier.field_1350);
            this.movementMultiplier = class_243.field_1353;
            method_18799(class_243.field_1353);
        }
        double dy = movement.field_1351;
        class_238 box = method_5829();
        class_238 swept = box.method_1012(movement.field_1352, dy, movement.field_1350);
        // Only vertical motion is clipped here: horizontal movement passes through blocks and step
        // height is unused, unlike Minecraft, which collides on every axis.
        for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(swept)::iterator) {
            for (class_238 shape : field_6002.method_8320(pos).method_26220(field_6002, pos).method_1090()) {
                class_238 block = shape.method_997(pos);
                if (block.field_1320 <= box.field_1323 || block.field_1323 >= box.field_1320 || block.field_1324 <= box.field_1321 || block.field_1321 >= box.field_1324) continue;
                if (dy < 0 && block.field_1325 <= box.field_1322 + 1.0E-7) dy = Math.max(dy, block.field_1325 - box.field_1322);
                if (dy > 0 && block.field_1322 >= box.field_1325 - 1.0E-7) dy = Math.min(dy, block.field_1322 - box.field_1325);
            }
        }
        float multiplier = method_23326();
        // Minecraft moves by the full horizontal amount and scales the stored velocity by the
        // block multiplier instead.
        method_5814(x + movement.field_1352 * multiplier, y + dy, z + movement.field_1350 * multiplier);
        boolean landed = dy != movement.field_1351 && movement.field_1351 < 0;
        this.onGround = landed;
        class_2338 landedPos = method_24515().method_10074();
        method_5623(dy, landed, field_6002.method_8320(landedPos), landedPos);
        // This runs after the landing rule, so a bounce that rule sets is cleared; in Minecraft
        // that rule alone resets vertical speed.
        if (dy != movement.field_1351) method_18799(new class_243(velocity.field_1352, 0, velocity.field_1350));
        method_5852();
    }

    /** Landing runs the block's landing rule; falling adds to the fall distance. */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        if (onGround) {
            if (field_6017 > 0.0F) state.method_26204().method_9554(field_6002, state, landedPosition, this, field_6017);
            state.method_26204().method_9502(field_6002, this);
            this.field_6017 = 0.0F;
        } else if (heightDifference < 0.0) {
            this.field_6017 -= (float) heightDifference;
        }
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    /** Each block the entity is inside hears of it. */
    protected void method_5852() {
        class_238 box = method_5829();
        for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(box.method_1014(-1.0E-7))::iterator) {
            class_2680 state = field_6002.method_8320(pos);
            state.method_26204().method_9548(state, field_6002, pos, this);
        }
    }

    public enum class_5529 {
        field_26998, DISCARDED
    }

    public enum class_5799 {
        field_28632, ALL
    }
}
