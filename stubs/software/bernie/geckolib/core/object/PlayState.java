/* Stand-in for GeckoLib 4, which no registry here serves: a controller predicate's verdict. */
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
