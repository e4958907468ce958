/*
 * Forge finds this @Mod class by its id "wetlands" and constructs it at load.
 */
package org.eldevex.generated.wetlands_XqCVI;

import net.minecraftforge.fml.common.Mod;

@Mod("wetlands")
public class Entrypoint_wetlands {

}
