/*
 * Adds no members of its own; implementers meet the AdController contract as declared.
 */
package app.ads;

public interface InterstitialAdController extends AdController {
}
