/*
 * Exposes the current vessel name, driver name and vessel type by reading shared static fields,
 * returning whatever they hold at call time.
 */
package Ships.Exports;

import Ships.ShipsListener;
import Ships.ShipsMaping;

public class API {
    public static String getVesselName(){
        String vesselName = ShipsMaping.VESSEL_NAME;
        return vesselName;
    }
    public static String getDriverName(){
        String playerName = ShipsListener.DRIVER_NAME;
        return playerName;
    }
    public static String getVesselType(){
        String vesselType = ShipsMaping.VESSEL;
        return vesselType;
    }
}
