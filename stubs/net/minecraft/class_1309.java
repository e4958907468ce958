/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/** LivingEntity: health from its type's default attributes, hands, damage and death. */
public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes = new HashMap<>();
    private float health;
    public float field_6250;
    public float field_6283;
    public float field_6241;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    /**
     * Effects never expire here; Minecraft counts them down each tick and removes ended ones.
     */
    public final Map<class_1291, class_1293> statusEffects = new HashMap<>();
    public final List<class_1282> damageTaken = new ArrayList<>();
    @Nullable
    public class_1282 lastDamageSource;
    public class_1268 swingingHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        if (defaults != null) attributes.putAll(defaults.values());
        this.health = method_6063();
    }

    public double method_26825(class_1320 attribute) {
        Double value = attributes.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute + " for " + method_5864());
        return value;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return attributes.containsKey(class_5134.field_23716) ? (float) method_26825(class_5134.field_23716) : 20.0F;
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    /** Damage lowers health by the amount and remembers its source; at no health the entity dies. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || field_6002.method_8608() || method_29504()) return false;
        // The full amount always lands: Minecraft also applies armor and effects and, for half a
        // second after a hit, takes only what exceeds that hit.
        method_6033(health - amount);
        this.lastDamageSource = source;
        damageTaken.add(source);
        class_3414 hurt = method_6011(source);
        if (hurt != null) method_5783(hurt, method_6107(), method_6017());
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        class_3414 death = method_6002();
        if (death != null) method_5783(death, method_6107(), method_6017());
        method_5650(class_1297.class_5529.field_26998);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // Minecraft also subtracts jump boost from the height; with none, a 5.5-block fall at
        // multiplier 1 gives ceil(2.5) = 3 in both.
        int damage = class_3532.method_15384((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(source, damage);
        return true;
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    protected float method_6107() {
        return 1.0F;
    }

    public float method_6017() {
        return 1.0F + (field_5974.method_43057() - field_5974.method_43057()) * 0.2F;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_5973(class_1299<?> type) {
        return true;
    }

    public boolean method_6121(class_1297 target) {
        // Minecraft's base living entity deals no damage here and returns false; mobs override it.
        return target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_24518(class_1792 item) {
        return method_6047().method_31574(item) || method_5998(class_1268.field_5810).method_31574(item);
    }

    public void method_6104(class_1268 hand) {
        this.swingingHand = hand;
    }

    public void method_20236(class_1268 hand) {
    }

    public boolean method_6092(class_1293 effect) {
        statusEffects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6094() {
        return false;
    }

    protected float method_6120() {
        return 0.8F;
    }

    protected void method_6070() {
        for (class_1297 other : field_6002.method_8335(this, method_5829())) {
            if (other.method_5810()) method_6087(other);
        }
    }

    /** Two entities that overlap push each other apart. */
    protected void method_6087(class_1297 other) {
        double dx = other.method_23317() - method_23317();
        double dz = other.method_23321() - method_23321();
        double distance = Math.max(Math.abs(dx), Math.abs(dz));
        if (distance < 0.01) return;
        double push = 0.05 / Math.sqrt(distance);
        method_5762(-dx / distance * push, 0, -dz / distance * push);
        other.method_5762(dx / distance * push, 0, dz / distance * push);
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    @Override
    public float method_5751() {
        return method_18394(method_18376(), method_18377(method_18376()));
    }

    @Override
    public float method_5791() {
        return field_6241;
    }

    public class_238 method_24833(class_4050 pose) {
        return method_5829();
    }

    /** One tick: the entity's base tick, then its motion under gravity and drag. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_31481()) return;
        method_6007();
    }

    public void method_6007() {
        class_243 v = method_18798();
        method_5784(class_1313.field_6308, v);
        double gravity = method_5740() ? 0.0 : 0.08;
        // Horizontal speed keeps 0.91 per tick, Minecraft's airborne factor; on the ground
        // Minecraft multiplies in block slipperiness, usually 0.6, giving 0.546.
        method_18800(v.field_1352 * 0.91, (method_18798().field_1351 - gravity) * 0.98, v.field_1350 * 0.91);
        method_6070();
    }
}
