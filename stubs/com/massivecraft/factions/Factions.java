// Stand-in for the Factions plugin; its land lies on the BoardColls board.
package com.massivecraft.factions;

import org.bukkit.plugin.java.JavaPlugin;

public class Factions extends JavaPlugin {}
