// Stands in for Fabric Loader's mixin bootstrap (Fabric Loader can't be had): a java agent that applies the mod's mixins.
package net.fabricmc.loader;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent implements ClassFileTransformer {
	private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/", "org/spongepowered/", "net/fabricmc/loader/"};
	private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
	private final IMixinTransformer transformer;

	private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

	public static void premain(String args, Instrumentation inst) {
		MixinBootstrap.init();
		// Only this one config, by a fixed name, is added, whereas Fabric Loader collects the
		// configs listed under "mixins" in every mod's fabric.mod.json.
		Mixins.addConfiguration("wetlands.mixins.json");
		// The side is always CLIENT here, even for server code, whereas Fabric Loader sets it from
		// the environment it runs in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		AgentMixinService service = (AgentMixinService) MixinService.getService();
		service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new MixinAgent(service.transformer()));
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || name == null || redefined != null) return null;
		for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
		if (BUSY.get()) return null;
		BUSY.set(true);
		try {
			return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable t) {
			// The JVM drops a transformer's exception and loads the class unmixed, so say it loudly and stop
			System.err.println("MIXIN FAILED while loading " + name.replace('/', '.') + ":");
			t.printStackTrace();
			System.err.flush();
			System.exit(1);
			return null;
		} finally {
			BUSY.set(false);
		}
	}
}
