/*
 * Holds string resource ids in fields named after the resources; the class is abstract and has
 * only static fields, so it is only read.
 */
package app.resources;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * String ids of the turn instructions that OsrmRoadManager shows for each maneuver code.
 */
public abstract class RouteIcons {
  /**
   * The number ending each name is the maneuver code. The codes run 1 to 8, then 12, 17 to 19, 24
   * and 27 to 34, and no field exists for the codes in between.
   */
  public static final int osmbonuspack_directions_1 = R.string.osmbonuspack_directions_1;

  public static final int osmbonuspack_directions_2 = R.string.osmbonuspack_directions_2;

  public static final int osmbonuspack_directions_3 = R.string.osmbonuspack_directions_3;

  public static final int osmbonuspack_directions_4 = R.string.osmbonuspack_directions_4;

  public static final int osmbonuspack_directions_5 = R.string.osmbonuspack_directions_5;

  public static final int osmbonuspack_directions_6 = R.string.osmbonuspack_directions_6;

  public static final int osmbonuspack_directions_7 = R.string.osmbonuspack_directions_7;

  public static final int osmbonuspack_directions_8 = R.string.osmbonuspack_directions_8;

  public static final int osmbonuspack_directions_12 = R.string.osmbonuspack_directions_12;

  public static final int osmbonuspack_directions_17 = R.string.osmbonuspack_directions_17;

  public static final int osmbonuspack_directions_18 = R.string.osmbonuspack_directions_18;

  public static final int osmbonuspack_directions_19 = R.string.osmbonuspack_directions_19;

  public static final int osmbonuspack_directions_24 = R.string.osmbonuspack_directions_24;

  public static final int osmbonuspack_directions_27 = R.string.osmbonuspack_directions_27;

  public static final int osmbonuspack_directions_28 = R.string.osmbonuspack_directions_28;

  public static final int osmbonuspack_directions_29 = R.string.osmbonuspack_directions_29;

  public static final int osmbonuspack_directions_30 = R.string.osmbonuspack_directions_30;

  public static final int osmbonuspack_directions_31 = R.string.osmbonuspack_directions_31;

  public static final int osmbonuspack_directions_32 = R.string.osmbonuspack_directions_32;

  public static final int osmbonuspack_directions_33 = R.string.osmbonuspack_directions_33;

  /**
   * A new maneuver string needs its own field here, named the same way, before code that reads ids
   * through this class can use it.
   */
  public static final int osmbonuspack_directions_34 = R.string.osmbonuspack_directions_34;
}
