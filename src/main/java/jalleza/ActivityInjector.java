/*
 * Injection method that generatedComponent is cast to, injecting a JalleZaMainActivity.
 */
package jalleza;

import lib.module.trafficsignsmodule.JalleZaMainActivity;

public interface ActivityInjector {
    void inject(JalleZaMainActivity activity);
}
