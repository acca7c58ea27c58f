// Stand-in for the Factions board: unclaimed chunks are wilderness.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;

import com.massivecraft.mcore.ps.PS;

public class BoardColls {
	private static final BoardColls board = new BoardColls();
	private static final Faction wilderness = new Faction(ChatColor.DARK_GREEN + "Wilderness");
	private final Map<PS, Faction> claims = new HashMap<>();

	public static BoardColls get() { return board; }

	public Faction getFactionAt(PS ps) { return claims.containsKey(ps) ? claims.get(ps) : wilderness; }

	public void setFactionAt(PS ps, Faction faction) { claims.put(ps, faction); }
}
