/*
 * Builds capture stage lists out of capture actions. The list class copies its input into a
 * read-only list and rejects null or empty input, so calling of() with no actions throws
 * IllegalArgumentException.
 */
package app.capture;

import app.camera.CaptureAction;
import app.camera.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CaptureStages {

    public static CaptureStage of(CaptureAction... stages) {
        List stageList = Arrays.asList(stages);
        return new CaptureStages.CaptureStageList(stageList);
    }

    public static CaptureStage createDefault() {
        return of(new CaptureAction.DefaultCaptureAction());
    }

    public static final class CaptureStageList implements CaptureStage {
        public final List stages;

        /**
         * Copying before wrapping means later writes to the caller's list, including the array
         * behind Arrays.asList in of(), don't show through.
         */
        public CaptureStageList(List stages) {
            if (stages != null && !stages.isEmpty()) {
                this.stages = Collections.unmodifiableList(new ArrayList(stages));
            } else {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
        }

        @Override
        public List getStages() {
            return this.stages;
        }
    }


}
