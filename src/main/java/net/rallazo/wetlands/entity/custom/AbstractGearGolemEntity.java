/*
 * Implements a golem entity that keeps three values in field_6011: a stun countdown, an
 * animation-state id and an "uneared" flag. It saves and loads them to NBT with its anger data.
 * Arrow hits at head height put it into the STUN state. method_5773 then counts the stun down each
 * tick and moves to SLAM or NONE. The nested AnimState enum maps the stored integer to a state and
 * says whether that state blocks the goal controls. Crack buckets the ratio
 * method_6032/method_6063 into three levels.
 */
package net.rallazo.wetlands.entity.custom;

import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1427;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4802;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5712;
import net.minecraft.class_6019;

import org.jetbrains.annotations.Nullable;

public class AbstractGearGolemEntity extends class_1427 implements class_5354 {
   /**
    * Integer key holding the remaining stun ticks; it is only counted down while the state is
    * STUN.
    */
   private static final class_2940<Integer> STUN;
   /**
    * Integer key holding an AnimState id; ids with no matching constant read back as NONE.
    */
   private static final class_2940<Integer> STATE;
   /**
    * Boolean key set by the interaction in method_5992, which blocks a second drop until it is
    * cleared.
    */
   private static final class_2940<Boolean> UNEARED;
   /**
    * Bounds for a new anger time, 600 to 1200, set in the static block.
    */
   private static final class_6019 ANGER_TIME_RANGE;
   private int angerTime;
   @Nullable
   private UUID angryAt;

   public AbstractGearGolemEntity(class_1299<? extends class_1427> entityType, class_1937 world) {
      super(entityType, world);
   }

   /**
    * Draws a fresh anger time from ANGER_TIME_RANGE using field_5974 and stores it through
    * method_29514.
    */
   public void method_29509() {
      this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
   }

   public void method_29514(int angerTime) {
      this.angerTime = angerTime;
   }

   public int method_29507() {
      return this.angerTime;
   }

   public void method_29513(@Nullable UUID angryAt) {
      this.angryAt = angryAt;
   }

   @Nullable
   public UUID method_29508() {
      return this.angryAt;
   }

   /**
    * Registers the defaults (not uneared, stun 0, state 0 which is NONE) before any NBT load
    * overwrites them.
    */
   protected void method_5693() {
      super.method_5693();
      this.field_6011.method_12784(UNEARED, false);
      this.field_6011.method_12784(STUN, 0);
      this.field_6011.method_12784(STATE, 0);
   }

   /**
    * Restores the three values from NBT and then the anger data via method_29512. The keys must
    * match the ones written by method_5652, including "Stan" for the stun count.
    */
   public void method_5749(class_2487 nbt) {
      super.method_5749(nbt);
      this.field_6011.method_12778(UNEARED, nbt.method_10577("Uneared"));
      this.field_6011.method_12778(STUN, nbt.method_10550("Stan"));
      this.field_6011.method_12778(STATE, nbt.method_10550("State"));
      this.method_29512(this.method_37908(), nbt);
   }

   /**
    * Writes the same three keys that method_5749 reads back, then appends the anger data.
    */
   public void method_5652(class_2487 nbt) {
      super.method_5652(nbt);
      nbt.method_10556("Uneared", this.field_6011.method_12789(UNEARED));
      nbt.method_10569("Stan", this.field_6011.method_12789(STUN));
      nbt.method_10569("State", this.field_6011.method_12789(STATE));
      this.method_29517(nbt);
   }

   protected class_3414 method_6011(class_1282 source) {
      return WetlandsSounds.GOLEM_HURT;
   }

   protected class_3414 method_6002() {
      return WetlandsSounds.GOLEM_DEATH;
   }

   protected void method_5712(class_2338 pos, class_2680 state) {
      this.method_5783(class_3417.field_15233, 1.0F, 0.5F);
   }

