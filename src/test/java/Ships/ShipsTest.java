/*
 * JUnit tests that drive the plugin through the stub server. Each test builds the three-plank
 * vessel of ShipsExample.statek and fires PlayerInteractEvents at its sign. It then checks block
 * types, sign lines, Ann's position, Gplayers, messages and log records. Static state outlives a
 * test, so setUp clears Gplayers, and each test instance makes its own server and world. ShipsMain
 * must be enabled before any click, because its onEnable registers the listener.
 */
package Ships;

import static Ships.DataBase.VesselDB.*;
import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

import com.massivecraft.factions.Factions;
import com.massivecraft.factions.entity.*;
import com.massivecraft.mcore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import Ships.Exports.API;
import Ships.teleportFix.EntityTeleport;
import at.pavlov.cannons.Cannons;
import at.pavlov.cannons.cannon.Cannon;
import example.ShipsExample;

public class ShipsTest {
	// A world of its own for each test, as the Factions board is shared.
	static int worlds;
	Server server = new Server();
	World world = new World("w" + worlds++);
	List<String> said = new ArrayList<String>();
	/**
	 * Ann stands over plank (11,64,4) at yaw 270, so a right-click steps x by +1; her messages are
	 * collected in said rather than printed.
	 */
	Player ann = new Player("Ann", new Location(world, 11.5, 65, 4.5, 270, 0)) {
		public void sendMessage(String message) {
			said.add(message);
		}
	};

	@Before
	public void setUp() {
		Bukkit.setServer(server);
		server.getWorlds().add(world);
		world.getPlayers().add(ann);
		EntityTeleport.Gplayers.clear();
		server.getPluginManager().enablePlugin(new ShipsMain());
		ShipsExample.statek(world);
	}

