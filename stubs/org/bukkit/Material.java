// Stand-in for Bukkit's Material: the block types used.
package org.bukkit;

public enum Material { AIR, WATER, STATIONARY_WATER, WOOD, WALL_SIGN, DISPENSER }
