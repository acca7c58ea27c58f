/*
 * Handles clicks on wall signs whose first line is [Ships]. It maps the vessel from the clicked
 * sign, then works out what to do: a right-click gives a one-block step from the player's yaw, and
 * any other click gives a turn direction. The Factions and WorldGuard checks of ShipsSupport run
 * only when those plugins are on the server, and a true answer from either refuses the click with
 * a message. Otherwise ShipsMaping.przesun moves or turns the blocks. The Cannons recorder runs
 * before a move, and the turn recorder after a turn.
 */
package Ships;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class ShipsListener implements Listener {
	/**
	 * Set before any check, so a refused click still names its clicker here.
	 */
	public static String DRIVER_NAME;
	// Steps along x and z for the yaw rounded to 0, 90, 180 or 270.
	private static final int[] KROK_X = {0, -1, 0, 1};
	private static final int[] KROK_Z = {1, 0, -1, 0};

	// A right-click on a [Ships] sign moves the vessel forward; a left-click turns it.
	@EventHandler
	public void onSignClick(PlayerInteractEvent event) {
		Block blok = event.getClickedBlock();
		// The cast to Sign runs only after the type test passes, because || stops at the first
		// true test.
		if (blok == null || blok.getType() != Material.WALL_SIGN || !((Sign) blok.getState()).getLine(0).equals("[Ships]")) {
			return;
		}
		Player player = event.getPlayer();
		DRIVER_NAME = player.getName();
		ShipsMaping Statek = new ShipsMaping(blok);
		boolean ruch = event.getAction() == Action.RIGHT_CLICK_BLOCK;
		// Rounds yaw to quarter turns and folds negatives into 0..3: yaw 270 gives 3, a step of x
		// +1; yaw -90 gives -1, and (-1 % 4 + 4) % 4 is 3 as well.
		int kat = (Math.round(player.getLocation().getYaw() / 90) % 4 + 4) % 4;
		int x = ruch ? KROK_X[kat] : 0, z = ruch ? KROK_Z[kat] : 0;
		String kierunek = ruch ? null : player.isSneaking() ? "left" : "right";
		PluginManager pm = Bukkit.getServer().getPluginManager();
		boolean factions = pm.getPlugin("Factions") != null, worldGuard = pm.getPlugin("WorldGuard") != null;
		// Moves pass the step and turns pass the direction and the sign block; the || stops at the
		// first check that refuses.
		if (ruch
				? factions && ShipsSupport.Factions(player, Statek, x, 0, z) || worldGuard && ShipsSupport.WorldGuard(player, Statek, x, 0, z)
				: factions && ShipsSupport.FactionsTurn(player, Statek, kierunek, blok) || worldGuard && ShipsSupport.WorldGuardTurn(player, Statek, kierunek, blok)) {
			player.sendMessage(ChatColor.RED + "The vessel can't enter protected land.");
			return;
		}
		boolean cannons = ShipsSupport.loadCannonsAPI() != null;
		if (cannons && ruch) {
			ShipsSupport.CannonRecorder(Statek, player, x, 0, z);
		}
		Statek.przesun(x, 0, z, kierunek);
		if (cannons && !ruch) {
			ShipsSupport.CannonTurnRecorder(player, Statek, kierunek, blok);
		}
	}
}
