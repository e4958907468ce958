/*
 * Declares an empty class with no fields, methods or initializers.
 */
package net.rallazo.wetlands.world.feature;

public class WetlandsPlacedFeatures {
}
