/*
 * Eight int constants with consecutive values from 2132083089 to 2132083096, declared in name
 * order, so NavigationModule, the shortest name and a prefix of the rest, takes the lowest value.
 */
package app.navigation;

public abstract class StyleIds {

  public static final int NavigationModule = 2132083089;

  public static final int NavigationModule_BottomSheet_Modal = 2132083090;

  public static final int NavigationModule_Dialog = 2132083091;

  public static final int NavigationModule_DialogFragment90PercentWithDim
      = 2132083092;

  public static final int NavigationModule_Font400 = 2132083093;

  public static final int NavigationModule_Font600 = 2132083094;

  public static final int NavigationModule_Font700 = 2132083095;

  public static final int NavigationModule_Font800 = 2132083096;
}
