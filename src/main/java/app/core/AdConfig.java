/*
 * Runtime-visible annotation holding two ad options, defaulting to no test device id and a NEVER
 * refresh strategy.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdConfig {

    boolean useTestDeviceId() default false;

    RefreshStrategy refreshStrategy() default RefreshStrategy.NEVER;
}
