/*
 * Adds a boolean readiness check and a show call to the AdController loading contract.
 */
package app.ads;

public interface RewardedAdController extends AdController {

    void show();

    boolean isReady();
}
