package net.rallazo.wetlands;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class WetlandsDamageTypes {
    public static final ResourceKey<DamageType> SILT_DAMAGE_TYPE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("wetlands", "silt_damage_type"));
    public static final ResourceKey<DamageType> FUME_TRAP_DAMAGE_TYPE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("wetlands", "fume_damage_type"));
    /**
     * Resolves the key through the world's own registry access, so the damage type has to exist in
     * that world's registry.
     */
    public static DamageSource of(Level world, ResourceKey<DamageType> key)
    {
        return new DamageSource((Holder<DamageType>) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
    }
    /**
     * Calling this empty method initializes the class, which creates both static keys.
     */
    public static void registerDamageTypes()
    {}
}
