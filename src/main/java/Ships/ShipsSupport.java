package Ships;

import at.pavlov.cannons.API.CannonsAPI;
import at.pavlov.cannons.Cannons;
import at.pavlov.cannons.cannon.Cannon;

import com.massivecraft.factions.entity.BoardColls;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.mcore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Hooks into WorldGuard, Factions and Cannons for ship movement.
 */

public class ShipsSupport
{

	/**
	 * Returns null when no plugin named WorldGuard is loaded or the registered plugin is not a
	 * WorldGuardPlugin.
	 */
	private static WorldGuardPlugin getWorldGuard() {

		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		 
		// WorldGuard may not be loaded
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
		 
		return (WorldGuardPlugin) plugin;

	}
	
	  /**
	   * Returns null unless the plugin registered as Cannons is a Cannons instance.
	   */
	  public static CannonsAPI loadCannonsAPI() {
		    CannonsAPI cannonsAPI = null;
		    Plugin plug = Bukkit.getServer().getPluginManager().getPlugin("Cannons");
		    if (plug != null && (plug instanceof Cannons)) {
		      Cannons c = (Cannons)plug;
		      cannonsAPI = c.getCannonsAPI();
		    }
		    return cannonsAPI;
		  }
	
	/**
	 * Checks whether any block of the ship, moved by the given offset, lies in faction land
	 * 
	 * @param player the player moving the ship
	 * @param Statek the ship's block map
	 * @return whether a block lies outside the wilderness
	 */
	static boolean Factions(Player player, ShipsMaping Statek, int x, int y, int z) {
		// Stops at the first block that lands outside the wilderness, so an empty block map
		// returns false.
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
            Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();

           int X=entry.getValue().x + x;
        int Y=entry.getValue().y + y;
        int Z=entry.getValue().z + z;

        // The target world is always the player's current world, whatever world the ship's blocks
        // were recorded in.
        String world = player.getWorld().getName();
        Location location = new Location(Bukkit.getWorld(world), X,Y,Z);

        Faction faction = BoardColls.get().getFactionAt(PS.valueOf(location));
        // Only a faction name equal to this colour-prefixed string, ignoring case, counts as
        // wilderness. Every other name, including plain "Wilderness" without the colour code,
        // counts as faction land.
        String wildernessName = ChatColor.DARK_GREEN + "Wilderness";
        if (ShipsSettings.FactionDebug) {
			ShipsMain.log.info("if the two following names are the same the vessel will move");
        	ShipsMain.log.info("Player faction location = " + wildernessName);
        	ShipsMain.log.info("                          " + faction.getName());
        	}
        // True here means at least one target block lies in faction land.
        if (!faction.getName().equalsIgnoreCase(wildernessName)) {
			ShipsMain.log.info("found faction");
        	return true;
		}
		}
		return false;
		
	}
	// Checks the positions the ship's blocks take after turning around blok
	static boolean FactionsTurn(Player player, ShipsMaping Statek, String kierunek, Block blok) {
		// Only "right" and "left" are handled; any other direction checks nothing and returns
		// false.
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
			Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();
			if(kierunek.equals("right")) {

				String world = player.getWorld().getName();
			
				// For a pivot block at x=10, z=4 the shift is 6, so "right" maps a block at (x, z)
				// to (14-z, x-6), as the two lines below work out.
				int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();
				double symetriaZ=blok.getLocation().getBlockZ();
	          
	          double Z=entry.getValue().x-przesuniecie;
	          double X=(entry.getValue().z-((entry.getValue().z-symetriaZ)*2))+przesuniecie;
	          double Y=entry.getValue().y;
	      
	          Location location = new Location(Bukkit.getWorld(world), X,Y,Z);
	          
	          Faction faction = BoardColls.get().getFactionAt(PS.valueOf(location));
	         
	            String wildernessName = ChatColor.DARK_GREEN + "Wilderness";
	            if (ShipsSettings.FactionDebug) {
	    			ShipsMain.log.info("if the two following names are the same the vessel will move");
	            	ShipsMain.log.info("Player faction location = " + wildernessName);
	            	ShipsMain.log.info("                          " + faction.getName());
	            	}
		        	if (!faction.getName().equalsIgnoreCase(wildernessName)) {
						ShipsMain.log.info("found faction");
						return true;
			        	}
	          continue;
			}
			// For the same pivot at x=10, z=4, "left" maps a block at (x, z) to (z+6, 14-x).
			if(kierunek.equals("left")) {
				String world = player.getWorld().getName();
				int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();
				  double symetriaX=blok.getLocation().getBlockX();
		          double Z=entry.getValue().x-((entry.getValue().x-symetriaX)*2)-przesuniecie;
		          double X=entry.getValue().z+przesuniecie;
		          double Y=entry.getValue().y;
		          Location location = new Location(Bukkit.getWorld(world), X,Y,Z);
		          
				
				 Faction faction = BoardColls.get().getFactionAt(PS.valueOf(location));
		         
		            // Unlike "right", this branch writes no debug log before the comparison.
		            String wildernessName = ChatColor.DARK_GREEN + "Wilderness";
			        	if (!faction.getName().equalsIgnoreCase(wildernessName)) {
							ShipsMain.log.info("found faction");
							return true;
				        	}
			}
			
		}
		return false;
		
	}
	/**
	 * Checks whether any block of the ship, moved by the given offset, lies in a WorldGuard region
	 * 
	 * @param player the player moving the ship
	 * @param Statek the ship's block map
	 * @return whether a block lies in a region
	 */
	static boolean WorldGuard(Player player, ShipsMaping Statek, int x, int y, int z) {
		

		// Any applicable region counts, regardless of its flags or whether the player belongs to
		// it. Returns on the first hit, so an empty map gives false.
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
            Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();
          
          int X=entry.getValue().x+x;
          int Y=entry.getValue().y+y;
          int Z=entry.getValue().z+z;
      
          String world = player.getWorld().getName();

          WorldGuardPlugin worldGuard = getWorldGuard();
          
          Location blockLocation = new Location(Bukkit.getWorld(world), X,Y,Z);

        	// Needs WorldGuard loaded, because getWorldGuard returns null otherwise.
        	RegionManager rm = worldGuard.getRegionManager(player.getWorld());

	        int region = rm.getApplicableRegions(blockLocation).size();

	        if (region > 0) {

	            return true;

	        }
		}

        return false;

	}
	
	/**
	 * Uses the same turn mapping as FactionsTurn: for a pivot at x=10, z=4, "right" gives (14-z,
	 * x-6) and "left" gives (z+6, 14-x). Any other direction returns false.
	 */
	static boolean WorldGuardTurn(Player player, ShipsMaping Statek, String kierunek, Block blok) {
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
			Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();
			if(kierunek.equals("right")) {

				String world = player.getWorld().getName();
				int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();

				double symetriaZ=blok.getLocation().getBlockZ();
	         
	          double Z=entry.getValue().x-przesuniecie;
	          double X=(entry.getValue().z-((entry.getValue().z-symetriaZ)*2))+przesuniecie;
	          double Y=entry.getValue().y;
	          
	          WorldGuardPlugin worldGuard = getWorldGuard();
	          
	          Location blockLocation = new Location(Bukkit.getWorld(world), X,Y,Z);

	        	RegionManager rm = worldGuard.getRegionManager(player.getWorld());

	    
		        int region = rm.getApplicableRegions(blockLocation).size();

		        if (region > 0) {
		            return true;
		        }
	          continue;
			}
			if(kierunek.equals("left")) {
				String world = player.getWorld().getName();
				  int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();
				  double symetriaX=blok.getLocation().getBlockX();
		          double Z=entry.getValue().x-((entry.getValue().x-symetriaX)*2)-przesuniecie;
		          double X=entry.getValue().z+przesuniecie;
		          double Y=entry.getValue().y;
		          
		          WorldGuardPlugin worldGuard = getWorldGuard();
		          
		          Location blockLocation = new Location(Bukkit.getWorld(world), X,Y,Z);

			   	RegionManager rm = worldGuard.getRegionManager(player.getWorld());

			        int region = rm.getApplicableRegions(blockLocation).size();

			        if (region > 0) {
			            return true;

			        }
			}
			
		}
		return false;
		
	}
	
	/**
	 * Looks up the cannon at each block's stored position, without adding the offset, and marks it
	 * as being on a ship. Every block in the map is looked up, not only cannon blocks.
	 * Positions holding no cannon are skipped.
	 */
	static void CannonRecorder(ShipsMaping Statek, Player player, int x, int y, int z) {
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
            Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();

          int X=entry.getValue().x;
          int Y=entry.getValue().y;
          int Z=entry.getValue().z;

        World world = player.getWorld();
        Location loc = new Location(world, X,Y,Z);
        // Needs the Cannons plugin, because loadCannonsAPI returns null without it.
        CannonsAPI cannonsAPI = loadCannonsAPI();
        Cannon cannon = cannonsAPI.getCannon(loc, player);
        if (cannon != null) cannon.setOnShip(true);
		}

	}
	/**
	 * Marks the cannons at the positions the blocks take after the turn. For a pivot at x=10, z=4
	 * these are (14-z, x-6) for "right" and (z+6, 14-x) for "left". Positions holding no cannon
	 * are skipped, and any other direction marks nothing.
	 */
	static void CannonTurnRecorder(Player player, ShipsMaping Statek, String kierunek, Block blok) {
		for (Iterator<Map.Entry<String, ShipsMaping.mapa>> mapIterator = Statek.blokmap.entrySet().iterator(); mapIterator.hasNext();) {
			Map.Entry<String, ShipsMaping.mapa> entry = mapIterator.next();
			if(kierunek.equals("right")) {

				int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();

				double symetriaZ=blok.getLocation().getBlockZ();
	         
	          double Z=(entry.getValue().x-przesuniecie);
	          double X=entry.getValue().z-((entry.getValue().z-symetriaZ)*2)+przesuniecie;
	          double Y=entry.getValue().y;
	          

	            World world = player.getWorld();
		        Location loc = new Location(world, X,Y,Z);
		        CannonsAPI cannonsAPI = loadCannonsAPI();
		        Cannon cannon = cannonsAPI.getCannon(loc, player);
		        if (cannon != null) cannon.setOnShip(true);
	          continue;
			}
			if(kierunek.equals("left")) {
				  
				  World world = player.getWorld();
				  int przesuniecie=blok.getLocation().getBlockX()-blok.getLocation().getBlockZ();

	          double symetriaX=blok.getLocation().getBlockX();
	          double Z=entry.getValue().x-((entry.getValue().x-symetriaX)*2)-przesuniecie;
	          double X=entry.getValue().z+przesuniecie;
	          double Y=entry.getValue().y;
	          
	          Location loc = new Location(world, X,Y,Z);
		        CannonsAPI cannonsAPI = loadCannonsAPI();
		        Cannon cannon = cannonsAPI.getCannon(loc, player);
		        if (cannon != null) cannon.setOnShip(true);
			}
			
		}
	}

	
}
