/*
 * Block behaviour tests, each on a fresh server world from Host, plus class_638 client worlds for
 * display ticks, particles and sounds. The helpers drive everything as play would. place puts the
 * block's item in the main hand and uses it on a face hit. use calls the block's method_9534
 * directly, and tick runs whole world ticks. lastSound and lastEvent read the newest entry the
 * world recorded, so they reflect only the latest action. WispBlockEntity keeps a static cooldown
 * across worlds, which its test resets first.
 */
package net.rallazo.wetlands.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.blockentity.FumeTrapBlockEntity;
import net.rallazo.wetlands.blockentity.PipeBlockEntity;
import net.rallazo.wetlands.blockentity.WispBlockEntity;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.rallazo.wetlands.item.WetlandsItems;
import net.rallazo.wetlands.particles.WetlandsParticles;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * Single-letter aliases for six class_2350 constants, used both as faces to click and as
     * expected facings.
     */
    static final class_2350 N = class_2350.field_11043, S = class_2350.field_11035, E = class_2350.field_11034, W = class_2350.field_11039, U = class_2350.field_11036, D = class_2350.field_11033;
    static final class_1268 MAIN = class_1268.field_5808;

    static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    static class_2680 stone() {
        return class_2246.field_10340.method_9564();
    }

    /**
     * Yaw and pitch are set before returning because placement in these tests takes the block's
     * facing from where the player looks.
     */
    static class_3222 player(class_3218 w, double x, double y, double z, float yaw, float pitch) {
        class_3222 p = Host.player(w, x, y, z, class_1799.field_8037);
        p.method_36456(yaw);
        p.method_36457(pitch);
        p.method_5875(true);
        return p;
    }

    /** The player places the block's item on the given face (or into the given air block). */
    static class_1269 place(class_1657 p, class_2248 block, class_2338 on, class_2350 side) {
        p.method_6122(MAIN, new class_1799(block.method_8389()));
        return block.method_8389().method_7884(new class_1838(p, MAIN, Host.hit(on, side)));
    }

    /**
     * The state is read fresh from the world on each call, so repeated uses toggle from the
     * current state. The hit is always on the U face, whatever the block's shape.
     */
    static class_1269 use(class_1937 w, class_2338 pos, class_1657 p) {
        class_2680 s = w.method_8320(pos);
        return s.method_26204().method_9534(s, w, pos, p, MAIN, Host.hit(pos, U));
    }

    static void tick(class_1937 w, int n) {
        for (int i = 0; i < n; i++) w.tick();
    }

    static <T extends class_1297> T spawn(class_1937 w, class_1299<T> type, double x, double y, double z) {
        T e = type.method_5883(w);
        e.method_5814(x, y, z);
        w.method_8649(e);
        return e;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was recorded, since the index becomes -1.
     */
    static class_1937.Sound lastSound(class_1937 w) {
        return w.sounds.get(w.sounds.size() - 1);
    }

    static class_5712 lastEvent(class_1937 w) {
        return w.gameEvents.get(w.gameEvents.size() - 1).event();
    }

    @Test
    void copperValveMountsOnAWallAndTogglesItsPower() {
        class_3218 w = Host.serverWorld();
        // pos is the wall's neighbour through its S face, where a valve placed on that face lands.
        class_2338 wall = at(0, 64, 0), pos = wall.method_10072();
        w.method_8652(wall, stone(), 3);
        w.method_8652(pos.method_10074(), stone(), 3);
        class_3222 p = player(w, 0.5, 64, 3.5, 180, 90);
        assertTrue(place(p, WetlandsBlocks.COPPER_VALVE, wall, S).method_23665());
        class_2680 s = w.method_8320(pos);
        assertEquals(class_2738.field_12471, s.method_11654(DungeonLever.field_11007));
        assertEquals(S, s.method_11654(DungeonLever.field_11177));

        // Toggling on returns field_21466 on the server, plays the open sound at volume 0.4 and
        // emits field_28174.
        assertEquals(class_1269.field_21466, use(w, pos, p));
        s = w.method_8320(pos);
        assertTrue(s.method_11654(DungeonLever.POWERED));
        assertEquals(WetlandsSounds.COPPER_VALVE_OPEN, lastSound(w).sound());
        assertEquals(0.4F, lastSound(w).volume());
        assertEquals(class_5712.field_28174, lastEvent(w));
        // method_26195 gives 15 toward all six directions, while method_26203 gives 15 only toward
        // S, the side the valve was placed from.
        for (class_2350 d : class_2350.values()) {
            assertEquals(15, s.method_26195(w, pos, d));
            assertEquals(d == S ? 15 : 0, s.method_26203(w, pos, d), d.toString());
        }

        use(w, pos, p);
        assertFalse(w.method_8320(pos).method_11654(DungeonLever.POWERED));
        assertEquals(WetlandsSounds.COPPER_VALVE_CLOSE, lastSound(w).sound());
        assertEquals(class_5712.field_28175, lastEvent(w));

        // On a client world, use returns field_5812 and leaves the same state instance in place,
        // so only the server toggles.
        class_638 client = new class_638("minecraft:swamp");
        client.method_8652(pos, s, 3);
        assertEquals(class_1269.field_5812, use(client, pos, p));
        assertSame(s, client.method_8320(pos));
    }

    @Test
    void fumeTrapFollowsAValveHurtsWhatItFacesAndPutsOutFlames() {
        class_3218 w = Host.serverWorld();
        w.field_9229.method_43052(7);
        for (int z = -3; z <= 0; z++) w.method_8652(at(0, 63, z), stone(), 3);
        w.method_8652(at(1, 63, 0), stone(), 3);
        class_2338 trap = at(0, 64, 0), valve = at(1, 64, 0);
        // The valve is set directly with field_12475, the attach face that a valve placed on a
        // floor gets in the floor and ceiling test.
        w.method_8652(valve, WetlandsBlocks.COPPER_VALVE.method_9564().method_11657(DungeonLever.field_11007, class_2738.field_12475), 3);
        class_3222 p = player(w, 0.5, 64, 12.5, 0, 0);
        // Placed by a player at z 12.5 with yaw 0, the trap faces N and starts unlit; the valve
        // beside it then lights it.
        place(p, WetlandsBlocks.FUME_TRAP, at(0, 63, 0), U);
        assertEquals(N, w.method_8320(trap).method_11654(FumeTrap.FACING));
        assertFalse(w.method_8320(trap).method_11654(FumeTrap.LIT));
        use(w, valve, p);
        assertTrue(w.method_8320(trap).method_11654(FumeTrap.LIT));
        // A trap placed on the valve's E side lights as soon as it is placed, with no further
        // toggle.
        place(p, WetlandsBlocks.FUME_TRAP, valve, E);
        assertTrue(w.method_8320(at(2, 64, 0)).method_11654(FumeTrap.LIT));

        // A lit candle, a campfire and fire fill the three blocks in front of the trap, and a
        // creeper stands in the campfire's block. One tick costs the creeper 1 health (20 to 19),
        // with the wetlands:fume_damage_type type. 400 ticks put out the candle and campfire and
        // turn the fire to air.
        w.method_8652(at(0, 64, -1), class_2246.field_27099.method_9564().method_11657(class_5544.LIT, true), 3);
        w.method_8652(at(0, 64, -2), class_2246.field_17350.method_9564(), 3);
        w.method_8652(at(0, 64, -3), class_2246.field_10036.method_9564(), 3);
        class_1548 victim = spawn(w, class_1299.field_6046, 0.5, 64, -2.5);
        tick(w, 1);
        assertEquals(19.0F, victim.method_6032());
        assertTrue(victim.lastDamageSource.method_49708(class_5321.method_29179(class_7924.field_42534, new class_2960("wetlands", "fume_damage_type"))));
        tick(w, 400);
        assertFalse(w.method_8320(at(0, 64, -1)).method_11654(class_5544.LIT));
        assertFalse(w.method_8320(at(0, 64, -2)).method_11654(class_3922.LIT));
        assertTrue(w.method_8320(at(0, 64, -3)).method_26215());

        // Stone in the nearest block stops the fumes, so a creeper two blocks out stays at 20.
        w.method_8652(at(0, 64, -1), stone(), 3);
        class_1548 behind = spawn(w, class_1299.field_6046, 0.5, 64, -2.5);
        tick(w, 1);
        assertEquals(20.0F, behind.method_6032());

        // Switching the valve off does not put the trap out at once: it is still lit after 3 ticks
        // and dark after the 4th. Switching on and off in the same tick, waiting two ticks and
        // switching on again leaves it lit 4 ticks later.
        use(w, valve, p);
        tick(w, 3);
        assertTrue(w.method_8320(trap).method_11654(FumeTrap.LIT));
        tick(w, 1);
        assertFalse(w.method_8320(trap).method_11654(FumeTrap.LIT));
        use(w, valve, p);
        use(w, valve, p);
        tick(w, 2);
        use(w, valve, p);
        tick(w, 4);
        assertTrue(w.method_8320(trap).method_11654(FumeTrap.LIT));

        // The valve is on block's S face and the trap on its N face, and the trap lights once the
        // valve is on. A trap on beside, the stone east of block, stays dark. So the valve's
        // output passes through the block it is mounted on but not on into the next one.
        class_2338 block = at(10, 64, 0), beside = block.method_10078();
        w.method_8652(block, stone(), 3);
        w.method_8652(beside, stone(), 3);
        place(p, WetlandsBlocks.COPPER_VALVE, block, S);
        place(p, WetlandsBlocks.FUME_TRAP, block, N);
        assertFalse(w.method_8320(block.method_10095()).method_11654(FumeTrap.LIT));
        use(w, block.method_10072(), p);
        assertTrue(w.method_8320(block.method_10095()).method_11654(FumeTrap.LIT));
        place(p, WetlandsBlocks.FUME_TRAP, beside, E);
        assertFalse(w.method_8320(beside.method_10078()).method_11654(FumeTrap.LIT));

        // On the client, a display tick on a lit trap marks the pipe in front as steamed, and on
        // an unlit trap it clears the mark. A lit trap whose front block is stone reports
        // isNotFume.
        class_638 client = new class_638("minecraft:swamp");
        class_2680 lit = WetlandsBlocks.FUME_TRAP.method_9564().method_11657(FumeTrap.FACING, N).method_11657(FumeTrap.LIT, true);
        client.method_8652(trap, lit, 3);
        client.method_8652(trap.method_10095(), WetlandsBlocks.PIPE.method_9564(), 3);
        PipeBlockEntity pipe = (PipeBlockEntity) client.method_8321(trap.method_10095());
        client.randomDisplayTick(trap);
        assertTrue(pipe.getSteamed());
        client.method_8652(trap, lit.method_11657(FumeTrap.LIT, false), 3);
        client.randomDisplayTick(trap);
        assertFalse(pipe.getSteamed());
        class_2338 blocked = at(5, 64, 0), open = at(7, 64, 0);
        client.method_8652(blocked.method_10095(), stone(), 3);
        client.method_8652(blocked, lit, 3);
        client.method_8652(open, lit, 3);
        client.randomDisplayTick(blocked);
        client.randomDisplayTick(open);
        assertTrue(((FumeTrapBlockEntity) client.method_8321(blocked)).isNotFume());
    }

    /**
     * For each facing and wall distance, creepers stand on every free block from 0 to 4 blocks
     * out. Only those from 1 to 3 that are short of the wall take 1 damage. With the wall at 5,
     * the creepers at 1, 2 and 3 are hit and the one at 4 is not; with the wall at 2 only the one
     * at 1 is hit; with it at 1, none are.
     */
    @Test
    void fumeTrapReachesTheFreeBlocksInFrontWhicheverWayItFaces() {
        for (class_2350 d : new class_2350[]{E, class_2350.field_11039}) {
            for (int wall : new int[]{1, 2, 5}) {
                class_3218 w = Host.serverWorld();
                class_2338 trap = at(0, 64, 0);
                w.method_8652(trap, WetlandsBlocks.FUME_TRAP.method_9564().method_11657(FumeTrap.FACING, d).method_11657(FumeTrap.LIT, true), 2);
                w.method_8652(trap.method_10069(d.method_10148() * wall, 0, 0), stone(), 2);
                List<class_1548> creepers = new java.util.ArrayList<>();
                for (int i = 0; i <= 4; i++) if (i != wall) creepers.add(spawn(w, class_1299.field_6046, 0.5 + d.method_10148() * i, 64, 0.5));
                tick(w, 1);
                for (class_1548 c : creepers) {
                    // Creepers were spawned at 0.5 plus the x step times i, so the distance from
                    // 0.5 gives i back for either facing.
                    int i = (int) Math.abs(c.method_23317() - 0.5);
                    assertEquals(i >= 1 && i < Math.min(wall, 4) ? 19.0F : 20.0F, c.method_6032(), d + " at " + i + " before a wall at " + wall);
                }
            }
        }
    }

    @Test
    void pipesJoinOnlyPipesAndVentFromOpenConnectedSidesWhileSteamed() {
        class_3218 w = Host.serverWorld();
        class_2338 a = at(0, 64, 0);
        w.method_8652(a.method_10078(), stone(), 3);
        class_3222 p = player(w, 0.5, 70, 0.5, 0, 90);
        // Clicking the U face of a while it is air puts the pipe into a itself. Pipes join only to
        // pipes, so stone to the east leaves this one at its default state.
        place(p, WetlandsBlocks.PIPE, a, U);
        assertEquals(WetlandsBlocks.PIPE.method_9564(), w.method_8320(a));
        // The pipes added above a and to its west set the matching side on both pipes of each
        // pair. Clearing the pipe above later drops a's UP and keeps its WEST.
        place(p, WetlandsBlocks.PIPE, a, U);
        place(p, WetlandsBlocks.PIPE, a, W);
        assertTrue(w.method_8320(a.method_10084()).method_11654(PipeBlock.DOWN));
        assertTrue(w.method_8320(a.method_10067()).method_11654(PipeBlock.EAST));
        assertTrue(w.method_8320(a).method_11654(PipeBlock.UP) && w.method_8320(a).method_11654(PipeBlock.WEST));
        w.method_8652(a.method_10084(), class_2246.field_10124.method_9564(), 3);
        class_2680 s = w.method_8320(a);
        assertFalse(s.method_11654(PipeBlock.UP) || s.method_11654(PipeBlock.EAST));
        assertTrue(s.method_11654(PipeBlock.WEST));

        // An unsteamed pipe's display tick emits nothing. A steamed pipe emits six fume particles,
        // all at (0.5, 65.0, 0.5) over its open UP side, and none at the WEST side that stone
        // blocks. It records one FUME_RELEASE sound whose except() is the near player at z 5, not
        // the far one at z 25.
        class_638 c = new class_638("minecraft:swamp");
        class_746 near = new class_746(c), far = new class_746(c);
        near.method_5814(0, 64, 5);
        far.method_5814(0, 64, 25);
        c.method_8649(near);
        c.method_8649(far);
        c.method_8652(a.method_10067(), stone(), 3);
        c.method_8652(a, WetlandsBlocks.PIPE.method_9564().method_11657(PipeBlock.UP, true).method_11657(PipeBlock.WEST, true), 3);
        c.randomDisplayTick(a);
        assertTrue(c.particles.isEmpty() && c.sounds.isEmpty());
        ((PipeBlockEntity) c.method_8321(a)).setSteamed(true);
        c.randomDisplayTick(a);
        List<class_1937.Particle> fumes = c.particles.stream().filter(q -> q.parameters() == WetlandsParticles.FUME_PARTICLES).toList();
        assertEquals(6, fumes.size());
        assertTrue(fumes.stream().allMatch(q -> q.x() == 0.5 && q.y() == 65.0 && q.z() == 0.5));
        assertEquals(1, c.sounds.size());
        assertSame(near, c.sounds.get(0).except());
        assertEquals(WetlandsSounds.FUME_RELEASE, c.sounds.get(0).sound());
    }

    @Test
    void gearsHoldToAFaceTakeAWispAndDropItForACentredArrow() {
        // Each run checks a gear kind and its active counterpart, first for the normal gear and
        // then for the broken one.
        class_2248[][] kinds = {{WetlandsBlocks.GEAR_BLOCK, WetlandsBlocks.GEAR_BLOCK_ACTIVE}, {WetlandsBlocks.BROKEN_GEAR_BLOCK, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE}};
        for (class_2248[] kind : kinds) {
            class_3218 w = Host.serverWorld();
            class_2338 a = at(0, 65, 0), b = at(1, 65, 0);
            w.method_8652(a.method_10074(), stone(), 3);
            w.method_8652(b.method_10074(), stone(), 3);
            // b holds water before its gear is placed, and that gear comes out waterlogged and
            // attached, unlike the dry gear at a.
            w.method_8652(b, class_2246.field_10382.method_9564(), 3);
            w.method_8652(a.method_10072(), stone(), 3);
            class_3222 p = player(w, 0.5, 70, 0.5, 0, 0);
            place(p, kind[0], a.method_10074(), U);
            place(p, kind[0], b.method_10074(), U);
            class_2680 sa = w.method_8320(a), sb = w.method_8320(b);
            assertEquals(U, sa.method_11654(GearBlock.FACING));
            assertFalse(sa.method_11654(GearBlock.WATERLOGGED) || sa.method_11654(GearBlock.ATTACHED));
            assertTrue(sb.method_11654(GearBlock.WATERLOGGED) && sb.method_11654(GearBlock.ATTACHED));
            assertTrue(sa.method_26221() && !stone().method_26221());
            assertEquals(0, sa.method_26176(w, a));

            // A bottled wisp swaps the gear for its active kind with the same facing and leaves
            // field_8469 in the hand. method_26176 rises from 0 to 15.
            p.method_6122(MAIN, new class_1799(WetlandsItems.BOTTLED_WISP));
            assertEquals(class_1269.field_5812, use(w, a, p));
            assertEquals(kind[1].method_9564().method_11657(GearBlock.FACING, U), w.method_8320(a));
            assertTrue(p.method_6047().method_31574(class_1802.field_8469));
            assertTrue(w.method_8320(a).method_26221());
            assertEquals(15, w.method_8320(a).method_26176(w, a));
            // With field_7477 set, the bottle stays in the hand. Mapping the new state back onto
            // kind[0] gives the original sb, so waterlogged and attached carry over.
            p.method_31549().field_7477 = true;
            p.method_6122(MAIN, new class_1799(WetlandsItems.BOTTLED_WISP));
            use(w, b, p);
            assertEquals(sb, kind[0].method_34725(w.method_8320(b)));
            assertTrue(w.method_8320(b).method_27852(kind[1]));
            assertTrue(p.method_6047().method_31574(WetlandsItems.BOTTLED_WISP));

            // An arrow at x 0.8, 0.3 from the centre, leaves the gear active. One at 0.56, 0.06
            // from the centre, turns it back to kind[0]; the test expects the revert for x under
            // 0.6.
            for (double x : new double[]{0.8, 0.56}) {
                class_1667 arrow = spawn(w, class_1299.ARROW, x, 67, 0.5);
                arrow.method_18800(0, -1, 0);
                tick(w, 3);
                assertEquals(x < 0.6 ? kind[0] : kind[1], w.method_8320(a).method_26204());
                arrow.method_31472();
            }
            assertEquals(class_3417.field_15081, lastSound(w).sound());
            // Removing the block under b leaves air where its gear was.
            w.method_8652(b.method_10074(), class_2246.field_10124.method_9564(), 3);
            assertTrue(w.method_8320(b).method_26215());
        }
    }

    @Test
    void wispBlocksShareACooldownAtNightAndReleaseAWispByAPlayer() {
        class_3218 w = Host.serverWorld();
        // Clears the shared static cooldown so that earlier tests don't decide whether a flick is
        // allowed.
        WispBlockEntity.resetFlick();
        class_2338 a = at(0, 64, 0);
        w.method_8652(a, WetlandsBlocks.WISP_BLOCK.method_9564(), 3);
        w.method_8652(at(10, 64, 0), WetlandsBlocks.WISP_BLOCK.method_9564(), 3);
        class_3222 p = player(w, 0.5, 64, 3.5, 0, 0);
        // At time 1000, 400 ticks release nothing and canFlick stays false. At 14000, no wisp
        // appears in 180 ticks and exactly one appears on the 181st. It appears within 0.5 of a's
        // centre, not at the block at x 10, which is farther from the player.
        w.timeOfDay = 1000;
        tick(w, 400);
        assertFalse(WispBlockEntity.canFlick());
        w.timeOfDay = 14000;
        tick(w, 180);
        assertTrue(w.entities().stream().noneMatch(e -> e instanceof WispEntity));
        tick(w, 1);
        List<class_1297> wisps = w.entities().stream().filter(e -> e instanceof WispEntity).toList();
        assertEquals(1, wisps.size());
        assertEquals(0.0, wisps.get(0).method_19538().method_1022(a.method_46558()), 0.5);
        assertFalse(WispBlockEntity.canFlick());
        // At z 10.5, 400 ticks release no further wisp; back at z 3.5, one tick releases the
        // second.
        p.method_5814(0.5, 64, 10.5);
        tick(w, 400);
        assertEquals(1, w.entities().stream().filter(e -> e instanceof WispEntity).count());
        p.method_5814(0.5, 64, 3.5);
        tick(w, 1);
        assertEquals(2, w.entities().stream().filter(e -> e instanceof WispEntity).count());
    }

    @Test
    void mireSlowsAndChokesWhatSinksInAndTurnsWithItsNeighbours() {
        class_3218 w = Host.serverWorld();
        class_2248 mire = WetlandsBlocks.MIRE_BLOCK;
        class_3222 p = player(w, 0.5, 100, 0.5, 0, 90);
        // Mire placed into air gets a LEVEL from 1 to 4. The level is the same at y 64 and y 80
        // for the same x and z, while eight blocks along x give more than one value, so it follows
        // horizontal position.
        class_2338 low = at(5, 64, 5), high = at(5, 80, 5);
        place(p, mire, low, U);
        place(p, mire, high, U);
        int level = w.method_8320(low).method_11654(MireBlock.LEVEL);
        assertTrue(level >= 1 && level <= 4);
        assertEquals(level, w.method_8320(high).method_11654(MireBlock.LEVEL));
        Set<Integer> levels = new HashSet<>();
        for (int x = 0; x < 8; x++) {
            place(p, mire, at(x, 90, 0), U);
            levels.add(w.method_8320(at(x, 90, 0)).method_11654(MireBlock.LEVEL));
        }
        assertTrue(levels.size() > 1);
        // Anything solid above drops the level to 0: stone set on top of low, or the new mire
        // placed directly under high.
        w.method_8652(low.method_10084(), stone(), 3);
        assertEquals(0, w.method_8320(low).method_11654(MireBlock.LEVEL));
        place(p, mire, high.method_10074(), U);
        assertEquals(0, w.method_8320(high.method_10074()).method_11654(MireBlock.LEVEL));

        // Both mobs stand in the level 0 mire at y 79. A zero move already damages the creeper,
        // every hit of type field_42334 and worth 1 health. A 0.2 move in x carries the creeper
        // only 0.09, a factor of 0.45, while the frog moves the full 0.2 and is never hurt.
        class_1548 creeper = spawn(w, class_1299.field_6046, 5.5, 79, 5.5);
        class_7102 frog = spawn(w, class_1299.FROG, 5.5, 79, 5.5);
        creeper.method_5784(class_1313.field_6308, class_243.field_1353);
        assertFalse(creeper.damageTaken.isEmpty());
        assertTrue(creeper.damageTaken.stream().allMatch(d -> d.method_49708(class_8111.field_42334)));
        assertEquals(20.0F - creeper.damageTaken.size(), creeper.method_6032());
        frog.method_5784(class_1313.field_6308, class_243.field_1353);
        for (class_1309 e : List.of(creeper, frog)) e.method_5784(class_1313.field_6308, new class_243(0.2, 0, 0));
        assertEquals(5.59, creeper.method_23317(), 1.0E-6);
        assertEquals(5.7, frog.method_23317(), 1.0E-6);
        assertTrue(frog.damageTaken.isEmpty());
        w.method_8652(at(5, -1, 5), mire.method_9564(), 3);
        // The creeper is placed so that its eye sits at y -0.5, inside the mire at (5,-1,5), and a
        // zero move damages it.
        class_1548 sunk = spawn(w, class_1299.field_6046, 5.5, -0.5 - creeper.method_5751(), 5.5);
        sunk.method_5784(class_1313.field_6308, class_243.field_1353);
        assertFalse(sunk.damageTaken.isEmpty());

        // Water beside low turns it into SAPROPEL_BLOCK, while field_10164 beside high turns it
        // into field_10253.
        w.method_8652(low.method_10078(), class_2246.field_10382.method_9564(), 3);
        assertEquals(WetlandsBlocks.SAPROPEL_BLOCK, w.method_8320(low).method_26204());
        w.method_8652(high.method_10078(), class_2246.field_10164.method_9564(), 3);
        assertEquals(class_2246.field_10253, w.method_8320(high).method_26204());

        // In a world whose dimension is built as class_2874(true, 15), mire set there becomes the
        // default field_10566 state, and the first recorded world event has id 2009.
        class_3218 nether = Host.serverWorld("minecraft:nether_wastes");
        nether.dimension = new class_2874(true, 15);
        nether.method_8652(low, mire.method_9564(), 3);
        assertEquals(class_2246.field_10566.method_9564(), nether.method_8320(low));
        assertEquals(2009, nether.worldEvents.get(0)[0]);
    }

    /**
     * A sapropel block set directly and one placed by a player both have a tick pending after 19
     * ticks and none after 20, so the delay counts from arrival either way. method_9522 is true
     * against another sapropel state and false against stone.
     */
    @Test
    void sapropelTicksTwentyTicksAfterItArrivesAndHidesFacesBetweenItself() {
        class_3218 w = Host.serverWorld();
        class_2248 sapropel = WetlandsBlocks.SAPROPEL_BLOCK;
        class_2338 a = at(0, 64, 0), b = at(3, 64, 0);
        w.method_8652(a, sapropel.method_9564(), 3);
        place(player(w, 0.5, 70, 0.5, 0, 90), sapropel, b, U);
        tick(w, 19);
        assertTrue(w.method_8397().method_8674(a, sapropel) && w.method_8397().method_8674(b, sapropel));
        tick(w, 1);
        assertFalse(w.method_8397().method_8674(a, sapropel) || w.method_8397().method_8674(b, sapropel));
        class_2680 s = sapropel.method_9564();
        assertTrue(sapropel.method_9522(s, s, E));
        assertFalse(sapropel.method_9522(s, stone(), E));
    }

    @Test
    void peatDriesInHeatSoaksUpWaterAndSoftensFalls() {
        // In the same kind of world, wet peat dries on being set, becoming a DryPeatBlock and
        // playing field_15102.
        class_3218 nether = Host.serverWorld("minecraft:nether_wastes");
        nether.dimension = new class_2874(true, 15);
        nether.method_8652(at(0, 64, 0), WetlandsBlocks.PEAT_BLOCK.method_9564(), 3);
        assertInstanceOf(DryPeatBlock.class, nether.method_8320(at(0, 64, 0)).method_26204());
        assertEquals(class_3417.field_15102, lastSound(nether).sound());

        class_3218 w = Host.serverWorld();
        // Dry peat turns back into PEAT_BLOCK with water beside it, with water below it, or when
        // it sits under a waterlogged pipe.
        class_2680 dry = WetlandsBlocks.DRY_PEAT_BLOCK.method_9564();
        w.method_8652(at(0, 64, 0), dry, 3);
        w.method_8652(at(1, 64, 0), class_2246.field_10382.method_9564(), 3);
        w.method_8652(at(1, 65, 0), dry, 3);
        w.method_8652(at(5, 64, 0), dry, 3);
        w.method_8652(at(5, 65, 0), WetlandsBlocks.PIPE.method_9564().method_11657(PipeBlock.WATERLOGGED, true), 3);
        for (class_2338 pos : List.of(at(0, 64, 0), at(1, 65, 0), at(5, 64, 0))) assertEquals(WetlandsBlocks.PEAT_BLOCK, w.method_8320(pos).method_26204(), pos.toString());

        w.method_8652(at(10, 64, 0), WetlandsBlocks.PEAT_BLOCK.method_9564(), 3);
        w.method_8652(at(12, 64, 0), dry, 3);
        // Each creeper starts 0.3 above its block with fall distance 10 and moves down 0.5 onto
        // it. Wet peat leaves it at 14 health and dry peat at 15, both with field_42336 damage.
        for (int x : new int[]{10, 12}) {
            class_1548 c = spawn(w, class_1299.field_6046, x + 0.5, 65.3, 0.5);
            c.field_6017 = 10.0F;
            c.method_5784(class_1313.field_6308, new class_243(0, -0.5, 0));
            assertEquals(x == 10 ? 14.0F : 15.0F, c.method_6032());
            assertTrue(c.lastDamageSource.method_49708(class_8111.field_42336));
        }
        // Dry peat is registered as fuel worth 720.
        assertEquals(720, (int) FuelRegistry.INSTANCE.get(WetlandsBlocks.DRY_PEAT_BLOCK));
    }

    @Test
    void valveOnAFloorOrCeilingTakesThePlayersFacingAndNeedsASupport() {
        class_3218 w = Host.serverWorld();
        w.method_8652(at(0, 64, 0), stone(), 3);
        w.method_8652(at(0, 70, 0), stone(), 3);
        // Yaw 90 gives both valves facing W. The floor valve gets attach face field_12475 and the
        // ceiling one field_12473. With nothing to mount on at (5,80,5), placement returns
        // field_5814 and leaves air.
        place(player(w, 0.5, 66, 0.5, 90, 90), WetlandsBlocks.COPPER_VALVE, at(0, 64, 0), U);
        place(player(w, 0.5, 67, 0.5, 90, -90), WetlandsBlocks.COPPER_VALVE, at(0, 70, 0), D);
        class_2680 floor = w.method_8320(at(0, 65, 0)), ceiling = w.method_8320(at(0, 69, 0));
        assertEquals(class_2738.field_12475, floor.method_11654(DungeonLever.field_11007));
        assertEquals(class_2738.field_12473, ceiling.method_11654(DungeonLever.field_11007));
        assertEquals(W, floor.method_11654(DungeonLever.field_11177));
        assertEquals(W, ceiling.method_11654(DungeonLever.field_11177));
        assertEquals(class_1269.field_5814, place(player(w, 0.5, 90, 0.5, 0, 0), WetlandsBlocks.COPPER_VALVE, at(5, 80, 5), U));
        assertTrue(w.method_8320(at(5, 80, 5)).method_26215());
    }

    @Test
    void gearsRefuseTheFaceOfAGearAndMidAirAndIgnoreArrowsWhileInactive() {
        for (class_2248 gear : List.of(WetlandsBlocks.GEAR_BLOCK, WetlandsBlocks.BROKEN_GEAR_BLOCK)) {
            class_3218 w = Host.serverWorld();
            class_2338 a = at(0, 65, 0);
            w.method_8652(a.method_10074(), stone(), 3);
            w.method_8652(at(1, 66, 0), stone(), 3);
            w.method_8652(a, gear.method_9564(), 3);
            // Placing a gear on top of another gear, or in mid-air at (5,80,5), returns field_5814
            // and places nothing.
            class_3222 p = player(w, 0.5, 66.5, 3.5, -90, 0);
            assertEquals(class_1269.field_5814, place(p, gear, a, U));
            assertEquals(class_1269.field_5814, place(p, gear, at(5, 80, 5), U));
            assertTrue(w.method_8320(a.method_10084()).method_26215() && w.method_8320(at(5, 80, 5)).method_26215());
            // An inactive gear ignores a centred arrow: its state stays at the default and the
            // arrow reports inGround.
            class_1667 arrow = spawn(w, class_1299.ARROW, 0.5, 67, 0.5);
            arrow.method_18800(0, -1, 0);
            tick(w, 3);
            assertEquals(gear.method_9564(), w.method_8320(a));
            assertTrue(arrow.inGround);
        }
    }
}
