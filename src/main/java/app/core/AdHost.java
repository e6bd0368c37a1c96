/*
 * Contract for an object that receives revenue values, attaches to an activity and supplies
 * StaticNotificationParams.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

public interface AdHost {
    void onRevenue(double revenue);

    void attach(AppCompatActivity activity);

    StaticNotificationParams getAdSize();
}
