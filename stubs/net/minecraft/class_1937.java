/* Stand-in for the host (Minecraft 1.20.1): a small world held in memory. Sounds, particles and events are recorded, not played. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/** World: blocks, block entities, entities, scheduled ticks, time and weather. */
public abstract class class_1937 implements class_1936 {
    /**
     * With a fixed seed the rolls repeat on every run, unlike Minecraft's world random, which has
     * no fixed seed.
     */
    public final class_5819 field_9229 = class_5819.method_43049(0L);
    public final boolean field_9236;
    public class_2874 dimension = new class_2874(false, 0);
    public class_1959 biome;
    public final Map<Long, class_1959> biomeColumns = new HashMap<>();
    public long timeOfDay = 1000L;
    public boolean thundering;
    private final class_1928 gameRules = new class_1928();
    private final class_5455 registryManager = class_5455.load();
    private final class_8109 damageSources = new class_8109(registryManager);
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public long time;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<int[]> worldEvents = new ArrayList<>();
    public final List<byte[]> entityStatuses = new ArrayList<>();

    protected class_1937(boolean isClient, String biomeId) {
        this.field_9236 = isClient;
        this.biome = class_1959.create(biomeId);
    }

    public record Sound(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public record GameEvent(@Nullable class_1297 entity, class_5712 event, class_243 pos) {
    }

    private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2874 method_8597() {
        return dimension;
    }

    public void setBiome(int x, int z, String id) {
        biomeColumns.put(((long) x << 32) | (z & 0xffffffffL), class_1959.create(id));
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_1959 found = biomeColumns.getOrDefault(((long) pos.method_10263() << 32) | (pos.method_10260() & 0xffffffffL), biome);
        return new class_6880.class_6883<>(found.key, found);
    }

    /** Sky light reaches a position with only air above it; block light is the luminance of the block there. */
    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        // Unlike Minecraft's light engine, light here never spreads or fades, and any non-air
        // block above, glass or leaves included, cuts sky light to 0.
        if (type == class_1944.field_9282) return method_8320(pos).method_26204().settings.luminance;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264() && !e.getValue().method_26215()) return 0;
        }
        return 15;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        if (removed != null) removed.removed = true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Stores the state. When it changes, on the server the old block hears it is replaced and the new one
     * that it is added; a block entity is made for a block that provides one; unless flag 16, each neighbour
     * is asked for its state next to the new one; with flag 1, the neighbours are told of the change.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = new class_2338(pos);
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, false);
        else if (!old.method_27852(state.method_26204())) method_8544(pos);
        if (method_8320(pos) != state) return true;
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, false);
        if (state.method_26204() instanceof class_2343 provider && !(blockEntities.get(pos) != null && old.method_27852(state.method_26204()))) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.field_11863 = this;
                blockEntities.put(pos, blockEntity);
            }
        }
        if ((flags & 1) != 0) method_8408(pos, state.method_26204());
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
                // Shape updates recurse with no depth cap here; Minecraft stops such chains after
                // 512 levels.
                if (updated != neighbor) method_8652(neighborPos, updated, flags & ~1);
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored: nothing drops, no break world event or game event is recorded,
        // and the block becomes air, not its fluid's block as in Minecraft.
        return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** Tells the six neighbours that the block at pos changed. */
    @Override
    public void method_8408(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = method_8320(neighborPos);
            neighbor.method_26204().method_9612(neighbor, this, neighborPos, sourceBlock, pos, false);
        }
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        method_8408(pos, sourceBlock);
    }

    /**
     * Does nothing here; Minecraft passes the change to the world's listeners so clients see it.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
    }

    /** Weak power from a neighbour, or a solid neighbour that itself receives strong power. */
    public boolean method_49803(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 from = pos.method_10093(direction);
            if (method_8320(from).method_26195(this, from, direction) > 0) return true;
            if (method_8320(from).method_26212(this, from) && receivesStrongPower(from)) return true;
        }
        return false;
    }

    private boolean receivesStrongPower(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 from = pos.method_10093(direction);
            if (method_8320(from).method_26203(this, from, direction) > 0) return true;
        }
        return false;
    }

    public boolean method_8505(class_1657 player, class_2338 pos) {
        // Only a fixed bound on x and z is checked; Minecraft's server world checks spawn
        // protection and the actual world border.
        return Math.abs(pos.method_10263()) < 29999984 && Math.abs(pos.method_10260()) < 29999984;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        // Always accepts, even an entity already added; Minecraft refuses an entity whose id it
        // already has.
        entity.field_6002 = this;
        entities.add(entity);
        return true;
    }

    public List<class_1297> entities() {
        return entities;
    }

    @Override
    public List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    @Override
    public List<class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true);
    }

    @Override
    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch));
    }

    public void method_45445(@Nullable class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_8396(source instanceof class_1657 player ? player : null, pos, sound, category, volume, pitch);
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }

    public void method_43129(@Nullable class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z, velocityX, velocityY, velocityZ));
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new int[]{eventId, pos.method_10263(), pos.method_10264(), pos.method_10260(), data});
    }

    @Override
    public void method_43275(@Nullable class_1297 entity, class_5712 event, class_243 pos) {
        gameEvents.add(new GameEvent(entity, event, pos));
    }

    public void method_8421(class_1297 entity, byte status) {
        entityStatuses.add(new byte[]{status});
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    @Override
    public class_6756<class_2248> method_8397() {
        return (pos, block) -> scheduledTicks.stream().anyMatch(t -> t.pos.equals(pos) && t.block == block);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // Each call adds an entry, so repeated calls tick the block again; Minecraft ignores a
        // tick already queued for that position and block.
        scheduledTicks.add(new ScheduledTick(new class_2338(pos), block, time + delay));
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public boolean method_8530() {
        // Read from the clock alone, so 25000 gives 1000, which is day; Minecraft uses ambient
        // darkness, which weather raises, and fixed-time dimensions are never day.
        long dayTime = timeOfDay % 24000L;
        return dayTime < 13000L || dayTime >= 23000L;
    }

    public boolean method_23886() {
        return !method_8530();
    }

    public boolean method_8546() {
        return thundering;
    }

    /** One tick: due scheduled ticks, block entity tickers, then entities. */
    public void tick() {
        time++;
        // Advances every tick; Minecraft moves it only while the doDaylightCycle rule is on.
        timeOfDay++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.time <= time) {
                due.add(tick);
                it.remove();
            }
        }
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos);
            if (state.method_27852(tick.block) && this instanceof class_3218 server) tick.block.method_9588(state, server, tick.pos, field_9229);
        }
        // Block entities tick before entities here; Minecraft's server ticks entities first, and
        // random and fluid ticks have no step here.
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.removed) continue;
            class_2680 state = method_8320(blockEntity.field_11867);
            tickBlockEntity(blockEntity, state);
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(T blockEntity, class_2680 state) {
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.field_11867, state, blockEntity);
    }
}