	/**
	 * Height 65 is where the sign stands.
	 */
	void click(Action action, int x, int z) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(ann, action, world.getBlockAt(x, 65, z)));
	}

	/**
	 * Reads block types for x,y,z triples, in the order given.
	 */
	List<Material> at(int... xyz) {
		List<Material> types = new ArrayList<Material>();
		for (int i = 0; i < xyz.length; i += 3) {
			types.add(world.getBlockAt(xyz[i], xyz[i + 1], xyz[i + 2]).getType());
		}
		return types;
	}

	@Test
	public void rightClickMovesTheVesselWhereThePlayerFaces() {
		click(RIGHT_CLICK_BLOCK, 10, 4);
		// A step of +1 leaves x 10 empty, with the sign at 11, planks at 11..13 and the dispenser
		// at 13; the copied sign keeps its third line.
		assertEquals(asList(AIR, AIR, WALL_SIGN, WOOD, DISPENSER), at(10, 65, 4, 10, 64, 4, 11, 65, 4, 13, 64, 4, 13, 65, 4));
		assertEquals("Pearl", world.getBlockAt(11, 65, 4).getState().getLine(2));
		click(RIGHT_CLICK_BLOCK, 11, 4);
		// Ann has been carried twice, to 13.5 over plank 13; keeping her place but facing yaw 0
		// makes the next step z +1.
		ann.teleport(new Location(world, 13.5, 65, 4.5, 0, 0));
		click(RIGHT_CLICK_BLOCK, 12, 4);
		// After the z step the sign is at (12,65,5) and the planks at x 12..14, z 5.
		assertEquals(asList(AIR, WALL_SIGN, WOOD), at(12, 65, 4, 12, 65, 5, 14, 64, 5));
		// With another first line the click is ignored and the sign stays put.
		world.getBlockAt(12, 65, 5).getState().setLine(0, "[Other]");
		click(RIGHT_CLICK_BLOCK, 12, 5);
		assertEquals(asList(WALL_SIGN), at(12, 65, 5));
	}

	@Test
	public void apiNamesTheVesselAndItsDriver() {
		click(RIGHT_CLICK_BLOCK, 10, 4);
		assertEquals(asList("Pearl", "Boat", "Ann"), asList(API.getVesselName(), API.getVesselType(), API.getDriverName()));
	}

	@Test
	public void playersAboardAreCarriedAndNamedFor20Ticks() {
		click(RIGHT_CLICK_BLOCK, 10, 4);
		// 11.5 over plank 11, plus one block, gives 12.5.
		assertEquals(12.5, ann.getLocation().getX(), 0);
		// Gplayers is expected to keep Ann through 19 ticks and be empty after the 20th.
		for (int i = 0; i < 19; i++) {
			server.tick();
		}
		assertEquals(asList("Ann"), EntityTeleport.Gplayers);
		server.tick();
		assertEquals(asList(), EntityTeleport.Gplayers);
	}

	@Test
	public void leftClickTurnsRightOrWhenSneakingLeftAroundTheSign() {
		click(LEFT_CLICK_BLOCK, 10, 4);
		// A right turn around the sign at (10,4) sends plank (11,64,4) to (10,64,5) and the
		// dispenser (12,65,4) to (10,65,6).
		assertEquals(asList(WALL_SIGN, AIR, WOOD, DISPENSER), at(10, 65, 4, 11, 64, 4, 10, 64, 5, 10, 65, 6));
		ann.setSneaking(true);
		click(LEFT_CLICK_BLOCK, 10, 4);
		// The first left turn undoes the right one; the second sends plank (11,64,4) to (10,64,3).
		click(LEFT_CLICK_BLOCK, 10, 4);
		assertEquals(asList(WOOD, AIR), at(10, 64, 3, 11, 64, 4));
	}

	@Test
	public void regionsAndClaimedLandRefuseMovesAndTurns() throws Exception {
		// Writes FactionDebug: true and loads it, then deletes the file so that later loads find
		// none.
		new File("plugins/Ships").mkdirs();
		FileWriter config = new FileWriter("plugins/Ships/config.yml");
		config.write("FactionDebug: true");
		config.close();
		ShipsSettings.load();
		new File("plugins/Ships/config.yml").delete();
		final List<String> logged = new ArrayList<String>();
		// The filter records every message; add always returns true, so nothing is dropped.
		ShipsMain.log.setFilter(new Filter() {
			public boolean isLoggable(LogRecord record) {
				return logged.add(record.getMessage().trim());
			}
		});
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		server.getPluginManager().enablePlugin(worldGuard);
		server.getPluginManager().enablePlugin(new Factions());
		worldGuard.getRegionManager(world).addRegion(new ProtectedCuboidRegion("dock", new Location(world, 10, 64, 5), new Location(world, 10, 64, 6)));
		// The right turn would put a plank at (10,64,5), inside dock, so it is refused; the step
		// to x 11..13 then goes through.
		click(LEFT_CLICK_BLOCK, 10, 4);
		click(RIGHT_CLICK_BLOCK, 10, 4);
		// Claims chunk 0,0 (x and z 0..15), which both the next step to x 12..14 and the turn
		// sending plank 12 to (11,64,5) would enter.
		BoardColls.get().setFactionAt(PS.valueOf(new Location(world, 0, 0, 0)), new Faction("Guild"));
		click(RIGHT_CLICK_BLOCK, 11, 4);
		click(LEFT_CLICK_BLOCK, 11, 4);
		// One message for each refused click: the first turn, the last step and the last turn.
		assertEquals(3, said.size());
		assertEquals(asList(WALL_SIGN, WOOD, WOOD), at(11, 65, 4, 13, 64, 4, 12, 64, 4));
		// The faction name is expected in the log once FactionDebug is on.
		assertTrue(logged.contains("Guild"));
	}

	@Test
	public void cannonsAboardAreMarkedOnShip() {
		Cannons cannons = new Cannons();
		server.getPluginManager().enablePlugin(cannons);
		// The cannon stub gives each block its own Cannon, so each place must be looked up again
		// after it moves.
		Cannon cannon = cannons.getCannonsAPI().getCannon(new Location(world, 12, 65, 4), ann);
		// This cannon sits where the dispenser was before the step, and it is expected to be
		// marked.
		click(RIGHT_CLICK_BLOCK, 10, 4);
		assertTrue(cannon.isOnShip());
		// A right turn around the sign, now at (11,4), sends the dispenser from (13,65,4) to
		// (11,65,6); the sneaking left turn then brings it back to (13,65,4).
		click(LEFT_CLICK_BLOCK, 11, 4);
		assertTrue(cannons.getCannonsAPI().getCannon(new Location(world, 11, 65, 6), ann).isOnShip());
		ann.setSneaking(true);
		click(LEFT_CLICK_BLOCK, 11, 4);
		assertTrue(cannons.getCannonsAPI().getCannon(new Location(world, 13, 65, 4), ann).isOnShip());
	}

	@Test
	public void vesselDataSetIsReadBackAndNamesLeavingItsFolderAreRefused() {
		Set("Pearl", "crew.captain", "Ann");
		Set("Pearl", "guns", 4);
		Set("Pearl", "afloat", true);
		Set("Pearl", "ports", asList("Dover"));
		Set("Pearl", "home", asList(10, 64));
		// Dotted keys nest, so crew reads back as a map holding captain, and the int 4 also reads
		// as 4.0.
		assertEquals(asList(Collections.singletonMap("captain", "Ann"), "Ann", 4, 4.0, true, asList("Dover"), asList(10, 64)),
				asList(GetObject("Pearl", "crew"), GetString("Pearl", "crew.captain"), GetInt("Pearl", "guns"), GetDouble("Pearl", "guns"),
						GetBoolean("Pearl", "afloat"), GetStringList("Pearl", "ports"), GetIntList("Pearl", "home")));
		// Missing keys are expected to give null, 0, false and an empty list.
		assertEquals(asList(null, 0, false, asList()),
				asList(GetString("Pearl", "crew.mate"), GetInt("Pearl", "masts"), GetBoolean("Pearl", "sunk"), GetIntList("Pearl", "masts")));
		try {
			// A vessel name with .. is expected to throw IllegalArgumentException.
			Set("../x", "a", 1);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}
}
