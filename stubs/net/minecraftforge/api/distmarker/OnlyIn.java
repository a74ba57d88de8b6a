// Stand-in for Forge's class.
package net.minecraftforge.api.distmarker;

/**
 * Nothing here strips members marked with it, unlike Forge, which removes them from the other side
 * at load.
 */
public @interface OnlyIn {
    Dist value();
}
