/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** DamageTypes: the keys of the host's own damage types. */
public interface class_8111 {
    class_5321<class_8110> field_42346 = key("out_of_world");
    class_5321<class_8110> field_42345 = key("generic");
    class_5321<class_8110> field_42336 = key("fall");
    class_5321<class_8110> field_42333 = key("hot_floor");
    class_5321<class_8110> field_42334 = key("dry_out");
    class_5321<class_8110> field_42335 = key("mob_attack");
    class_5321<class_8110> field_42337 = key("mob_projectile");

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960(id));
    }
}