   /**
    * Using a field_8868 item on a golem that is not yet uneared drops gear blocks with a small
    * random spread. The count comes from method_39332(1, 2). It then marks the golem uneared,
    * plays a sound, emits an event and damages the item by one. Any other item, or an uneared
    * golem, falls through to the superclass.
    */
   public class_1269 method_5992(class_1657 player, class_1268 hand) {
      class_1799 itemStack = player.method_5998(hand);
      if (itemStack.method_31574(class_1802.field_8868) && !this.getUneared()) {
         int count = this.field_5974.method_39332(1, 2);

         for(int i = 0; i < count; ++i) {
            class_1542 itemEntity = this.method_5870(WetlandsBlocks.GEAR_BLOCK, 1);
            if (itemEntity != null) {
               itemEntity.method_18799(itemEntity.method_18798().method_1031((this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.1F, this.field_5974.method_43057() * 0.05F, (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.1F));
            }
         }

         this.setUneared(true);
         this.method_37908().method_43129(null, this, class_3417.field_14975, class_3419.field_15248, 1.0F, 1.0F);
         this.method_32875(class_5712.field_28730, player);
         itemStack.method_7956(1, player, (user) -> {
            user.method_20236(hand);
         });
         return class_1269.field_5812;
      } else {
         return super.method_5992(player, hand);
      }
   }

   private float getAttackDamage() {
      return (float)this.method_26825(class_5134.field_23721);
   }

   /**
    * Damage is half the attack attribute plus a random whole number below it. For example, 15
    * gives 7.5 plus 0 to 14. When the attribute truncates to 0, the raw value is used, since
    * method_43048 needs a positive bound.
    */
   public boolean method_6121(class_1297 target) {
      this.method_37908().method_8421(this, (byte)4);
      float f = this.getAttackDamage();
      float g = (int)f > 0 ? f / 2.0F + this.field_5974.method_43048((int)f) : f;
      boolean damaged = target.method_5643(this.method_48923().method_48812(this), g);
      if (damaged) {
         // The upward push is 0.6 scaled by one minus the target's field_23718 attribute, clamped
         // at zero. An attribute of 0.4 gives 0.36, and 1 or more gives no lift. Non-living
         // targets use 0.
         double d = target instanceof class_1309 ? ((class_1309)target).method_26825(class_5134.field_23718) : 0.0;
         double e = Math.max(0.0, 1.0 - d);
         target.method_18799(target.method_18798().method_1031(0.0, 0.6000000059604645 * e, 0.0));
         this.method_5723(this, target);
      }

      this.method_5783(WetlandsSounds.GOLEM_ATTACK, 1.0F, 0.5F);
      return damaged;
   }

   public boolean method_5643(class_1282 source, float amount) {
      // The head threshold is the entity's y plus 85% of the method_17940 height, minus 0.3. An
      // arrow must land at or above this height to count as a headshot.
      double headStart = this.method_19538().method_1031(0.0, this.method_24833(this.method_18376()).method_17940() * 0.85, 0.0).field_1351 - 0.3;
      // Sources rejected by method_5679 are ignored before any stun logic runs.
      if (this.method_5679(source)) return false;
      // Arrows hitting at head height stun the golem and deal double damage
      if (source.method_5526() instanceof class_1665) {
         // An arrow that lands while already stunned or slamming does nothing. One below head
         // height does nothing either.
         if (this.getState() != AnimState.getId(AnimState.STUN) && this.getState() != AnimState.getId(AnimState.SLAM)) {
            if (source.method_5510().field_1351 >= headStart) {
               // 140 ticks of stun, decremented once per method_5773 call.
               this.setStun(140);
               this.setState(AnimState.getId(AnimState.STUN));
               // When the doubled hit would reach or exceed method_6032, the effect is applied.
               // The HEADSHOT trigger also fires, but only on the server and only for a class_3222
               // shooter.
               if (amount * 2.0F >= this.method_6032()) {
                  this.method_6092(new class_1293(class_1294.field_5919, 1, 255, false, false));
                  if (!this.method_37908().method_8608() && source.method_5529() instanceof class_3222) {
                     WetlandsMod.HEADSHOT.method_8990((class_3222)source.method_5529(), this, source);
                  }
               }
               this.getCrack();
               return super.method_5643(source, amount * 2.0F);
            }
            return false;
         }
         return false;
      } else {
         this.getCrack();
         // Every non-arrow source takes the normal path with unscaled damage.
         return super.method_5643(source, amount);
      }
   }

   public void method_5773() {
      super.method_5773();
      // States flagged stopAi (STUN, SLAM, SPAWN) switch off the three goal controls on every tick
      // they last.
      if (AnimState.stopAI(this.getState())) {
         this.field_6201.method_6276(class_1352.class_4134.field_18405, false);
         this.field_6201.method_6276(class_1352.class_4134.field_18407, false);
         this.field_6201.method_6276(class_1352.class_4134.field_18406, false);
      }

      // SHOOT is not flagged stopAi, so it switches off the same controls here explicitly.
      if (AnimState.from(this.getState()) == AnimState.SHOOT) {
         this.field_6201.method_6276(class_1352.class_4134.field_18405, false);
         this.field_6201.method_6276(class_1352.class_4134.field_18407, false);
         this.field_6201.method_6276(class_1352.class_4134.field_18406, false);
      }

      if (AnimState.from(this.getState()) == AnimState.STUN) {
         this.spawnStunSparks();
         this.setStun(this.getStun() - 1);
         // When the countdown reaches zero the state becomes SLAM if afterStunEffect returns true,
         // otherwise NONE. With the value 140 set on a headshot, that happens on the 140th tick.
         if (this.getStun() <= 0) {
            if (this.afterStunEffect()) {
               this.setState(AnimState.getId(AnimState.SLAM));
            } else {
               this.setState(AnimState.getId(AnimState.NONE));
            }
         }
      }

      // Hand particles appear on a tick only when method_43057 is below 0.08.
      if (this.field_5974.method_43057() < 0.08F) {
         this.spawnHandParticles();
      }

      // method_29510 runs only on the server and never while stunned.
      if (AnimState.from(this.getState()) != AnimState.STUN && !this.method_37908().method_8608()) {
         this.method_29510((class_3218)this.method_37908(), true);
      }

   }

   public void setUneared(boolean uneared) {
      this.field_6011.method_12778(UNEARED, uneared);
   }

   public boolean getUneared() {
      return this.field_6011.method_12789(UNEARED);
   }

   public void setStun(int stun) {
      this.field_6011.method_12778(STUN, stun);
   }

   public int getStun() {
      return this.field_6011.method_12789(STUN);
   }

   public void spawnHandParticles() {
      this.spawnHandParticles(1.3F, 1.15F);
   }

   /**
    * Emits 50 RUST particles with a sideways spread of ±0.2 and an upward speed of 0.3. Each round
    * has a 20% chance of adding a class_2398.field_11237 particle within one block horizontally.
    */
   public void hitParticles(double x, double y, double z) {
      this.method_37908().method_8320(new class_2338((int)x, (int)(y - 1.0), (int)z));
      for(int k = 0; k < 50; ++k) {
         this.method_37908().method_8406(WetlandsParticles.RUST, x, y, z, this.field_5974.method_43058() * 0.4 - 0.2, 0.3, this.field_5974.method_43058() * 0.4 - 0.2);
         if (this.field_5974.method_43058() > 0.8) {
            this.method_37908().method_8406(class_2398.field_11237, x + this.field_5974.method_43058() * 2.0 - 1.0, y, z + this.field_5974.method_43058() * 2.0 - 1.0, 0.0, 0.1, 0.0);
         }
      }

   }

   public void spawnHitParticles(double angle) {
      // 0.017453292 turns field_6283 degrees into radians. The two offsets, 0.8π and 0.2π, are
      // symmetric about field_6283 plus π/2. So the two bursts land 2 blocks out on either side of
      // that direction, both rotated by angle.
      double d = this.field_6283 * 0.017453292F + 2.5132741228718345 + angle;
      double e = this.field_6283 * 0.017453292F + 0.6283185307179586 + angle;
      double f = Math.cos(d);
      double g = Math.sin(d);
      double h = Math.cos(e);
      double i = Math.sin(e);
      this.hitParticles(this.method_23317() + f * 2.0, this.method_23318(), this.method_23321() + g * 2.0);
      this.hitParticles(this.method_23317() + h * 2.0, this.method_23318(), this.method_23321() + i * 2.0);
   }

   public void spawnInitParticles() {
      this.spawnStunSparks();
      double d = this.method_23317();
      double e = this.method_23318();
      double f = this.method_23321();

      for(int k = 0; k < 15; ++k) {
         this.method_37908().method_8406(class_2398.field_11204, d, e + this.method_17682() * 0.3, f, this.field_5974.method_43058() * 0.2 - 0.1, this.field_5974.method_43058() * 0.2, this.field_5974.method_43058() * 0.2 - 0.1);
      }

   }

   /**
    * The direction is field_6283 in radians, swayed by up to 0.25 rad through the cosine of
    * field_6012. The two particles are mirrored through the entity's centre at the given offset
    * and height.
    */
   public void spawnHandParticles(float height, float offset) {
      class_2394 parameters = class_2398.field_11251;
      double e = 0.0;
      double f = 0.1;
      double g = 0.0;
      double h = this.field_6283 * 0.017453292F + Math.cos(this.field_6012 * 0.6662F) * 0.25;
      double i = Math.cos(h);
      double j = Math.sin(h);
      this.method_37908().method_8406(parameters, this.method_23317() + i * offset, this.method_23318() + height, this.method_23321() + j * offset, e, f, g);
      this.method_37908().method_8406(parameters, this.method_23317() - i * offset, this.method_23318() + height, this.method_23321() - j * offset, e, f, g);
   }

   public void spawnStunSparks() {
      float g = 0.98F;
      float f = (this.field_5974.method_43057() * (g*2) - g) * 2.25F;

      // Two particles per call at random points within method_23322(0.5)/method_23325(0.5) at
      // method_23319 height.
      for(int k = 0; k < 2; ++k) {
         this.method_37908().method_8406(class_2398.field_11237, this.method_23322(0.5), this.method_23319() + 0.0, this.method_23325(0.5), 0.0, 0.0, 0.0);
      }

   }

   /**
    * Returns false here, so a stun ends in NONE unless an override returns true.
    */
   public boolean afterStunEffect() {
      return false;
   }

   /**
    * Hits every class_1309 in a cube of half-width radius except this golem. Damage falls off
    * linearly to zero at radius. For example, radius 4 at distance 1.5 deals 2.5. Entities in the
    * cube corners beyond radius take 0. Each damaged entity gets the same lift and follow-up as
    * method_6121.
    */
   public void damageTargets(float radius) {
      Iterator iterator = this.method_37908().method_8335(null, new class_238(this.method_19538().method_1031(-radius, -radius, -radius), this.method_19538().method_1031(radius, radius, radius))).iterator();

      while(iterator.hasNext()) {
         class_1297 entity = (class_1297)iterator.next();
         if (entity instanceof class_1309 && entity != this) {
            class_1309 livingEntity = (class_1309)entity;
            double f = Math.sqrt(livingEntity.method_5858(this));
            float g = (float)(radius - Math.min(f, radius));
            boolean damaged = livingEntity.method_5643(this.method_48923().method_48812(this), g);
            if (damaged) {
               double d = livingEntity instanceof class_1309 ? livingEntity.method_26825(class_5134.field_23718) : 0.0;
               double e = Math.max(0.0, 1.0 - d);
               livingEntity.method_18799(livingEntity.method_18798().method_1031(0.0, 0.6000000059604645 * e, 0.0));
               this.method_5723(this, livingEntity);
            }
         }
      }

   }

   /**
    * Buckets the ratio method_6032/method_6063. For example, 0.5 gives LOW.
    */
   public AbstractGearGolemEntity.Crack getCrack() {
      return AbstractGearGolemEntity.Crack.from(this.method_6032() / this.method_6063());
   }

   public int getState() {
      return this.field_6011.method_12789(STATE);
   }

   public void setState(int stateId) {
      this.field_6011.method_12778(STATE, stateId);
   }

   static {
      STUN = class_2945.method_12791(AbstractGearGolemEntity.class, class_2943.field_13327);
      STATE = class_2945.method_12791(AbstractGearGolemEntity.class, class_2943.field_13327);
      UNEARED = class_2945.method_12791(AbstractGearGolemEntity.class, class_2943.field_13323);
      ANGER_TIME_RANGE = class_4802.method_24505(600, 1200);
   }

   public static enum Crack {
      NONE(1.0F),
      LOW(0.66F),
      HIGH(0.33F);

      /**
       * Sorted ascending by fraction (HIGH, LOW, NONE), which is the order from() relies on.
       */
      private static final List VALUES = Stream.of(values()).sorted(Comparator.comparingDouble((crack) -> {
         return crack.maxHealthFraction;
      })).collect(ImmutableList.toImmutableList());
      private final float maxHealthFraction;

      private Crack(float maxHealthFraction) {
         this.maxHealthFraction = maxHealthFraction;
      }

      /**
       * Returns the first level whose threshold is strictly above the fraction. So 0.2 gives HIGH
       * and 0.66 gives NONE, and a fraction of 1.0 or more falls through to NONE.
       */
      public static AbstractGearGolemEntity.Crack from(float healthFraction) {
         Iterator iterator = VALUES.iterator();

         AbstractGearGolemEntity.Crack crack;
         do {
            if (!iterator.hasNext()) {
               return NONE;
            }

            crack = (AbstractGearGolemEntity.Crack)iterator.next();
         } while(!(healthFraction < crack.maxHealthFraction));

         return crack;
      }
   }

   /**
    * Ids are the integers stored under the STATE key. Changing an id changes how saved and synced
    * values are read.
    */
   public static enum AnimState {
      NONE(0, false),
      ATTACK(1, false),
      STUN(2, true),
      SLAM(3, true),
      SHOOT(4, false),
      SPAWN(5, true);

      private static final List VALUES = Stream.of(values()).sorted(Comparator.comparingDouble((state) -> {
         return state.id;
      })).collect(ImmutableList.toImmutableList());
      private boolean stopAi = false;
      private int id;

      private AnimState(int id, boolean stopAi) {
         this.id = id;
         this.stopAi = stopAi;
      }

      /**
       * Linear search by id; any unknown id yields NONE.
       */
      public static AnimState from(int stateId) {
         Iterator iterator = VALUES.iterator();

         AnimState state;
         do {
            if (!iterator.hasNext()) {
               return NONE;
            }

            state = (AnimState)iterator.next();
         } while(state.id != stateId);

         return state;
      }

      /**
       * Overwrites the stopAi flag and id on the shared constant that from returns. Every later
       * stopAI call for that state sees the new values.
       */
      public static AnimState of(int stateId, boolean stopAi) {
         AnimState state = from(stateId);
         state.stopAi = stopAi;
         state.id = stateId;
         return state;
      }

      /**
       * Resolves the id through from, so unknown ids use NONE's flag.
       */
      public static boolean stopAI(int stateId) {
         AnimState state = from(stateId);
         return state.stopAi;
      }

      public static boolean stopAI(AnimState state) {
         return state.stopAi;
      }

      public static int getId(AnimState state) {
         return state.id;
      }
   }
}
