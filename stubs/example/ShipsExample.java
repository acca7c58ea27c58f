// Stand-in for the server's part: loads the plug-in as a server does and drives one small vessel.
package example;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

import com.massivecraft.factions.Factions;
import com.massivecraft.factions.entity.BoardColls;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.mcore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import Ships.Exports.API;
import Ships.teleportFix.EntityTeleport;
import at.pavlov.cannons.Cannons;
import at.pavlov.cannons.cannon.Cannon;

public class ShipsExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        World world = new World("world");
        server.getWorlds().add(world);
        PluginManager pm = server.getPluginManager();
        WorldGuardPlugin worldGuard = new WorldGuardPlugin();
        Cannons cannons = new Cannons();
        pm.enablePlugin(worldGuard);
        pm.enablePlugin(new Factions());
        pm.enablePlugin(cannons);
        Map<?, ?> description = new Yaml().load(ShipsExample.class.getResourceAsStream("/plugin.yml"));
        pm.enablePlugin((Plugin) Class.forName((String) description.get("main")).newInstance());
        System.out.println("enabled: " + description.get("name"));

        for (int x = 0; x < 30; x++) {
            for (int z = 0; z < 30; z++) world.getBlockAt(x, 63, z).setType(Material.WATER);
        }
        for (int x = 10; x <= 12; x++) world.getBlockAt(x, 64, 4).setType(Material.WOOD);
        Block sign = world.getBlockAt(10, 65, 4);
        sign.setType(Material.WALL_SIGN);
        sign.getState().setLine(0, "[Ships]");
        sign.getState().setLine(1, "Boat");
        sign.getState().setLine(2, "Pearl");
        world.getBlockAt(12, 65, 4).setType(Material.DISPENSER);
        Cannon cannon = cannons.getCannonsAPI().getCannon(new Location(world, 12, 65, 4), null);
        Player player = new Player("Ann", new Location(world, 11.5, 65, 4.5, 270, 0));
        world.getPlayers().add(player);
        worldGuard.getRegionManager(world).addRegion(new ProtectedCuboidRegion("harbour", new Location(world, 14, 60, 0), new Location(world, 20, 70, 9)));
        BoardColls.get().setFactionAt(PS.valueOf(new Location(world, 0, 64, 20)), new Faction("Guild"));

        System.out.println("right-click, facing +x:");
        pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
        show(world, player);
        System.out.println("cannon on ship: " + cannon.isOnShip());
        System.out.println("API: vessel " + API.getVesselName() + ", type " + API.getVesselType() + ", driver " + API.getDriverName());
        System.out.println("right-click into the region:");
        pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(11, 65, 4)));
        show(world, player);
        System.out.println("left-click, turning right around the sign:");
        pm.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, world.getBlockAt(11, 65, 4)));
        show(world, player);
        for (int i = 0; i < 20; i++) server.tick();
        System.out.println("after 20 ticks Gplayers: " + EntityTeleport.Gplayers);
    }

    private static void show(World world, Player player) {
        StringBuilder places = new StringBuilder();
        for (int x = 8; x < 16; x++) {
            for (int y = 64; y <= 65; y++) {
                for (int z = 0; z < 10; z++) {
                    Material type = world.getBlockAt(x, y, z).getType();
                    if (type != Material.AIR && type != Material.WATER) places.append(" " + type + "@" + x + "," + y + "," + z);
                }
            }
        }
        Location l = player.getLocation();
        System.out.println("  blocks:" + places + "\n  Ann at " + l.getX() + "," + l.getY() + "," + l.getZ() + ", Gplayers " + EntityTeleport.Gplayers);
    }
}
