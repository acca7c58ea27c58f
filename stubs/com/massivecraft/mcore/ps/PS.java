// Stand-in for MCore's PS: the 16x16 chunk of a place.
package com.massivecraft.mcore.ps;

import org.bukkit.Location;

public class PS {
	private final String chunk;

	private PS(String chunk) { this.chunk = chunk; }

	public static PS valueOf(Location l) {
		// Two places in one chunk are equal here, unlike MCore's PS, which also keeps the exact
		// coordinates.
		return new PS(l.getWorld().getName() + ":" + (l.getBlockX() >> 4) + ":" + (l.getBlockZ() >> 4));
	}

	public boolean equals(Object other) { return other instanceof PS && ((PS) other).chunk.equals(chunk); }

	public int hashCode() { return chunk.hashCode(); }
}
