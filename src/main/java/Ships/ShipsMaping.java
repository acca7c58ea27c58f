/*
 * Maps a vessel by breadth-first search from its sign, then moves or turns it as one piece. The
 * constructor also writes the sign's second and third lines to the static VESSEL and VESSEL_NAME,
 * which every instance shares, so they hold the last sign mapped. cel gives each block's target,
 * and przesun places the blocks and then hands the same shift to EntityTeleport so that riders
 * follow.
 */
package Ships;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

import Ships.teleportFix.EntityTeleport;

// A vessel: its sign and every block joined to it face to face, up to air or water.
public class ShipsMaping {
	public static String VESSEL_NAME;
	public static String VESSEL;
	private static final int[][] SCIANY = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
	/**
	 * Keyed by klucz; insertion order is the search order, and the sign comes first.
	 */
	public Map<String, mapa> blokmap = new LinkedHashMap<String, mapa>();
	private final Block blok;

	public static class mapa {
		public int x, y, z;
		public Material typ;
		public String[] linie;
	}

	public ShipsMaping(Block blok) {
		this.blok = blok;
		VESSEL = ((Sign) blok.getState()).getLine(1);
		VESSEL_NAME = ((Sign) blok.getState()).getLine(2);
		LinkedList<Block> kolejka = new LinkedList<Block>();
		kolejka.add(blok);
		while (!kolejka.isEmpty()) {
			Block b = kolejka.poll();
			mapa m = new mapa();
			m.x = b.getX();
			m.y = b.getY();
			m.z = b.getZ();
			m.typ = b.getType();
			// Air and water end the search; the key check drops a block reached a second time
			// through another face.
			if (m.typ == Material.AIR || m.typ == Material.WATER || m.typ == Material.STATIONARY_WATER || blokmap.containsKey(klucz(m.x, m.y, m.z))) {
				continue;
			}
			if (b.getState() instanceof Sign) {
				m.linie = ((Sign) b.getState()).getLines();
			}
			blokmap.put(klucz(m.x, m.y, m.z), m);
			for (int[] s : SCIANY) {
				kolejka.add(b.getWorld().getBlockAt(m.x + s[0], m.y + s[1], m.z + s[2]));
			}
		}
	}

	public static String klucz(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	// Where a block goes: moved, or turned "right" (clockwise from above) or "left" around the sign.
	public int[] cel(int x, int y, int z, int dx, int dy, int dz, String kierunek) {
		int bx = blok.getX(), bz = blok.getZ();
		if ("right".equals(kierunek)) {
			// Sign at (10,4), dispenser at (12,4): x = 10 + 4 - 4 = 10, z = 12 - 10 + 4 = 6, so it
			// goes to (10,6); y is kept, and dx, dy, dz are ignored on turns.
			return new int[] {bx + bz - z, y, x - bx + bz};
		}
		if ("left".equals(kierunek)) {
			// The inverse of the right turn: (10,6) gives x = 10 - 4 + 6 = 12, z = 10 + 4 - 10 =
			// 4, back at (12,4).
			return new int[] {bx - bz + z, y, bx + bz - x};
		}
		return new int[] {x + dx, y + dy, z + dz};
	}

	void przesun(int dx, int dy, int dz, String kierunek) {
		World world = blok.getWorld();
		for (mapa m : blokmap.values()) {
			// Everything is cleared before anything is placed: in a step of x +1, plank 10 lands
			// where plank 11 stood, and clearing 11 afterwards would erase it.
			world.getBlockAt(m.x, m.y, m.z).setType(Material.AIR);
		}
		for (mapa m : blokmap.values()) {
			int[] c = cel(m.x, m.y, m.z, dx, dy, dz, kierunek);
			Block b = world.getBlockAt(c[0], c[1], c[2]);
			b.setType(m.typ);
			if (m.linie != null) {
				// The block at the target starts with a blank sign, so the saved lines are written
				// back and updated.
				Sign sign = (Sign) b.getState();
				for (int i = 0; i < m.linie.length; i++) {
					sign.setLine(i, m.linie[i]);
				}
				sign.update();
			}
		}
		// blokmap still holds the old coordinates, which is what EntityTeleport needs to find who
		// stood on the vessel.
		EntityTeleport.teleport(this, world, dx, dy, dz, kierunek);
	}
}
