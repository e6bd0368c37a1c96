/*
 * Holds the single fixed int id SubscribeStyle, 2132083249.
 */
package app.resources2;

public abstract class StyleIds {

    public final static int SubscribeStyle = 2132083249;

}
