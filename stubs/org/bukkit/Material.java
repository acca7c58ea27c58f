// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Holds only six of Bukkit's materials.
 */
public enum Material { AIR, WATER, STATIONARY_WATER, WOOD, WALL_SIGN, DISPENSER }
