// Stand-in for the Factions plugin.
package com.massivecraft.factions;

import org.bukkit.plugin.java.JavaPlugin;

public class Factions extends JavaPlugin {}
