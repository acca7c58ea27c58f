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
    public static String DRIVER_NAME;

    // Steps along x and z for the yaw rounded to 0, 90, 180 and 270 degrees.
    private static final int[] KROK_X = {0, -1, 0, 1};
    private static final int[] KROK_Z = {1, 0, -1, 0};

    /**
     * A right-click on a [Ships] sign moves its vessel one block the way the player faces; a
     * left-click turns it right, or left while sneaking.
     */
    @EventHandler
    public void onSignClick(PlayerInteractEvent event) {
        Block blok = event.getClickedBlock();
        if (blok == null || blok.getType() != Material.WALL_SIGN || !((Sign) blok.getState()).getLine(0).equals("[Ships]")) {
            return;
        }
        Player player = event.getPlayer();
        String kierunek = null;
        int x = 0, z = 0;
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            int kat = (Math.round(player.getLocation().getYaw() / 90) % 4 + 4) % 4;
            x = KROK_X[kat];
            z = KROK_Z[kat];
        } else if (event.getAction() == Action.LEFT_CLICK_BLOCK) {
            kierunek = player.isSneaking() ? "left" : "right";
        } else {
            return;
        }
        DRIVER_NAME = player.getName();
        ShipsMaping Statek = new ShipsMaping(blok);
        PluginManager pm = Bukkit.getServer().getPluginManager();
        boolean factions = pm.getPlugin("Factions") != null;
        boolean worldGuard = pm.getPlugin("WorldGuard") != null;
        boolean chroniony = kierunek == null
                ? factions && ShipsSupport.Factions(player, Statek, x, 0, z) || worldGuard && ShipsSupport.WorldGuard(player, Statek, x, 0, z)
                : factions && ShipsSupport.FactionsTurn(player, Statek, kierunek, blok) || worldGuard && ShipsSupport.WorldGuardTurn(player, Statek, kierunek, blok);
        if (chroniony) {
            player.sendMessage(ChatColor.RED + "The vessel can't enter protected land.");
            return;
        }
        boolean cannons = ShipsSupport.loadCannonsAPI() != null;
        if (cannons && kierunek == null) {
            ShipsSupport.CannonRecorder(Statek, player, x, 0, z);
        }
        Statek.przesun(player, x, 0, z, kierunek);
        if (cannons && kierunek != null) {
            ShipsSupport.CannonTurnRecorder(player, Statek, kierunek, blok);
        }
    }
}
