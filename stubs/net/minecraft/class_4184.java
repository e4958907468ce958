/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. Nothing is drawn. */
package net.minecraft;

/** Camera: at the eyes of the entity it follows. */
public class class_4184 {
    private class_1297 focusedEntity;
    private class_243 pos = class_243.field_1353;

    public void update(class_1297 entity) {
        this.focusedEntity = entity;
        this.pos = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    public class_1297 method_19331() {
        return focusedEntity;
    }

    public class_2338 method_19328() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_5636 method_19334() {
        class_3610 fluid = focusedEntity.method_37908().method_8316(method_19328());
        if (fluid.method_15767(class_3486.field_15517)) return class_5636.WATER;
        if (fluid.method_15767(class_3486.field_15518)) return class_5636.LAVA;
        return class_5636.NONE;
    }
}
